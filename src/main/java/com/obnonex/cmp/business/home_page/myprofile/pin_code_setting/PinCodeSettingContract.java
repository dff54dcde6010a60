/*
 * Holds the two interfaces of the PIN setting screen: the presenter sends the verification-code
 * and set-PIN requests, and the view receives start, success and finish callbacks. Both interfaces
 * are package-private.
 */
package com.obnonex.cmp.business.home_page.myprofile.pin_code_setting;

import com.obnonex.cmp.baseui.mvp.BasePresenter;
import com.obnonex.cmp.baseui.mvp.BaseView;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.vehicle.SetPinCodeReq;

public class PinCodeSettingContract {

    interface View extends BaseView {
        void onSendCodeSuccess();

        void onSendCodeFinish();

        void onSetPinCodeSuccess();

        void onStartRequest();
    }

    interface Presenter extends BasePresenter<View> {

        //获取验证码
        void sendCode(String mobileNumber, String vinCode);

        //设置pincode
        void setPinCode(SetPinCodeReq setPinCodeReq, String vinCode);
    }
}
