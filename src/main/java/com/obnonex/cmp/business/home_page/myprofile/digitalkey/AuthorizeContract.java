package com.obnonex.cmp.business.home_page.myprofile.digitalkey;

import com.obnonex.cmp.baseui.mvp.BasePresenter;
import com.obnonex.cmp.baseui.mvp.BaseView;

import java.util.HashMap;

public class AuthorizeContract {

    interface Presenter extends BasePresenter<View> {

        /**
         * Sends the PIN check for the given vin and authorizer name. params is a loose key-value
         * map whose keys the caller chooses.
         */
        void sendPinVerification(String vin, String authorizerName, HashMap<String, Object> params);
    }

    interface View extends BaseView {

        /**
         * The timeout is passed as a String, not a number.
         */
        void onCommandStart(String timeout);

        /**
         * A failure reports a code, a tag and a message together.
         */
        void onSendCommandFailly(int code, int tag, String message);

        void onTboxReturnSuccess(String string);

        void onTimeout();

        void onChangeGif();

        void onPinCodeVerifierWrong();

        void onPinCodeVerifierRight();
    }
}
