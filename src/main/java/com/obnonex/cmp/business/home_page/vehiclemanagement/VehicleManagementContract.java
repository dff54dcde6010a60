/*
 * Declares the callbacks the presenter drives around its requests and the presenter operations, of
 * which the activity calls updateCarInfo.
 */
package com.obnonex.cmp.business.home_page.vehiclemanagement;

import com.obnonex.cmp.baseui.mvp.BasePresenter;
import com.obnonex.cmp.baseui.mvp.BaseView;

public class VehicleManagementContract {

    interface View extends BaseView {

        void onStartRequest();

        void onStopRequest();

        void onloginRequest();

        void onSingleTop();
    }

    interface Presenter extends BasePresenter<View> {
        void login(String userLogin, String userPassd);

        void updateCarInfo(String vinCode,String vehicleName,int carIndex);

    }

}
