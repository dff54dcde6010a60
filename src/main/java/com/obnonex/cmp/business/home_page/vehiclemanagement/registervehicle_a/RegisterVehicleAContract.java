/*
 * Defines the two sides of this screen's MVP pair. The presenter offers two network calls: sending
 * a verification code, and checking the vehicle with that code. The view receives start, success,
 * failure and finish callbacks for each call, plus a phone-number mismatch callback.
 */
package com.obnonex.cmp.business.home_page.vehiclemanagement.registervehicle_a;

import com.obnonex.cmp.baseui.mvp.BasePresenter;
import com.obnonex.cmp.baseui.mvp.BaseView;

public class RegisterVehicleAContract {

    interface View extends BaseView {
        void onStartRequest();

        void onSendCodeSuccess();

        void onSendCheckAddVehicleSuccess();

        void onCodeSendFail();

        void onCodeSendFinish();

        void onAddVehicleFinish(boolean isSuccessful);

        void onNumberError();
    }

    interface Presenter extends BasePresenter<View> {
        void sendCode(String mobileNumber, String vinCode);

        void sendCheckAddVehicle(String code, String vinCode, String engineNo);
    }
}
