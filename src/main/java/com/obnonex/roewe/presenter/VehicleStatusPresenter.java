/*
 * Connects a vehicle-status view to a VehicleStatusModel. The constructor builds the model and
 * registers this presenter as its callback. Login, vehicle and status requests are forwarded to
 * the model, and its results come back through updataVehicleModel, onFailed and onFinish, each of
 * which touches the view only when checkView() passes. saveVehicleStatusDataToDb flattens a
 * VehicleControlEntity and a VehicleStatus into a VehicleStatusDb, lets setTyreStatusInfo apply
 * alert values to it, and publishes the record in the static VehicleDataFactory.mVehicleStatusDb.
 */
package com.obnonex.roewe.presenter;

import android.content.Context;
import android.util.Log;

import com.obnonex.roewe.v1.utils.LogUtils;
import com.rg.function.utils.Verifier;
import com.obnonex.cmp.database.DBEntity.UserLoginDb;
import com.obnonex.roewe.bean.VehicleDb;
import com.obnonex.roewe.bean.VehicleStatus;
import com.obnonex.roewe.bean.VehicleStatusDb;
import com.obnonex.roewe.contract.VehicleStatusContract;
import com.obnonex.roewe.entity.VehicleControlEntity;
import com.obnonex.roewe.factory.VehicleDataFactory;
import com.obnonex.roewe.model.VehicleStatusModel;

import java.util.List;

public class VehicleStatusPresenter extends BasePresenterImpl<VehicleStatusContract.View> implements VehicleStatusContract.Presenter, VehicleStatusContract.MPInteraction {
    private String TAG = "ControlPresenter";
    private int value0;
    /**
     * Tire status values copied into each record by saveVehicleStatusDataToDb; alert ids 2 to 5
     * applied afterwards by setTyreStatusInfo replace them.
     */
    private int frTireValue;
    private int rlTireValue;
    private int rrTireValue;
    private int flTireValue;
    private int value5;
    /**
     * Written into the record after setTyreStatusInfo has run, so this value replaces any value
     * taken from an alert with id 26.
     */
    private int electricPowerSteeringValue;
    private UserLoginDb userLoginDb;
    private VehicleDb vehicleDb;
    String languageType = "en";
    VehicleStatusContract.Model mModel;

    public VehicleStatusPresenter(Context context) {
        // setCallBack(this) must follow creation, or the model's results would never reach
        // updataVehicleModel, onFailed or onFinish.
        mModel = new VehicleStatusModel(context);
        mModel.setCallBack(this);
    }

    @Override
    public void setUserLoginDb(UserLoginDb db) {
        // Forwarded only; the presenter's own userLoginDb and vehicleDb fields are left as they
        // are.
        mModel.setUserLoginDb(db);
    }

    @Override
    public void setVehicleDb(VehicleDb db) {
        mModel.setVehicleDb(db);
    }

    @Override
    public void getVehicleStatus(String token) {
        mModel.getVehicleStatus(token);
    }

    /**
     * Copies alert values into vsd by id. A repeated id overwrites the earlier one, so the last
     * entry wins, and unknown ids are skipped. When vehicleStatus is non-null,
     * getExtendedVehicleStatus() must also be non-null, and vsd must not be null.
     */
    private void setTyreStatusInfo(VehicleStatus vehicleStatus, VehicleStatusDb vsd) {
        if (null != vehicleStatus) {
            List<VehicleStatus.ExtendedVehicleStatusBean.VehicleAlertsBean> vehicleAlerts = vehicleStatus.getExtendedVehicleStatus().getVehicleAlerts();
            if (null != vehicleAlerts) {
                for (VehicleStatus.ExtendedVehicleStatusBean.VehicleAlertsBean vb : vehicleAlerts) {
                    LogUtils.d(TAG, "车辆扫描  vb.getId() = " + vb.getId() + ",vb.getValue() =" + vb.getValue());
                    // The mapping is 29 airbag, 21 fuel status, 2 FR, 3 FL, 4 RL, 5 RR tire, 26
                    // steering; for example alerts [{2,1},{2,0}] leave FRTireSts at 0.
                    if (vb.getId() == 29) {
                        vsd.setAirbag(vb.getValue());
                    } else if (vb.getId() == 21) {
                        vsd.setFuelStatus(vb.getValue());
                    } else if (vb.getId() == 2) {
                        vsd.setFRTireSts(vb.getValue());
                    } else if (vb.getId() == 3) {
                        vsd.setFLTireSts(vb.getValue());
                    } else if (vb.getId() == 4) {
                        vsd.setRLTireSts(vb.getValue());
                    } else if (vb.getId() == 5) {
                        vsd.setRRTireSts(vb.getValue());
                    }else if (vb.getId() == 26) {
                        vsd.setElectricPowerSteering(vb.getValue());
                    }
                }
                // Read back after the loop, so the log shows the final per-tire values, including
                // values set before this call where no alert matched.
                Integer frTireSts = vsd.getFRTireSts();
                Integer flTireSts = vsd.getFLTireSts();
                Integer rrTireSts = vsd.getRRTireSts();
                Integer rlTireSts = vsd.getRLTireSts();
                Log.e(TAG, "setTyreStatusInfo: frTireSts = " + frTireSts + " flTireSts = " + flTireSts + " rrTireSts = " + rrTireSts + " rlTireSts = " + rlTireSts);
            }
        }
    }

    private VehicleStatusDb saveVehicleStatusDataToDb(VehicleControlEntity entity, VehicleStatus status) {


        // A fresh record on each call; nothing from an earlier save carries over except through
        // the presenter's fields.
        VehicleStatusDb db = new VehicleStatusDb();
        db.setVehicleStatus(entity.getVehicleStatus());//车辆状态
        db.setUpdateTime(Verifier.existence(status.getStatusTime()));//数据更新时间
        db.setFuelRange(entity.getFuelRange());//燃油里程
        db.setFuelTank(entity.getFuelTank());//燃油量
        db.setLocked(entity.getLocked());//上锁状态
        db.setOpenAirCondition(entity.getOpenAirCondition());//空调开启状态
        // Each getBasicVehicleStatus() call assumes a non-null basic status; a null one throws
        // NullPointerException here.
        db.setSideLightStatus(status.getBasicVehicleStatus().isSideLightStatus());//侧灯状态
        db.setFuelLevelPrc(status.getBasicVehicleStatus().getFuelLevelPrc());//燃油量百分比
        db.setMileage(status.getBasicVehicleStatus().getMileage());//总里程
        db.setDriverWindow(status.getBasicVehicleStatus().isDriverWindow());//左前车窗
        db.setPassengerWindow(status.getBasicVehicleStatus().isPassengerWindow());//右前车窗
        db.setRearLeftWindow(status.getBasicVehicleStatus().isRearLeftWindow());//左后车窗
        db.setRearRightWindow(status.getBasicVehicleStatus().isRearRightWindow());//右后车窗
        db.setHandBrake(status.getBasicVehicleStatus().isHandBrake());
        // Later overwritten by the basic status's engine status, which is the value the record
        // keeps.
        db.setEngineStatus(entity.getEngineStatus());
        db.setDriverDoor(status.getBasicVehicleStatus().isDriverDoor());//左前门
        db.setPassengerDoor(status.getBasicVehicleStatus().isPassengerDoor());//右前门
        db.setRearLeftDoor(status.getBasicVehicleStatus().isRearLeftDoor());//左后门
        db.setRearRightDoor(status.getBasicVehicleStatus().isRearRightDoor());//右后门
        db.setBootStatus(status.getBasicVehicleStatus().isBootStatus()); //后备箱
        db.setBonnetStatus(status.getBasicVehicleStatus().isBonnetStatus());
        db.setSunRoofStatus(status.getBasicVehicleStatus().isSunroofStatus());
        // Starting tire values from the presenter fields; only ids 2 to 5 in the alert list can
        // replace them.
        db.setFRTireSts(frTireValue);//右前轮胎
        db.setFLTireSts(flTireValue);//左前轮胎
        db.setRLTireSts(rlTireValue);//左后轮胎
        db.setRRTireSts(rrTireValue);//右后轮胎
        Log.e(TAG, "saveVehicleStatusDataToDb: value1 = " + frTireValue);
        Log.e(TAG, "saveVehicleStatusDataToDb: value2 = " + flTireValue);
        Log.e(TAG, "saveVehicleStatusDataToDb: value3 = " + rlTireValue);
        Log.e(TAG, "saveVehicleStatusDataToDb: value4 = " + rrTireValue);
        db.setEngineStatus(status.getBasicVehicleStatus().getEngineStatus());//引擎状态
        db.setPowerMode(status.getBasicVehicleStatus().getPowerMode());//电源模式
        db.setBatteryVoltage(status.getBasicVehicleStatus().getBatteryVoltage()); //12v电池电压
        db.setBattery(status.getBasicVehicleStatus().getExtendedData1());//电动车电池量
        db.setChargedState(status.getBasicVehicleStatus().getExtendedData2());//充电状态
        db.setLastKeySeen(status.getBasicVehicleStatus().getLastKeySeen());//lastKeySeen
        db.setInteriorTemperature(status.getBasicVehicleStatus().getInteriorTemperature());//车内温度
        db.setExteriorTemperature(status.getBasicVehicleStatus().getExteriorTemperature());//车外温度
        db.setFrontLeftSeatHeaTLevel(status.getBasicVehicleStatus().getFrontLeftSeatHeatLevel());//左前座椅加热
        db.setFrontRightSeatHEatLevel(status.getBasicVehicleStatus().getFrontRightSeatHeatLevel());//右前座椅加热
        // getExtendedVehicleStatus() must be non-null here, or this line throws.
        List<VehicleStatus.ExtendedVehicleStatusBean.VehicleAlertsBean> vehicleAlerts = status.getExtendedVehicleStatus().getVehicleAlerts();
        // -1 remains when the list is null, empty or has no id 29; otherwise the first id 29 value
        // is taken here.
        db.setAirbag(-1);
        if (vehicleAlerts != null && vehicleAlerts.size() > 0) {
            for (VehicleStatus.ExtendedVehicleStatusBean.VehicleAlertsBean vb : vehicleAlerts) {
                if (vb.getId() == 29) {
                    db.setAirbag(vb.getValue());//气囊故障状态
                   break;
                }

            }
        }
        // Runs after the field-based tire writes so alert values win. It also rewrites the airbag
        // from the last id 29 entry, so alerts [{29,1},{29,0}] end with airbag 0, not 1.
        setTyreStatusInfo(status, db);
        db.setElectricPowerSteering(electricPowerSteeringValue);//电子助力转向系统故障
        LogUtils.d(TAG, "saveVehicleStatusDataToDb = " + db.toString());
        // Static shared state: any later reader of VehicleDataFactory sees this record until the
        // next save replaces it.
        VehicleDataFactory.mVehicleStatusDb = db;
        return db;
    }


    @Override
    public void updataVehicleModel(VehicleControlEntity entity, VehicleStatus status) {
        // The model's result is passed straight to the view; nothing is cached or saved here.
        if (checkView()) {
            mvpView.updataVehicle(entity, status);
        }
    }

    @Override
    public void onFailed(Throwable throwable, int type) {
        // The throwable and type are ignored; a failure only ends the loading indicator, the same
        // as onFinish.
        if (checkView()) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void onFinish() {
        if (checkView()) {
            mvpView.hideLoading();
        }
    }
}
