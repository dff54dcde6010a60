package com.obnonex.cmp.business.home_page.myprofile.digitalkey;

import com.obnonex.cmp.baseui.mvp.BasePresenter;
import com.obnonex.cmp.baseui.mvp.BaseView;

import java.util.HashMap;

public class AuthorizeContract {

    interface Presenter extends BasePresenter<View> {

        /**
         * Sends the PIN check, then the request of the given action type. params is a loose
         * key-value map whose keys the caller chooses.
         */
        void sendPinVerification(String pin, String actionType, HashMap<String, Object> params);
    }

    interface View extends BaseView {

        /**
         * The action type is passed as a String, not a number.
         */
        void onCommandStart(String actionType);

        /**
         * A failure reports a sub code, an error code and a message together.
         */
        void onSendCommandFailly(int subCode, int errorCode, String message);

        void onTboxReturnSuccess(String actionType);

        void onTimeout();

        void onChangeGif();

        void onPinCodeVerifierWrong();

        void onPinCodeVerifierRight();
    }
}
