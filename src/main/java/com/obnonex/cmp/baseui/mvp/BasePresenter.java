/*
 * Contract that binds a presenter to one view type, attached then detached.
 */
package com.obnonex.cmp.baseui.mvp;

public interface BasePresenter<V extends BaseView> {
    void attachView(V view);

    void detachView();
}
