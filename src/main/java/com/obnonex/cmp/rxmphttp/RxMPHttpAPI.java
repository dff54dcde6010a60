/*
 * Builds and sends this app's backend requests, each a call that returns at once with results
 * delivered through a callback. Most instance methods fill a request entity, choose a service code
 * string, and pass it to RxMPHttpFactory with a uid, a vin, an optional Long, a token and
 * Config.BASE_URL. The static methods use the factory's three-argument overload and pass only the
 * entity, the code and the callback. The uid, vin and token come from the loginDb and vehicleDb
 * rows that an instance captures when it is constructed, so setParmsInfo must run before
 * construction to take effect. The feature list instead goes through RxHttpFactory as a plain GET.
 */
package com.obnonex.cmp.rxmphttp;

import android.text.TextUtils;

import com.google.firebase.iid.FirebaseInstanceId;
import com.rg.function.utils.Verifier;
import com.obnonex.cmp.database.DBEntity.UserLoginDb;
import com.obnonex.cmp.database.DBEntity.VehicleDb;
import com.obnonex.cmp.bean.FeatureListResponse;
import com.obnonex.cmp.common.SHA256Util;
import com.obnonex.cmp.rxhttpv2.RxHttpFactory;
import com.obnonex.roewe.v1.config.Config;
import com.obnonex.roewe.v1.utils.AppUtils;
import com.obnonex.roewe.v1.utils.SPUtils;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.alarm.AlarmSwitchReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.feedback.v2_0.MPUserFeedBackReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.MPUserInfoUpdateReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_0.MPFastRegisterReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_0.MPVerificationReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_0.OperationType;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_0.UpdatePasswordReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_1.MP_UserLoggingInReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_2.MPUserPhotoUpdateReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_2.MPVehicleInfoUpdateReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.message.AbortSendMessageReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.message.v2_0.NotificationListReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.message.v2_0.SetNotificationCountReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.outplan.OutingPlanBatchReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.outplan.OutingPlanDeleteReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.outplan.OutingPlanDeliveryReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0.AddToFavoritePOIReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0.DeleteFavoritePOIReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0.FavoritePOIQueryReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0.POISendToCarReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0.UpdatePOIStickReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_1.GetDealerInfoReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_1.GetRoadAssistanceInfoReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.software.APPUpgradeInfoReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.vehicle.SetPinCodeReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.vehicle.v2_0.AddPersonalVehicleReq514;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.vehicle.v2_0.PINVerificationReq;

import java.util.HashMap;

import org.litepal.crud.DataSupport;

/**
 * 封装rxMPHttp的接口
 */
public class RxMPHttpAPI {
    /**
     * Page addresses built once, when the class loads, from Config.BASE_URL_H5, so a change to
     * that value afterwards does not reach them. The three constants that follow repeat these
     * pages under the pages2 path.
     */
    public static final String SERVICE_AGREEMENT = Config.BASE_URL_H5 + "/TAP.Web/pages/agreement.html";
    public static final String ABOUT_MG = Config.BASE_URL_H5 + "/TAP.Web/pages/about.html";
    public static final String PRIVACY_POLICY = Config.BASE_URL_H5 + "/TAP.Web/pages/policy.html";
    public static final String SERVICE_AGREEMENT2 = Config.BASE_URL_H5 + "/TAP.Web/pages2/agreement.html";
    public static final String ABOUT_MG2 = Config.BASE_URL_H5 + "/TAP.Web/pages2/about.html";
    public static final String PRIVACY_POLICY2 = Config.BASE_URL_H5 + "/TAP.Web/pages2/policy.html";


    /**
     * Sent, converted to bytes, as the user name in both add-vehicle requests; nothing in the
     * class changes it.
     */
    private String username = "MG user";
    /**
     * Instance initializers run at construction, so each instance keeps the row it saw then. If
     * setParmsInfo ran first, that row is used; otherwise LitePal's first stored UserLoginDb is
     * used, and it is null on an empty table. Many methods below call loginDb.getUid() with no
     * null check, so they need a login row.
     */
    private UserLoginDb loginDb = parmsLoginDb != null ? parmsLoginDb : DataSupport.findFirst(UserLoginDb.class);
    /**
     * Same rule as loginDb: the static vin-only row set by setParmsInfo wins, and otherwise the
     * first stored VehicleDb is used. It may be null when no vehicle is stored.
     */
    private VehicleDb vehicleDb = parmsVehicleDb != null ? parmsVehicleDb : DataSupport.findFirst(VehicleDb.class);

    /**
     * Rows built by setParmsInfo (the watch, which has no login table); instances made while they
     * are set use them in place of the stored rows. resetParms clears them.
     */
    private static UserLoginDb parmsLoginDb;
    /**
     * Static and shared by every later instance. The field initializers above can read these even
     * though they are declared later, because static fields are set when the class loads, before
     * any instance exists.
     */
    private static VehicleDb parmsVehicleDb;

    /**
     * Creates fresh in-memory rows and does not save them to the database. Only instances created
     * after this call pick them up; instances that already exist keep their own rows.
     */
    public static void setParmsInfo(String uid, String token, String vin) {
        parmsLoginDb = new UserLoginDb();
        parmsLoginDb.setUid(uid);
        parmsLoginDb.setToken(token);
        parmsVehicleDb = new VehicleDb();
        parmsVehicleDb.setVinCode(vin);
    }

    /**
     * After this, new instances go back to reading the stored LitePal rows. Instances that already
     * exist keep whatever they captured.
     */
    public static void resetParms() {
        parmsLoginDb = null;
        parmsVehicleDb = null;
    }

    /**
     * Feature list of the current vehicle (JSON gateway, vin sent as its SHA-256 hash). The entity
     * is always FeatureListResponse, whatever the callback's getEntityClass returns. Without a vin
     * nothing is sent and no callback runs.
     */
    public void enqueueGetFeatureList(final IRxHttpCallBack<FeatureListResponse> callBack) {
        // Returns before onStart, so a caller waiting on onFinish gets no signal when there is no
        // vin.
        if (vehicleDb == null || TextUtils.isEmpty(vehicleDb.getVinCode())) return;
        // Starts from the factory's default header map and adds the user id and login token only
        // when a login row exists. Without one the request goes out with the default headers only.
        HashMap headers = RxHttpFactory.headersParams();
        if (loginDb != null) {
            headers.put("APP-USER-ID", loginDb.getUid());
            headers.put("APP-LOGIN-TOKEN", loginDb.getToken());
        }
        // Only the SHA-256 hex string of the vin goes in the query, never the raw vin.
        String url = Config.HOST_URL + "api.app/v1/" + Config.VEHICLE_FEATURE_LIST + "?vin="
                + SHA256Util.getSHA256StrJava(vehicleDb.getVinCode());
        // The builder is given a null uid when there is no login row, which matches the headers
        // being left off above.
        RxHttpFactory.getBuilderInstance().setUid(loginDb == null ? null : loginDb.getUid()).setUrl(url)
                .setCallBack(new IRxHttpCallBack<FeatureListResponse>() {
                    @Override
                    public void onResponse(FeatureListResponse data) {
                        callBack.onResponse(data);
                    }

                    @Override
                    public void Failure(Throwable errorMsg, int code) {
                        callBack.Failure(errorMsg, code);
                    }

                    @Override
                    public void onPreviousStepOfFailure(Throwable errorMsg, int code, String applicationCode) {
                        callBack.onPreviousStepOfFailure(errorMsg, code, applicationCode);
                        // Forwards the earlier-step failure and then also calls Failure, so the
                        // caller's Failure runs for both kinds of error. Code that handles both
                        // callbacks will see two calls for one failed request.
                        callBack.Failure(errorMsg, code);
                    }

                    @Override
                    public void onFinish() {
                        callBack.onFinish();
                    }

                    @Override
                    public void onStart() {
                        callBack.onStart();
                    }

                    @Override
                    public Class<FeatureListResponse> getEntityClass() {
                        return FeatureListResponse.class;
                    }
                })
                .setHeaders(headers).setRequestType(RxHttpFactory.REQUEST_GET).build().enqueueHttp(false);
    }

    /**
     * 登录 501
     *
     * @param phone
     * @param callBack
     */
    public <T> void enqueueLogin(String phone, String psw, RxMpHttpCallBack callBack) {
        // The 501 login request carries the password and the Firebase device token. No token or
        // vin is sent, and the uid comes from the phone number through AppUtils.getUid.
        MP_UserLoggingInReq req = new MP_UserLoggingInReq();
        req.setPassword(psw);
        req.setDeviceId(FirebaseInstanceId.getInstance().getToken());
        RxMPHttpFactory.getInstance().enqueueHttp(req, "501",
                AppUtils.getUid(phone), null, null, null, Config.BASE_URL, callBack);
    }

    /**
     * 获取未读消息列表 536
     *
     * @param callBack
     */
    public <T> void enqueueMyFirebaseNotificationList(RxMpHttpCallBack callBack) {
        NotificationListReq req = new NotificationListReq();
        // Sends the current Firebase registration token so the server can match notifications to
        // this device.
        req.setDeviceId(FirebaseInstanceId.getInstance().getToken());
        // Mixes sources: the uid and token come from the SPUtils keys "key_uid" and "token", while
        // the vin comes from vehicleDb, so this call needs a captured vehicle row. The Long slot
        // gets 0L here, whereas most vehicle calls pass 1L.
        RxMPHttpFactory.getInstance().enqueueHttp(req, "536", SPUtils.getInstance().getString("key_uid"),
                vehicleDb.getVinCode(), 0L, SPUtils.getInstance().getString("token"), Config.BASE_URL, callBack);

    }

    /**
     * 将消息设置为已读状态 535
     *
     * @param req
     * @param callBack
     */
    public <T> void enqueueSetNotificationCount(SetNotificationCountReq req, RxMpHttpCallBack callBack) {
        // Like the list call it reads the uid and token from SPUtils, not from loginDb, but it
        // sends no vin and no Long value.
        RxMPHttpFactory.getInstance().enqueueHttp(req, "535", SPUtils.getInstance().getString("key_uid"),
                null, null, SPUtils.getInstance().getString("token"), Config.BASE_URL, callBack);

    }

    /**
     * 5D6
     *
     * @param callBack
     */
    public <T> void enqueueNumber(RxMpHttpCallBack callBack) {
        // Sends no entity and no identity at all, only the service code "5D6" and the base URL.
        RxMPHttpFactory.getInstance().enqueueHttp(null, "5D6",
                null, null, null, null, Config.BASE_URL, callBack);
    }


    /**
     * 登出 50L
     *
     * @param callBack
     */
    public <T> void enqueueLogout(RxMpHttpCallBack callBack) {
        // Reads the uid and token from SPUtils like the notification calls. It does not clear any
        // stored login itself.
        RxMPHttpFactory.getInstance().enqueueHttp(null, "50L",
                SPUtils.getInstance().getString("key_uid"), null, null, SPUtils.getInstance().getString("token"), Config.BASE_URL, callBack);
    }

    /**
     * 获取验证码 502
     *
     * @param phone
     * @param vinNo
     * @param type     操作类型
     * @param callBack
     */
    /*pin 与 addVehicle 使用登录用户的uid并带上vin，其它使用手机号生成的uid*/
    public <T> void enqueueVerification(String phone, String vinNo, String type, RxMpHttpCallBack callBack) {
        // Prefixes the phone number with fixed digits to form the sim info. The same prefix is
        // built in enqueueRegister and enqueueForgetPassword, so keep all three in step.
        String simInfo = "0091" + "00000" + phone;
        OperationType operationType = new OperationType();
        // type must exactly match the name of an OperationType.EnumType constant, or valueOf
        // throws IllegalArgumentException before anything is sent. The same string then picks the
        // branch below.
        operationType.setValue(OperationType.EnumType.valueOf(type));
        MPVerificationReq req = new MPVerificationReq();
        req.setSimInfo(simInfo);
        req.setOperationType(operationType);
        // For "pin" or "addVehicle" the vin goes in the entity, and the logged-in uid and token
        // are used, so loginDb must be non-null. For example, type "pin" with vin V1 sends V1,
        // loginDb.getUid() and loginDb.getToken().
        if (TextUtils.equals("pin", type)) {
            req.setVinNo(vinNo);
            RxMPHttpFactory.getInstance().enqueueHttp(req, "502",
                    loginDb.getUid(), null, null, loginDb.getToken(), Config.BASE_URL, callBack);
        } else if (TextUtils.equals("addVehicle", type)) {
            req.setVinNo(vinNo);
            RxMPHttpFactory.getInstance().enqueueHttp(req, "502",
                    loginDb.getUid(), null, null, loginDb.getToken(), Config.BASE_URL, callBack);
        } else {
            // This branch reads the token from loginDb when a stored login row exists, and sends
            // no token otherwise; the uid comes from the phone number.
            RxMPHttpFactory.getInstance().enqueueHttp(req, "502",
                    AppUtils.getUid(phone), null, null, loginDb == null ? null : loginDb.getToken(), Config.BASE_URL, callBack);
        }
    }

    /**
     * 注册 504
     *
     * @param phone
     * @param code
     * @param psw
     * @param callBack
     */
    public <T> void enqueueRegister(String phone, String code, String psw, RxMpHttpCallBack callBack) {
        // The fixed sim-info prefix must stay the same as in enqueueVerification, since the code
        // sent for verification is checked against the same phone.
        String simInfo = "0091" + "00000" + phone;
        MPFastRegisterReq req = new MPFastRegisterReq();
        req.setSimInfo(simInfo);
        req.setVerificationCode(code);
        req.setPassword(psw);
        // Registration, like login, sends the Firebase token as the device id. The uid is derived
        // from the phone number because there is no login yet.
        req.setDeviceId(FirebaseInstanceId.getInstance().getToken());
        RxMPHttpFactory.getInstance().enqueueHttp(req, "504",
                AppUtils.getUid(phone), null, null, null, Config.BASE_URL, callBack);
    }

    /**
     * 忘记密码 505
     *
     * @param phone
     * @param code
     * @param psw
     * @param callBack
     */
    public <T> void enqueueForgetPassword(String phone, String code, String psw, RxMpHttpCallBack callBack) {
        // Password reset, in contrast, sends no device id. The sim info is built the same way as
        // for verification.
        String simInfo = "0091" + "00000" + phone;
        UpdatePasswordReq req = new UpdatePasswordReq();
        req.setSimInfo(simInfo);
        req.setVerificationCode(code);
        req.setPassword(psw);
        RxMPHttpFactory.getInstance().enqueueHttp(req, "505",
                AppUtils.getUid(phone), null, null, null, Config.BASE_URL, callBack);
    }

    /**
     * 获取用户信息与车辆信息 506
     *
     * @param callBack
     */
    public <T> void enqueueUserInfo(RxMpHttpCallBack callBack) {
        // Sends no entity; loginDb must be non-null.
        RxMPHttpFactory.getInstance().enqueueHttp(null, "506",
                loginDb.getUid(), null, null, loginDb.getToken(), Config.BASE_URL, callBack);
    }

    /**
     * vin检验 5F2  添加车辆1
     *
     * @param code      VerificationCode 验证码
     * @param engnNo    发动机号
     * @param vin       vin
     * @param checkflag 校验标志
     */
    public <T> void enqueueCheckAddVehicle(String code, String vin, String engnNo, int checkflag, RxMpHttpCallBack callBack) {
        // The check step sends fixed brand and model values and no model year, color, email or
        // pin, unlike enqueueAddVehicle. checkflag is passed through unchanged.
        AddPersonalVehicleReq514 req = new AddPersonalVehicleReq514();
        req.setVerificationCode(code);
        req.setEngerNo(engnNo);
        req.setCheckFlag(checkflag); //0 1
        // getBytes with no argument uses the platform default charset, so the bytes sent for this
        // non-ASCII text depend on that charset.
        req.setBrandName("荣威".getBytes());
        req.setModelId(10000000000005L);
        req.setUserName(username.getBytes());
        // Uses the 514 variant of the factory with the vin as a separate argument; the entity
        // itself carries no vin.
        RxMPHttpFactory.getInstance().enqueueHttp514(req, "5F2",
                loginDb.getUid(), vin, null, loginDb.getToken(), Config.BASE_URL, callBack);
    }

    /**
     * 车型库  5F6  添加车辆2
     *
     * @param callBack
     */
    public <T> void enqueueBrandModel(RxMpHttpCallBack callBack) {
        // Reads the last stored vehicle row, not the instance's vehicleDb. This needs at least one
        // VehicleDb row, or last is null and getVinCode throws.
        VehicleDb last = DataSupport.findLast(VehicleDb.class);
        RxMPHttpFactory.getInstance().enqueueHttp514(null, "5F6",
                loginDb.getUid(), last.getVinCode(), null, loginDb.getToken(), Config.BASE_URL, callBack);
    }

    /**
     * 添加车辆3 5F2
     *
     * @param code      VerificationCode 验证码
     * @param engnNo    发动机号
     * @param vin       vin
     * @param checkflag 校验标志
     * @param modelYear 车型年款
     * @param brandName 品牌
     * @param modelId   车型
     * @param email     邮箱
     * @param pin       pin码
     * @param isCurrent 是否为当前车辆
     * @param callBack
     */
    public <T> void enqueueAddVehicle(String code, String vin, String engnNo, int checkflag, String modelYear, String brandName, String modelId,
                                      String color, String email, String pin, int isCurrent, RxMpHttpCallBack callBack) {
        // Preconditions: brandName and color must be non-null because getBytes is called on them,
        // and modelId must parse as a decimal long or Long.valueOf throws NumberFormatException.
        // For example, "123" becomes 123L.
        AddPersonalVehicleReq514 req = new AddPersonalVehicleReq514();
        req.setVerificationCode(code);
        req.setEngerNo(engnNo);
        req.setCheckFlag(checkflag);
        req.setBrandName(brandName.getBytes());
        req.setModelId(Long.valueOf(modelId));
        req.setUserName(username.getBytes());
        req.setModelYear(modelYear);
        req.setColor(color.getBytes());
        req.setEmail(email);
        req.setPin(pin);
        req.setIsCurrentVehicle(isCurrent);
        // Sent under the same code and the same 514 path as enqueueCheckAddVehicle. The only
        // difference is the fuller entity.
        RxMPHttpFactory.getInstance().enqueueHttp514(req, "5F2",
                loginDb.getUid(), vin, null, loginDb.getToken(), Config.BASE_URL, callBack);
    }

    /**
     * pin码校验 313
     *
     * @param pin
     * @param callBack
     */
    public <T> void enqueuePinVerification(String pin, RxMpHttpCallBack callBack) {
        PINVerificationReq req = new PINVerificationReq();
        req.setPin(pin);
        // The vin comes from the captured vehicleDb, so both a login row and a vehicle row are
        // needed.
        RxMPHttpFactory.getInstance().enqueueHttp(req, "313",
                loginDb.getUid(), vehicleDb.getVinCode(), 1L, loginDb.getToken(), Config.BASE_URL, callBack);
    }

    /**
     * 更新车辆信息 509
     *
     * @param vin        vin
     * @param nickName   车辆昵称
     * @param isCurrent  -1 表示不修改
     * @param callBack
     */
    public <T> void enqueueUpdaeCarInfo(String vin, String nickName, int isCurrent, RxMpHttpCallBack callBack) {
        MPVehicleInfoUpdateReq req = new MPVehicleInfoUpdateReq();
        // Fields left unset stay at the entity's defaults. isCurrent -1 means "don't change"; for
        // example, (vin, null, -1) sends an empty update for that vin.
        if (Verifier.isNotNUll(nickName))
            req.setNickName(nickName.getBytes());
        if (isCurrent != -1)
            req.setIsCurrentVehicle(isCurrent);
        RxMPHttpFactory.getInstance().enqueueHttp(req, "509",
                loginDb.getUid(), vin, 1L, loginDb.getToken(), Config.BASE_URL, callBack);
    }

    /**
     * 更换头像50K
     *
     * @param userPhoto
     * @param callBack
     */
    public <T> void enqueueLoadPhoto(String userPhoto, RxMpHttpCallBack callBack) {
        MPUserPhotoUpdateReq req = new MPUserPhotoUpdateReq();
        // userPhoto must be non-null, and it is encoded with the platform default charset.
        req.setUserPhoto(userPhoto.getBytes());
        RxMPHttpFactory.getInstance().enqueueHttp(req, "50K",
                loginDb.getUid(), null, 1L, loginDb.getToken(), Config.BASE_URL, callBack);
    }

    /**
     * 修改用户信息507
     *
     * @param req
     * @param callBack
     */
    public <T> void enqueueUserInfoUpdate(MPUserInfoUpdateReq req, RxMpHttpCallBack callBack) {
        // The caller builds the entity; this method only adds the login identity and the Long
        // value 1L.
        RxMPHttpFactory.getInstance().enqueueHttp(req, "507",
                loginDb.getUid(), null, 1L, loginDb.getToken(), Config.BASE_URL, callBack);
    }

    /**
     * 设置pinCode 5F1
     *
     * @param req
     * @param callBack
     */
    public <T> void enqueueSetPinCode(SetPinCodeReq req, String vin, RxMpHttpCallBack callBack) {
        // The vin is supplied by the caller rather than taken from vehicleDb, so this can target a
        // vehicle other than the captured one.
        RxMPHttpFactory.getInstance().enqueueHttp(req, "5F1",
                loginDb.getUid(), vin, 1L, loginDb.getToken(), Config.BASE_URL, callBack);
    }


    /**
     * 远程设置墙报警 521
     *
     * @param req
     * @param callBack
     */
    public <T> void enqueueAlarmSwitchSet(AlarmSwitchReq req, String vin, RxMpHttpCallBack callBack) {
        // The vin is taken from the caller, but enqueueGetAlarmSetting reads it from vehicleDb.
        // Pass the same vin if the two calls must refer to one vehicle.
        RxMPHttpFactory.getInstance().enqueueHttp(req, "521",
                loginDb.getUid(), vin, 1L, loginDb.getToken(), Config.BASE_URL, callBack);
    }

    /**
     * 查询墙报警设置结果 523
     *
     * @param callBack
     */
    public <T> void enqueueGetAlarmSetting(RxMpHttpCallBack callBack) {
        // Uses the same service code as the static enqueueQueryWallAlert but adds explicit
        // identity. This one sends no entity.
        RxMPHttpFactory.getInstance().enqueueHttp(null, "523",
                loginDb.getUid(), vehicleDb.getVinCode(), 1L, loginDb.getToken(), Config.BASE_URL, callBack);
    }

    /**
     * 用户反馈50A
     *
     * @param req
     * @param callBack
     */
    public <T> void enqueueUserFeedBack(MPUserFeedBackReq req, RxMpHttpCallBack callBack) {
        // Sends no vin; feedback is tied only to the login identity.
        RxMPHttpFactory.getInstance().enqueueHttp(req, "50A",
                loginDb.getUid(), null, 1L, loginDb.getToken(), Config.BASE_URL, callBack);
    }

    /**
     * 出行计划下发 461
     *
     * @param req
     * @param callBack
     */
    public static <T> void enqueueCreateTravel(OutingPlanDeliveryReq req, RxMpHttpCallBack callBack) {
        // All of the static methods below send only the entity, the code and the callback, and
        // depend on the factory's short overload for identity and URL. They ignore the rows
        // captured by instances, including those set by setParmsInfo.
        RxMPHttpFactory.getInstance().enqueueHttp(req, "461", callBack);
    }

    /**
     * POI点发送 554
     *
     * @param req
     * @param callBack
     */
    public static <T> void enqueueSendPOI(POISendToCarReq req, RxMpHttpCallBack callBack) {
        RxMPHttpFactory.getInstance().enqueueHttp(req, "554", callBack);
    }

    /**
     * POI点添加 552
     *
     * @param req
     * @param callBack
     */
    public static <T> void enqueueAddPOI(AddToFavoritePOIReq req, RxMpHttpCallBack callBack) {
        RxMPHttpFactory.getInstance().enqueueHttp(req, "552", callBack);
    }

    /**
     * POI点删除 553
     *
     * @param req
     * @param callBack
     */
    public static <T> void enqueueDeletePOI(DeleteFavoritePOIReq req, RxMpHttpCallBack callBack) {
        RxMPHttpFactory.getInstance().enqueueHttp(req, "553", callBack);
    }

    /**
     * POI点修改 555
     *
     * @param req
     * @param callBack
     */
    public static <T> void enqueueUpdatePOI(UpdatePOIStickReq req, RxMpHttpCallBack callBack) {
        RxMPHttpFactory.getInstance().enqueueHttp(req, "555", callBack);
    }

    /**
     * POI点查询 551
     *
     * @param req
     * @param callBack
     */
    public static <T> void enqueueMyFavoriteList(FavoritePOIQueryReq req, RxMpHttpCallBack callBack) {
        RxMPHttpFactory.getInstance().enqueueHttp(req, "551", callBack);
    }

    /**
     * 我的出行计划列表 2C1
     *
     * @param req
     * @param callBack
     */
    public static <T> void enqueueMyTravelPlanList(OutingPlanBatchReq req, RxMpHttpCallBack callBack) {
        RxMPHttpFactory.getInstance().enqueueHttp(req, "2C1", callBack);
    }

    /**
     * 删除计划 5C2
     */
    public static <T> void enqueueDeletePlan(OutingPlanDeleteReq req, RxMpHttpCallBack callBack) {
        RxMPHttpFactory.getInstance().enqueueHttp(req, "5C2", callBack);
    }

    /**
     * 查询墙报警消息 5B2
     */
    public static <T> void enqueueQueryWall(OutingPlanDeleteReq req, RxMpHttpCallBack callBack) {
        // Takes an OutingPlanDeleteReq as its entity even though it sends code "5B2"; callers must
        // build that type.
        RxMPHttpFactory.getInstance().enqueueHttp(req, "5B2", callBack);
    }

    /**
     * 查询墙报警设置 523
     */
    public static <T> void enqueueQueryWallAlert(OutingPlanDeleteReq req, RxMpHttpCallBack callBack) {
        // Same code and entity type as the instance enqueueGetAlarmSetting path, but through the
        // short overload.
        RxMPHttpFactory.getInstance().enqueueHttp(req, "523", callBack);
    }

    /**
     * 设置墙报警 521
     */
    public static <T> void enqueueSetWallAlarm(AlarmSwitchReq req, RxMpHttpCallBack callBack) {
        RxMPHttpFactory.getInstance().enqueueHttp(req, "521", callBack);
    }

    /**
     * 校验PIN码 313
     *
     * @param req
     * @param callBack
     */
    public static <T> void enqueueVerifyPinCode(PINVerificationReq req, RxMpHttpCallBack callBack) {
        // Static counterpart of enqueuePinVerification: the caller supplies the whole entity, and
        // no explicit vin or token is passed.
        RxMPHttpFactory.getInstance().enqueueHttp(req, "313", callBack);
    }

    /**
     * 请求MG 经销商列表 55A
     */
    public static <T> void enqueueQueryMGDealerList(GetDealerInfoReq req, RxMpHttpCallBack callBack) {
        RxMPHttpFactory.getInstance().enqueueHttp(req, "55A", callBack);
    }

    /**
     * 请求道路救援列表 55B
     *
     * @param req
     * @param callBack
     * @param <T>
     */
    public static <T> void enqueueQueryRescueList(GetRoadAssistanceInfoReq req, RxMpHttpCallBack callBack) {
        RxMPHttpFactory.getInstance().enqueueHttp(req, "55B", callBack);
    }

    /**
     * APP升级5D5
     *
     * @param req
     * @param callBack
     * @param <T>
     */
    public <T> void enqueueUpdateVersion(APPUpgradeInfoReq req, RxMpHttpCallBack callBack) {
        // Needs a login row even though an upgrade check carries no vin.
        RxMPHttpFactory.getInstance().enqueueHttp(req, "5D5",
                loginDb.getUid(), null, null, loginDb.getToken(), Config.BASE_URL, callBack);
    }

    /**
     * 删除消息  615
     *
     * @param req
     * @param callBack
     * @param <T>
     */
    public <T> void enqueueDeleteMessage(AbortSendMessageReq req, RxMpHttpCallBack callBack) {
        // The caller's entity picks the message to delete; only the login identity is added.
        RxMPHttpFactory.getInstance().enqueueHttp(req, "615",
                loginDb.getUid(), null, null, loginDb.getToken(), Config.BASE_URL, callBack);
    }

    /**
     * 消息推送次数 533
     *
     * @param callBack
     * @param <T>
     */
    public <T> void enqueueMessageCount(RxMpHttpCallBack callBack) {
        // Sends no entity, only the login identity under code "533".
        RxMPHttpFactory.getInstance().enqueueHttp(null, "533",
                loginDb.getUid(), null, null, loginDb.getToken(), Config.BASE_URL, callBack);
    }

    /**
     * 广告数据初始化接口 5D7
     *
     * @param callBack
     * @param <T>
     */
    public <T> void enqueueLoadAds(RxMpHttpCallBack callBack) {
        // Like enqueueNumber, sends no identity, so it works before login.
        RxMPHttpFactory.getInstance().enqueueHttp(null, "5D7",
                null, null, null, null, Config.BASE_URL, callBack);
    }
}
