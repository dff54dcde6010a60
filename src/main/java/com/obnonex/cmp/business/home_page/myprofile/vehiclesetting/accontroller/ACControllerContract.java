/*
 * MVP contract for the AC controller screen whose View and Presenter add nothing to their base
 * interfaces.
 */
package com.obnonex.cmp.business.home_page.myprofile.vehiclesetting.accontroller;

import com.obnonex.cmp.baseui.mvp.BasePresenter;
import com.obnonex.cmp.baseui.mvp.BaseView;

public class ACControllerContract {
    interface View extends BaseView{


    };


    interface Presenter extends BasePresenter<View>{


    };

}
