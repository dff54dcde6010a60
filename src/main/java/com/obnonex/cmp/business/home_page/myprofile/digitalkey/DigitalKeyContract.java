/*
 * Gathers the int codes used by the digital key screen and the View and Presenter interfaces that
 * connect it to its presenter. ENABLE and DISABLE are 1 and 0, and MAIN_KEY and SUB_KEY are 0 and
 * 1, so each pair can be compared as plain ints. Each View callback except onChangeGif and
 * onTimeout receives an int command.
 */
package com.obnonex.cmp.business.home_page.myprofile.digitalkey;

import com.obnonex.cmp.baseui.mvp.BasePresenter;
import com.obnonex.cmp.baseui.mvp.BaseView;

public class DigitalKeyContract {
    public static final int ENABLE = 1;
    public static final int DISABLE = 0;

    public static final int MAIN_KEY = 0;
    public static final int SUB_KEY = 1;

    public static final int SHARE_KEY = 1033;
    public static final int UPDATE_KEY = 1044;
    public static final int DELETE_KEY = 1055;

    public static final int ACTIVATE_KEY = 1011;
    public static final int DISABLE_KEY = 1022;

    interface View extends BaseView {
        void onCommandStart(int command);

        void onTboxReturnSuccess(int command);

        void onPinCodeVerifierRight(int command);

        void onPinCodeVerifierWrong(int command);

        void onChangeGif();

        void onTimeout();

        void onSendCommandFailly(int command, int errorResult, String msg);
    }

    interface Presenter extends BasePresenter<View>{
        void sendPinVerification(String pinCode, int commandType, String vin, long timeCircleCount);
    }
}
