/*
 * Declares empty view and presenter interfaces that type the travel-plan screen's MVP pair.
 */
package com.obnonex.cmp.business.home_page.myprofile.mytravelplan;

import com.obnonex.cmp.baseui.mvp.BasePresenter;
import com.obnonex.cmp.baseui.mvp.BaseView;

public class TravelPlanContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View>{

    }
}
