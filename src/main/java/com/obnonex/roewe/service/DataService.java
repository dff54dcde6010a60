/*
 * Receives Wearable data-layer changes carrying the phone's login and vehicle payloads and turns
 * them into shared app state. onDataChanged checks each event's path. One path only logs an int.
 * The vehicle-info path parses JSON into VehicleDb and UserLoginDb, caches the raw strings in
 * SPUtils, and updates the static VehicleDataFactory fields. It then configures or resets the
 * three HTTP clients and posts an EventBus message. Because the factory fields are static, a login
 * or vehicle received in one event is reused when a later event carries only the other.
 */
package com.obnonex.roewe.service;

import android.net.Uri;
import android.util.Log;

import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.WearableListenerService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.obnonex.cmp.rxmphttp.RxMPHttpAPI;
import com.obnonex.cmp.rxmphttp.RxMPHttpFactory;
import com.obnonex.cmp.rxmphttpv2_1.RxMPHttpAPIV21;
import com.obnonex.cmp.database.DBEntity.UserLoginDb;
import com.obnonex.roewe.bean.VehicleDb;
import com.obnonex.roewe.event.EventMessage;
import com.obnonex.roewe.factory.VehicleDataFactory;
import com.obnonex.roewe.v1.utils.CommonUtils;
import com.obnonex.roewe.v1.utils.SPUtils;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DataService extends WearableListenerService {

    private static final String TAG = "DataService";
    /**
     * Events on this path are only logged, never stored.
     */
    final String dataPath = "/KEYdataPath";
    // The phone puts its login and vehicle info at "/ISmartvehicleInfo" (WearUtil).
    final String dataVehiclePath = "vehicleInfo";
    final String dataInfo = "datainfo";
    /**
     * Joined with dataVehiclePath to form the full path matched in onDataChanged.
     */
    public static String BASEPath = "/ISmart";
    private Gson gson=new GsonBuilder().disableHtmlEscaping().create();;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e(TAG, "onCreate: -----sss---------");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDataChanged(DataEventBuffer dataEvents) {
        super.onDataChanged(dataEvents);
        Log.e(TAG, "onDataChanged: --wear---");
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "onDataChanged: " + dataEvents);
        }

        // Both path checks run for every event, but the two paths differ, so at most one block
        // handles a given event.
        for (DataEvent event : dataEvents) {
            Uri uri = event.getDataItem().getUri();
            // A null URI gives a null path, which matches neither check, so the event is skipped.
            String path = (uri != null) ? uri.getPath() : null;
            if (dataPath.equals(path)) {
                DataMapItem dataMapItem = DataMapItem.fromDataItem(event.getDataItem());
                DataMap dataMap = dataMapItem.getDataMap();
                // DataMap.getInt returns 0 when the key is absent.
                int code = dataMap.getInt(dataInfo);
                Log.e(TAG, "onDataChanged: "+ code );
            }
            if ((BASEPath + dataVehiclePath).equals(path)) {
                DataMapItem dataMapItem = DataMapItem.fromDataItem(event.getDataItem());
                DataMap dataMap = dataMapItem.getDataMap();
                String vheicleInfo = dataMap.getString("vehicle_info");
                String loginInfo = dataMap.getString("login_info");
                Log.i(TAG, "onDataChanged: vheicleInfo = "+vheicleInfo);
                Log.i(TAG, "onDataChanged: loginInfo = "+vheicleInfo);
                if (CommonUtils.isNotNULL(vheicleInfo)) {
                    // The raw JSON is stored before parsing, so it is kept even if Gson then
                    // throws on malformed input.
                    SPUtils.getInstance().put("vehicle_info", vheicleInfo);
                    Type type = new TypeToken<List<VehicleDb>>() {
                    }.getType();
                    List<VehicleDb> vehicleDbList = gson.fromJson(vheicleInfo, type);
                    if (null != vehicleDbList) {
                        for (int i = 0; i < vehicleDbList.size(); i++) {
                            VehicleDb vehicleDb = vehicleDbList.get(i);
                            // The first entry flagged 1 becomes the current vehicle; if none is
                            // flagged, or the string is empty, mVehicleDb keeps its earlier value.
                            if (vehicleDb.getIsCurrentVehicle() == 1) {
                                VehicleDataFactory.mVehicleDb = vehicleDb;
                                break;
                            }
                        }

                    }
                }

                UserLoginDb userLoginDb = null;
                if (CommonUtils.isNotNULL(loginInfo)) {
                    // Malformed JSON makes Gson throw here, before the string is cached or the
                    // factory field is updated.
                    userLoginDb = gson.fromJson(loginInfo, UserLoginDb.class);
                    SPUtils.getInstance().put("login_info", loginInfo);
                    VehicleDataFactory.mUserLoginDb = userLoginDb;
                }
                // Both values are needed, and either may come from an earlier event, because only
                // non-empty payloads overwrite them.
                if (null != VehicleDataFactory.mUserLoginDb && null != VehicleDataFactory.mVehicleDb) {
                    // Use the stored login, which may come from an earlier event
                    userLoginDb = VehicleDataFactory.mUserLoginDb;
                    // The same uid, token and VIN go to all three HTTP clients, so they always
                    // share one identity.
                    RxMPHttpAPI.setParmsInfo(userLoginDb.getUid(), userLoginDb.getToken(), VehicleDataFactory.mVehicleDb.getVinCode());
                    RxMPHttpAPIV21.setParmsInfo(userLoginDb.getUid(), userLoginDb.getToken(), VehicleDataFactory.mVehicleDb.getVinCode());
                    RxMPHttpFactory.setParmsInfo(userLoginDb.getUid(), userLoginDb.getToken(), VehicleDataFactory.mVehicleDb.getVinCode());
                }else{
                    // If either value is missing, all three clients are reset together rather than
                    // left with a stale identity.
                    RxMPHttpAPI.resetParms();
                    RxMPHttpAPIV21.resetParms();
                    RxMPHttpFactory.resetParms();
                }

                // Posted in both branches, so listeners are told after every vehicle-info event,
                // whether credentials were set or reset.
                EventBus.getDefault().post(new EventMessage(2001,""));
            }
        }
    }

    /**
     * Caches the two strings in SPUtils as onDataChanged does, but updates neither
     * VehicleDataFactory nor the HTTP clients.
     */
    void loginInfo(DataItem item) {
        DataMapItem dataMapItem = DataMapItem.fromDataItem(item);
        DataMap dataMap = dataMapItem.getDataMap();
        String vheicleInfo = dataMap.getString("vehicle_info");
        String loginInfo = dataMap.getString("login_info");
        Log.i(TAG, "onDataChanged: vheicleInfo = "+vheicleInfo);
        Log.i(TAG, "onDataChanged: loginInfo = "+vheicleInfo);
        if (CommonUtils.isNotNULL(vheicleInfo)) {
            SPUtils.getInstance().put("vehicle_info", vheicleInfo);
            Type type = new TypeToken<List<VehicleDb>>() {
            }.getType();
            List<VehicleDb> vehicleDbList = gson.fromJson(vheicleInfo, type);
        }
        if (CommonUtils.isNotNULL(loginInfo)) {
            UserLoginDb userLoginDb = gson.fromJson(loginInfo, UserLoginDb.class);
            SPUtils.getInstance().put("login_info", loginInfo);
        }

    }
}
