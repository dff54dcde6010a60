package com.obnonex.roewe.factory;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obnonex.cmp.database.DBEntity.UserLoginDb;
import com.obnonex.roewe.bean.VehicleDb;
import com.obnonex.roewe.bean.VehicleStatus;
import com.obnonex.roewe.bean.VehicleStatusDb;
import com.obnonex.roewe.v1.utils.SPUtils;

import java.util.List;

/**
 * The watch's current user, vehicle and vehicle state. DataService fills them from the phone and
 * keeps the JSON in SPUtils ("login_info", "vehicle_info"); init reads that JSON back at start.
 */
public class VehicleDataFactory {

    public static final String KEY_LOGIN_INFO = "login_info";
    public static final String KEY_VEHICLE_INFO = "vehicle_info";

    public static UserLoginDb mUserLoginDb;
    public static VehicleDb mVehicleDb;
    public static VehicleStatusDb mVehicleStatusDb;
    public static VehicleStatus mVehicleStatus;

    private VehicleDataFactory() {
    }

    /**
     * Loads the stored login and the current vehicle (the first with isCurrentVehicle == 1).
     */
    public static void init() {
        Gson gson = new Gson();
        String loginInfo = SPUtils.getInstance().getString(KEY_LOGIN_INFO);
        if (!loginInfo.isEmpty()) {
            mUserLoginDb = gson.fromJson(loginInfo, UserLoginDb.class);
        }
        String vehicleInfo = SPUtils.getInstance().getString(KEY_VEHICLE_INFO);
        if (!vehicleInfo.isEmpty()) {
            List<VehicleDb> vehicles = gson.fromJson(vehicleInfo, new TypeToken<List<VehicleDb>>() {
            }.getType());
            if (vehicles != null) {
                for (VehicleDb vehicleDb : vehicles) {
                    if (Integer.valueOf(1).equals(vehicleDb.getIsCurrentVehicle())) {
                        mVehicleDb = vehicleDb;
                        break;
                    }
                }
            }
        }
    }

    /** True when a login is known; loads the stored one first if there is none in memory. */
    public static boolean checkUserLoginDb() {
        if (mUserLoginDb == null) {
            init();
        }
        return mUserLoginDb != null;
    }

    /** True when a current vehicle is known; loads the stored one first if there is none in memory. */
    public static boolean checkVehicleDb() {
        if (mVehicleDb == null) {
            init();
        }
        return mVehicleDb != null;
    }

    public static boolean checkVehicleStatusDb() {
        return mVehicleStatusDb != null;
    }

    public static VehicleDb getmVehicleDb() {
        return mVehicleDb;
    }

    public static VehicleStatus getmVehicleStatus() {
        return mVehicleStatus;
    }
}
