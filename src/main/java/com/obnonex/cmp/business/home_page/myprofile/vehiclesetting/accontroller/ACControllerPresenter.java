/*
 * Presenter for the AC controller that adds nothing to BasePresenterImpl, so all its behavior
 * comes from that base.
 */
package com.obnonex.cmp.business.home_page.myprofile.vehiclesetting.accontroller;

import com.obnonex.cmp.baseui.mvp.BasePresenterImpl;

public class ACControllerPresenter extends BasePresenterImpl<ACControllerContract.View> implements ACControllerContract.Presenter {
}
