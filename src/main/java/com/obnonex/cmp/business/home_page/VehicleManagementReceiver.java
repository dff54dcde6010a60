/*
 * Handles a broadcast whose "contentId" extra names a VIN and removes the matching vehicle from
 * the local VehicleDb table. If that vehicle was the only one, the user's bound-vehicle flag is
 * cleared and refresh notices go out through EventBus and a "notify_vehicle_management_refresh"
 * broadcast. If it was the first of several, updateCarInfo asks the server to make the second
 * vehicle current, and on success resetVehicleDb rebuilds the table with that vehicle first and
 * sends the same notices. In the other cases, cached security alarm state is cleared when it
 * belongs to the removed VIN. saveUserDataToDb rewrites the login record and vehicle table from a
 * login response.
 */
package com.obnonex.cmp.business.home_page;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lazy.library.logging.Logcat;
import com.rg.function.utils.Verifier;
import com.obnonex.cmp.contract_entity.MessageBinder;
import com.obnonex.cmp.database.DBEntity.UserLoginDb;
import com.obnonex.cmp.database.DBEntity.VehicleDb;
import com.obnonex.cmp.database.DBEntity.VehicleStatusDb;
import com.obnonex.cmp.database.DbUtils;
import com.obnonex.cmp.rxmphttp.RxMPHttpAPI;
import com.obnonex.cmp.rxmphttp.RxMpHttpCallBackIml;
import com.obnonex.roewe.v1.utils.AppUtils;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.obnonex.roewe.v1.utils.SPUtils;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_1.MP_UserLoggingInResp;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_2.VinInfo;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

/**
 * 类描述： VehicleManagementReceiver 车辆管理监听类
 */
public class VehicleManagementReceiver extends BroadcastReceiver {
    /**
     * Kept from onReceive so the asynchronous callbacks can still send broadcasts after onReceive
     * returns.
     */
    private Context mContext;
    private String mMessage;
    /**
     * Reloaded on every broadcast; resetVehicleDb reads its own copy from the database instead.
     */
    private List<VehicleDb> vehicleDbs;

    @Override
    public void onReceive(Context context, Intent intent) {
        mContext = context;
        String vin = intent.getStringExtra("contentId");
        intent.getStringExtra("body");
        LogUtils.d("MyBroadCastReciver", " -- 接收到的消息 -- contentId= " + vin);
        // Rows are deleted from the database inside the loop, but this in-memory list is not
        // changed, so every size check below uses the count from before the deletion.
        vehicleDbs = DataSupport.findAll(VehicleDb.class);
        if (Verifier.isNotNUll(vehicleDbs) && vehicleDbs.size() != 0) {
            for (int i = 0; i < vehicleDbs.size(); i++) {
                // A null "contentId" never equals a stored VIN, so nothing is deleted in that
                // case.
                if (vehicleDbs.get(i).getVinCode().equals(vin)) {
                    DataSupport.delete(VehicleDb.class, vehicleDbs.get(i).getId());
                    // Size 1 means the removed vehicle was the last one, so the user no longer has
                    // a bound vehicle.
                    if (vehicleDbs.size() == 1) {
                        //去除掉用户是否已经绑定车辆状态
                        UserLoginDb userLoginDb = DataSupport.findFirst(UserLoginDb.class);
                        long userId = userLoginDb.getId();
                        userLoginDb.setBindVehicle(false);
                        userLoginDb.update(userId);
                        EventBus.getDefault().post(new MessageBinder("vma.vehicle.refresh.data"));
                        Intent intentMsg = new Intent();
                        intentMsg.setAction("notify_vehicle_management_refresh");
                        mContext.sendBroadcast(intentMsg);
                    }
                    // Index 0 is the current vehicle, because both resetVehicleDb and
                    // saveUserDataToDb store it first. Example: rows [A, B, C] with vin A makes B
                    // the new current vehicle; the return skips the alarm clean-up for this path.
                    if (i == 0 && vehicleDbs.size() > 1) {
                        updateCarInfo(vehicleDbs.get(1).getVinCode(), vehicleDbs.get(1).getVehicleName(), 1);
                        return;
                    }
                    Logcat.eee("Vin :"+ vin);
                    if (AppUtils.getVinSecurityAlarm(vin)) {  //持久化保存的vin码 == 解绑的VIN
                        //解除所有有关于这辆车的安防报警的缓存
                        AppUtils.removeAllSecurityAlarm();
                        AppUtils.removeAllVinSecurityAlarm();
                        Intent intentAlarm = new Intent();
                        intentAlarm.setAction("notify_alarm");
                        mContext.sendBroadcast(intentAlarm);
                    }
                }
            }
        }
    }

    /**
     * TCMP 解绑当前车辆 设置第二辆为当前车辆
     */
    public void updateCarInfo(String vin, String name, int ifCurrent) {
        // The local row has already been deleted before this request is sent; the status reset and
        // reordering below happen only in the success callback.
        RxMPHttpAPI api = new RxMPHttpAPI();
        api.enqueueUpdaeCarInfo(vin, name, ifCurrent, new RxMpHttpCallBackIml<String>() {
            @Override
            public void onSuccess(MP_OTARequest mp_otaRequest) {
                LogUtils.printHttp("VehicleManagementReceiver vehicleDbs = " + "TCMP解绑当前车辆 设置第二辆为当前车辆成功");
                // Status rows are wiped and re-initialised so they describe the newly current
                // vehicle instead of the removed one.
                DataSupport.deleteAll(VehicleStatusDb.class);
                DbUtils.initVehicleStatusDB();//初始化一辆车的数据状态
                resetVehicleDb(vin);
            }
        });
    }


    /**
     * 设置第二辆车为默认车辆 并且将默认车辆在数据库中前移动到第一条数据
     */
    public void resetVehicleDb(String vin) {
        // The rows are read before deleteAll so they can be copied into fresh instances. Fresh
        // instances are not yet persisted, so saveAll inserts them as new rows in list order.
        List<VehicleDb> vehicleDbs = DataSupport.findAll(VehicleDb.class);
        List<VehicleDb> newVehicleDbs = new ArrayList<VehicleDb>();
        DataSupport.deleteAll(VehicleDb.class);
        UserLoginDb userLoginDb = DataSupport.findFirst(UserLoginDb.class);
        // The id is read before the record changes and is then used by update to write it back.
        long UserDbId = userLoginDb.getId();
        for (VehicleDb vehicleDb : vehicleDbs) {
            VehicleDb vehicleDb2 = new VehicleDb();
            vehicleDb2.setVehicleId(vehicleDb.getVehicleId());
            vehicleDb2.setSimNumber(vehicleDb.getSimNumber());
            vehicleDb2.setCurrentActivated(vehicleDb.getCurrentActivated());
            vehicleDb2.setVinCode(vehicleDb.getVinCode());
            vehicleDb2.setSeries(vehicleDb.getSeries());
            vehicleDb2.setVchiclePhoeUrl(vehicleDb.getVchiclePhoeUrl());
            vehicleDb2.setModeYear(vehicleDb.getModeYear());
            vehicleDb2.setModelConfigurationJsonStr(vehicleDb.getModelConfigurationJsonStr());
            vehicleDb2.setEngineNo(vehicleDb.getEngineNo());
            vehicleDb2.setEmail(vehicleDb.getEmail());
            vehicleDb2.setTireValue(vehicleDb.getTireValue());
            vehicleDb2.setSunRoofValue(vehicleDb.getSunRoofValue());
            vehicleDb2.setAirConditioningValue(vehicleDb.getAirConditioningValue());
            vehicleDb2.setDoorStatusValue(vehicleDb.getDoorStatusValue());
            vehicleDb2.setEngineStatusValue(vehicleDb.getEngineStatusValue());
            vehicleDb2.setEpsStatusValue(vehicleDb.getEpsStatusValue());
            vehicleDb2.setBonnutStatus(vehicleDb.getBonnutStatus());
            vehicleDb2.setBootStatus(vehicleDb.getBootStatus());
            // A missing EV flag is stored as "0" instead of null.
            if (vehicleDb.getIsEV() == null) {
                vehicleDb2.setIsEV("0");
            } else {
                vehicleDb2.setIsEV(vehicleDb.getIsEV());
            }
            vehicleDb2.setKeyPositionValue(vehicleDb.getKeyPositionValue());
            vehicleDb2.setBatteryVoltageValue(vehicleDb.getBatteryVoltageValue());
            vehicleDb2.setInteriorTemperatureValue(vehicleDb.getInteriorTemperatureValue());
            vehicleDb2.setExteriorTemperatureValue(vehicleDb.getExteriorTemperatureValue());
            vehicleDb2.setBrandName(vehicleDb.getBrandName());
            vehicleDb2.setModelName(vehicleDb.getModelName());
            vehicleDb2.setVehicleName(vehicleDb.getVehicleName());
            vehicleDb2.setVehicleColor(vehicleDb.getVehicleColor());
            // The vehicle whose VIN matches goes to index 0 as the current vehicle, and the rest
            // keep their order. Example: remaining rows [B, C] with vin B are saved as [B(1),
            // C(0)], and the login record takes B's default name.
            if (vehicleDb.getVinCode().equals(vin)) {
                vehicleDb2.setIsCurrentVehicle(1);
                userLoginDb.setVehicleName(DbUtils.getDefaultVehicleName(vehicleDb2));//设置辆车为默认车辆
                newVehicleDbs.add(0, vehicleDb2);
            } else {
                vehicleDb2.setIsCurrentVehicle(0);
                newVehicleDbs.add(vehicleDb2);
            }


        }
        DataSupport.saveAll(newVehicleDbs);
        // At least the promoted vehicle remains, so the bound flag is set back to true.
        userLoginDb.setBindVehicle(true);
        userLoginDb.update(UserDbId);
        EventBus.getDefault().post(new MessageBinder("vma.vehicle.refresh.data"));
        Intent intent = new Intent();
        intent.setAction("notify_vehicle_management_refresh");
        mContext.sendBroadcast(intent);
    }

    /***
     * 重新登录, 保存用户信息和车辆列表
     */

    private void login(String mUserName, String mPassword) {
        RxMPHttpAPI rxMPHttpAPI = new RxMPHttpAPI();
        // Only a non-null response is saved, using the uid and event creation time from the
        // request's dispatcher body.
        rxMPHttpAPI.enqueueLogin(mUserName, mPassword, new RxMpHttpCallBackIml<MP_UserLoggingInResp>() {

            @Override
            public void onSuccess(MP_OTARequest request, MP_UserLoggingInResp response) {
                if (response != null) {

                    saveUserDataToDb(response, request.getDispatcherBody().getUid(), request.getDispatcherBody().getEventCreationTime());
                }
            }
        });
    }

    private void saveUserDataToDb(MP_UserLoggingInResp response, String uid, Long updateTime) {
        if (response != null) {
            UserLoginDb userLoginDb = DataSupport.findFirst(UserLoginDb.class);
            // Assumes a login record already exists; this method updates it instead of creating
            // one.
            long userId = userLoginDb.getId();
            userLoginDb.setToken(response.getToken());
            userLoginDb.setUid(uid);
            // Token, uid and user name are kept both in the database record and in SPUtils
            // preferences, so both stores hold the same values.
            SPUtils.getInstance().put("key_uid", uid);
            SPUtils.getInstance().put("token", response.getToken());

            userLoginDb.setUserName(response.getUserName());
            SPUtils.getInstance().put("username", response.getUserName());

            userLoginDb.setUpdateTime(updateTime);
            userLoginDb.setFirstLogin(false);
            userLoginDb.setLogined(true);
            userLoginDb.setUserPhoto(response.getUserPhoto());
            Collection<VinInfo> vinList = response.getVinList();
            if (vinList != null && vinList.size() > 0) {
                userLoginDb.setBindVehicle(true);
                // A non-empty VIN list replaces the whole vehicle table; an empty or null list
                // leaves the table as it is and clears only the bound flag.
                DataSupport.deleteAll(VehicleDb.class);
                List<VehicleDb> vehicleDbs = new ArrayList<VehicleDb>();
                for (VinInfo info : vinList) {
                    VehicleDb vehicleDb = new VehicleDb();
                    String tboxSimNo = info.getTboxSimNo();
                    if (Verifier.isNotNUll(tboxSimNo)) {
                        // Keeps the characters from index 9 to the end, so a 13-character value
                        // keeps its last 4 characters; a null or empty value is stored unchanged.
                        vehicleDb.setSimNumber(tboxSimNo.substring(9, tboxSimNo.length()));
                    } else {
                        vehicleDb.setSimNumber(tboxSimNo);
                    }
                    vehicleDb.setCurrentActivated(info.getIsAcivate());
                    vehicleDb.setIsCurrentVehicle(info.getIsCurrentVehicle());
                    vehicleDb.setVinCode(info.getVin());
                    vehicleDb.setSeries(info.getSeries());
                    vehicleDb.setVchiclePhoeUrl(info.getVehiclePhoto());
                    vehicleDb.setModeYear(info.getModelYear());
                    vehicleDb.setModelConfigurationJsonStr(info.getModelConfigurationJsonStr());
                    // Each name defaults to an empty string, so a null byte array from the server
                    // is stored as "" instead of null.
                    String brandName = "";
                    String modelName = "";
                    String vehicleName = "";
                    String vehicleColor = "";
                    try {
                        if (info.getBrandName() != null) {
                            // The server sends these names as byte arrays, which are decoded as
                            // UTF-8.
                            brandName = new String(info.getBrandName(), "utf-8");
                        }
                        if (info.getModelName() != null) {
                            modelName = new String(info.getModelName(), "utf-8");
                        }
                        if (info.getName() != null) {
                            vehicleName = new String(info.getName(), "utf-8");
                        }
                        if (info.getColorName() != null) {
                            vehicleColor = new String(info.getColorName(), "utf-8");
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    vehicleDb.setBrandName(brandName);
                    vehicleDb.setModelName(modelName);
                    vehicleDb.setVehicleName(vehicleName);
                    vehicleDb.setVehicleColor(vehicleColor);
                    // The vehicle the server marks as current goes to index 0. onReceive depends
                    // on this order when it treats index 0 as the current vehicle.
                    if (info.getIsCurrentVehicle() == 1) {
                        vehicleDbs.add(0, vehicleDb);
                        userLoginDb.setVehicleName(DbUtils.getDefaultVehicleName(vehicleDb));
                    } else {
                        vehicleDbs.add(vehicleDb);
                    }
                }
                DataSupport.saveAll(vehicleDbs);

            } else {
                userLoginDb.setBindVehicle(false);
            }
            userLoginDb.update(userId);
        }
        // These notices are sent even when the response is null and nothing was saved.
        EventBus.getDefault().post(new MessageBinder("vma.vehicle.refresh.data"));
        Intent intent = new Intent();
        intent.setAction("notify_vehicle_management_refresh");
        mContext.sendBroadcast(intent);
    }
}
