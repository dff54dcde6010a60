package com.obnonex.roewe.presenter;

/**
 * Marker of the watch app's views (the Views of its contracts).
 */
public interface BaseView {
}
