/*
 * Base presenter that holds the attached view, its context and a set of disposables; attachView
 * must run first, and detachView disposes subscriptions and drops both references.
 */
package com.obnonex.cmp.baseui.mvp;

import android.content.Context;

import androidx.annotation.StringRes;

import io.reactivex.disposables.CompositeDisposable;

public class BasePresenterImpl<V extends BaseView> implements BasePresenter<V> {
    protected final String TAG = this.getClass().getSimpleName();

    protected CompositeDisposable compositeDisposable;
    protected V mvpView;
    protected Context context;

    public void attachView(V mvpView) {
        // A fresh set is made on each attach, since a disposed CompositeDisposable disposes
        // anything added later.
        compositeDisposable = new CompositeDisposable();
        this.mvpView = mvpView;
        this.context = this.mvpView.getContext();
    }

    public void detachView() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        mvpView = null;
        context = null;
    }

    protected final String getString(@StringRes int stringRes) {
        if (checkViewIsAlive()) {
            return mvpView.getContext().getResources().getString(stringRes);
        }
        // With no view attached it returns an empty string instead of looking up the resource.
        return "";
    }

    protected final boolean checkViewIsAlive() {
        return mvpView != null;
    }

    protected final boolean detached() {
        return mvpView == null;
    }
}
