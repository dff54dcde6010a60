/*
 * Verifies the user's PIN and then shares or updates a remote digital key. While the result is not
 * ready, it keeps calling the key endpoint again until a 30-second window runs out. On PIN
 * success, sendPinVerification starts that window (requestStatusStartTime), clears timedOut and
 * calls shareKey or updateKey with eventId "0". Those enqueue the v2.1 request and call themselves
 * again with an eventId taken from the response or failure. All of them share
 * requestStatusStartTime and timedOut, which tboxExecuteCommandFailly both reads and rewrites.
 * Share and update only run after a PIN success, because that is where the clock is started.
 */
package com.obnonex.cmp.business.home_page.myprofile.digitalkey;

import android.text.TextUtils;
import android.util.Log;

import com.obnonex.cmp.baseui.mvp.BasePresenterImpl;
import com.obnonex.cmp.rxmphttp.RxMPHttpAPI;
import com.obnonex.cmp.rxmphttp.RxMpHttpCallBackIml;
import com.obnonex.cmp.rxmphttpv2.RxMPHttpAPIB;
import com.obnonex.cmp.rxmphttpv2_1.RxMpHttpCallBackImlV21;
import com.obnonex.roewe.v1.mputil.MPMD5Util;
import com.obnonex.roewe.v1.utils.CommonUtils;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.remotekey.OTA_RemoteKeyAuthorizeRes;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.remotekey.OTA_RemoteKeyAuthorizeUpdateRes;

import java.util.HashMap;

/**
 * 授权页面 presenter
 */

public class AuthorizePresenter extends BasePresenterImpl<AuthorizeContract.View> implements AuthorizeContract.Presenter {

    /**
     * EVENT_ID_NORMAL ("0") serves two roles. It is the eventId sent on the first share or update
     * call. It is also the value for which tboxExecuteCommandFailly never asks for a retry.
     */
    private static final String TAG = AuthorizePresenter.class.getSimpleName();
    //eventId 正常执行
    private final String EVENT_ID_NORMAL = "0";
    //上次请求指令发送的时间
    private long requestStatusStartTime = -1;
    //是否超时 标识
    private boolean timedOut = false;

    /**
     * The view is told the command started before the network call. The PIN is hashed with
     * MPMD5Util.Md5, so the raw PIN is never passed to the request.
     */
    @Override
    public void sendPinVerification(String pin, final String actionType, final HashMap<String, Object> paramMap) {
        mvpView.onCommandStart(actionType);
        //调用pin码校验接口
        LogUtils.d(TAG, "sendPinVerification");
        new RxMPHttpAPI().enqueuePinVerification(MPMD5Util.Md5(pin), new RxMpHttpCallBackIml<String>() {
            @Override
            public void onSuccess(MP_OTARequest result) {

                mvpView.onPinCodeVerifierRight();
                // The 30000 ms window for both retry loops is measured from this moment. Clearing
                // timedOut here lets a new attempt show success even if an earlier attempt timed
                // out.
                requestStatusStartTime = System.currentTimeMillis();
                timedOut = false;
                LogUtils.d(TAG, "发送指令 ,Pin 码校验成功==actionType:" + actionType);
                // Only "share_the_key" and "update_the_key" lead to a request. Any other
                // actionType verifies the PIN and then does nothing more.
                switch (actionType){
                    //分享前的校验
                    case "share_the_key":
                        shareKey(EVENT_ID_NORMAL,paramMap);
                        break;
                    //更新前的校验
                    case "update_the_key":
                        updateKey(EVENT_ID_NORMAL,paramMap);
                        break;
                }
            }

            @Override
            public void onFailly(Throwable e, int errorType) {
                super.onFailly(e, errorType);
                LogUtils.d(TAG, "Pin 校验接口失败");
                // If the view is still alive, the failure is shown as a wrong PIN. If it is not,
                // it is reported as a timeout. A null mvpView skips both.
                if (mvpView != null) {
                    //如果界面存活，则弹窗告知用户
                    if (checkViewIsAlive()) {
                        mvpView.onPinCodeVerifierWrong();
                    } else {
                        mvpView.onTimeout();
                    }
                }
            }
        });

    }

    /**
     * 更新 key，结果为空时用返回的 eventId 重新获取
     */
    private void updateKey(final String shareEventId, final HashMap<String, Object> paramMap){
        Log.i(TAG, "updateKey==="+shareEventId);
        // The eventId sent is "0" on the first call. Later calls send an id taken from the server,
        // so the server can report on the same pending operation.
        new RxMPHttpAPIB().enqueueKeyAuthorizeUpdate(shareEventId, paramMap,new RxMpHttpCallBackImlV21<OTA_RemoteKeyAuthorizeUpdateRes>() {

            @Override
            public void onStart() {
                Log.v(TAG, "updateKey onStart=== ");
                if (!TextUtils.isEmpty(shareEventId)) {
                    shareEventId.equals(EVENT_ID_NORMAL);
                }
            }

            @Override
            public void onSuccess(com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_OTARequest mpOtaRequest,OTA_RemoteKeyAuthorizeUpdateRes otaRemoteKeyAuthorizeUpdateRe) {

                Log.v(TAG, "update onSuccess=== shareEventId:" + shareEventId + "result:" + mpOtaRequest.getDispatcherBody().getResult());
                // A non-null payload means the update finished. A null payload means it is still
                // pending, so the eventID from the dispatcher body is used to ask again. Example:
                // PIN success at t=0 and a null payload at 12000 ms gives 12000 < 30000, so it is
                // called again. At 31000 ms onTimeout is called instead.
                if (otaRemoteKeyAuthorizeUpdateRe != null) {
                    if (checkViewIsAlive()) {
                        mvpView.onTboxReturnSuccess("update_the_key");
                    }

                    Long keyReference = otaRemoteKeyAuthorizeUpdateRe.getKeyReference();
                    Long customerReference = otaRemoteKeyAuthorizeUpdateRe.getCustomerReference();
                    Integer keyType = otaRemoteKeyAuthorizeUpdateRe.getKeyType();
                    Integer userAuthority = otaRemoteKeyAuthorizeUpdateRe.getUserAuthority();

                    Log.v(TAG, "update keyReference:" + keyReference + "===userAuthority:" + userAuthority+"===keyType:"+keyType+"===customerReference:"+customerReference);

                } else {

                    // This local shadows the parameter. The next call sends the server's new
                    // eventID, not the one this call used.
                    String shareEventId = mpOtaRequest.getDispatcherBody().getEventID().toString();
                    //重新调更新接口  递归
                    if (System.currentTimeMillis() - requestStatusStartTime < 30000L) {
                        updateKey(shareEventId, paramMap);
                    } else if (mvpView != null) {
                        mvpView.onTimeout();
                    }
                }
            }

            @Override
            public void onFailed(Throwable throwable, int checkType) {
                Log.v(TAG, "updateKey failed=== code:" + checkType);
                // Failures have three outcomes. If CommonUtils.check237 accepts the code, the base
                // handler runs and then the failure is reported, or a timeout if the view is gone.
                // If tboxExecuteCommandFailly allows a retry, the call is repeated. Otherwise the
                // failure is reported only when the view is alive.
                if(CommonUtils.check237(checkType))
                {
                    super.onFailed(throwable, checkType);
                    if (mvpView != null) {
                        if (checkViewIsAlive()) {
                            LogUtils.printDebug("onSendCommandFailly checkType = 1044");
                            mvpView.onSendCommandFailly(DigitalKeyContract.UPDATE_KEY, checkType, throwable.getMessage());
                        } else {
                            mvpView.onTimeout();
                        }
                    }
                }
                else if (tboxExecuteCommandFailly(shareEventId, checkType, System.currentTimeMillis())) {
                    LogUtils.d(TAG, "shareKey - code = 4 重新获取状态  本次 eventId:" + shareEventId);

                    // The failure path carries no new id, so the retry reuses the eventId of this
                    // call.
                    updateKey(shareEventId, paramMap);

                } else {
                    if (checkViewIsAlive()) {
                        LogUtils.printDebug("onSendCommandFailly checkType = 1044");
                        mvpView.onSendCommandFailly(DigitalKeyContract.UPDATE_KEY, checkType, throwable.getMessage());
                    }
                }
            }

        });
    }
    /**
     * 分享 key，结果为空时用返回的 eventId 重新获取
     */
    private void shareKey(final String shareEventId, final HashMap<String, Object> paramMap){
        Log.i(TAG, "shareEventId==="+shareEventId);
        // The flow is the same as updateKey, but against the authorize endpoint and reporting
        // SHARE_KEY.
        new RxMPHttpAPIB().enqueueKeyAuthorize(shareEventId, paramMap,new RxMpHttpCallBackImlV21<OTA_RemoteKeyAuthorizeRes>() {

            @Override
            public void onStart() {
                Log.v(TAG, "shareKey onStart=== ");
            }

            @Override
            public void onSuccess(com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_OTARequest mpOtaRequest, OTA_RemoteKeyAuthorizeRes otaRemoteKeyAuthorizeRe) {

                Log.v(TAG, "shareKey onSuccess=== shareEventId:" + shareEventId + "result:" + mpOtaRequest.getDispatcherBody().getResult());
                if (otaRemoteKeyAuthorizeRe != null) {
                    // The timedOut check means that a success arriving after this flow has
                    // declared a timeout is not shown to the user.
                    if (checkViewIsAlive() && !timedOut) {
                        mvpView.onTboxReturnSuccess("share_the_key");
                    }

                    Long keyReference = otaRemoteKeyAuthorizeRe.getKeyReference();
                    Long customerReference = otaRemoteKeyAuthorizeRe.getCustomerReference();
                    Integer keyType = otaRemoteKeyAuthorizeRe.getKeyType();
                    Integer userAuthority = otaRemoteKeyAuthorizeRe.getUserAuthority();

                    Log.v(TAG, "shareKey keyReference:" + keyReference + "===userAuthority:" + userAuthority+"===keyType:"+keyType+"===customerReference:"+customerReference);

                } else {

                    String shareEventId = mpOtaRequest.getDispatcherBody().getEventID().toString();
                    //重新调分享接口  递归
                    if (System.currentTimeMillis() - requestStatusStartTime < 30000L) {
                        shareKey(shareEventId, paramMap);
                    } else if (mvpView != null) {
                        // Setting timedOut here makes later success callbacks of this share
                        // attempt silent, through the check in the non-null branch.
                        timedOut = true;
                        mvpView.onTimeout();
                    }
                }
            }

            @Override
            public void onFailed(Throwable throwable, int checkType) {
                Log.v(TAG, "shareKey failed=== code:" + checkType);
                if(CommonUtils.check237(checkType))
                {
                    super.onFailed(throwable, checkType);
                    if (mvpView != null) {
                        if (checkViewIsAlive()) {
                            LogUtils.printDebug("onSendCommandFailly checkType = 1033");
                            mvpView.onSendCommandFailly(DigitalKeyContract.SHARE_KEY, checkType, throwable.getMessage());
                        } else {
                            mvpView.onTimeout();
                        }
                    }
                }
                else if (tboxExecuteCommandFailly(shareEventId, checkType, System.currentTimeMillis())) {
                    LogUtils.d(TAG, "shareKey - code = 4 重新获取状态  本次 eventId:" + shareEventId);

                    shareKey(shareEventId, paramMap);

                } else {
                    if (checkViewIsAlive()) {
                        LogUtils.printDebug("onSendCommandFailly checkType = 1033");
                        mvpView.onSendCommandFailly(DigitalKeyContract.SHARE_KEY, checkType, throwable.getMessage());
                    }
                }
            }

        });
    }


    /**
     * Tbox 指令反馈失败后，需要处理的逻辑（ 返回的eventId，返回码，请求到响应的时间结点）
     * 返回是否需要重新获取状态
     */
    private boolean tboxExecuteCommandFailly(String eventIdResponse, int code,long currentTimeStamp) {
        //间隔时间
        long timeOutOffset=currentTimeStamp-requestStatusStartTime;
        LogUtils.d(TAG,"授权 重新获取执行间隔:timeOutOffset"+timeOutOffset);

        // The flag is recomputed on every failure, so a failure inside the window clears a flag
        // set by an earlier one.
        timedOut = timeOutOffset >= 30000L;
        // A retry happens only when three things hold: the eventId came from the server (not "0"),
        // the code is 4, and the window is still open. Example: eventId "0" with code 4 at 5000 ms
        // gives false. An id such as "123" with code 4 at 5000 ms gives true. The same id at 30000
        // ms gives false, because 30000 >= 30000 sets timedOut.
        return !EVENT_ID_NORMAL.equals(eventIdResponse) && code == 4&&!timedOut;
    }
}
