/*
 * Presenter for the travel plan screen; it adds nothing to its base implementation.
 */
package com.obnonex.cmp.business.home_page.myprofile.mytravelplan;

import com.obnonex.cmp.baseui.mvp.BasePresenterImpl;

public class TravelPlanPresenter extends BasePresenterImpl<TravelPlanContract.View> implements TravelPlanContract.Presenter {

}
