/*
 * MVP contract for the final registration step. The presenter adds a vehicle and loads or sets
 * alarm data. The view is told when the add request starts, succeeds and finishes, and when the
 * whole flow should end.
 */
package com.obnonex.cmp.business.home_page.vehiclemanagement.registervehicle_c;

import com.obnonex.cmp.baseui.mvp.BasePresenter;
import com.obnonex.cmp.baseui.mvp.BaseView;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.alarm.AlarmSwitchReq;

public class RegisterVehicleCContract {

    interface View extends BaseView {
        void onStartRequest();

        void onResponseEnd();

        void onAddVehicleSuccess();

        void onAddVehicleFinish();
    }

    interface Presenter extends BasePresenter<View> {
        void sendAddVehicle( String code, String vinCode, String engineNo, int vehicleType, String modeYear, String brandName, String modelName, String vehicleColor, String email, String pinCode, int isCurrentVehicle);

        void setCarAlarm(AlarmSwitchReq req, String vin);
        
        void getAlarmSetting();

        void getSecurityAlarm();
    }
}
