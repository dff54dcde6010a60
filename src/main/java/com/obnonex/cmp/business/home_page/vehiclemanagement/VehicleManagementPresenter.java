/*
 * Handles the server side of vehicle management and keeps the local database in step with it.
 * updateCarInfo sends the chosen VIN; on success it clears the vehicle status table and
 * resetVehicleDb rewrites every vehicle row with that VIN marked current and saved first. login
 * stores the new token and, through saveVehicleDataToDb, replaces the vehicle rows with those from
 * the response. Both paths then sync the watch or refresh alarms, tell the view onStopRequest and
 * onSingleTop, and getSecurityAlarm replaces the locally stored alarm ids with the server's list.
 * Every call to the view is guarded by checkViewIsAlive, while the database writes happen either
 * way.
 */
package com.obnonex.cmp.business.home_page.vehiclemanagement;

import android.util.Log;

import com.google.gson.Gson;
import com.rg.function.utils.Verifier;
import com.obnonex.cmp.baseui.mvp.BasePresenterImpl;
import com.obnonex.cmp.database.DBEntity.UserLoginDb;
import com.obnonex.cmp.database.DBEntity.VehicleDb;
import com.obnonex.cmp.database.DBEntity.VehicleStatusDb;
import com.obnonex.cmp.database.DbUtils;
import com.obnonex.cmp.rxmphttp.RxMPHttpAPI;
import com.obnonex.cmp.rxmphttp.RxMpHttpCallBackIml;
import com.obnonex.cmp.rxmphttpv2_1.RxMPHttpAPIV21;
import com.obnonex.cmp.rxmphttpv2_1.RxMpHttpCallBackImlV21;
import com.obnonex.roewe.util.JsonUtil;
import com.obnonex.roewe.util.WearUtil;
import com.obnonex.roewe.v1.utils.AppUtils;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_1.MP_UserLoggingInResp;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_2.VinInfo;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.alarm.MP_SecurityAlarmResp;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.alarm.SecurityAlarm;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.litepal.crud.DataSupport;

public class VehicleManagementPresenter extends BasePresenterImpl<VehicleManagementContract.View> implements VehicleManagementContract.Presenter {

    /**
     * Log tag built from the runtime class's simple name.
     */
    private final String TAG = getClass().getSimpleName();

    @Override
    public void updateCarInfo(String vinCode, String vehicleName, int carIndex) {
        new RxMPHttpAPI().enqueueUpdaeCarInfo(vinCode, vehicleName, carIndex, new RxMpHttpCallBackIml<String>() {
            @Override
            public void onStart() {
                super.onStart();
                if(checkViewIsAlive()){
                    // Opens the activity's loading dialog, which onFailly or onFinish later closes
                    // through onloginRequest.
                    mvpView.onStartRequest();
                }
            }
            @Override
            public void onSuccess(MP_OTARequest otaRequest) {
                // 清空车的状态数据库
                DataSupport.deleteAll(VehicleStatusDb.class);
                DbUtils.initVehicleStatusDB();
                resetVehicleDb(vinCode);
            }

            @Override
            public void onFailly(Throwable currentThrowable, int failResultCode) {
                super.onFailly(currentThrowable, failResultCode);
                if(checkViewIsAlive()){
                    mvpView.onloginRequest();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if(checkViewIsAlive()){
                    mvpView.onloginRequest();
                }
            }
        });
    }

    /**
     * Reads all vehicle rows, deletes them, and saves field-by-field copies, so the stored order
     * changes as well as the current flag. For example, rows [A current, B, C] with vinCode C are
     * saved as [C flagged 1, A flagged 0, B flagged 0], and the login record takes C's default
     * name. If no row matches vinCode, every copy is flagged 0 and the login name is left as it
     * was. A null isEV is stored as "0".
     */
    public void resetVehicleDb(String vinCode) {
        // The rows are read before deleteAll, since this list is the only source for the copies.
        List<VehicleDb> vehicleDbs = DataSupport.findAll(VehicleDb.class);
        List<VehicleDb> newVehicleDbList = new ArrayList<>();
        DataSupport.deleteAll(VehicleDb.class);
        UserLoginDb userLoginDb = DataSupport.findFirst(UserLoginDb.class);
        long currentId = userLoginDb.getId();
        for (VehicleDb vehicleDb : vehicleDbs) {
            VehicleDb vdb = new VehicleDb();
            vdb.setVehicleId(vehicleDb.getVehicleId());
            vdb.setSimNumber(vehicleDb.getSimNumber());
            vdb.setCurrentActivated(vehicleDb.getCurrentActivated());
            vdb.setVinCode(vehicleDb.getVinCode());
            vdb.setSeries(vehicleDb.getSeries());
            vdb.setVchiclePhoeUrl(vehicleDb.getVchiclePhoeUrl());
            vdb.setModeYear(vehicleDb.getModeYear());
            vdb.setModelConfigurationJsonStr(vehicleDb.getModelConfigurationJsonStr());
            vdb.setEngineNo(vehicleDb.getEngineNo());
            vdb.setEmail(vehicleDb.getEmail());
            vdb.setBootControl(vehicleDb.getBootControl());
            vdb.setTireValue(vehicleDb.getTireValue());
            vdb.setSunRoofValue(vehicleDb.getSunRoofValue());
            vdb.setAirConditioningValue(vehicleDb.getAirConditioningValue());
            vdb.setDoorStatusValue(vehicleDb.getDoorStatusValue());
            vdb.setEngineStatusValue(vehicleDb.getEngineStatusValue());
            vdb.setEpsStatusValue(vehicleDb.getEpsStatusValue());
            vdb.setBonnutStatus(vehicleDb.getBonnutStatus());
            vdb.setBootStatus(vehicleDb.getBootStatus());
            if(vehicleDb.getIsEV()==null){
                vdb.setIsEV("0");
            }else{
                vdb.setIsEV(vehicleDb.getIsEV());
            }
            vdb.setKeyPositionValue(vehicleDb.getKeyPositionValue());
            vdb.setBatteryVoltageValue(vehicleDb.getBatteryVoltageValue());
            vdb.setInteriorTemperatureValue(vehicleDb.getInteriorTemperatureValue());
            vdb.setExteriorTemperatureValue(vehicleDb.getExteriorTemperatureValue());
            vdb.setBrandName(vehicleDb.getBrandName());
            vdb.setModelName(vehicleDb.getModelName());
            vdb.setVehicleName(vehicleDb.getVehicleName());
            vdb.setVehicleColor(vehicleDb.getVehicleColor());
            vdb.setWindowStatusValue(vehicleDb.getWindowStatusValue());
            if(vehicleDb.getVinCode().equals(vinCode)){
                vdb.setIsCurrentVehicle(1);
                userLoginDb.setVehicleName(DbUtils.getDefaultVehicleName(vdb));
                // Inserting at index 0 makes the chosen vehicle the first row saved, which the
                // activity treats as the current card.
                newVehicleDbList.add(0,vdb);
            }else {
                vdb.setIsCurrentVehicle(0);
                newVehicleDbList.add(vdb);
            }
        }
        DataSupport.saveAll(newVehicleDbList);
        userLoginDb.setBindVehicle(true);
        // Updates the login row by its id, saving the new vehicle name and the bound flag.
        userLoginDb.update(currentId);
        String userloginString= JsonUtil.toString(userLoginDb);
        String vehicleListString= JsonUtil.toString(newVehicleDbList);
        if (checkViewIsAlive()) {
            //数据同步Wear
            WearUtil.sendVehicleInfoAndLoginInfoWatch(vehicleListString, userloginString, mvpView.getContext(),1);
            /*****获取车辆的报警接口******/
            getSecurityAlarm();
            mvpView.onStopRequest();
            // onStopRequest broadcasts "notify_alarm", and onSingleTop relaunches the activity
            // with its reload flag set.
            mvpView.onSingleTop();
        }
    }

    @Override
    public void login(String userLogin, String userPassd) {
        // On success a non-null response is saved; onFinish then closes the loading dialog if the
        // view is alive.
        new RxMPHttpAPI().enqueueLogin(userLogin, userPassd, new RxMpHttpCallBackIml<MP_UserLoggingInResp>() {
            @Override
            public void onSuccess(MP_OTARequest otaRequest, MP_UserLoggingInResp resp) {
              if(resp!=null){
                  saveVehicleDataToDb(resp);
              }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if(checkViewIsAlive()){
                    mvpView.onloginRequest();
                }
            }
        });
    }


    /**
     * The token is always stored. Only a non-empty VIN list marks the login as bound and replaces
     * all vehicle rows; otherwise the old rows stay and just the token is saved. Then, if the view
     * is alive, alarms are refetched and the view gets onStopRequest and onSingleTop.
     */
    private void saveVehicleDataToDb(MP_UserLoggingInResp responseBody) {
        if (null != responseBody) {
            UserLoginDb userLoginDb1 = DataSupport.findFirst(UserLoginDb.class);
            userLoginDb1.setToken(responseBody.getToken());
            long currentId = userLoginDb1.getId();
            Collection<VinInfo> mVinInfoList = responseBody.getVinList();
            // An empty or null VIN list leaves the old vehicle rows unchanged and saves only the
            // new token.
            if (mVinInfoList != null && mVinInfoList.size() > 0) {
                userLoginDb1.setBindVehicle(true);
                //每次登录的时候先把数据库的车辆清空,再插入网络请求回来的数据
                DataSupport.deleteAll(VehicleDb.class);
                List<VehicleDb> mVehicleList = new ArrayList<>();
                for (VinInfo vinInfo : mVinInfoList) {
                    VehicleDb vehicledb = new VehicleDb();
                    String mSimPhoneNum = vinInfo.getTboxSimNo();
                    if (Verifier.isNotNUll(mSimPhoneNum)) {
                        // A non-empty SIM number is stored without its first nine characters; a
                        // null or empty one is stored as it is.
                        vehicledb.setSimNumber(mSimPhoneNum.substring(9,mSimPhoneNum.length()));
                    }else{
                        vehicledb.setSimNumber(mSimPhoneNum);
                    }
                    vehicledb.setCurrentActivated(vinInfo.getIsAcivate());
                    vehicledb.setIsCurrentVehicle(vinInfo.getIsCurrentVehicle());
                    vehicledb.setVinCode(vinInfo.getVin());
                    vehicledb.setSeries(vinInfo.getSeries());
                    vehicledb.setVchiclePhoeUrl(vinInfo.getVehiclePhoto());
                    vehicledb.setModeYear(vinInfo.getModelYear());
                    vehicledb.setModelConfigurationJsonStr(vinInfo.getModelConfigurationJsonStr());
                    String vehicleBrandName = "";//品牌
                    String vehicleModelName = "";//车系
                    String vehicleName = "";// 车型
                    String vehicleColor = "";// 车辆颜色
                    // Brand, model, name and colour arrive as byte arrays and are decoded as
                    // UTF-8; a null field stays "" so the row never gets a null name.
                    try {
                        if (vinInfo.getBrandName() != null) {
                            vehicleBrandName = new String(vinInfo.getBrandName(), "utf-8");
                        }
                        if (vinInfo.getModelName() != null) {
                            vehicleModelName = new String(vinInfo.getModelName(), "utf-8");
                        }
                        if (vinInfo.getName() != null) {
                            vehicleName = new String(vinInfo.getName(), "utf-8");
                        }
                        if (vinInfo.getColorName() != null) {
                            vehicleColor = new String(vinInfo.getColorName(), "utf-8");
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    vehicledb.setBrandName(vehicleBrandName);
                    vehicledb.setModelName(vehicleModelName);
                    vehicledb.setVehicleName(vehicleName);
                    vehicledb.setVehicleColor(vehicleColor);
                    // The flagged vehicle goes to index 0 and names the login record; if several
                    // are flagged, each later one is pushed in front, so the last flagged ends up
                    // first and its name is the one kept.
                    if(vinInfo.getIsCurrentVehicle().intValue()==1){
                        mVehicleList.add(0,vehicledb);
                        userLoginDb1.setVehicleName(DbUtils.getDefaultVehicleName(vehicledb));
                    }else {
                        mVehicleList.add(vehicledb);
                    }
                }
                DataSupport.saveAll(mVehicleList);
                userLoginDb1.update(currentId);
                LogUtils.printHttp("LoginPresenter vehicleListDb = " + new Gson().toJson(mVehicleList));
            }else{
                userLoginDb1.update(currentId);
            }
        }

        if (checkViewIsAlive()) {
            getSecurityAlarm();
            mvpView.onStopRequest();
            mvpView.onSingleTop();
        }
    }



    /**
     * 获取告警信息
     */
    private void getSecurityAlarm() {
        // The server's alarm list replaces the local one; on failure the error is only logged and
        // the stored alarms stay as they were.
        new RxMPHttpAPIV21().enqueueGetVehicleSecurityAlarm(new RxMpHttpCallBackImlV21<MP_SecurityAlarmResp>() {
            @Override
            public void onSuccess(com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_OTARequest otaRequest, MP_SecurityAlarmResp resp) {
                super.onSuccess(otaRequest, resp);
                if(resp!=null){
                    Collection<SecurityAlarm> securityAlarms = resp.getSecurityAlarms();
                    // Both stores are emptied before refilling, so alarms missing from the
                    // response are dropped.
                    removeSecurityData();
                    if (securityAlarms != null && securityAlarms.size() > 0){
                        for (SecurityAlarm securityAlarm : securityAlarms) {
                            String vin = securityAlarm.getVin();
                            String alertId = securityAlarm.getAlertId() + "";
                            AppUtils.addSecurityAlarm(alertId);
                            // Each alarm is stored under its id and under the VIN joined to the
                            // id, e.g. VIN "V1" with alert 7 gives keys "7" and "V17", the latter
                            // mapped to "V1".
                            AppUtils.addVinSecurityAlarm(vin + alertId, vin);
                        }
                    }else {
                        removeSecurityData();
                    }
                }else {
                    removeSecurityData();
                }
            }

            @Override
            public void onFailed(Throwable throwable, int code) {
                Log.d(TAG, "onFailed: "+throwable.getMessage()+",code="+code);
            }
        });
    }

    /**
     * Clears both alarm stores: the plain alert ids and the VIN-keyed entries.
     */
    private void removeSecurityData() {
        AppUtils.removeAllSecurityAlarm();
        AppUtils.removeAllVinSecurityAlarm();
    }

}
