package com.obnonex.roewe.presenter;

import android.content.Context;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

/**
 * Base of the watch app's presenters: holds the attached view; checkView() tells whether one is
 * attached, so answers arriving after detachView are dropped.
 */
public class BasePresenterImpl<V extends BaseView> {

    protected V mvpView;

    public void attachView(V view) {
        mvpView = view;
    }

    public void detachView() {
        mvpView = null;
    }

    protected boolean checkView() {
        return mvpView != null;
    }

    /**
     * A string of the attached view (an activity or a fragment); "" when no view is attached.
     */
    protected final String getString(@StringRes int stringRes) {
        if (mvpView instanceof Context) {
            return ((Context) mvpView).getString(stringRes);
        }
        if (mvpView instanceof Fragment && ((Fragment) mvpView).getContext() != null) {
            return ((Fragment) mvpView).getString(stringRes);
        }
        return "";
    }
}
