/*
 * Runs MP v1.2 requests asynchronously and reports their outcome through an RxMpHttpCallBackV12.
 * init must run once to create the singleton, whose Context is used for the connectivity check and
 * error strings. enqueueHttp encodes the request on the caller's thread, sends it on an IO thread
 * and delivers the parsed response on the main thread to an Observer. That Observer sorts each
 * response by its dispatcher body result into onResponse or a failure pair
 * (onPreviousStepOfFailure, then onFailly). The shorter overload takes uid, token and VIN from
 * local storage, and the negative CODE_ constants mark failures detected on the client.
 */
package com.obnonex.cmp.rxmphttpv1_2;

import android.content.Context;
import android.text.TextUtils;

import com.obnonex.cmp.common.NetworkConnectStatus;
import com.obnonex.cmp.database.DBEntity.UserLoginDb;
import com.obnonex.cmp.database.DBEntity.VehicleDb;
import com.obnonex.roewe.R;
import com.obnonex.roewe.util.JsonUtil;
import com.obnonex.roewe.v1.config.Config;
import com.obnonex.roewe.v1.mputil.MPRequestUtilV12;
import com.obnonex.roewe.v1.utils.CommonUtils;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.dispatcher.MP_DispatcherBody;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.dispatcher.MP_OTARequest;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;

import org.litepal.crud.DataSupport;

public class RxMPHttpFactoryV12 {

    private final String TAG = getClass().getSimpleName();

    /**
     * The single shared instance, created by init and returned by getInstance.
     */
    private static RxMPHttpFactoryV12 rxMPHttpUtils;
    private Context context;

    private RxMPHttpFactoryV12(Context context) {
        this.context = context;
    }

    /**
     * 请务必在Application 中调用
     */
    public static void init(Context context) {
        // Double-checked creation: only the first call builds the instance, so the Context passed
        // to any later call is ignored.
        if (rxMPHttpUtils == null) {
            synchronized (RxMPHttpFactoryV12.class) {
                if (rxMPHttpUtils == null) {
                    rxMPHttpUtils = new RxMPHttpFactoryV12(context);
                }
            }
        }

    }


    /**
     * Throws NullPointerException until init has been called.
     */
    public static RxMPHttpFactoryV12 getInstance() {
        if (rxMPHttpUtils == null) {
            throw new NullPointerException("RxMPHttpFactory does not initialize,you should call init method in Application");
        } else {
            return rxMPHttpUtils;
        }

    }

    /**
     * eventId may be null; url is only logged and passed to MPRequestUtilV12.sendRequest, and the
     * token is not included in the log.
     */
    public <T> void enqueueHttp(IASN1PreparedElement iasn1PreparedElement, String applicationId, String uid, String vin, Long eventId,
                                String token, String url, RxMpHttpCallBackV12 rxMpHttpCallBack) {

        LogUtils.printHttpV12("RxMPHttpFactory 请求的参数 \n" +
                "RxMPHttpFactory:IASN1PreparedElement = " + JsonUtil.toString(iasn1PreparedElement) +
                " ,applicationId = " + applicationId +
                " \nuid =" + uid +
                " ,vin = " + vin +
                " \neventId = " + eventId +
                " \nurl = " + url);

        // When offline, the callback receives CODE_NETWORK_OFF synchronously on the caller's
        // thread and onStart is never called.
        if (NetworkConnectStatus.isNetworkConnected(context)) {

            String source = MPRequestUtilV12.encodeRequest(iasn1PreparedElement, applicationId,
                    uid, vin, eventId, token);

            Observer observer = new Observer<MP_OTARequest>() {

                @Override
                public void onSubscribe(Disposable d) {
                    // Fires when subscribe is called, before the request runs on the IO thread.
                    rxMpHttpCallBack.onStart();
                }

                @Override
                public void onNext(MP_OTARequest mp_otaRequest) {
                    if (mp_otaRequest == null) {
                        LogUtils.printHttpV12("http response  error! MP_OTARequest is null " + ",applicationId = " + applicationId);
                        rxMpHttpCallBack.onPreviousStepOfFailure(new Throwable("unKnow error")
                                , CODE_UNKNOW_ERROR, applicationId);
                        rxMpHttpCallBack.onFailly(new Throwable("unKnow error"), CODE_UNKNOW_ERROR);
                    } else if (mp_otaRequest.getDispatcherBody() == null) {
                        LogUtils.printHttpV12("http response  error! getDispatcherBody is null " + ",applicationId = " + applicationId);
                        rxMpHttpCallBack.onPreviousStepOfFailure(new Throwable("service response no DispatcherBody")
                                , CODE__SERVICE_RESPONSE_ERROR, applicationId);
                        rxMpHttpCallBack.onFailly(new Throwable("service response no DispatcherBody"),
                                CODE__SERVICE_RESPONSE_ERROR);
                    } else {

                        // Result 0 means success; -204 marks a client-side send failure from the
                        // map step below; any other value, such as -208 or a server code, is
                        // reported with the server's error message.
                        if (mp_otaRequest.getDispatcherBody().getResult() == 0) {
                            LogUtils.printHttpV12("onResponse " + ",applicationId = " + applicationId);
                            rxMpHttpCallBack.onResponse(mp_otaRequest);
                        } else if (mp_otaRequest.getDispatcherBody().getResult() == CODE_CLIENT_RESPONSE_ERROR) {
                            LogUtils.printHttpV12("客户端 发送请求失败 Code:" + mp_otaRequest.getDispatcherBody().getResult()
                                    + " ,applicationId = " + applicationId);
                            rxMpHttpCallBack.onPreviousStepOfFailure(new Throwable("")
                                    , mp_otaRequest.getDispatcherBody().getResult(), applicationId);
                            // Both failure callbacks get separate Throwables with the same
                            // message, always onPreviousStepOfFailure first, then onFailly.
                            rxMpHttpCallBack.onFailly(new Throwable(""), mp_otaRequest.getDispatcherBody().getResult());

                        } else {
                            // "---" stays as the message when the server sent none or its bytes
                            // could not be decoded as UTF-8.
                            String requestErrorMsg = "---";
                            if (mp_otaRequest.getDispatcherBody().getErrorMessage() != null) {
                                try {
                                    requestErrorMsg = new String(mp_otaRequest.getDispatcherBody().getErrorMessage(), "utf-8");
                                } catch (UnsupportedEncodingException e) {
                                    LogUtils.printHttpV12("requestErrorMsg UnsupportedEncodingException :" +
                                            e.getMessage() + " ,applicationId = " + applicationId);
                                }
                            }
                            LogUtils.printHttpV12("后台 返回错误信息:" + requestErrorMsg + " Code:" + mp_otaRequest.getDispatcherBody().getResult()
                                    + " ,applicationId = " + applicationId);
                            rxMpHttpCallBack.onPreviousStepOfFailure(new Throwable(requestErrorMsg),
                                    mp_otaRequest.getDispatcherBody().getResult(), applicationId);
                            rxMpHttpCallBack.onFailly(new Throwable(requestErrorMsg), mp_otaRequest.getDispatcherBody().getResult());
                        }

                    }
                }

                // Reached only for errors that escape the map step; onFinish still follows the
                // failure pair.
                @Override
                public void onError(Throwable e) {
                    rxMpHttpCallBack.onPreviousStepOfFailure(e, CODE_UNKNOW_ERROR, applicationId);
                    rxMpHttpCallBack.onFailly(e, CODE_UNKNOW_ERROR);
                    rxMpHttpCallBack.onFinish();
                }

                // Observable.just emits one item and then completes, so onFinish runs after onNext
                // on both success and classified failures.
                @Override
                public void onComplete() {
                    rxMpHttpCallBack.onFinish();
                }
            };


            // The map step makes the blocking HTTP call; encodeRequest has already run on the
            // caller's thread.
            Observable.just(source)
                    .map(string -> {
                        LogUtils.printHttpV12(applicationId + "，加密后 source:" + string);

                        MP_OTARequest result = null;
                        // Exceptions from sendRequest are logged and replaced by a synthetic
                        // response with result -204, so they reach onNext as a classified failure
                        // instead of onError.
                        try {
                            result = MPRequestUtilV12.sendRequest(string, url);
                        } catch (Exception e) {
                            LogUtils.printHttpV12("Exception:" + e.getMessage());
                        }
                        if (result != null) {
                            return result;
                        } else {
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
            rxMpHttpCallBack.onPreviousStepOfFailure(new Throwable(
                            context.getString(R.string.network_abnormal)),
                    CODE_NETWORK_OFF, applicationId);

            rxMpHttpCallBack.onFailly(new Throwable(context.getString(R.string.network_abnormal)), CODE_NETWORK_OFF);
            rxMpHttpCallBack.onFinish();
        }
    }

    /**
     * Fills uid and token from the first stored login and the VIN from the current vehicle, with
     * event ID 0 and Config.BASE_URL. With no login it fails with CODE_CANNOT_FIND_USER (-206);
     * with a login but no vehicle, CODE_CANNOT_FIND_CAR (-207). A vehicle with an empty VIN is
     * still sent, with VIN "".
     */
    public <T> void enqueueHttp(IASN1PreparedElement iasn1PreparedElement, String applicationId, RxMpHttpCallBackV12 rxMpHttpCallBack) {

        UserLoginDb userLoginDb = DataSupport.findFirst(UserLoginDb.class);
        VehicleDb defaultVehicle = CommonUtils.getCurrentVehicle();
        String vin = "";
        if (defaultVehicle != null && !TextUtils.isEmpty(defaultVehicle.getVinCode())) {
            vin = defaultVehicle.getVinCode();
        }
        if (userLoginDb != null) {
            if (defaultVehicle != null) {
                enqueueHttp(iasn1PreparedElement,
                        applicationId,
                        userLoginDb.getUid(),
                        vin,
                        0l,
                        userLoginDb.getToken(),
                        Config.BASE_URL,
                        rxMpHttpCallBack);
            } else {
                rxMpHttpCallBack.onPreviousStepOfFailure(new Throwable("Can't get User Car Message"), CODE_CANNOT_FIND_CAR, applicationId);
                rxMpHttpCallBack.onFailly(new Throwable("Can't get User Car Message"), CODE_CANNOT_FIND_CAR);
                rxMpHttpCallBack.onFinish();
            }

        } else {
            rxMpHttpCallBack.onPreviousStepOfFailure(new Throwable("Cant't get User Message"), CODE_CANNOT_FIND_USER, applicationId);
            rxMpHttpCallBack.onFailly(new Throwable("Cant't get User Message"), CODE_CANNOT_FIND_USER);
            rxMpHttpCallBack.onFinish();
        }

    }


    /**
     * Negative codes are produced on the client. The switches in RxMpHttpCallBackImlV12.onFailly
     * and MpRequestUtil1_2.processError match these values; processError writes them as numbers,
     * so changing a value means changing it there too.
     */
    public static final int CODE_NETWORK_OFF = -201;
    public static final int CODE_UNKNOW_ERROR = -203;
    public static final int CODE__SERVICE_RESPONSE_ERROR = -202;
    public static final int CODE_CLIENT_RESPONSE_ERROR = -204;
    /**
     * Used by RxMpHttpCallBackImlV12.onResponse when a payload decodes to null; onFailly has no
     * case for it, so it falls to the default and toasts the throwable's message.
     */
    public static final int CODE_TBOX_FAILLY = -205;
    public static final int CODE_CANNOT_FIND_USER = -206;
    public static final int CODE_CANNOT_FIND_CAR = -207;
    /**
     * Set by MpRequestUtil1_2.sendRequest when the HTTP status is not 200.
     */
    public static final int CODE_SERVICE_IS_NOT_AVAIBALE = -208;

}
