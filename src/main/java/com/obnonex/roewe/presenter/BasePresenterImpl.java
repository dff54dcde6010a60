package com.obnonex.roewe.presenter;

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

    /** Text of a string resource, through the attached view's context. */
    protected String getString(int resId) {
        return mvpView.getContext().getString(resId);
    }
}
