/*
 * Supplies the car tips presenter, with all of its behaviour inherited from the base presenter
 * implementation.
 */
package com.obnonex.cmp.business.home_page.myprofile.cartips;

import com.obnonex.cmp.baseui.mvp.BasePresenterImpl;

public class CarTipsPresenter extends BasePresenterImpl<CarTipsContract.View> implements CarTipsContract.Presenter{
}
