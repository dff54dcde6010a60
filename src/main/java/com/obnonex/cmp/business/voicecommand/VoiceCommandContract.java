/*
 * Holds the result codes and callbacks shared by the voice command activity and its presenter: the
 * presenter uploads recordings and reports progress and results to the view through these methods.
 */
package com.obnonex.cmp.business.voicecommand;

import com.obnonex.cmp.baseui.mvp.BasePresenter;
import com.obnonex.cmp.baseui.mvp.BaseView;

public class VoiceCommandContract {

    /**
     * Codes passed to onCommandPerformSuccess; the activity shows message text only for the two
     * air-conditioning codes.
     */
    public static final int CHECK_LOCK_ON = 201;
    public static final int CHECK_LOCK_OFF = 202;
    public static final int CHECK_AIR_ON = 303;
    public static final int CHECK_AIR_OFF = 404;


    interface View extends BaseView {

        void onTrueCompanyTranslate(String str, String msg);

        void onCommandPerformSuccess(int code);

        void onCommandPerformFailly(int code);

        void onTaskStart();

        void onTaskFinish();

        void onTaskFailly(String msg);

    }

    interface Presenter extends BasePresenter<View> {

        void uploadVoiceFile(String file);
    }
}
