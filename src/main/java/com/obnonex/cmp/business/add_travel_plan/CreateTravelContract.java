/*
 * Declares the empty View and Presenter interfaces that tie this screen's activity and presenter
 * to the base MVP types.
 */
package com.obnonex.cmp.business.add_travel_plan;

import com.obnonex.cmp.baseui.mvp.BasePresenter;
import com.obnonex.cmp.baseui.mvp.BaseView;

/**
 * Title: CreateTravelContract<br>
 * Description:创建出行计划MVP Contract类 <br>
 */
public class CreateTravelContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {

    }
}
