/*
 * Sends one encoded OTA v2.1 request and turns its outcome into calls on a RxMpHttpCallBackV21.
 * init must run once, usually from the Application, before getInstance; the instance keeps the
 * context for the connectivity check and the offline error text. enqueueHttp checks the network,
 * encodes the request on the caller's thread, then posts it on an io thread and delivers the
 * result on the main thread. There the observer picks success, a client-side failure or a server
 * error from the dispatcher body's result code. The protected constructor, encodeRequest and
 * sendRequest let a subclass change the frame or endpoint and keep this callback flow.
 */
package com.obnonex.cmp.rxmphttpv2_1;

import android.content.Context;

import com.obnonex.cmp.common.NetworkConnectStatus;
import com.obnonex.roewe.R;
import com.obnonex.roewe.util.JsonUtil;
import com.obnonex.roewe.v1.mputil.MPRequestUtilV21;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_DispatcherBody;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_OTARequest;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.UnsupportedEncodingException;


public class RxMPHttpFactoryV21 {

    private final String TAG = getClass().getSimpleName();

    /**
     * The single shared instance, set by the first init call and never replaced afterwards.
     */
    private static RxMPHttpFactoryV21 rxMPHttpUtils;
    protected Context context;

    protected RxMPHttpFactoryV21(Context context) {
        this.context = context;
    }

    /**
     * 请务必在Application 中调用
     */
    public static void init(Context context) {
        // The outer check skips the lock once the instance exists. The inner check stops a second
        // thread that waited on the lock from building another one. Calling init again with a
        // different context has no effect.
        if (rxMPHttpUtils == null) {
            synchronized (RxMPHttpFactoryV21.class) {
                if (rxMPHttpUtils == null) {
                    rxMPHttpUtils = new RxMPHttpFactoryV21(context);
                }
            }
        }

    }


    public static RxMPHttpFactoryV21 getInstance() {
        // Fails fast when init was never called, rather than returning null to the caller.
        if (rxMPHttpUtils == null) {
            throw new NullPointerException("RxMPHttpFactory does not initialize,you should call init method in Application");
        } else {
            return rxMPHttpUtils;
        }

    }

    /**
     * Callback order when online: onStart, then either onResponse or onPreviousStepOfFailure
     * followed by onFailed, then onFinish. When offline there is no onStart, and the failure
     * callbacks and onFinish run at once on the caller's thread. eventId is "0" on the first step
     * of a vehicle command; the caller re-sends with the eventID of the server's answer. Result 4
     * (still running) arrives in onFailed as code 4.
     */
    public <T> void enqueueHttp(IASN1PreparedElement iasn1PreparedElement, String applicationId, String eventId, String messageId,
                                String vin, String uid, String token, RxMpHttpCallBackV21 rxMpHttpCallBack) {

        // Logged before the network check, so offline attempts are logged too; the uid is logged
        // but the token is not.
        LogUtils.printHttpV21("RxMPHttpFactory 请求的参数 \n" +
                "RxMPHttpFactory:IASN1PreparedElement = " + JsonUtil.toString(iasn1PreparedElement) +
                " ,applicationId = " + applicationId +
                " ,messageId = " + messageId +
                " \nuid =" + uid +
                " ,vin = " + vin +
                " \neventId = " + eventId);

        // Only the online path subscribes, so onStart and the threading below apply to it alone.
        if (NetworkConnectStatus.isNetworkConnected(context)) {

            // Encoding runs here, before subscribing, so it is not moved to the io thread.
            String source = encodeRequest(iasn1PreparedElement, applicationId, eventId, messageId, vin, uid, token);

            Observer observer = new Observer<MP_OTARequest>() {

                @Override
                public void onSubscribe(Disposable d) {
                    rxMpHttpCallBack.onStart();
                }

                @Override
                public void onNext(MP_OTARequest mp_otaRequest) {
                    if (mp_otaRequest == null) {
                        LogUtils.printHttpV21("http response  error! MP_OTARequest is null " + ",applicationId = " + applicationId);
                        rxMpHttpCallBack.onPreviousStepOfFailure(new Throwable("unKnow error")
                                , CODE_UNKNOW_ERROR, applicationId);
                        rxMpHttpCallBack.onFailed(new Throwable("unKnow error"), CODE_UNKNOW_ERROR);
                    } else if (mp_otaRequest.getDispatcherBody() == null) {
                        LogUtils.printHttpV21("http response  error! getDispatcherBody is null " + ",applicationId = " + applicationId);
                        rxMpHttpCallBack.onPreviousStepOfFailure(new Throwable("service response no DispatcherBody")
                                , CODE__SERVICE_RESPONSE_ERROR, applicationId);
                        rxMpHttpCallBack.onFailed(new Throwable("service response no DispatcherBody"),
                                CODE__SERVICE_RESPONSE_ERROR);
                    } else {

                        // Result 0 is the only outcome that reaches onResponse; every other code
                        // goes through both failure callbacks.
                        if (mp_otaRequest.getDispatcherBody().getResult() == 0) {
                            LogUtils.printHttpV21("onResponse " + ",applicationId = " + applicationId);
                            rxMpHttpCallBack.onResponse(mp_otaRequest);
                        } else if (mp_otaRequest.getDispatcherBody().getResult() == CODE_CLIENT_RESPONSE_ERROR) {
                            LogUtils.printHttpV21("客户端 发送请求失败 Code:" + mp_otaRequest.getDispatcherBody().getResult()
                                    + " ,applicationId = " + applicationId);
                            rxMpHttpCallBack.onPreviousStepOfFailure(new Throwable("")
                                    , mp_otaRequest.getDispatcherBody().getResult(), applicationId);
                            rxMpHttpCallBack.onFailed(new Throwable(""), mp_otaRequest.getDispatcherBody().getResult());

                        } else {
                            // Any other result, including 4 and server error codes, ends here. Its
                            // message is the body's errorMessage decoded as UTF-8, or "---" when
                            // that field is null or cannot be decoded.
                            String requestErrorMsg = "---";
                            if (mp_otaRequest.getDispatcherBody().getErrorMessage() != null) {
                                try {
                                    requestErrorMsg = new String(mp_otaRequest.getDispatcherBody().getErrorMessage(), "utf-8");
                                } catch (UnsupportedEncodingException e) {
                                    LogUtils.printHttpV21("requestErrorMsg UnsupportedEncodingException :" +
                                            e.getMessage() + " ,applicationId = " + applicationId);
                                }
                            }
                            LogUtils.printHttpV21("后台 返回错误信息:" + requestErrorMsg + " Code:" + mp_otaRequest.getDispatcherBody().getResult()
                                    + " ,applicationId = " + applicationId);
                            rxMpHttpCallBack.onPreviousStepOfFailure(new Throwable(requestErrorMsg),
                                    mp_otaRequest.getDispatcherBody().getResult(), applicationId);
                            rxMpHttpCallBack.onFailed(new Throwable(requestErrorMsg), mp_otaRequest.getDispatcherBody().getResult());
                        }

                    }
                }

                // No onComplete follows an error, so this handler calls onFinish itself to end the
                // request.
                @Override
                public void onError(Throwable e) {
                    rxMpHttpCallBack.onPreviousStepOfFailure(e, CODE_UNKNOW_ERROR, applicationId);
                    rxMpHttpCallBack.onFailed(e, CODE_UNKNOW_ERROR);
                    rxMpHttpCallBack.onFinish();
                }

                // Observable.just emits one item and then completes, so on success this runs right
                // after onNext's callbacks and gives each request a single onFinish.
                @Override
                public void onComplete() {
                    rxMpHttpCallBack.onFinish();
                }
            };


            // The map, which does the blocking send, runs on an io thread because of subscribeOn.
            // observeOn moves onNext, onError and onComplete to the main thread.
            Observable.just(source)
                    .map(string -> {
                        LogUtils.printHttpV21(applicationId + "，加密后 source:" + string);

                        MP_OTARequest result = null;
                        // Any exception from the send is logged and dropped. The stub below then
                        // makes it a CODE_CLIENT_RESPONSE_ERROR result instead of an onError.
                        try {
                            result = sendRequest(string);
                        } catch (Exception e) {
                            LogUtils.printHttpV21("Exception:" + e.getMessage());
                        }
                        if (result != null) {
                            return result;
                        } else {
                            // The stub has only a dispatcher body with that result, which is all
                            // onNext reads before choosing its branch.
                            MP_OTARequest mp_otaRequest = new MP_OTARequest();
                            MP_DispatcherBody mp_dispatcherBody = new MP_DispatcherBody();
                            mp_dispatcherBody.setResult(CODE_CLIENT_RESPONSE_ERROR);
                            mp_otaRequest.setDispatcherBody(mp_dispatcherBody);
                            return mp_otaRequest;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        } else {
            // Without a network nothing is encoded or sent and onStart is skipped. Both failure
            // callbacks receive CODE_NETWORK_OFF and the localized network-abnormal text.
            rxMpHttpCallBack.onPreviousStepOfFailure(new Throwable(
                            context.getString(R.string.network_abnormal)),
                    CODE_NETWORK_OFF, applicationId);

            rxMpHttpCallBack.onFailed(new Throwable(context.getString(R.string.network_abnormal)), CODE_NETWORK_OFF);
            rxMpHttpCallBack.onFinish();
        }
    }

    /**
     * Builds the v2.1 frame (protocol 0x21).
     */
    protected String encodeRequest(IASN1PreparedElement param, String applicationId, String eventId, String messageId,
                                   String vin, String uid, String token) {
        // A subclass can override this to build a different frame while enqueueHttp stays the
        // same.
        return MPRequestUtilV21.encodeRequestParams(param, applicationId, eventId, messageId, vin, uid, token);
    }

    /**
     * Posts to Config.BASE_URL_2_1.
     */
    protected MP_OTARequest sendRequest(String source) throws IOException {
        // Blocking call; enqueueHttp only calls it from the io thread inside the map step.
        return MPRequestUtilV21.sendRequest(source);
    }


    /**
     * Negative codes are produced on the client. The switches in RxMpHttpCallBackImlV12.onFailed
     * and MpRequestUtil1_2.processError match these values, and sendRequest uses -208 as a
     * literal, so changing a value means changing those places too.
     */
    public static final int CODE_NETWORK_OFF = -201;
    /**
     * Used for a null response, for a missing dispatcher body and for any error that reaches
     * onError.
     */
    public static final int CODE_UNKNOW_ERROR = -203;
    public static final int CODE__SERVICE_RESPONSE_ERROR = -202;
    public static final int CODE_CLIENT_RESPONSE_ERROR = -204;
    public static final int CODE_TBOX_FAILLY = -205;
    public static final int CODE_CANNOT_FIND_USER = -206;
    public static final int CODE_CANNOT_FIND_CAR = -207;
    public static final int CODE_SERVICE_IS_NOT_AVAIBALE = -208;

}
