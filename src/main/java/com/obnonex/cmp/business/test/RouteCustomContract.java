/*
 * Pairs an empty MVP view interface with a presenter interface typed to that view.
 */
package com.obnonex.cmp.business.test;

import com.obnonex.cmp.baseui.mvp.BasePresenter;
import com.obnonex.cmp.baseui.mvp.BaseView;

public class RouteCustomContract {

    interface View extends BaseView {

    }
    interface Presenter extends BasePresenter<View> {

    }
}
