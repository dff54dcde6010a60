/*
 * Fetches the vehicle's charging status, stores it, and hands a row to the view. requestData
 * stamps a start time and sends a request with event id "0". While a 30-second window from that
 * stamp is open, the callback retries: with the event id from the returned request after an empty
 * body, or with the same non-"0" id after a failure with code 4. A full response is copied into
 * the first stored row and shown; other outcomes show whatever row is already stored, which may be
 * null. Every retry shares requestStatusStartTime, so a new requestData call restarts the window.
 */
package com.obnonex.cmp.business.home_page.charging_management;

import android.util.Log;

import com.obnonex.cmp.baseui.mvp.BasePresenterImpl;
import com.obnonex.cmp.common.LogBuffer;
import com.obnonex.cmp.database.DBEntity.UserInfoDb;
import com.obnonex.cmp.database.DBEntity.VehicleChargingStatusDb;
import com.obnonex.cmp.rxmphttpv2_1.RxMPHttpAPIV21;
import com.obnonex.cmp.rxmphttpv2_1.RxMpHttpCallBackImlV21;
import com.obnonex.roewe.util.JsonUtil;
import com.obnonex.roewe.v1.model.VehicleChargingStatus;
import com.obnonex.roewe.v1.model.VehicleChargingStatusBean;
import com.obnonex.roewe.v1.utils.CommonUtils;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.vehicle.OTA_RVMVehicleChargingStatusResp;

import org.litepal.crud.DataSupport;

public class ChargingManagementPresenter extends BasePresenterImpl<ChargingManagementContract.View> implements ChargingManagementContract.Presenter {

    /**
     * Set on each requestData, and every retry decision compares the clock with it; a code-4
     * failure at 29 000 ms retries, and one at 30 000 ms does not.
     */
    private long requestStatusStartTime = -1;//开始请求状态的时间（毫秒）
    /**
     * Rewritten on each failure check; it becomes true once 30 000 ms have passed since
     * requestStatusStartTime.
     */
    private boolean timedOut = false;//启动循环获取后，true：超时（30s），会停止循环调用。
    /**
     * The first request always uses this id, and a failure on it is never retried, because a retry
     * needs an id taken from a returned request.
     */
    private final String EVENT_ID_NORMAL = "0";

    @Override
    public void requestData() {
        Log.d(TAG, "requestData: ");
        UserInfoDb userInfoDb= DataSupport.findFirst(UserInfoDb.class);
        // If the view is gone, nothing is sent and the start time is left unchanged.
        if (checkViewIsAlive()) {
            requestStatusStartTime = System.currentTimeMillis();//启动循环调取任务，或主动调用时，更新startTime
            getEVVehicleStatus(EVENT_ID_NORMAL);//重置eventId，用正常的，不用最近的
        }
    }

    /**
     * 查询车辆状态
     */
    private void getEVVehicleStatus(String eventId) {
        // A new API object is created for each request, retries included.
        RxMPHttpAPIV21 rxMPHttpAPIV21 = new RxMPHttpAPIV21();

        rxMPHttpAPIV21.enqueueGetEVVehicleStatus(eventId, new RxMpHttpCallBackImlV21<OTA_RVMVehicleChargingStatusResp>() {
            @Override
            public void onStart() {
                super.onStart();
                if (checkViewIsAlive()) {
                    mvpView.onLoadEVVehicleStart();
                }
            }

            @Override
            public void onSuccess(MP_OTARequest mpRequest, OTA_RVMVehicleChargingStatusResp vehicleChargingStatusResp) {
                Log.d(TAG, "onSuccess");
                if (vehicleChargingStatusResp == null) {
                    LogUtils.d(TAG, " 重新获取车辆状态信息 eventId=" + eventId);
                    // Within 30 s, a null body is retried at once with the event id from the returned request;
                    // that id is not "0", which lets the failure path keep polling with it.
                    if (System.currentTimeMillis() - requestStatusStartTime < 30000L) {
                        getEVVehicleStatus("" + mpRequest.getDispatcherBody().getEventID());//用最近的eventId
                    } else {
                        // Once the window has closed, an empty body falls back to the stored row.
                        pushLocationData();
                    }

                } else {
                    Log.d(TAG, "onSuccess: vehicleStatusResp======= " + JsonUtil.toString(vehicleChargingStatusResp));
                    // Serialised and parsed back to turn the response into the app's model, so
                    // fields are matched by their JSON names.
                    VehicleChargingStatus vehicleStatus = JsonUtil.toObject(JsonUtil.toString(vehicleChargingStatusResp), VehicleChargingStatus.class);
                    // Saved before the view is told, so the stored row is already current when the
                    // view renders it.
                    VehicleChargingStatusDb vehicleChargingStatusDb = saveVehicleStatusDataToDb(vehicleStatus);
                    if (checkViewIsAlive()) {
                        mvpView.onLoadEVVehicleSuccess(vehicleChargingStatusDb);
                    }
                }

            }

            @Override
            public void onFailed(Throwable e, int code) {
                // For codes that CommonUtils.check237 accepts, the base handling runs and the
                // stored row is shown with no retry.
                if (CommonUtils.check237(code)) {
                    super.onFailed(e, code);
                    if (checkViewIsAlive()) {
                        pushLocationData();
                    }
                } else { // 处理请求失败
                    // 仍在等待tbox响应且未超时时，用本次eventId重新获取，否则展示缓存数据
                    if (tboxExecuteCommandFailly(eventId, code, System.currentTimeMillis())) {
                        LogUtils.d(TAG, "请求车态信息- code = 4 重新获取状态  本次 eventId:" + eventId);
                        // Sent again straight from this callback with the same event id.
                        getEVVehicleStatus(eventId);
                    } else {
                        pushLocationData();
                    }
                }
            }
        });
    }

    private void pushLocationData() {
        // findFirst gives null when no status has been stored, and the view then shows "--"
        // everywhere.
        VehicleChargingStatusDb vehicleChargingStatusDb = DataSupport.findFirst(VehicleChargingStatusDb.class);
        if (checkViewIsAlive()) {
            // Reported as a success so the view stops its spinner and renders the cached values.
            mvpView.onLoadEVVehicleSuccess(vehicleChargingStatusDb);
        }
    }

    /**
     * Returns true only for a non-"0" id, code 4, and less than 30 000 ms since the start stamp.
     * For id "123" with code 4, 12 000 ms gives true and 30 000 ms gives false; code 5 always
     * gives false.
     */
    private boolean tboxExecuteCommandFailly(String eventId, int code, long nowTime) {
        boolean value = false;
        long timeOffset = nowTime - requestStatusStartTime;//当前时间-首次开始请求状态的时间
        LogUtils.d(TAG, "车控 车态 重新获取执行间隔:timeOutOffset" + timeOffset);
        timedOut = (timeOffset >= 30000L);
        // Every check, retry or not, is recorded in LogBuffer with the id, elapsed milliseconds
        // and result code.
        LogBuffer.LogBufferBuild logBufferBuild = new LogBuffer.LogBufferBuild();
        logBufferBuild.eventId = eventId;
        logBufferBuild.commandType = "轮询指令";
        logBufferBuild.description = "间隔时间：" + timeOffset;
        logBufferBuild.resultCode = code + "";
        logBufferBuild.status = "轮询";
        LogBuffer.saveSendLog(logBufferBuild);
        if (!EVENT_ID_NORMAL.equals(eventId) && code == 4 && (!timedOut)) {
            value = true;
        }
        return value;
    }

    /**
     * 保存及初始化车辆状态数据
     */
    private VehicleChargingStatusDb saveVehicleStatusDataToDb(VehicleChargingStatus vehicleStatus) {
        // Updates the first stored row in place, or a new row if none exists, copying every field from the response.
        VehicleChargingStatusDb vehicleChargingStatusDb = DataSupport.findFirst(VehicleChargingStatusDb.class);
        if (vehicleChargingStatusDb == null) {
            vehicleChargingStatusDb = new VehicleChargingStatusDb();
        }
        VehicleChargingStatusBean vehicleChargingStatusBean = vehicleStatus.getVehicleChargingStatus();
        vehicleChargingStatusDb.setChargingCurrent(vehicleChargingStatusBean.getChargingCurrent());
        vehicleChargingStatusDb.setChargingDuration(vehicleChargingStatusBean.getChargingDuration());
        vehicleChargingStatusDb.setChargingElectricityPhase(vehicleChargingStatusBean.getChargingElectricityPhase());
        vehicleChargingStatusDb.setChargingGunState(vehicleChargingStatusBean.isChargingGunState());
        vehicleChargingStatusDb.setChargingPileID(vehicleChargingStatusBean.getChargingPileID());
        vehicleChargingStatusDb.setChargingPileSupplier(vehicleChargingStatusBean.getChargingPileSupplier());
        vehicleChargingStatusDb.setChargingState(vehicleChargingStatusBean.isChargingState());
        vehicleChargingStatusDb.setChargingTimeLevelPrc(vehicleChargingStatusBean.getChargingTimeLevelPrc());
        vehicleChargingStatusDb.setChargingType(vehicleChargingStatusBean.getChargingType());
        vehicleChargingStatusDb.setChargingVoltage(vehicleChargingStatusBean.getChargingVoltage());
        vehicleChargingStatusDb.setEndTime(vehicleChargingStatusBean.getEndTime());
        vehicleChargingStatusDb.setFotaLowestVoltage(vehicleChargingStatusBean.getFotaLowestVoltage());
        vehicleChargingStatusDb.setFuelRange(vehicleChargingStatusBean.getFuelRange());
        vehicleChargingStatusDb.setLastChargeEndingPower(vehicleChargingStatusBean.getLastChargeEndingPower());
        vehicleChargingStatusDb.setMileage(vehicleChargingStatusBean.getMileage());
        vehicleChargingStatusDb.setMileageOfDay(vehicleChargingStatusBean.getMileageOfDay());
        vehicleChargingStatusDb.setMileageSinceLastCharge(vehicleChargingStatusBean.getMileageSinceLastCharge());
        vehicleChargingStatusDb.setPowerLevelPrc(vehicleChargingStatusBean.getPowerLevelPrc());
        vehicleChargingStatusDb.setPowerUsageOfDay(vehicleChargingStatusBean.getPowerUsageOfDay());
        vehicleChargingStatusDb.setPowerUsageSinceLastCharge(vehicleChargingStatusBean.getPowerUsageSinceLastCharge());
        vehicleChargingStatusDb.setRealtimePower(vehicleChargingStatusBean.getRealtimePower());
        vehicleChargingStatusDb.setStartTime(vehicleChargingStatusBean.getStartTime());
        vehicleChargingStatusDb.setStaticEnergyConsumption(vehicleChargingStatusBean.getStaticEnergyConsumption());
        vehicleChargingStatusDb.setTotalBatteryCapacity(vehicleChargingStatusBean.getTotalBatteryCapacity());
        vehicleChargingStatusDb.setWorkingVoltage(vehicleChargingStatusBean.getWorkingVoltage());
        vehicleChargingStatusDb.setWorkingCurrent(vehicleChargingStatusBean.getWorkingCurrent());
        // statusTime becomes the update time that the screen multiplies by 1000 and shows in the
        // title bar.
        vehicleChargingStatusDb.setUpdateTime(vehicleStatus.getStatusTime());
        // Writes the row by its id, or inserts it when new; the same object is then handed to the view.
        if (vehicleChargingStatusDb.isSaved()) {
            vehicleChargingStatusDb.update(vehicleChargingStatusDb.getId());
        } else {
            vehicleChargingStatusDb.save();
        }
        return vehicleChargingStatusDb;
    }
}
