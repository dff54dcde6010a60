/*
 * Runs a PIN-gated command that activates or disables a digital key. The PIN is MD5-hashed and
 * verified, and the key command is sent only after that succeeds. Each command is a two-step
 * exchange: the first request goes out with event ID "0", and the event ID from the server's reply
 * is sent back in a second request, whose success is reported to the view. The current event ID
 * lives in activateKeyId or disableId, and the time of PIN success in requestStatusStartTime
 * bounds how long failures with code 4 are retried. Failures reach the view as errors while it is
 * alive, and some paths call onTimeout when it is not.
 */
package com.obnonex.cmp.business.home_page.myprofile.digitalkey;

import android.util.Log;

import com.obnonex.cmp.baseui.mvp.BasePresenterImpl;
import com.obnonex.cmp.rxmphttp.RxMPHttpAPI;
import com.obnonex.cmp.rxmphttp.RxMpHttpCallBackIml;
import com.obnonex.cmp.rxmphttpv2.RxMPHttpAPIB;
import com.obnonex.cmp.rxmphttpv2_1.RxMpHttpCallBackImlV21;
import com.obnonex.cmp.rxmphttpv2_1.RxMpHttpCallBackV21;
import com.obnonex.roewe.v1.mputil.MPMD5Util;
import com.obnonex.roewe.v1.utils.CommonUtils;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.remotekey.OTA_RemoteKeyActivateRes;

public class DigitalKeyPresenter extends BasePresenterImpl<DigitalKeyContract.View> implements DigitalKeyContract.Presenter {

    /**
     * Time in milliseconds of the last PIN success, -1 until then; the retry window in
     * tboxExecuteCommandFailly is measured from it.
     */
    private long requestStatusStartTime = -1;
    /**
     * Rewritten on every retry check: true once 30000 ms or more have passed since PIN success.
     */
    private boolean timedOut = false;//是否超时
    /**
     * Event ID meaning none has been issued yet; a request carrying it is step one, and
     * tboxExecuteCommandFailly never allows it to be resent.
     */
    private final String EVENT_ID_NORMAL = "0";
    /**
     * Event IDs of the disable and activate flows in progress; each stays "0" until the first
     * reply supplies the server's ID.
     */
    private String disableId = "0";
    private String activateKeyId = "0";

    @Override
    public void sendPinVerification(String code, int checkType, String vinCode, long keyReference) {
        mvpView.onCommandStart(checkType);
        LogUtils.d(TAG, "sendPinVerification");
        RxMPHttpAPI rxMPHttpAPI = new RxMPHttpAPI();
        // Only the MD5 digest of the PIN is passed to the verification request.
        code = MPMD5Util.Md5(code);
        rxMPHttpAPI.enqueuePinVerification(code, new RxMpHttpCallBackIml<String>() {
            @Override
            public void onSuccess(MP_OTARequest request) {
                mvpView.onPinCodeVerifierRight(checkType);
                // The retry window starts here, before the key command is sent, so it covers both
                // steps of that command.
                requestStatusStartTime = System.currentTimeMillis();
                LogUtils.d(TAG, "发送指令 checkType code= " + checkType + ",Pin 码校验成功");
                // Any checkType other than ACTIVATE_KEY or DISABLE_KEY sends nothing after a correct PIN.
                switch (checkType) {
                    case DigitalKeyContract.ACTIVATE_KEY:
                        // Starts at step one with event ID "0"; activateKey sends the second step
                        // itself from its callback.
                        activateKey("0", vinCode);
                        break;
                    case DigitalKeyContract.DISABLE_KEY:
                        //删除电子钥匙操作
                        disableKey("0", vinCode, keyReference);
                        break;
                }
            }

            @Override
            public void onFailly(Throwable e, int code) {
                super.onFailly(e, code);
                LogUtils.d(TAG, "Pin 校验接口失败");
                if (mvpView != null) {
                    if (checkViewIsAlive()) { // 判断当前页面是否存活
                        mvpView.onPinCodeVerifierWrong(checkType);
                    } else {
                        mvpView.onTimeout();
                    }
                }
            }


        });

    }

    //激活蓝牙钥匙
    private void activateKey(String activateEventId, String vincode) {
        // Stored before the request so onSuccess can tell from the field which step this reply
        // belongs to.
        activateKeyId = activateEventId;
        Log.v(TAG, "activateKey activateEventId=== " + activateEventId + ",vincode =" + vincode);
        new RxMPHttpAPIB().enqueueKeyActivate(activateEventId, vincode, new RxMpHttpCallBackImlV21<OTA_RemoteKeyActivateRes>() {
            @Override
            public void onSuccess(com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_OTARequest request, OTA_RemoteKeyActivateRes data) {
                int result = request.getDispatcherBody().getResult();
                Log.v(TAG, "activateKey onResponse ===result " + result + ",activateKeyId===" + activateKeyId);
                // A step-one reply carries the server's event ID, which is sent back as step two;
                // for example, event ID 123 leads to activateKey("123", vincode), and a result of
                // 0 on that call reports ACTIVATE_KEY success to a live view.
                if (result == 0 && activateKeyId.equals("0")) {//EventID
                    activateKeyId = "" + request.getDispatcherBody().getEventID();
                    activateKey(activateKeyId, vincode);
                } else if (result == 0 && !activateKeyId.equals("0") && checkViewIsAlive()) {//EventID
                    mvpView.onTboxReturnSuccess(DigitalKeyContract.ACTIVATE_KEY);
                }
            }

            @Override
            public void onFailed(Throwable e, int code) {
                LogUtils.i(TAG, "getKeyActivate error:" + e.getMessage() + ",code = " + code);

                // Codes matching CommonUtils.check237 end the flow at once with an error or
                // timeout, skipping the retry check.
                boolean is237Error = CommonUtils.check237(code);
                if (is237Error) {

                    //提示错误
                    super.onFailed(e, code);
                    if (mvpView != null) {
                        if (checkViewIsAlive()) {// 判断当前页面是否存活

                            LogUtils.printDebug("onSendCommandFailly checkType = " + DigitalKeyContract.ACTIVATE_KEY);
                            mvpView.onSendCommandFailly(DigitalKeyContract.ACTIVATE_KEY, code, e.getMessage());
                        } else {
                            mvpView.onTimeout();
                        }
                    }

                    return;
                }

                // Other failures resend the same event ID straight away while
                // tboxExecuteCommandFailly allows it, otherwise the error goes to the live view.
                if (tboxExecuteCommandFailly(activateEventId, code, System.currentTimeMillis())) {
                    LogUtils.d(TAG, "activateKey - code = " + 4 + " 重新获取状态  本次 eventId:" + activateEventId);
                    activateKey(activateEventId, vincode);
                } else if (checkViewIsAlive()) {// 判断当前页面是否存活
                    LogUtils.printDebug("onSendCommandFailly checkType = " + DigitalKeyContract.ACTIVATE_KEY);
                    mvpView.onSendCommandFailly(DigitalKeyContract.ACTIVATE_KEY, code, e.getMessage());
                }
            }
        });

    }

    /**
     * Decides whether a failed request is resent: the event ID must be past step one, the code
     * must be 4, and under 30000 ms must have passed since PIN success. For example, PIN success
     * at 1000 and a code-4 failure at 25000 give an offset of 24000, so it retries; at 31000 the
     * offset is 30000 and it stops.
     */
    private boolean tboxExecuteCommandFailly(String eventId, int code, long currentTime) {
        long timeOutOffset = currentTime - requestStatusStartTime;
        LogUtils.d(TAG, "蓝牙钥匙 重新获取执行间隔:timeOutOffset" + timeOutOffset);
        timedOut = timeOutOffset >= 30000L;
        if (!EVENT_ID_NORMAL.equals(eventId) && code == 4 && !timedOut) {
            return true;
        } else {
            return false;
        }
    }

    //禁用电子钥匙
    private void disableKey(String disableEventId, String vincode, long keyReference) {
        disableId = disableEventId;
        Log.v(TAG, "disableKey disableEventId=== " + disableId + ",keyReference:" + keyReference);
        new RxMPHttpAPIB().enqueueDisableKey(disableId, vincode, keyReference, new RxMpHttpCallBackV21() {
            @Override
            public void onStart() {
                Log.v(TAG, "deleteKey onStart===");
            }
            @Override
            public void onResponse(com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_OTARequest request) {
                int result = request.getDispatcherBody().getResult();
                Log.v(TAG, "disableKey onResponse onSuccess===result " + result + ",disableId===" + disableId);
                // Same two-step flow as activateKey, reported as DISABLE_KEY.
                if (result == 0 && disableId.equals("0")) {//EventID
                    disableId = "" + request.getDispatcherBody().getEventID();
                    disableKey(disableId, vincode, keyReference);
                } else if (result == 0 && !disableId.equals("0") && checkViewIsAlive()) {//EventID
                    mvpView.onTboxReturnSuccess(DigitalKeyContract.DISABLE_KEY);
                }
            }

            @Override
            public void onPreviousStepOfFailure(Throwable e, int code, String eventId) {

            }

            // Mirrors the failure handling of activateKey: check237 codes end the flow, and code 4
            // inside the window resends the current disableId.
            @Override
            public void onFailed(Throwable e, int code) {
                Log.v(TAG, "deleteKey failed=== code:" + code);

                boolean is237Error = CommonUtils.check237(code);
                if (is237Error) {

                    //提示错误
                    if (mvpView != null) {
                        if (checkViewIsAlive()) {// 判断当前页面是否存活

                            LogUtils.printDebug("onSendCommandFailly checkType = " + DigitalKeyContract.DISABLE_KEY);
                            mvpView.onSendCommandFailly(DigitalKeyContract.DISABLE_KEY, code, e.getMessage());
                        } else {
                            mvpView.onTimeout();
                        }
                    }

                    return;
                }

                if (tboxExecuteCommandFailly(disableId, code, System.currentTimeMillis())) {
                    LogUtils.d(TAG, "disableKey - code = " + 4 + " 重新获取状态  本次 eventId:" + disableId);
                    disableKey(disableId, vincode, keyReference);
                } else if (checkViewIsAlive()) { // 判断当前页面是否存活
                    LogUtils.printDebug("onSendCommandFailly checkType = " + DigitalKeyContract.DISABLE_KEY);
                    mvpView.onSendCommandFailly(DigitalKeyContract.DISABLE_KEY, code, e.getMessage());
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

}
