/*
 * Process-wide Android Application that, in onCreate, stores itself as a static instance and sets
 * up preferences, the HTTP client factories, the toast helper and the vehicle data holder. It then
 * copies the server addresses from string resources into the watch Config. Later, setVehicleParms
 * pushes the uid, token and VIN held by VehicleDataFactory into three HTTP clients, or resets them
 * when either record is missing. Two activity registries are kept: a static list with add and
 * remove, and an instance stack with add only.
 */
package com.obnonex.roewe;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.obnonex.cmp.Config;
import com.obnonex.cmp.common.ToastFlash;
import com.obnonex.cmp.rxhttpv2.RxHttpFactory;
import com.obnonex.cmp.rxmphttp.RxMPHttpAPI;
import com.obnonex.cmp.rxmphttp.RxMPHttpFactory;
import com.obnonex.cmp.rxmphttpv2.RxMPHttpFactoryB;
import com.obnonex.cmp.rxmphttpv2_1.RxMPHttpAPIV21;
import com.obnonex.cmp.rxmphttpv2_1.RxMPHttpFactoryV21;
import com.obnonex.roewe.factory.VehicleDataFactory;
import com.obnonex.roewe.v1.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class AppAplication extends Application {
    /**
     * Null until onCreate runs, so getInstance returns null before then.
     */
    private static AppAplication appAplication;
    public static AppAplication getInstance(){
        return appAplication;
    }
    private static List<Activity> activities = new ArrayList<>();
    /**
     * Instance field, unlike the static list; this class only adds to it, and getActivitiesStack
     * hands out the live stack, not a copy.
     */
    Stack<Activity> activitiesStack = new Stack<>();
    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the initialisers below run, so getInstance is non-null from this point
        // on.
        appAplication = this;
        SPUtils.init(getApplicationContext());
        RxMPHttpFactoryB.init(this);
        RxMPHttpFactoryV21.init(this);
        RxMPHttpFactory.init(this);
        RxHttpFactory.init(this);
        // The clients' failure callbacks show their message through ToastFlash.
        ToastFlash.init(this);
        //储存车辆相关信息
        VehicleDataFactory.init();
        Config.setPP();
        // The watch's clients post to the addresses in com.obnonex.roewe.v1.config.Config; they
        // come from the same settings as the phone's.
        com.obnonex.roewe.v1.config.Config.HOST_URL = getString(R.string.HOST_URL);
        com.obnonex.roewe.v1.config.Config.BASE_URL = getString(R.string.BASE_URL);
        com.obnonex.roewe.v1.config.Config.BASE_URL_H5 = getString(R.string.BASE_URL_H5);
        com.obnonex.roewe.v1.config.Config.BASE_URL_2_1 = getString(R.string.BASE_URL_2_1);
        context = this;

    }
    /**
     * Needs both VehicleDataFactory.mUserLoginDb and mVehicleDb; if either is null, all three
     * clients are reset instead of getting partial credentials. MainActivity.onLoadComplete calls
     * this after storing both records.
     */
    public static void setVehicleParms() {
        if (VehicleDataFactory.mUserLoginDb != null && VehicleDataFactory.mVehicleDb != null) {
            RxMPHttpAPI.setParmsInfo(VehicleDataFactory.mUserLoginDb.getUid(), VehicleDataFactory.mUserLoginDb.getToken(), VehicleDataFactory.mVehicleDb.getVinCode());
            RxMPHttpAPIV21.setParmsInfo(VehicleDataFactory.mUserLoginDb.getUid(), VehicleDataFactory.mUserLoginDb.getToken(),  VehicleDataFactory.mVehicleDb.getVinCode());
            RxMPHttpFactory.setParmsInfo(VehicleDataFactory.mUserLoginDb.getUid(), VehicleDataFactory.mUserLoginDb.getToken(),  VehicleDataFactory.mVehicleDb.getVinCode());
        }else {
            RxMPHttpAPI.resetParms();
            RxMPHttpAPIV21.resetParms();
            RxMPHttpFactory.resetParms();
        }
    }

    /**
     * Set to the application at the end of onCreate and null before that, so getContext and
     * getInstance return the same object once startup is done.
     */
    private static Context context;
    public static Context getContext() {
        return context;
    }


    public void addActivitiesStack(Activity activity) {
        activitiesStack.add(activity);
    }

    public Stack<Activity> getActivitiesStack() {
        return activitiesStack;
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    /**
     * Returns the live static list, so anything the caller adds or removes changes the registry
     * itself.
     */
    public static List<Activity> getLoadingActivity(){
        return activities;
    }
    public static void addActivity(Activity activity){
        activities.add(activity);
    }
    public static void removeActivity(Activity activity){
        activities.remove(activity);
    }
}
