package com.obnonex.roewe.model;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.wearable.DataClient;
import com.google.android.gms.wearable.Wearable;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obnonex.cmp.database.DBEntity.UserLoginDb;
import com.obnonex.roewe.bean.VehicleDb;
import com.obnonex.roewe.contract.MainContract;
import com.obnonex.roewe.v1.utils.SPUtils;

import java.util.List;

/**
 * Home data of the watch: the login and the vehicle list the phone sent (stored by DataService as
 * JSON under "login_info" and "vehicle_info"), and the Wear data client towards the phone.
 */
public class MainModel implements MainContract.Model {

    private final Context context;
    private MainContract.MPInteraction callback;
    private Gson gson;
    private DataClient dataClient;

    public MainModel(Context context) {
        this.context = context;
    }

    @Override
    public void init() {
        gson = new Gson();
    }

    /**
     * Reports the stored login (null when the phone has sent none) and vehicles (null when none).
     */
    @Override
    public void loadDefInfo() {
        String loginInfo = SPUtils.getInstance().getString("login_info");
        String vehicleInfo = SPUtils.getInstance().getString("vehicle_info");
        UserLoginDb userLoginDb = TextUtils.isEmpty(loginInfo) ? null : gson.fromJson(loginInfo, UserLoginDb.class);
        List<VehicleDb> vehicles = TextUtils.isEmpty(vehicleInfo) ? null
                : gson.<List<VehicleDb>>fromJson(vehicleInfo, new TypeToken<List<VehicleDb>>() {
                }.getType());
        // Gson fills the fields only: each car's configuration is parsed here (seat heat is read
        // from it alone).
        for (int i = 0; vehicles != null && i < vehicles.size(); i++) {
            vehicles.get(i).setModelConfigurationJsonStr(vehicles.get(i).getModelConfigurationJsonStr());
        }
        if (callback != null) {
            callback.onLoadComplete(userLoginDb, vehicles);
        }
    }

    /** The data client connects on its first use; the watch holds it while it is in front. */
    @Override
    public void connectGoogleApi() {
        if (dataClient == null) {
            dataClient = Wearable.getDataClient(context);
        }
    }

    @Override
    public void disconnectGoogleApi() {
        dataClient = null;
    }

    @Override
    public void setCallback(MainContract.MPInteraction callback) {
        this.callback = callback;
    }
}
