/*
 * Runs the login flow for the login screen and caches the results locally. A successful login
 * stores the password and response through saveUserDataToDb: it updates the stored login row,
 * replaces the saved vehicles and sends both to the watch. When the account has vehicles, alarm
 * settings and security alarms are then fetched and cached. Every call to saveUserDataToDb ends by
 * requesting user info, and that request's finish is what tells the view the login succeeded. Each
 * request builds its own API object, and results reach the view only while checkViewIsAlive()
 * holds.
 */
package com.obnonex.cmp.business.login;

import android.util.Log;

import com.rg.function.utils.Verifier;
import com.obnonex.cmp.baseui.mvp.BasePresenterImpl;
import com.obnonex.cmp.business.CMPApplication;
import com.obnonex.cmp.common.AESUtils3;
import com.obnonex.cmp.database.DBEntity.UserInfoDb;
import com.obnonex.cmp.database.DBEntity.UserLoginDb;
import com.obnonex.cmp.database.DBEntity.VehicleDb;
import com.obnonex.cmp.database.DbUtils;
import com.obnonex.cmp.rxmphttp.RxMPHttpAPI;
import com.obnonex.cmp.rxmphttp.RxMpHttpCallBackIml;
import com.obnonex.cmp.rxmphttpv2_1.RxMPHttpAPIV21;
import com.obnonex.cmp.rxmphttpv2_1.RxMpHttpCallBackImlV21;
import com.obnonex.roewe.util.JsonUtil;
import com.obnonex.roewe.util.WearUtil;
import com.obnonex.roewe.v1.utils.AppUtils;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.obnonex.roewe.v1.utils.SPUtils;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.alarm.AlarmSetting;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.alarm.AlarmSettingResp;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.alarm.MP_AlarmSettingType;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.LanguageType;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.MPUserInfoResp;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_1.MP_UserLoggingInResp;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_2.VinInfo;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.alarm.MP_SecurityAlarmResp;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.alarm.SecurityAlarm;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import org.litepal.crud.DataSupport;

public class LoginPresenter extends BasePresenterImpl<LoginContract.View> implements LoginContract.Presenter {

    /**
     * Holds the plain password from the latest login call so saveUserDataToDb can encrypt it; it
     * is set only when a login response arrives non-null.
     */
    private String mPassword;
    private final String TAG = getClass().getSimpleName();

    /**
     * Sends the login request; a failure goes to onLoginFailly, while success is reported later
     * through getUserInfo rather than from this callback.
     */
    @Override
    public void login(String username, String password) {

        RxMPHttpAPI rxMPHttpAPI = new RxMPHttpAPI();

        rxMPHttpAPI.enqueueLogin(username, password, new RxMpHttpCallBackIml<MP_UserLoggingInResp>() {

            @Override
            public void onStart() {
                if(checkViewIsAlive()) {
                    mvpView.onRequestStart();
                }
            }

            @Override
            public void onSuccess(MP_OTARequest request, MP_UserLoggingInResp baseResponse) {
                if(baseResponse != null) {
                    // Must be assigned before saveUserDataToDb, which reads mPassword to encrypt
                    // it; a null response leaves both the field and the database untouched.
                    mPassword = password;
                    saveUserDataToDb(baseResponse, request.getDispatcherBody().getUid(), request.getDispatcherBody().getEventCreationTime());
                }
            }

            @Override
            public void onFailly(Throwable t, int responseCode) {
                // The base failure handling runs first, then the view is told only if it is still
                // attached.
                super.onFailly(t, responseCode);
                if(checkViewIsAlive()) {
                    mvpView.onLoginFailly();
                }
            }
        });
    }

    /**
     * Sends the new vehicle name and type for a VIN; only success is handled here, and it logs and
     * notifies the view.
     */
    @Override
    public void updateCarInfo(String vinCode, String carName, int type) {

        RxMPHttpAPI rxMPHttpAPI = new RxMPHttpAPI();

        rxMPHttpAPI.enqueueUpdaeCarInfo(vinCode, carName, type, new RxMpHttpCallBackIml<String>() {
            @Override
            public void onSuccess(MP_OTARequest request) {
                LogUtils.printHttp("updateCarInfo = 成功");
                if(checkViewIsAlive()) {
                    mvpView.onUpdateCarInfoSuccess();
                }
            }
        });
    }

    /**
     * Copies the login response into the stored UserLoginDb row and the VehicleDb table, pushes
     * them to the watch, starts the alarm fetches when vehicles exist and finally calls
     * getUserInfo in every case.
     */
    private void saveUserDataToDb(MP_UserLoggingInResp baseResponse, String uid, Long eventCreationTime) {

        if(baseResponse != null) {

            LogUtils.e(TAG, "mHomePage:" + CMPApplication.mHomePage);
            // Logs the shared home-page value and then overwrites it with 204.
            CMPApplication.mHomePage = 204;

            // Reuses the first existing login row and keeps its id, so the update at the end
            // writes back to that same row instead of inserting a new one.
            UserLoginDb userLoginDb = DataSupport.findFirst(UserLoginDb.class);
            long primaryKey = userLoginDb.getId();
            userLoginDb.setToken(baseResponse.getToken());
            userLoginDb.setUid(uid);

            // The uid, token and user name are also kept in shared preferences, so they can be
            // read without a database query.
            SPUtils.getInstance().put("key_uid", uid);
            SPUtils.getInstance().put("token", baseResponse.getToken());
            SPUtils.getInstance().put("username", baseResponse.getUserName());

            userLoginDb.setUserName(baseResponse.getUserName());
            // The stored password is the AES-encrypted form of mPassword produced by AESUtils3,
            // never the plain text.
            String password = AESUtils3.encrypt("AES_KEY_PLACEHOLDER", mPassword);
            userLoginDb.setPassword(password);
            userLoginDb.setUpdateTime(eventCreationTime);
            userLoginDb.setFirstLogin(false);
            userLoginDb.setLogined(true);
            userLoginDb.setUserPhoto(baseResponse.getUserPhoto());
            // Stays empty when the response lists no vehicles, which decides below whether the
            // watch receives a vehicle list or an empty string.
            List<VehicleDb> vehicleDbs = new ArrayList<>();

            Collection<VinInfo> vinInfos = baseResponse.getVinList();
            if(vinInfos != null && vinInfos.size() > 0) {
                userLoginDb.setBindVehicle(true);
                // Old vehicles are deleted only when the new list is non-empty, so an account
                // without vehicles keeps any rows already saved.
                DataSupport.deleteAll(VehicleDb.class);
                vehicleDbs = new ArrayList<>();
                for(VinInfo vinInfo : vinInfos) {
                    VehicleDb vehicleDb = new VehicleDb();
                    String simNumber = vinInfo.getTboxSimNo();
                    if(Verifier.isNotNUll(simNumber)){
                        // Keeps the SIM number from index 9 onward, e.g. a 20-character value
                        // keeps its last 11 characters; a non-null value shorter than nine
                        // characters makes substring throw.
                        vehicleDb.setSimNumber(simNumber.substring(9,simNumber.length()));
                    }else{
                        vehicleDb.setSimNumber(simNumber);
                    }
                    vehicleDb.setCurrentActivated(vinInfo.getIsAcivate());
                    vehicleDb.setIsCurrentVehicle(vinInfo.getIsCurrentVehicle());
                    vehicleDb.setVinCode(vinInfo.getVin());
                    vehicleDb.setSeries(vinInfo.getSeries());
                    vehicleDb.setVchiclePhoeUrl(vinInfo.getVehiclePhoto());
                    vehicleDb.setModeYear(vinInfo.getModelYear());
                    vehicleDb.setModelConfigurationJsonStr(vinInfo.getModelConfigurationJsonStr());
                    // Default to empty strings so a missing byte array is stored as "" rather than
                    // null.
                    String brandName = "";
                    String modelName = "";
                    String name = "";
                    String colorName = "";
                    // The names arrive as byte arrays and are decoded as UTF-8; UTF-8 is a charset
                    // every Java platform must support, so the catch is not expected to run.
                    try {

                        if(vinInfo.getBrandName() != null) {
                            brandName = new String(vinInfo.getBrandName(), "utf-8");
                        }
                        if(vinInfo.getModelName() != null) {
                            modelName = new String(vinInfo.getModelName(), "utf-8");
                        }
                        if(vinInfo.getName() != null) {
                            name = new String(vinInfo.getName(), "utf-8");
                        }
                        if(vinInfo.getColorName() != null) {
                            colorName = new String(vinInfo.getColorName(), "utf-8");
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    vehicleDb.setBrandName(brandName);
                    vehicleDb.setModelName(modelName);
                    vehicleDb.setVehicleName(name);
                    vehicleDb.setVehicleColor(colorName);
                    // The current vehicle is kept at the head of the list
                    if(vinInfo.getIsCurrentVehicle() == 1) {
                        // For vehicles A (flag 0), B (1) and C (0) the list becomes [B, A, C]; if
                        // several have flag 1, the last one seen ends up first and supplies the
                        // login row's vehicle name.
                        vehicleDbs.add(0, vehicleDb);
                        userLoginDb.setVehicleName(DbUtils.getDefaultVehicleName(vehicleDb));
                    } else {
                        vehicleDbs.add(vehicleDb);
                    }
                }
                // Saves every vehicle in head-first order in one batch after the loop.
                DataSupport.saveAll(vehicleDbs);
            } else {
                userLoginDb.setBindVehicle(false);
            }

            // vehicleDbs is never null here, so only its size chooses between sending the vehicle
            // JSON and an empty string to the watch.
            if(vehicleDbs != null && vehicleDbs.size() > 0){
                WearUtil.sendVehicleInfoAndLoginInfoWatch(JsonUtil.toString(vehicleDbs), JsonUtil.toString(userLoginDb), mvpView.getContext(), 0);
            } else {
                WearUtil.sendVehicleInfoAndLoginInfoWatch("", JsonUtil.toString(userLoginDb), mvpView.getContext(), 0);
            }

            // Writes the changes to the row found earlier by its original id.
            userLoginDb.update(primaryKey);

            // Alarm settings and security alarms are fetched only for accounts that have at least
            // one vehicle.
            if (baseResponse.getVinList() != null
                    && baseResponse.getVinList().size() > 0) {
                getAlarmSetting();
                getSecurityAlarm();
            }

        }

        // Runs even when baseResponse is null, so the user-info request and its success notice
        // always follow.
        getUserInfo();
    }

    /**
     * Fetches alarm settings and caches them only when the response is non-null.
     */
    private void getAlarmSetting() {
        RxMPHttpAPI rxMPHttpAPI = new RxMPHttpAPI();
        rxMPHttpAPI.enqueueGetAlarmSetting(new RxMpHttpCallBackIml<AlarmSettingResp>() {

            @Override
            public void onSuccess(MP_OTARequest request, AlarmSettingResp baseResponse) {
                super.onSuccess(request, baseResponse);
                if (baseResponse != null) {
                    saveAlarmSettingData(baseResponse);
                }
            }
        });
    }

    private void saveAlarmSettingData(AlarmSettingResp baseResponse) {
        // Each setting is matched against three alarm types and its status is stored under that
        // type's preference key; other types are ignored, and a later entry of the same type
        // overwrites an earlier one.
        for (AlarmSetting alarmSetting : baseResponse.getAlarmSettingList()) {
            //拆车
            if (MP_AlarmSettingType.EnumType.abnormal.equals(alarmSetting.getAlarmSettingType().getValue())) {
                SPUtils.getInstance().put("key_abnormal", alarmSetting.getAlarmStatus());
            }
            //启动
            if (MP_AlarmSettingType.EnumType.engineStart.equals(alarmSetting.getAlarmSettingType().getValue())) {
                SPUtils.getInstance().put("key_engine_start", alarmSetting.getAlarmStatus());
            }
            //超速
            if (MP_AlarmSettingType.EnumType.speeding.equals(alarmSetting.getAlarmSettingType().getValue())) {
                SPUtils.getInstance().put("key_speeding", alarmSetting.getAlarmStatus());
            }

        }

    }

    /**
     * Fetches security alarms through the v2.1 API and mirrors them into AppUtils' two alarm
     * stores.
     */
    private void getSecurityAlarm() {
        RxMPHttpAPIV21 rxMPHttpAPIV21 = new RxMPHttpAPIV21();

        rxMPHttpAPIV21.enqueueGetVehicleSecurityAlarm(new RxMpHttpCallBackImlV21<MP_SecurityAlarmResp>() {
            @Override
            public void onSuccess(com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_OTARequest request,
                    MP_SecurityAlarmResp baseResponse) {
                super.onSuccess(request, baseResponse);
                if (baseResponse != null) {
                    Collection<SecurityAlarm> securityAlarms = baseResponse.getSecurityAlarms();
                    // Both stores are cleared before adding, so they end up holding only this
                    // response's alarms; an empty list leaves them cleared, but a null response
                    // leaves them unchanged.
                    AppUtils.removeAllSecurityAlarm();
                    AppUtils.removeAllVinSecurityAlarm();
                    if (securityAlarms != null && securityAlarms.size() > 0) {
                        for (SecurityAlarm securityAlarm : securityAlarms) {
                            String vin = securityAlarm.getVin();
                            // The alert id is turned into a string, and the VIN store is keyed by
                            // VIN plus id, e.g. VIN "V1" with id 7 gives key "V17".
                            String alertId = securityAlarm.getAlertId() + "";
                            AppUtils.addSecurityAlarm(alertId);
                            AppUtils.addVinSecurityAlarm(vin + alertId, vin);
                        }
                    }
                }
            }

            @Override
            public void onFailed(Throwable t, int code) {
                // Failures are only logged; the cached alarms stay as they were.
                Log.d(TAG, "onFailed: " + t.getMessage()+",code="+code);
            }
        });
    }


    /**
     * Requests the profile; a non-null response is saved, and the view is told the login succeeded
     * once the request finishes.
     */
    @Override
    public void getUserInfo() {
        RxMPHttpAPI rxMPHttpAPI = new RxMPHttpAPI();
        rxMPHttpAPI.enqueueUserInfo(new RxMpHttpCallBackIml<MPUserInfoResp>() {

            @Override
            public void onSuccess(MP_OTARequest request, MPUserInfoResp baseResponse) {
                if(baseResponse != null) {
                    saveUserInfoToDb(baseResponse);
                }
            }

            // Success is signalled from onFinish rather than onSuccess, so it does not depend on
            // the profile response being non-null.
            @Override
            public void onFinish() {
                if(checkViewIsAlive()) {
                    mvpView.onLoginSuccess();
                }
            }
        });
    }

    /**
     * Replaces the stored profile with the one just received and reports its language to the view.
     */
    private void saveUserInfoToDb(MPUserInfoResp baseResponse) {

        // Deleting first keeps at most one profile row in the table.
        DataSupport.deleteAll(UserInfoDb.class);

        UserInfoDb userInfoDb = new UserInfoDb();
        // English, Thai and Hindi each store the English language code; any other value leaves the
        // language unset, so the view receives whatever the new row holds for it.
        if(LanguageType.EnumType.english.equals(baseResponse.getLanguageType().getValue())) {
            userInfoDb.setLanguageType(Locale.ENGLISH.getLanguage());
        } else if(LanguageType.EnumType.thai.equals(baseResponse.getLanguageType().getValue())) {
            userInfoDb.setLanguageType(Locale.ENGLISH.getLanguage());
        } else if(LanguageType.EnumType.hindi.equals(baseResponse.getLanguageType().getValue())) {
            userInfoDb.setLanguageType(Locale.ENGLISH.getLanguage());
        }

        userInfoDb.setBirthday(baseResponse.getBirthday());
        userInfoDb.setMobilePhone(baseResponse.getMobilePhone());//电话
        userInfoDb.setEmergencyMobile(baseResponse.getEmergencyMobile());//紧急电话
        userInfoDb.setEmail(baseResponse.getEmail());
        userInfoDb.setUserPhoto(baseResponse.getUserPhoto());
        // Text fields arrive as UTF-8 byte arrays; a null array leaves that field unset on the new
        // row.
        String gender = "";
        String nickName = "";
        String address = "";
        String emergencyName = "";
        try {
            if(baseResponse.getGender() != null) {
                gender = new String(baseResponse.getGender(), "utf-8");
                userInfoDb.setGender(gender);//性别
            }
            if(baseResponse.getNickName() != null) {
                nickName = new String(baseResponse.getNickName(), "utf-8");
                // A nickname of exactly one space is stored as an empty string.
                if(" ".equals(nickName)){
                    userInfoDb.setNickName("");
                }else{
                    userInfoDb.setNickName(nickName);//昵称
                }

            }
            if(baseResponse.getAddress() != null) {
                address = new String(baseResponse.getAddress(), "utf-8");
                userInfoDb.setAddress(address);
            }
            if(baseResponse.getEmergencyName() != null) {
                emergencyName = new String(baseResponse.getEmergencyName(), "utf-8");
                userInfoDb.setEmergencyName(emergencyName);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Saved even if decoding stopped early, keeping the fields set up to that point.
        userInfoDb.save();
        // The language callback fires only while the view is attached, after the row is saved.
        if(checkViewIsAlive()) {
            mvpView.onChangeLanguageFinish(true, userInfoDb.getLanguageType());
        }
    }

}
