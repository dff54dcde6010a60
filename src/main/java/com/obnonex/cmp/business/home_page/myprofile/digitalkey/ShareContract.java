/*
 * Declares the callbacks the share-key screen receives while a key command runs, and the single
 * presenter request that starts one. ShareActivity implements View. sendPinVerification carries
 * the PIN together with the action string, VIN and key reference, and the presenter reports
 * progress, PIN results, success, failure and timeout back through the View methods.
 */
package com.obnonex.cmp.business.home_page.myprofile.digitalkey;

import com.obnonex.cmp.baseui.mvp.BasePresenter;
import com.obnonex.cmp.baseui.mvp.BaseView;

public class ShareContract {
    interface View extends BaseView {
        /**
         * 指令发送开始
         *
         * @param type
         */
        public void onCommandStart(String type);

        /**
         * PinCode校验错误
         */
        public void onPinCodeVerifierWrong();

        /**
         * PinCode校验正确
         */
        public void onPinCodeVerifierRight();

        /**
         * 发送指令失败
         *
         * @param failType
         *            失败类型
         * @param problemType
         * 			异常类型
         * @param desc
         *            异常描述
         */
        public void onSendCommandFailly(int failType, int problemType, String desc);

        /**
         * TBox成功接收指令
         *
         * @param type
         */
        public void onTboxReturnSuccess(String type);

        /**
         * 切换加载动画
         */
        void onChangeGif();

        /**
         * 超时关闭dialog
         */
        void onTimeout();


    }

    interface Presenter extends BasePresenter<ShareContract.View> {
        /**
         * checkType is one of the action strings set by ShareActivity, such as delete_the_key,
         * disable_the_key or enable_the_key.
         */
        void sendPinVerification(String lastInputPin, String checkType, String vinCode, long keyReference);
    }
}
