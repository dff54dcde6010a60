/*
 * Defines the screen's callbacks for request start, request end and update success, and the single
 * presenter call that sends a new vehicle name.
 */
package com.obnonex.cmp.business.home_page.vehiclemanagement.resetvehiclename;

import com.obnonex.cmp.baseui.mvp.BasePresenter;
import com.obnonex.cmp.baseui.mvp.BaseView;

public class ResetVehicleNameContract {

    interface View extends BaseView {
        /**
         * 请求已经开始
         */
        void onRequestStart();

        /**
         * 请求结束
         */
        void onResponseEnd();

        /**
         * 修改车辆信息成功
         */
       void  onUpdateCarInfoSuccess();
    }

    interface Presenter extends BasePresenter<View>{

        /**
         * The second argument carries the new vehicle name that the activity sends.
         */
        void updateCarInfo(String vincode,String brandname);
    }
}
