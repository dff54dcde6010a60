/*
 * Declares empty View and Presenter contracts that tie the skin screen's activity and presenter to
 * the base MVP types.
 */
package com.obnonex.cmp.business.home_page.myprofile.skinmanage;

import com.obnonex.cmp.baseui.mvp.BasePresenter;
import com.obnonex.cmp.baseui.mvp.BaseView;

public class SkinManageContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
