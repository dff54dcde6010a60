/*
 * Fetches a vehicle's status over the v2.1 MP request, turns the reply into a VehicleControlEntity
 * for display and a VehicleStatusDb snapshot, and passes both to the registered MPInteraction
 * callback. getVehicleStatus enqueues the request and calls itself again on an empty reply or on
 * result code 4. On success it derives the fuel range and a Normal/Abnormal label from chosen
 * alert entries, stores the snapshot in VehicleDataFactory.mVehicleStatusDb, and may then call
 * getVehicleFeatureList. The alert values travel from the success handler to
 * saveVehicleStatusDataToDb through instance fields, so they must be set before the save. The
 * "key_vehicle_status" preference is set true when a request starts and false when it finishes or
 * returns empty.
 */
package com.obnonex.roewe.model;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.obnonex.cmp.bean.FeatureListBean;
import com.obnonex.cmp.bean.FeatureListResponse;
import com.obnonex.cmp.rxmphttp.IRxHttpCallBack;
import com.obnonex.cmp.rxmphttp.RxMPHttpAPI;
import com.obnonex.cmp.rxmphttpv2_1.RxMPHttpAPIV21;
import com.obnonex.cmp.rxmphttpv2_1.RxMpHttpCallBackImlV21;
import com.obnonex.roewe.util.JsonUtil;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.rg.function.utils.Verifier;
import com.obnonex.roewe.R;
import com.obnonex.cmp.database.DBEntity.UserLoginDb;
import com.obnonex.roewe.bean.VehicleDb;
import com.obnonex.roewe.bean.VehicleStatus;
import com.obnonex.roewe.bean.VehicleStatusDb;
import com.obnonex.roewe.contract.VehicleStatusContract;
import com.obnonex.roewe.entity.VehicleControlEntity;
import com.obnonex.roewe.factory.VehicleDataFactory;
import com.obnonex.roewe.v1.utils.CommonUtils;
import com.obnonex.roewe.v1.utils.SPUtils;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.vehicle.OTA_RVMVehicleStatusResp;

import java.util.List;

public class VehicleStatusModel implements VehicleStatusContract.Model {
    /**
     * Compared with "en" when the status label is chosen: while it holds "en" the label is a
     * literal English word, otherwise a string resource.
     */
    String languageType = "en";
    /**
     * Receiver of results and failures; may be null, and each use is guarded.
     */
    private VehicleStatusContract.MPInteraction mCallBack;
    private Context context;
    /**
     * Alert values copied out of the alert list in onSuccess and read again by
     * saveVehicleStatusDataToDb; zero means no alert or that the list was too short to read.
     */
    private int alert20Value;
    private int steeringValue;
    private int frTireValue, flTireValue, rlTireValue, rrTireValue, alert28Value;
    /**
     * Built from the runtime class, so a subclass logs under its own name.
     */
    private String TAG = getClass().getSimpleName();

    /**
     * The context serves string lookups and the code-4 retry check; a non-Activity context means
     * such a failure is never retried.
     */
    public VehicleStatusModel(Context context) {
        this.context = context;
    }

    /**
     * True when setCallBack has stored a non-null receiver.
     */
    private boolean checkCallback() {
        if (mCallBack != null) {
            return true;
        } else {
            return false;
        }
    }

    //string转化
    protected final String getString(int stringId) {
        // Without a context the label resolves to an empty string.
        if (context != null) {
            return context.getResources().getString(stringId);
        }
        return "";
    }

    @Override
    public void setCallBack(VehicleStatusContract.MPInteraction callBack) {
        mCallBack = callBack;
    }

    /**
     * The passed object is ignored; login and vehicle data are read from VehicleDataFactory's
     * static fields instead.
     */
    @Override
    public void setUserLoginDb(UserLoginDb db) {
        // do nothing
    }

    /**
     * Ignored as well; the VIN and model name come from VehicleDataFactory.mVehicleDb.
     */
    @Override
    public void setVehicleDb(VehicleDb db) {
        // do nothing
    }

    /**
     * 获取车辆状态信息
     *
     * @param eventId 报文标识
     */
    @Override
    public void getVehicleStatus(final String eventId) {
        //检测信息是否已经加载完
        VehicleDataFactory.checkUserLoginDb();
        // A new API object per call, so each retry enqueues a fresh request.
        RxMPHttpAPIV21 rxMPHttpAPI = new RxMPHttpAPIV21();
        rxMPHttpAPI.enqueueGetVehicleStatus(eventId, new RxMpHttpCallBackImlV21<OTA_RVMVehicleStatusResp>() {
            @Override
            public void onStart() {
                super.onStart();
                Log.e(TAG, "onStart: ");
                // Marks a status request as in flight; cleared in onFinish and on an empty reply.
                SPUtils.getInstance().put("key_vehicle_status",true);
            }

            @Override
            public void onSuccess(MP_OTARequest request, OTA_RVMVehicleStatusResp vehicleStatusResp) {
                Log.e(TAG, "onSuccess: ");
                // An empty reply clears the in-flight flag and requests again with the event ID
                // read back from the request's dispatcher body, turned into a string by
                // concatenation.
                if (vehicleStatusResp == null) {
                    LogUtils.d(TAG, " 重新获取车辆状态信息 eventId=" + eventId);
                    SPUtils.getInstance().put("key_vehicle_status",false);
                    getVehicleStatus(request.getDispatcherBody().getEventID() + "");
                } else {
                    Log.d(TAG, "onSuccess: vehicleStatusResp======= "+ JsonUtil.toString(vehicleStatusResp));
                    // Round-trips the reply through JSON into the app's VehicleStatus bean; the
                    // alert list and the values saved to the snapshot are read from this copy, the
                    // display fields from the raw reply.
                    VehicleStatus vehicleStatus = JsonUtil.toObject(JsonUtil.toString(vehicleStatusResp), VehicleStatus.class);
                    VehicleControlEntity controlEntity = new VehicleControlEntity();
                    controlEntity.setBindCar(Boolean.TRUE);
                    // Any nonzero remote climate status counts as the air conditioning being on.
                    controlEntity.setOpenAirCondition(vehicleStatusResp.getBasicVehicleStatus().getRemoteClimateStatus() != 0);
                    controlEntity.setLocked(vehicleStatusResp.getBasicVehicleStatus().getLockStatus());
                    controlEntity.setDriverWindow(vehicleStatusResp.getBasicVehicleStatus().getDriverWindow());
                    controlEntity.setSunRoofStatus(vehicleStatusResp.getBasicVehicleStatus().getSunroofStatus());
                    controlEntity.setTailGate(vehicleStatusResp.getBasicVehicleStatus().getBootStatus());
                    controlEntity.setFuelLevelPrc(vehicleStatusResp.getBasicVehicleStatus().getFuelLevelPrc());
                    controlEntity.setMileage(vehicleStatusResp.getBasicVehicleStatus().getMileage());
                    // Extended data 1 and 2 are taken as the battery value and the charging state.
                    controlEntity.setBattery(vehicleStatusResp.getBasicVehicleStatus().getExtendedData1());
                    controlEntity.setChargedState(vehicleStatusResp.getBasicVehicleStatus().getExtendedData2());
                    if (vehicleStatusResp.getBasicVehicleStatus().getFuelRange() != null) {
                        // The raw range is in tenths; for example 3450 gives 345.0 and 3456 gives
                        // 345.6.
                        Double fuelRangDouble = vehicleStatusResp.getBasicVehicleStatus().getFuelRange() * 1.0 / 10;
                        String fuelRange = String.valueOf(fuelRangDouble);
                        if (!TextUtils.isEmpty(fuelRange)) {
                            // For "345.0" the last '0' is at index 4, which equals length-1, so
                            // the int 345 is stored; "345.6" has no '0' (index -1), so the float
                            // 345.6 is stored.
                            int lastZeroIndex = fuelRange.lastIndexOf("0") ;
                            int lastIndex =fuelRange.length()-1;
                            //代表有小数点，并且得为整数，去掉小数点
                            if(lastZeroIndex == lastIndex){
                                controlEntity.setFuelRange(fuelRangDouble.intValue());
                            }else {
                                controlEntity.setFuelRange(fuelRangDouble.floatValue());
                            }
                        }
                    }
                    //净电续航
                    if (vehicleStatusResp.getBasicVehicleStatus().getClstrDspdFuelLvlSgmt() != null) {
                        // Stored only when present, so a missing value leaves the entity's own
                        // field untouched.
                        controlEntity.setFuelTank(vehicleStatusResp.getBasicVehicleStatus().getClstrDspdFuelLvlSgmt());
                    }
                    controlEntity.setUpdateTime(vehicleStatusResp.getStatusTime());
                    /*判断车辆异常
                     * 轮胎异常、提示语给出建议
                     * */
                    alert28Value=frTireValue=flTireValue=rlTireValue=rrTireValue=alert20Value=steeringValue=  0 ;
                    // All seven values were zeroed just above, so a missing or short list leaves
                    // them at zero and the vehicle is judged normal below.
                    if (vehicleStatus.getExtendedVehicleStatus().getVehicleAlerts() != null && vehicleStatus.getExtendedVehicleStatus().getVehicleAlerts().size() > 28) {
                        // Alerts are read by list position, not by alert id; a list of fewer than
                        // 29 entries is skipped.
                        alert28Value = vehicleStatus.getExtendedVehicleStatus().getVehicleAlerts().get(28).getValue();
                        // Empty when the vehicle record is not loaded, which then counts as any
                        // other model.
                        String modelName = VehicleDataFactory.mVehicleDb != null ? VehicleDataFactory.mVehicleDb.getModelName() : "";
                        // For one specific model name the tyre entries are ignored and forced to
                        // zero, so they never make that vehicle abnormal.
                        boolean isArmyCar = TextUtils.equals(modelName, "MG ZS 1.5 D");
                        if (!isArmyCar) {
                            // List positions 1 to 4 are taken as front-right, front-left,
                            // rear-left and rear-right, in that order.
                            frTireValue = vehicleStatus.getExtendedVehicleStatus().getVehicleAlerts().get(1).getValue();
                            flTireValue = vehicleStatus.getExtendedVehicleStatus().getVehicleAlerts().get(2).getValue();
                            rlTireValue = vehicleStatus.getExtendedVehicleStatus().getVehicleAlerts().get(3).getValue();
                            rrTireValue = vehicleStatus.getExtendedVehicleStatus().getVehicleAlerts().get(4).getValue();
                        } else {
                            frTireValue = 0;
                            flTireValue = 0;
                            rlTireValue = 0;
                            rrTireValue = 0;
                        }

                        //充电枪,电源系统故障
                        alert20Value = vehicleStatus.getExtendedVehicleStatus().getVehicleAlerts().get(20).getValue();
                        //电动转向系统故障
                        steeringValue = vehicleStatus.getExtendedVehicleStatus().getVehicleAlerts().get(25).getValue();
                    }
                    // The label is set only when "key_bindcar_type" is not -1 (an unset key reads
                    // as 0); otherwise no label is set here.
                    if(SPUtils.getInstance().getInt("key_bindcar_type", 0) != -1){
                        // Normal needs alert 28 and all four tyres at zero, while alert 20 and
                        // steering may each be 0 or 3; for example steering 3 with the rest 0
                        // gives Normal, a front-right tyre value of 1 gives Abnormal.
                        if (alert28Value == 0 &&
                                frTireValue == 0 && flTireValue == 0 && rlTireValue == 0 && rrTireValue == 0
                                && (alert20Value == 0 || alert20Value == 3)
                                && (steeringValue == 0 || steeringValue == 3)
                        ) {
                            if ("en".equals(languageType)) {
                                controlEntity.setVehicleStatus("Normal");
                            } else {
                                controlEntity.setVehicleStatus(getString(R.string.vehicleStatus_normal));
                            }
                        } else {
                            if ("en".equals(languageType)) {
                                controlEntity.setVehicleStatus("Abnormal");
                            } else {
                                controlEntity.setVehicleStatus(getString(R.string.vehicleStatus_abnormal));
                            }
                        }
                    }

                    // Saved before the callback runs, so VehicleDataFactory.mVehicleStatusDb
                    // already holds this snapshot when the receiver is notified.
                    saveVehicleStatusDataToDb(controlEntity, vehicleStatus);
                    /**
                     * 确保实例化
                     */
                    if (mCallBack != null) {
                        mCallBack.updataVehicleModel(controlEntity, vehicleStatus);
                    }

                    // The feature list is fetched only while no "TemperatureControl" plus VIN
                    // preference exists (read as -1); once getVehicleFeatureList stores 7 under
                    // it, later polls skip the fetch.
                    if (VehicleDataFactory.checkVehicleDb()) {
                        String vin = VehicleDataFactory.mVehicleDb.getVinCode();
                        if (CommonUtils.isNotNULL(vin)) {
                            String key = "TemperatureControl" + vin;
                            int temperatureControlFlag = SPUtils.getInstance().getInt(key, -1);
                            if (temperatureControlFlag == -1) {
                                getVehicleFeatureList();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Logs the thread the finish handler runs on.
                LogUtils.d(TAG, "current thread is" + Thread.currentThread().getName());
                if (checkCallback()) {
                    mCallBack.onFinish();
                }
                // Cleared after the receiver's onFinish, so the flag still reads true while that
                // handler runs.
                SPUtils.getInstance().put("key_vehicle_status",false);
            }

            @Override
            public void onFailed(Throwable e, int erroCode) {
                // Result 4 to a poll: the car has not answered yet; poll again with the same event ID
                // while the user is logged in and the screen is open.
                if (erroCode == 4 && !"0".equals(eventId)) {
                    if (CommonUtils.isNotNULL(SPUtils.getInstance().getString(VehicleDataFactory.KEY_LOGIN_INFO))
                            && context instanceof Activity && !((Activity) context).isFinishing()) {
                        getVehicleStatus(eventId);
                    }
                    // Returns in both cases, so a code-4 failure never reaches super.onFailed or
                    // the callback, even when the poll is dropped because the user logged out or
                    // the screen is closing; with event ID "0" the code is handled as an ordinary
                    // failure.
                    return;
                }
                // Any other failure goes to the base handler first and then to the receiver.
                super.onFailed(e, erroCode);
                LogUtils.e(TAG, "onFailed code = " + erroCode + " Throwable e, = " + e.getMessage());
                if (checkCallback()) {
                    mCallBack.onFailed(e, erroCode);
                }

            }
        });
    }

    /**
     * 获取车辆状态信息FeatureList列表
     *
     */
    @Override
    public void getVehicleFeatureList() {

        // Uses the older RxMPHttpAPI and its IRxHttpCallBack shape, not the v2.1 API used for the
        // status request.
        RxMPHttpAPI rxMPHttpAPI = new RxMPHttpAPI();
        rxMPHttpAPI.enqueueGetFeatureList(new IRxHttpCallBack<FeatureListResponse>(){

            @Override
            public void onStart() {
                Log.i(TAG, "onStart: ");
            }
            @Override
            public void onResponse(FeatureListResponse response) {
                // Walks the features looking for ID 7 and stores 7 under "TemperatureControl" plus
                // VIN, which getVehicleStatus checks before asking again.
                List<FeatureListBean.FeatureBean> featureList = response.getData().getFeatureList();
                for (FeatureListBean.FeatureBean feature : featureList){
                    Log.i(TAG, "onResponse: "+feature.getFeatureId());
                    // The loop stops only after a VIN is found and the value stored; with no
                    // vehicle record or VIN it keeps scanning and stores nothing.
                    if(feature.getFeatureId()==7){
                        if (VehicleDataFactory.checkVehicleDb()) {
                            String vin = VehicleDataFactory.mVehicleDb.getVinCode();
                            if (CommonUtils.isNotNULL(vin)) {
                                String key = "TemperatureControl" + vin;
                                SPUtils.getInstance().put(key, 7);
                                break;
                            }
                        }
                    }else {
                        Log.i(TAG, "onResponse: "+feature.getFeatureId());
                    }
                }
                Log.i(TAG, "onResponse: "+response.getCode());
            }

            @Override
            public void onPreviousStepOfFailure(Throwable e, int code, String msg) {
                // Failures are only logged; the preference stays unset, so the next successful
                // status poll requests the list again.
                Log.e(TAG, "onPreviousStepOfFailure: e = "+e.getMessage() +" c0de = "+code );
            }

            @Override
            public void Failure(Throwable e, int code) {
                Log.e(TAG, "Failure: e = "+e.getMessage() +" c0de = "+code );
            }

            @Override
            public void onFinish() {
                Log.i(TAG, "onFinish: e = ");
            }

            @Override
            public Class<FeatureListResponse> getEntityClass() {
                return null;
            }
        });

    }

    /**
     * 车辆状态信息入库
     */
    private VehicleStatusDb saveVehicleStatusDataToDb(VehicleControlEntity controlEntity, VehicleStatus vehicleStatus) {
        // The snapshot mixes values already derived in the entity (label, fuel range, fuel tank,
        // lock, climate) with raw values from the JSON-copied bean.
        VehicleStatusDb db = new VehicleStatusDb();
        db.setVehicleStatus(controlEntity.getVehicleStatus());
        db.setUpdateTime(Verifier.existence(vehicleStatus.getStatusTime()));
        db.setFuelRange(controlEntity.getFuelRange());
        db.setFuelTank(controlEntity.getFuelTank());
        db.setLocked(controlEntity.getLocked());
        db.setOpenAirCondition(controlEntity.getOpenAirCondition());
        db.setSideLightStatus(vehicleStatus.getBasicVehicleStatus().isSideLightStatus());
        db.setFuelLevelPrc(vehicleStatus.getBasicVehicleStatus().getFuelLevelPrc());
        db.setMileage(vehicleStatus.getBasicVehicleStatus().getMileage());
        db.setDriverWindow(vehicleStatus.getBasicVehicleStatus().isDriverWindow());
        db.setPassengerWindow(vehicleStatus.getBasicVehicleStatus().isPassengerWindow());
        db.setRearLeftWindow(vehicleStatus.getBasicVehicleStatus().isRearLeftWindow());
        db.setRearRightWindow(vehicleStatus.getBasicVehicleStatus().isRearRightWindow());
        db.setHandBrake(vehicleStatus.getBasicVehicleStatus().isHandBrake());
        // This engine status is replaced from the raw status further down, so the raw value is
        // what ends up stored.
        db.setEngineStatus(controlEntity.getEngineStatus());
        db.setDriverDoor(vehicleStatus.getBasicVehicleStatus().isDriverDoor());
        db.setPassengerDoor(vehicleStatus.getBasicVehicleStatus().isPassengerDoor());
        db.setRearLeftDoor(vehicleStatus.getBasicVehicleStatus().isRearLeftDoor());
        db.setRearRightDoor(vehicleStatus.getBasicVehicleStatus().isRearRightDoor());
        db.setBootStatus(vehicleStatus.getBasicVehicleStatus().isBootStatus());
        db.setBonnetStatus(vehicleStatus.getBasicVehicleStatus().isBonnetStatus());
        db.setSunRoofStatus(vehicleStatus.getBasicVehicleStatus().isSunroofStatus());

        // Tyre states start from the list positions read in onSuccess; setTyreStatusInfo may
        // replace them by alert ID.
        db.setFRTireSts(frTireValue);
        db.setFLTireSts(flTireValue);
        db.setRLTireSts(rlTireValue);
        db.setRRTireSts(rrTireValue);

        Log.e(TAG, "saveVehicleStatusDataToDb: value1 = " + frTireValue);
        Log.e(TAG, "saveVehicleStatusDataToDb: value2 = " + flTireValue);
        Log.e(TAG, "saveVehicleStatusDataToDb: value3 = " + rlTireValue);
        Log.e(TAG, "saveVehicleStatusDataToDb: value4 = " + rrTireValue);
        // Replaces the engine status taken from the entity above.
        db.setEngineStatus(vehicleStatus.getBasicVehicleStatus().getEngineStatus());
        db.setPowerMode(vehicleStatus.getBasicVehicleStatus().getPowerMode());
        db.setBatteryVoltage(vehicleStatus.getBasicVehicleStatus().getBatteryVoltage());
        db.setBattery(vehicleStatus.getBasicVehicleStatus().getExtendedData1());
        db.setChargedState(vehicleStatus.getBasicVehicleStatus().getExtendedData2());
        db.setLastKeySeen(vehicleStatus.getBasicVehicleStatus().getLastKeySeen());

        db.setInteriorTemperature(vehicleStatus.getBasicVehicleStatus().getInteriorTemperature());
        db.setExteriorTemperature(vehicleStatus.getBasicVehicleStatus().getExteriorTemperature());

        db.setFrontLeftSeatHeaTLevel(vehicleStatus.getBasicVehicleStatus().getFrontLeftSeatHeatLevel());
        db.setFrontRightSeatHEatLevel(vehicleStatus.getBasicVehicleStatus().getFrontRightSeatHeatLevel());

        //安全气囊故障，默认异常
        List<VehicleStatus.ExtendedVehicleStatusBean.VehicleAlertsBean> vehicleAlerts
                = vehicleStatus.getExtendedVehicleStatus().getVehicleAlerts();
        // The first alert with ID 29 sets the airbag here; setTyreStatusInfo then sets it again
        // from the last entry with that ID.
        db.setAirbag(-1);
        //是否获取到车辆扫描数据
        if (vehicleAlerts != null && vehicleAlerts.size() > 0) {
            for (int i = 0, len = vehicleAlerts.size(); i < len; i++) {
                VehicleStatus.ExtendedVehicleStatusBean.VehicleAlertsBean vb = vehicleAlerts.get(i);
                if (vb.getId() == 29) {
                    db.setAirbag(vb.getValue());
                    break;
                }
            }
        }

        // Overwrites airbag, fuel filter, tyres and steering by alert ID wherever matching entries
        // exist.
        setTyreStatusInfo(vehicleStatus, db);

        // Set after setTyreStatusInfo, so the list-position-25 value replaces any steering value
        // found there under ID 26.
        db.setElectricPowerSteering(steeringValue);
        LogUtils.d(TAG, "saveVehicleStatusDataToDb = " + db.toString());
        // Publishes the snapshot in a static field shared through VehicleDataFactory, replacing
        // the previous one.
        VehicleDataFactory.mVehicleStatusDb = db;
        return db;
    }

    //自由轮胎异常情况状态处理信息
    private void setTyreStatusInfo(VehicleStatus vehicleStatus, VehicleStatusDb db) {

        //胎压异常、滤清器
        if (vehicleStatus == null)
            return;
        // A null list leaves the snapshot with the values the caller already set.
        List<VehicleStatus.ExtendedVehicleStatusBean.VehicleAlertsBean> vehicleAlerts
                = vehicleStatus.getExtendedVehicleStatus().getVehicleAlerts();

        if (vehicleAlerts == null) {
            return;
        }
        // Each matching ID overwrites the field, so with duplicate IDs the last entry wins; IDs 2
        // to 5 map to front-right, front-left, rear-left and rear-right.
        for (VehicleStatus.ExtendedVehicleStatusBean.VehicleAlertsBean vb : vehicleAlerts) {
            LogUtils.d(TAG, "车辆扫描  vb.getId() = " + vb.getId() + ",vb.getValue() =" + vb.getValue());
            // 安全气囊
            if (vb.getId() == 29) {
                db.setAirbag(vb.getValue());
            } else if (vb.getId() == 21) {
                //燃油滤清器是否故障
                db.setFuelStatus(vb.getValue());
            } else if (vb.getId() == 2) {
                //右前轮胎
                db.setFRTireSts(vb.getValue());
            } else if (vb.getId() == 3) {
                //左前轮胎
                db.setFLTireSts(vb.getValue());
            } else if (vb.getId() == 4) {
                //左后轮胎
                db.setRLTireSts(vb.getValue());
            } else if (vb.getId() == 5) {
                //右后轮胎
                db.setRRTireSts(vb.getValue());
            } else if (vb.getId() == 26) {
                //电子动力转向
                db.setElectricPowerSteering(vb.getValue());
            }
        }

        // Read back only for the log line below.
        Integer frTireSts = db.getFRTireSts();
        Integer flTireSts = db.getFLTireSts();
        Integer rrTireSts = db.getRRTireSts();
        Integer rlTireSts = db.getRLTireSts();
        Log.e(TAG, "setTyreStatusInfo: frTireSts = " + frTireSts + " flTireSts = " + flTireSts + " rrTireSts = " + rrTireSts + " rlTireSts = " + rlTireSts);
    }
}
