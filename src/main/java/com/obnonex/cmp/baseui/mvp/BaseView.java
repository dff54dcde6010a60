/*
 * View contract giving presenters a context and calls to show and hide loading progress.
 */
package com.obnonex.cmp.baseui.mvp;

import android.content.Context;

public interface BaseView {
    Context getContext();

    void showLoadingProgress();

    void dismissLoadingProgress();
}
