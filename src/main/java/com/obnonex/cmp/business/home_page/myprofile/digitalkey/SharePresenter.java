/*
 * Runs the share-page key commands (delete, disable, enable) for a digital key, sending a command
 * only after the PIN has been hashed with MD5 and verified. Each command goes out first with event
 * id "0". A zero result returns an event id, and the same request is sent again with that id; a
 * zero result on that second send is reported as success. While the device answers code 4, the
 * request with that id is repeated until 30 seconds have passed since the PIN check succeeded.
 * Results reach the view only while it is alive, and the pending ids live in fields that each new
 * request overwrites.
 */
package com.obnonex.cmp.business.home_page.myprofile.digitalkey;

import android.util.Log;

import com.obnonex.cmp.baseui.mvp.BasePresenterImpl;
import com.obnonex.cmp.rxmphttp.RxMPHttpAPI;
import com.obnonex.cmp.rxmphttp.RxMpHttpCallBackIml;
import com.obnonex.cmp.rxmphttpv2.RxMPHttpAPIB;
import com.obnonex.cmp.rxmphttpv2_1.RxMpHttpCallBackV21;
import com.obnonex.roewe.v1.mputil.MPMD5Util;
import com.obnonex.roewe.v1.utils.CommonUtils;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;

public class SharePresenter extends BasePresenterImpl<ShareContract.View> implements ShareContract.Presenter {
    /**
     * Set when the PIN check succeeds; tboxExecuteCommandFailly measures the 30-second window from
     * here, so one window covers every repeat of a command, not each request.
     */
    private long requestStatusStartTime;
    /**
     * Rewritten by tboxExecuteCommandFailly on each failed request that is not screened out by
     * check237, then used only in that method's return value.
     */
    private boolean timedOut = false;
    //tbox 的唯一标识
    private String deleteId = "0";
    /**
     * Event id of the latest update request, which its callbacks read instead of the parameter;
     * "0" marks the first send, and any other value marks a status query.
     */
    private String updateId = "0";
    /**
     * The id of a first send; a failure while the id still equals this is never retried.
     */
    private final String EVENT_ID_NORMAL = "0";

    /**
     * Tells the view a command of this type started, then checks the PIN; if type is not one of
     * the three strings in the switch below, PIN success sends no command.
     */
    @Override
    public void sendPinVerification(String pin, String type, String vincode, long keyReference) {
        mvpView.onCommandStart(type);
        LogUtils.d(TAG, "sendPinVerification pin= ****" + "type:" + type + "==keyReference:" + keyReference);
        // The PIN is logged masked and sent only as its MD5 hash.
        new RxMPHttpAPI().enqueuePinVerification(MPMD5Util.Md5(pin), new RxMpHttpCallBackIml<String>() {
            @Override
            public void onSuccess(MP_OTARequest resultBean) {
                mvpView.onPinCodeVerifierRight();
                // Starts the 30-second window before the first command request, so time spent on
                // PIN verification does not count against it.
                requestStatusStartTime = System.currentTimeMillis();
                LogUtils.d(TAG, "发送指令 ,Pin 码校验成功");
                switch (type){
                    case "delete_the_key":
                        deleteKey("0", vincode, keyReference);
                        break;
                    case "disable_the_key":
                        updateKeyStatus("0", vincode, keyReference, 0);
                        break;
                    case "enable_the_key":
                        updateKeyStatus("0", vincode, keyReference, 1);
                        break;
                }
            }

            @Override
            public void onFailly(Throwable throwable, int code) {
                super.onFailly(throwable, code);
                LogUtils.d(TAG, "Pin 校验接口失败");
                // A view that is no longer alive gets onTimeout instead of the wrong-PIN callback.
                if (mvpView != null) {
                    if (checkViewIsAlive()) {
                        mvpView.onPinCodeVerifierWrong();
                    } else {
                        mvpView.onTimeout();
                    }
                }
            }
        });
    }

    //第一次请求的 id 为 "0"，成功后用返回的 eventId 再次请求；
    // tbox 回复 4（执行中）时用同一 eventId 重新获取执行状态
    private void deleteKey(String deleteEventId, String vincode, long keyReference) {
        Log.v(TAG, "deleteKey deleteKey=== " + deleteEventId + "===keyReference:" + keyReference);
        // Stored in the field so the callbacks below, and the recursive call after a zero result,
        // can tell which stage the request is in.
        deleteId = deleteEventId;
        Log.v(TAG, "deleteKey deleteId=== " + deleteId);
        new RxMPHttpAPIB().enqueuedeleteKey(deleteId, vincode, keyReference, new RxMpHttpCallBackV21() {
            @Override
            public void onStart() {
                Log.v(TAG, "deleteKey onStart===");
            }
            @Override
            public void onResponse(com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_OTARequest mp_otaRequest) {
                int result = mp_otaRequest.getDispatcherBody().getResult();
                Log.v(TAG, "deleteKey onResponse onSuccess===result "+result+",disableId==="+deleteId);
                // First-stage success replaces "0" with the returned event id and sends again, so
                // the next call is a status query; a non-zero result matches neither branch and
                // nothing is reported.
                if (result == 0 &&deleteId.equals("0")) {
                    deleteId = "" + mp_otaRequest.getDispatcherBody().getEventID();
                    deleteKey(deleteId, vincode, keyReference);
                } else if(result == 0 &&!deleteId.equals("0")){
                    if (checkViewIsAlive()) {
                        mvpView.onTboxReturnSuccess("delete_the_key");
                    }
                }
            }
            @Override
            public void onFinish() {
            }
            @Override
            public void onFailed(Throwable throwable, int code) {
                Log.v(TAG, "deleteKey failed=== code:" + code);
                // Codes accepted by CommonUtils.check237 end the command at once, with no retry.
                if (CommonUtils.check237(code)) {
                    if (mvpView != null) {
                        if (checkViewIsAlive()) {
                            LogUtils.printDebug("onSendCommandFailly checkType = 1022");
                            mvpView.onSendCommandFailly(DigitalKeyContract.DELETE_KEY, code, throwable.getMessage());
                        } else {
                            mvpView.onTimeout();
                        }
                    }
                } else if (tboxExecuteCommandFailly(deleteId, code, System.currentTimeMillis())) {
                    // Example: the PIN check succeeds at t=0 and a query at t=12000 returns code 4
                    // with an id other than "0"; since 12000 < 30000, the same id is queried
                    // again. At t=31000 the branch below runs instead.
                    LogUtils.d(TAG, "deleteKey - code = 4 重新获取状态  本次 eventId:" + deleteId);
                        deleteKey(deleteId, vincode, keyReference);

                } else {
                    // Any other failure, including code 4 on the first send or after 30 seconds,
                    // is reported as a delete failure.
                    if (checkViewIsAlive()) {
                        LogUtils.printDebug("onSendCommandFailly checkType = 1055");
                        mvpView.onSendCommandFailly(DigitalKeyContract.DELETE_KEY, code, throwable.getMessage());
                    }
                }
            }
            @Override
            public void onPreviousStepOfFailure(Throwable throwable, int code, String message) {
            }
        });
    }

    /**
     * Same two-stage flow as deleteKey; keystatus is 0 for disable and 1 for enable, as passed
     * from sendPinVerification.
     */
    private void updateKeyStatus(String updateEventId, String vincode, long keyReference, int keystatus) {
        Log.v(TAG, "updateKeyStatus updateEventId=== " + updateEventId + "===keyReference:" + keyReference);
        updateId = updateEventId;
        Log.v(TAG, "updateKeyStatus updateId=== " + updateId);
        new RxMPHttpAPIB().enqueueKeyStatusChange(updateId, vincode, keyReference, keystatus, new RxMpHttpCallBackV21() {
            @Override
            public void onStart() {
                Log.v(TAG, "updateKeyStatus onStart===");
            }
            @Override
            public void onResponse(com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_OTARequest mp_otaRequest) {
                int result = mp_otaRequest.getDispatcherBody().getResult();
                Log.v(TAG, "updateKeyStatus onResponse ===result "+result+",updateId==="+updateId+",keystatus==="+keystatus);
                // Only a zero result moves the command on: with updateId "0" it sends again with
                // the returned event id, and otherwise the command is finished.
                if (result == 0) {
                    if (updateId.equals("0")) {
                        updateId = "" + mp_otaRequest.getDispatcherBody().getEventID();
                        updateKeyStatus(updateId, vincode, keyReference, keystatus);
                    } else {
                        Log.i(TAG, "onTboxReturnSuccess checkViewIsAlive" + checkViewIsAlive());
                        // Any keystatus other than 0 is reported as enable.
                        if (keystatus == 0) {
                            Log.i(TAG, "onTboxReturnSuccess DISABLE_THE_KEY");
                            if (checkViewIsAlive()) {
                                mvpView.onTboxReturnSuccess("disable_the_key");
                            }
                        } else {
                            Log.i(TAG, "onTboxReturnSuccess ENABLE_THE_KEY");
                            if (checkViewIsAlive()) {
                                mvpView.onTboxReturnSuccess("enable_the_key");
                            }
                        }
                    }
                }
            }
            @Override
            public void onFinish() {

            }
            @Override
            public void onFailed(Throwable throwable, int code) {
                Log.v(TAG, "updateKeyStatus failed=== code:" + code);
                if (CommonUtils.check237(code)) {
                    if (mvpView != null) {
                        if (checkViewIsAlive()) {
                            LogUtils.printDebug("onSendCommandFailly checkType = 1044");
                            mvpView.onSendCommandFailly(DigitalKeyContract.UPDATE_KEY, code, throwable.getMessage());
                        } else {
                            mvpView.onTimeout();
                        }
                    }
                } else if (tboxExecuteCommandFailly(updateId, code, System.currentTimeMillis())) {
                    // Repeats the status query with the same event id while the device reports
                    // code 4 inside the window.
                    LogUtils.d(TAG, "updateKeyStatus - code = 4 重新获取状态  本次 eventId:" + updateId);
                    updateKeyStatus(updateId, vincode, keyReference, keystatus);
                } else {
                    if (checkViewIsAlive()) {
                        LogUtils.printDebug("onSendCommandFailly checkType = 1044");
                        mvpView.onSendCommandFailly(DigitalKeyContract.UPDATE_KEY, code, throwable.getMessage());
                    }
                }

            }

            @Override
            public void onPreviousStepOfFailure(Throwable throwable, int code, String message) {

            }
        });
    }

    /**
     * 是否需要重新获取指令的执行状态
     */
    private boolean tboxExecuteCommandFailly(String eventId, int code, long currentTime) {
        // Time elapsed since the PIN check succeeded, not since the previous request.
        long timeOutOffset = currentTime - requestStatusStartTime;
        LogUtils.d(TAG, "蓝牙钥匙 重新获取执行间隔:timeOutOffset" + timeOutOffset);
        timedOut = timeOutOffset >= 30 * 1000;
        // A retry needs all three conditions: an id other than "0", code 4, and under 30000 ms
        // elapsed; for example, id "0" with code 4 returns false.
        return (!(EVENT_ID_NORMAL).equals(eventId)) && code == 4 && !timedOut;
    }
}
