/*
 * Declares the presenter and view interfaces for the car-finding screen. The presenter takes a VIN
 * for either of two stop-honking calls, or a PIN code to verify. The view gets success and failure
 * callbacks, and tboxExecuteCommandFailly returns a boolean to its caller.
 */
package com.obnonex.cmp.business.home_page.findmycar;

import com.obnonex.cmp.baseui.mvp.BasePresenter;
import com.obnonex.cmp.baseui.mvp.BaseView;

public class FindMyCarContract {

    interface Presenter extends BasePresenter<View> {

        void stopHonking(String vin);
        void stopHonkingMce(String vin);
        void verifyPinCode(String pinCode);
    }

    interface View extends BaseView {

        void findSuccess();
        void findFailly(String message);
        void stopHonkingSuccess();
        void getVehicleStatusSuccess(boolean isNoVehicleType);
        void getVehicleFailly();
        void stopHonkingFailly();
        void pinSuccess();
        void dismissDialog(boolean isSuccess);
        boolean tboxExecuteCommandFailly(String message, int type, long messageType);
    }
}
