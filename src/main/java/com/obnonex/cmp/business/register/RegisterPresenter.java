/*
 * Performs the register screen's network work and stores the result. getVerification requests a
 * code and reports start, success or failure to the view. register submits the number, code and
 * password, and on success calls login with the same number and password. login writes the user
 * and vehicle data to the local database and preferences through saveUserDataToDb, which then
 * calls the view's onLoginSuccess. Each call to the view is gated by checkViewIsAlive.
 */
package com.obnonex.cmp.business.register;

import com.google.gson.Gson;
import com.obnonex.cmp.baseui.mvp.BasePresenterImpl;
import com.obnonex.cmp.common.AESUtils3;
import com.obnonex.cmp.database.DBEntity.UserLoginDb;
import com.obnonex.cmp.database.DBEntity.VehicleDb;
import com.obnonex.cmp.database.DbUtils;
import com.obnonex.cmp.rxmphttp.RxMPHttpAPI;
import com.obnonex.cmp.rxmphttp.RxMpHttpCallBackIml;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.obnonex.roewe.v1.utils.SPUtils;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_0.MPFastRegisterResp;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_1.MP_UserLoggingInResp;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_2.VinInfo;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.litepal.crud.DataSupport;

public class RegisterPresenter extends BasePresenterImpl<RegisterContract.View> implements RegisterContract.Presenter {

    @Override
    public void getVerification(String phoneNumber) {
        // Progress opens before the base onStart runs. Success and failure each notify the view,
        // and the view dismisses the progress itself in both callbacks.
        new RxMPHttpAPI().enqueueVerification(phoneNumber, null, "register", new RxMpHttpCallBackIml<String>() {
            @Override
            public void onStart() {
                if (checkViewIsAlive()) {
                    mvpView.onRequestStart();
                }
                super.onStart();
            }
            @Override
            public void onSuccess(MP_OTARequest request) {
                LogUtils.printHttp("RegisterPresenter:getRegisterInfo =" + new Gson().toJson(request));
                if (checkViewIsAlive()) {
                    mvpView.onSendCodeSuccess();
                }
            }

            @Override
            public void onFailly(Throwable e, int code) {
                super.onFailly(e, code);
                if (checkViewIsAlive()) {
                    mvpView.onCodeSendFail();
                }
            }
        });
    }

    @Override
    public void register(String account, String verificationCode, String confirmPassword) {
        // Success does not call onResponseEnd: progress stays open through the follow-up login,
        // whose onFinish closes it.
        new RxMPHttpAPI().enqueueRegister(account, verificationCode, confirmPassword, new RxMpHttpCallBackIml<MPFastRegisterResp>() {
            @Override
            public void onStart() {
                super.onStart();
                if (checkViewIsAlive()) {
                    mvpView.onRequestStart();
                }
            }

            @Override
            public void onSuccess(MP_OTARequest res, MPFastRegisterResp mpFastRegisterResp) {
                LogUtils.printHttp("RegisterPresenter:getUserName =" + mpFastRegisterResp.getUsername());
                // Logs in with the password just registered. The view hears nothing until the
                // login data has been stored.
                login(account,confirmPassword);
            }

            @Override
            public void onFailly(Throwable e, int code) {
                super.onFailly(e, code);
                if (checkViewIsAlive()) {
                    mvpView.onResponseEnd();
                }
            }
        });
    }

    @Override
    public void login(String account, String passWord) {
        // Failure runs only the base handling; the view's progress is closed in onFinish.
        new RxMPHttpAPI().enqueueLogin(account, passWord, new RxMpHttpCallBackIml<MP_UserLoggingInResp>() {
            @Override
            public void onSuccess(MP_OTARequest request, MP_UserLoggingInResp res) {
                if (res != null) {
                    LogUtils.printHttp("LoginPresenter:getUserName =" + res.getUserName());
                    // Passes the dispatcher body's uid and event creation time, along with the
                    // password the user entered, to be stored.
                    saveUserDataToDb((MP_UserLoggingInResp) res, request.getDispatcherBody().getUid(), request.getDispatcherBody().getEventCreationTime(),passWord);
                }
            }

            @Override
            public void onFailly(Throwable e, int code) {
                super.onFailly(e, code);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                LogUtils.printHttp("LoginPresenter: onFinish");
                if (checkViewIsAlive()) {
                    mvpView.onResponseEnd();
                }
            }
        });
    }


    /**
     * 缓存数据
     */
    private void saveUserDataToDb(MP_UserLoggingInResp loginResp, String uid, Long updateTime,String password) {

        if (loginResp!=null){
            // Expects a UserLoginDb row to exist already: the first one is loaded, changed and
            // later updated by its id rather than inserted.
            UserLoginDb user = DataSupport.findFirst(UserLoginDb.class);
            long idUser = user.getId();
            user.setToken(loginResp.getToken());
            user.setUid(uid);
            user.setUserName(loginResp.getUserName());
            // Username, token and uid are also copied into SPUtils preferences.
            SPUtils.getInstance().put("username", loginResp.getUserName());
            SPUtils.getInstance().put("token",loginResp.getToken());
            SPUtils.getInstance().put("key_uid",uid);
            // The stored password goes through AESUtils3.encrypt.
            user.setPassword(AESUtils3.encrypt("AES_KEY_PLACEHOLDER", password));
            user.setUpdateTime(updateTime);
            user.setFirstLogin(false);
            user.setLogined(true);

            user.setUserPhoto(loginResp.getUserPhoto());
            Collection<VinInfo> vehicleList = loginResp.getVinList();
            // A non-empty vehicle list replaces every stored VehicleDb row. An empty or null list
            // only marks the user as having no bound vehicle and leaves existing vehicle rows as
            // they are.
            if (vehicleList != null && vehicleList.size() > 0) {
                user.setBindVehicle(true);
                DataSupport.deleteAll(VehicleDb.class);
                List<VehicleDb> vehicleListDb = new ArrayList<>();
                for (VinInfo item : vehicleList) {
                    VehicleDb vehicleDb = new VehicleDb();
                    vehicleDb.setSimNumber(user.getUserName());
                    vehicleDb.setCurrentActivated(item.getIsAcivate());
                    vehicleDb.setIsCurrentVehicle(item.getIsCurrentVehicle());
                    vehicleDb.setVinCode(item.getVin());
                    vehicleDb.setSeries(item.getSeries());
                    vehicleDb.setVchiclePhoeUrl(item.getVehiclePhoto());
                    vehicleDb.setModeYear(item.getModelYear());
                    vehicleDb.setModelConfigurationJsonStr(item.getModelConfigurationJsonStr());

                    String brandName = "";
                    String modelName = "";
                    String vehicleName = "";
                    String vehicleColor = "";
                    // Name fields arrive as byte arrays and are decoded as UTF-8; any that are
                    // null stay as empty strings. The checked exception is declared by the String
                    // constructor, and UTF-8 is a standard charset on every Java platform.
                    try {
                        if (item.getBrandName()!= null) {
                            brandName = new String(item.getBrandName(), "utf-8");
                        }
                        if (item.getModelName() != null) {
                            modelName = new String(item.getModelName(), "utf-8");
                        }
                        if (item.getName() != null) {
                            vehicleName = new String(item.getName(), "utf-8");
                        }
                        if (item.getColorName() != null) {
                            vehicleColor = new String(item.getColorName(), "utf-8");
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    vehicleDb.setBrandName(brandName);
                    vehicleDb.setModelName(modelName);
                    vehicleDb.setVehicleName(vehicleName);
                    vehicleDb.setVehicleColor(vehicleColor);
                    // The vehicle flagged as current (1) is moved to the front, and its default
                    // name becomes the user's vehicle name. For example, flags [0, 1, 0] on A, B,
                    // C give the saved order B, A, C. If several are flagged, the last one ends up
                    // first and sets the name.
                    if (item.getIsCurrentVehicle() == 1) {
                        vehicleListDb.add(0, vehicleDb);
                        user.setVehicleName(DbUtils.getDefaultVehicleName(vehicleDb));
                    } else {
                        vehicleListDb.add(vehicleDb);
                    }

                }
                DataSupport.saveAll(vehicleListDb);
                LogUtils.printHttp("LoginPresenter vehicleListDb = " + new Gson().toJson(vehicleListDb));
            }else{
                user.setBindVehicle(false);
            }
            // Saved after the vehicle loop so bindVehicle and vehicleName go in with the rest. The
            // view is told afterwards, and its onLoginSuccess reads this row back.
            user.update(idUser);//根据id更新
            LogUtils.printHttp("LoginPresenter logindb = " + user.toString());
            if (checkViewIsAlive()) {
                mvpView.onLoginSuccess();
            }
        }


    }

}
