/*
 * Sends encoded requests to the gateway and reports the outcome through RxMpHttpCallBack. init
 * must run once before getInstance, which throws otherwise. The three-argument enqueueHttp finds
 * uid, token and vin, either in the static values from setParmsInfo or in the LitePal login and
 * vehicle tables. The private enqueueHttp checks the network, then encodes and sends on the IO
 * scheduler and delivers on the main thread. Every failure calls onPreviousStepOfFailure and then
 * onFailly, and onFinish closes every path.
 */
package com.obnonex.cmp.rxmphttp;

import android.content.Context;
import android.text.TextUtils;

import com.obnonex.cmp.common.NetworkConnectStatus;
import com.obnonex.cmp.database.DBEntity.UserLoginDb;
import com.obnonex.cmp.database.DBEntity.VehicleDb;
import com.obnonex.roewe.R;
import com.obnonex.roewe.util.JsonUtil;
import com.obnonex.roewe.v1.config.Config;
import com.obnonex.roewe.v1.mputil.MPRequestUtilV11;
import com.obnonex.roewe.v1.utils.CommonUtils;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_DispatcherBody;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;

import org.litepal.crud.DataSupport;

public class RxMPHttpFactory {

    private final String TAG = getClass().getSimpleName();

    /**
     * The single instance. It is created only by the first init call; later init calls keep the
     * first context.
     */
    private static RxMPHttpFactory rxMPHttpUtils;
    private Context context;

    private RxMPHttpFactory(Context context) {
        this.context = context;
    }

    /**
     * 请务必在Application 中调用
     */
    public static void init(Context context) {
        // Double-checked creation under the class lock, so two threads calling init together still
        // build only one instance.
        if (rxMPHttpUtils == null) {
            synchronized (RxMPHttpFactory.class) {
                if (rxMPHttpUtils == null) {
                    rxMPHttpUtils = new RxMPHttpFactory(context);
                }
            }
        }

    }


    /**
     * No lazy creation happens here: without an earlier init this always throws instead of
     * returning null.
     */
    public static RxMPHttpFactory getInstance() {
        if (rxMPHttpUtils == null) {
            throw new NullPointerException("RxMPHttpFactory does not initialize,you should call init method in Application");
        } else {
            return rxMPHttpUtils;
        }

    }

    /**
     * Uses MPRequestUtilV11.encodeRequest, because is514 is false here.
     */
    public <T> void enqueueHttp(IASN1PreparedElement iasn1PreparedElement, String applicationId, String uid, String vin, Long eventId,
                                String token, String url, RxMpHttpCallBack rxMpHttpCallBack) {
        enqueueHttp(iasn1PreparedElement, applicationId, uid, vin, eventId, token, url, false, rxMpHttpCallBack);
    }

    /**
     * Same as enqueueHttp, with the body built by MPRequestUtilV11.encodeRequest514
     * (application data protocol version 0x202), as the add-vehicle calls need.
     */
    public <T> void enqueueHttp514(IASN1PreparedElement iasn1PreparedElement, String applicationId, String uid, String vin, Long eventId,
                                   String token, String url, RxMpHttpCallBack rxMpHttpCallBack) {
        enqueueHttp(iasn1PreparedElement, applicationId, uid, vin, eventId, token, url, true, rxMpHttpCallBack);
    }

    /**
     * Core of both public variants. is514 only chooses the encoder; sending, result mapping and
     * callbacks are the same for both.
     */
    private void enqueueHttp(IASN1PreparedElement iasn1PreparedElement, String applicationId, String uid, String vin, Long eventId,
                             String token, String url, boolean is514, RxMpHttpCallBack rxMpHttpCallBack) {

        // Logged before the network check, so calls made while offline still leave a log line.
        LogUtils.printHttp("RxMPHttpFactory 请求的参数 \n" +
                "RxMPHttpFactory:IASN1PreparedElement = " + JsonUtil.toString(iasn1PreparedElement) +
                " ,applicationId = " + applicationId +
                " \nuid =" + uid +
                " ,vin = " + vin +
                " \neventId = " + eventId +
                " \nurl = " + url);

        // When offline nothing is encoded or sent, and the three failure callbacks run at once on
        // the calling thread.
        if (NetworkConnectStatus.isNetworkConnected(context)) {

            Observer observer = new Observer<MP_OTARequest>() {

                @Override
                public void onSubscribe(Disposable d) {
                    // onStart runs at subscription, before the encode-and-send work starts.
                    rxMpHttpCallBack.onStart();
                }

                @Override
                public void onNext(MP_OTARequest mp_otaRequest) {
                    // A null answer is reported with the client code -203 and the generic message
                    // "unKnow error".
                    if (mp_otaRequest == null) {
                        LogUtils.printHttp("http response  error! MP_OTARequest is null " + ",applicationId = " + applicationId);
                        rxMpHttpCallBack.onPreviousStepOfFailure(new Throwable("unKnow error")
                                , CODE_UNKNOW_ERROR, applicationId);
                        rxMpHttpCallBack.onFailly(new Throwable("unKnow error"), CODE_UNKNOW_ERROR);
                    } else if (mp_otaRequest.getDispatcherBody() == null) {
                        // An answer without a dispatcher body is reported as -202, a bad answer
                        // from the service.
                        LogUtils.printHttp("http response  error! getDispatcherBody is null " + ",applicationId = " + applicationId);
                        rxMpHttpCallBack.onPreviousStepOfFailure(new Throwable("service response no DispatcherBody")
                                , CODE__SERVICE_RESPONSE_ERROR, applicationId);
                        rxMpHttpCallBack.onFailly(new Throwable("service response no DispatcherBody"),
                                CODE__SERVICE_RESPONSE_ERROR);
                    } else {

                        // Result 0 is the only success. The whole MP_OTARequest goes to
                        // onResponse, so callers read their payload from it.
                        if (mp_otaRequest.getDispatcherBody().getResult() == 0) {
                            LogUtils.printHttp("onResponse " + ",applicationId = " + applicationId);
                            rxMpHttpCallBack.onResponse(mp_otaRequest);
                        } else if (mp_otaRequest.getDispatcherBody().getResult() == CODE_CLIENT_RESPONSE_ERROR) {
                            // -204 reaches this branch through the placeholder body built in map
                            // when sending fails. The Throwable is passed with an empty message.
                            LogUtils.printHttp("客户端 发送请求失败 Code:" + mp_otaRequest.getDispatcherBody().getResult()
                                    + " ,applicationId = " + applicationId);
                            rxMpHttpCallBack.onPreviousStepOfFailure(new Throwable("")
                                    , mp_otaRequest.getDispatcherBody().getResult(), applicationId);
                            rxMpHttpCallBack.onFailly(new Throwable(""), mp_otaRequest.getDispatcherBody().getResult());

                        } else {
                            // Any other result code is passed on unchanged. The message is the
                            // body's errorMessage bytes read as UTF-8, and stays "---" when those
                            // bytes are absent or cannot be decoded. For example, result 5 with
                            // message bytes "busy" gives Throwable("busy") and code 5.
                            String requestErrorMsg = "---";
                            if (mp_otaRequest.getDispatcherBody().getErrorMessage() != null) {
                                try {
                                    requestErrorMsg = new String(mp_otaRequest.getDispatcherBody().getErrorMessage(), "utf-8");
                                } catch (UnsupportedEncodingException e) {
                                    LogUtils.printHttp("requestErrorMsg UnsupportedEncodingException :" +
                                            e.getMessage() + " ,applicationId = " + applicationId);
                                }
                            }
                            LogUtils.printHttp("后台 返回错误信息:" + requestErrorMsg + " Code:" + mp_otaRequest.getDispatcherBody().getResult()
                                    + " ,applicationId = " + applicationId);
                            rxMpHttpCallBack.onPreviousStepOfFailure(new Throwable(requestErrorMsg),
                                    mp_otaRequest.getDispatcherBody().getResult(), applicationId);
                            rxMpHttpCallBack.onFailly(new Throwable(requestErrorMsg), mp_otaRequest.getDispatcherBody().getResult());
                        }

                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Only errors thrown in the stream end up here, such as an encoder that
                    // throws, and they are always reported as -203. onFinish is called directly
                    // because onComplete does not follow an error.
                    rxMpHttpCallBack.onPreviousStepOfFailure(e, CODE_UNKNOW_ERROR, applicationId);
                    rxMpHttpCallBack.onFailly(e, CODE_UNKNOW_ERROR);
                    rxMpHttpCallBack.onFinish();
                }

                @Override
                public void onComplete() {
                    // Follows onNext in every branch, so both success and the failure branches
                    // inside onNext end with onFinish here.
                    rxMpHttpCallBack.onFinish();
                }
            };


            // Encoding runs on the IO scheduler too, so a request that cannot be encoded (e.g. no
            // uid after a logout) reaches onError like a failed send.
            Observable.fromCallable(() -> is514
                    ? MPRequestUtilV11.encodeRequest514(iasn1PreparedElement, applicationId, uid, vin, eventId, token)
                    : MPRequestUtilV11.encodeRequest(iasn1PreparedElement, applicationId, uid, vin, eventId, token))
                    .map(string -> {
                        // The encoded request is logged before it is sent.
                        LogUtils.printHttp(applicationId + "，加密后 source:" + string);

                        MP_OTARequest result = null;
                        try {
                            // Send failures are caught here rather than passed to onError, so a
                            // failed or empty send always becomes the -204 placeholder below and
                            // never the -203 path.
                            result = MPRequestUtilV11.sendRequest(string, url);
                        } catch (Exception e) {
                            LogUtils.printHttp("Exception:" + e.getMessage());
                        }
                        if (result != null) {
                            return result;
                        } else {
                            // A placeholder answer whose dispatcher body carries only result -204
                            // lets onNext handle a failed send like a client-side error.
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
            // The offline failure uses code -201, with the text of the network_abnormal string
            // resource as its message.
            rxMpHttpCallBack.onPreviousStepOfFailure(new Throwable(
                            context.getString(R.string.network_abnormal)),
                    CODE_NETWORK_OFF, applicationId);

            rxMpHttpCallBack.onFailly(new Throwable(context.getString(R.string.network_abnormal)), CODE_NETWORK_OFF);
            rxMpHttpCallBack.onFinish();
        }
    }

    /**
     * uid, token and vin set by setParmsInfo (the watch, which has no login table); null after
     * resetParms.
     */
    private static String parmsUid;
    private static String parmsToken;
    private static String parmsVin;

    public static void setParmsInfo(String uid, String token, String vin) {
        parmsUid = uid;
        parmsToken = token;
        parmsVin = vin;
    }

    public static void resetParms() {
        parmsUid = null;
        parmsToken = null;
        parmsVin = null;
    }

    /**
     * With setParmsInfo values, sends those. Otherwise takes uid and token from the first login row and vin from the current vehicle, and sends
     * eventId 0 to Config.BASE_URL. A vehicle with an empty vin code is still sent, with vin "".
     * No login row gives -206 and no vehicle gives -207; each ends with onFinish.
     */
    public <T> void enqueueHttp(IASN1PreparedElement iasn1PreparedElement, String applicationId, RxMpHttpCallBack rxMpHttpCallBack) {
        // Only parmsUid decides this path. parmsToken and parmsVin are sent as they are, even when
        // null, with eventId 0 and Config.BASE_URL.
        if (parmsUid != null) {
            enqueueHttp(iasn1PreparedElement, applicationId, parmsUid, parmsVin, 0l, parmsToken,
                    Config.BASE_URL, rxMpHttpCallBack);
            return;
        }

        // Takes whichever login row LitePal returns first, so with several rows the choice is not
        // tied to the current vehicle.
        UserLoginDb userLoginDb = DataSupport.findFirst(UserLoginDb.class);
        VehicleDb defaultVehicle = CommonUtils.getCurrentVehicle();
        String vin = "";
        // An empty vin becomes "", so vin is never null when it is passed on from this branch.
        if (defaultVehicle != null && !TextUtils.isEmpty(defaultVehicle.getVinCode())) {
            vin = defaultVehicle.getVinCode();
        }
        // The user is checked before the vehicle, so when both are missing only -206 is reported.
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
                // A logged-in user without a current vehicle gets -207, and no request is made.
                rxMpHttpCallBack.onPreviousStepOfFailure(new Throwable("Can't get User Car Message"), CODE_CANNOT_FIND_CAR, applicationId);
                rxMpHttpCallBack.onFailly(new Throwable("Can't get User Car Message"), CODE_CANNOT_FIND_CAR);
                rxMpHttpCallBack.onFinish();
            }

        } else {
            // Without a login row, -206 is reported synchronously, followed by onFinish.
            rxMpHttpCallBack.onPreviousStepOfFailure(new Throwable("Cant't get User Message"), CODE_CANNOT_FIND_USER, applicationId);
            rxMpHttpCallBack.onFailly(new Throwable("Cant't get User Message"), CODE_CANNOT_FIND_USER);
            rxMpHttpCallBack.onFinish();
        }

    }


    /**
     * Negative codes are produced on the client. The switch in RxMpHttpCallBackIml.onFailly matches these values, and sendRequest uses -208 as a
     * literal, so changing a value means changing those places too.
     */
    public static final int CODE_NETWORK_OFF = -201;
    /**
     * Used for null answers and for any error reaching onError.
     */
    public static final int CODE_UNKNOW_ERROR = -203;
    public static final int CODE__SERVICE_RESPONSE_ERROR = -202;
    /**
     * Besides being reported, this value is written into the placeholder body of a failed send,
     * and onNext then recognises that body by this value.
     */
    public static final int CODE_CLIENT_RESPONSE_ERROR = -204;
    public static final int CODE_TBOX_FAILLY = -205;
    public static final int CODE_CANNOT_FIND_USER = -206;
    public static final int CODE_CANNOT_FIND_CAR = -207;
    public static final int CODE_SERVICE_IS_NOT_AVAIBALE = -208;

}
