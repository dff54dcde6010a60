/*
 * Declares the two halves of the forgot-password screen: presenter requests for sending a code and
 * resetting the password, and view callbacks for when a request starts, succeeds or fails.
 */
package com.obnonex.cmp.business.forgetPassword;

import android.content.Context;

import com.obnonex.cmp.baseui.mvp.BasePresenter;
import com.obnonex.cmp.baseui.mvp.BaseView;

public class ForgetPasswordContract {
    interface Presenter extends BasePresenter<View> {

        void getVerification(String accoutn);

        void forgetPassword(Context context, String accout, String verificatioCode, String newPassword);

    }

    interface View extends BaseView {

        void onSendCodeSuccess();

        void onRegisterSuccess();

        void onLoginSuccess();

        void onCodeSendFail();

        void onRequestStart();

        void onResponseEnd();
    }
}
