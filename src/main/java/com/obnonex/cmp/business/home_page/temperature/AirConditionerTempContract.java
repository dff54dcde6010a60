/*
 * Declares the callbacks the air conditioner temperature screen implements and the presenter calls
 * it makes for PIN checks, turning the air conditioner off and setting the temperature.
 */
package com.obnonex.cmp.business.home_page.temperature;

import com.obnonex.cmp.baseui.mvp.BasePresenter;
import com.obnonex.cmp.baseui.mvp.BaseView;

public class AirConditionerTempContract {
    interface View extends BaseView {
        /**
         * The activity shakes the PIN dialog text only when the second argument is true.
         */
        void onPinCodeVerifierWrong(int commandId, boolean isShowPinCodeError);

        void onCommandStart(int tag);

        void onChangeGif();

        void onSendCommandFailly(int commandId, int errorCode, String errorMessage);

        void onSendVehicleACOffSuccess();

        void onSendVehicleACSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void sendPinVerification(String pin, int commandId);
        void sendVehicleAcOff(String eventId);
        void sendVehicleAcTemp(String eventId, byte temp);
    }
}
