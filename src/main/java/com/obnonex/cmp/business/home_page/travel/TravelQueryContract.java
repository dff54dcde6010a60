/*
 * Declares an empty view and presenter pair that adds nothing to the base MVP types.
 */
package com.obnonex.cmp.business.home_page.travel;

import com.obnonex.cmp.baseui.mvp.BasePresenter;
import com.obnonex.cmp.baseui.mvp.BaseView;

public class TravelQueryContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
