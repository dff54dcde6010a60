/*
 * Presenter for that contract, adding nothing beyond the base presenter implementation.
 */
package com.obnonex.cmp.business.test;

import com.obnonex.cmp.baseui.mvp.BasePresenterImpl;

public class RouteCustomPresenter extends BasePresenterImpl<RouteCustomContract.View> implements RouteCustomContract.Presenter{

}
