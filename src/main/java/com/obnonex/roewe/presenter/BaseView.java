package com.obnonex.roewe.presenter;

import android.content.Context;

/**
 * The watch app's views (the Views of its contracts); presenters read resources through their context.
 */
public interface BaseView {
    Context getContext();
}
