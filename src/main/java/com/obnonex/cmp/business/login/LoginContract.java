/*
 * Declares the login screen's MVP pair: the presenter takes login, car-info update and user-info
 * requests, and the view gets request-start, success, failure, car-update and language-change
 * callbacks.
 */
package com.obnonex.cmp.business.login;

import com.obnonex.cmp.baseui.mvp.BasePresenter;
import com.obnonex.cmp.baseui.mvp.BaseView;

public class LoginContract {
    interface View extends BaseView {
        void onRequestStart();

        void onLoginSuccess();

        void onUpdateCarInfoSuccess();

        void onChangeLanguageFinish(boolean isSuccess, String language);

        void onLoginFailly();
    }

    interface Presenter extends BasePresenter<View> {
        void login(String userName, String password);

        void updateCarInfo(String vin, String alias, int isCurrent);

        void getUserInfo();
    }

}
