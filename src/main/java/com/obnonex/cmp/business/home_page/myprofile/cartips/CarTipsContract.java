/*
 * Pairs the car tips view and presenter types; both add nothing to their base contracts.
 */
package com.obnonex.cmp.business.home_page.myprofile.cartips;

import com.obnonex.cmp.baseui.mvp.BasePresenter;
import com.obnonex.cmp.baseui.mvp.BaseView;

public class CarTipsContract {

    interface Presenter extends BasePresenter<View>{

    }

    interface View extends BaseView{

    }
}
