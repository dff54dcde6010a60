/*
 * Pairs the register screen's view callbacks with the presenter's getVerification, register and
 * login, which report progress and outcomes back through the view methods.
 */
package com.obnonex.cmp.business.register;

import com.obnonex.cmp.baseui.mvp.BasePresenter;
import com.obnonex.cmp.baseui.mvp.BaseView;

public class RegisterContract {

    interface View extends BaseView {
        void onRequestStart();

        void onResponseEnd();

        void onRegisterSuccess();

        void onSendCodeSuccess();

        void onCodeSendFail();

        void onLoginSuccess();
    }

    interface Presenter extends BasePresenter<View> {

        void getVerification(String phoneNumber);

        void register(String phoneNumber, String verification, String password);

        void login(String phoneNumber, String passWord);//登录
    }
}
