/*
 * Fetches the car's current status, converts the response, overwrites the first stored
 * VehicleStatusDb row and hands the view a list of status items. requestData notifies the view,
 * sends the first request with event id "0" and records the start time that both retry paths
 * measure against. Before every attempt the device must be online and must not sit in the weak
 * Wi-Fi band. The callback then re-requests (null response, or error code 4 within 30 s), reports
 * a failure message, or parses and saves the data. A refresh event is posted on the default
 * EventBus after a save and in the final error branch.
 */
package com.obnonex.cmp.business.home_page.vehiclestatus;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.util.Log;

import com.obnonex.cmp.baseui.mvp.BasePresenterImpl;
import com.obnonex.cmp.business.CMPApplication;
import com.obnonex.cmp.common.NetworkConnectStatus;
import com.obnonex.cmp.contract_entity.MessageBinder;
import com.obnonex.cmp.contract_entity.VehicleControlEntity;
import com.obnonex.cmp.database.DBEntity.UserInfoDb;
import com.obnonex.cmp.database.DBEntity.VehicleDb;
import com.obnonex.cmp.database.DBEntity.VehicleStatusDb;
import com.obnonex.cmp.rxmphttpv2_1.RxMPHttpAPIV21;
import com.obnonex.cmp.rxmphttpv2_1.RxMpHttpCallBackImlV21;
import com.obnonex.roewe.R;
import com.obnonex.roewe.util.JsonUtil;
import com.obnonex.roewe.util.ListUtil;
import com.obnonex.roewe.util.NetworkUtil;
import com.obnonex.roewe.v1.model.StatusTypeItem;
import com.obnonex.roewe.v1.model.VehicleStatus;
import com.obnonex.roewe.v1.model.VehicleStatusType;
import com.obnonex.roewe.v1.utils.CommonUtils;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.vehicle.OTA_RVMVehicleStatusResp;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

public class VehicleStatusPresenter extends BasePresenterImpl<VehicleStatusView> {

    private final String TAG = this.getClass().getSimpleName();
    /**
     * Row loaded and rewritten by saveVehicleStatusDataToDb. It holds only the most recently
     * loaded copy.
     */
    private VehicleStatusDb vehicleStatusDb;
    /**
     * Wall-clock milliseconds set in requestData. Both retry paths compare the time elapsed since
     * then against 30000 ms. It stays -1 until the first requestData.
     */
    private long requestStatusStartTime = -1L;
    /**
     * Result of the last elapsed-time check in tboxExecuteCommandFailly. It is true once 30 s have
     * passed.
     */
    private boolean timedOut = false;
    /**
     * Series of the first stored VehicleDb, read during a save and passed to getStatusType. It
     * keeps its previous value, initially empty, when no vehicle row exists.
     */
    private String mSeries = "";
    /**
     * Language of the first stored user, used to pick the normal/abnormal label. It stays null
     * when no user row exists.
     */
    private String languageType;

    public void requestData(){
        // The language is read before the request so that the success callback can pick the label
        // text.
        UserInfoDb userInfoDb = DataSupport.findFirst(UserInfoDb.class);
        if (userInfoDb != null) {
            languageType = userInfoDb.getLanguageType();
        }
        if (checkViewIsAlive()){
            mvpView.onStartRequest();
        } else {
            LogUtils.d(TAG,"requestData: ");
        }
        // A code-4 error on this first call is never retried, because its event id is "0". Only
        // calls made with an event id taken from a dispatcher body can be retried that way.
        getVehicleStatus("0");
        // 累计执行时间计算初始
        requestStatusStartTime = System.currentTimeMillis();
    }

        /**
         * 判断是否需要重新获取车态
         */
        private boolean tboxExecuteCommandFailly(String eventId, int errorCode, long responseTime) {
            // Example: a start at 1000 ms and a response at 31500 ms give 30500, so timedOut
            // becomes true and nothing is retried. A response at 25000 ms gives 24000, so a code-4
            // error with a non-"0" event id is retried.
            long timeOffset = responseTime - requestStatusStartTime;
            LogUtils.printHttpV2("车控 车态 重新获取执行间隔:timeOutOffset" + timeOffset);
            // 判断累计执行时间超出30s 跳出请求命令
            timedOut = timeOffset >= 30000L;
            // code = 4 尝试重新获取状态
            return !"0".equals(eventId)
                    && errorCode == 4 && !timedOut;
        }


    /**
     * 判断wifi是否已连接
     */

    public boolean isWifiConnect() {
        // Uses the presenter's context. getNetworkInfo returns null on devices without Wi-Fi,
        // which counts as not connected.
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return mWifi != null && mWifi.isConnected();
    }

    /**
     * Returns false only when Wi-Fi is connected and its RSSI lies strictly between -100 and -80
     * dBm. Mobile data or no Wi-Fi gives true. Example: -90 gives false, while -80 or -100 give
     * true.
     */
    public boolean checkWifiState() {
        if (isWifiConnect()) {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            int wifi = wifiInfo.getRssi();//获取wifi信号强度
            LogUtils.d("=====wifi======", "信号：" + wifi);
            if (wifi > -100 && wifi < -80) {
                return false;
            }
        }
        return true;
    }

    /**
     * 车子状态
     *
     * @param eventId
     */
    public void getVehicleStatus(final String eventId) {
        // The general connectivity check comes first, so an offline device gets the
        // network-abnormal message rather than the weak-signal one.
        if (!NetworkConnectStatus.isNetworkConnected(CMPApplication.getContext())) {
            if (checkViewIsAlive()) {
                mvpView.onFailed(getString(R.string.network_abnormal));
            }
            return;
        }
        if (!checkWifiState()) {
            mvpView.onFailed(getString(R.string.currently_the_network_signal_is_weak));
            return;
        }
        // A new API object is made per call. Each retry goes through this same method, so the
        // online and signal checks repeat before every attempt.
        RxMPHttpAPIV21 apiV21 = new RxMPHttpAPIV21();
        apiV21.enqueueGetVehicleStatus(eventId, new RxMpHttpCallBackImlV21<OTA_RVMVehicleStatusResp>() {
            @Override
            public void onSuccess(MP_OTARequest request, OTA_RVMVehicleStatusResp vehicleStatusResp) {
                Log.d(TAG, "onSuccess: vehicleStatusResp======= " + JsonUtil.toString(vehicleStatusResp));
                // A null response is re-requested with the event id from the dispatcher body of
                // the sent request, until 30 s have passed since requestData.
                if (vehicleStatusResp == null) {
                    if (System.currentTimeMillis() - requestStatusStartTime < 30000L) {
                        getVehicleStatus("" + request.getDispatcherBody().getEventID());
                    } else if (checkViewIsAlive()) {
                        mvpView.onFailed(getString(R.string.fail_vehicle_status));
                    }
                } else {
                    // The entity collects the summary fields. The same response is also passed
                    // through JSON into VehicleStatusType, which supplies the detailed fields, the
                    // alerts and the normal/abnormal decision.
                    VehicleControlEntity vehicleEntity = new VehicleControlEntity();
                    //解析数据
                    VehicleStatusType vehicleStatusType = JsonUtil.toObject(JsonUtil.toString(vehicleStatusResp), VehicleStatusType.class);
                    vehicleEntity.setBindCar(true);
                    // Any non-zero climate status counts as air conditioning on.
                    vehicleEntity.setOpenAirCondition(vehicleStatusResp.getBasicVehicleStatus().getRemoteClimateStatus() != 0);
                    vehicleEntity.setLocked(vehicleStatusResp.getBasicVehicleStatus().getLockStatus());
                    vehicleEntity.setDriverWindow(vehicleStatusResp.getBasicVehicleStatus().getDriverWindow());
                    vehicleEntity.setSunRoofStatus(vehicleStatusResp.getBasicVehicleStatus().getSunroofStatus());
                    vehicleEntity.setEngineStatus(vehicleStatusResp.getBasicVehicleStatus().getEngineStatus());
                    vehicleEntity.setTailGate(vehicleStatusResp.getBasicVehicleStatus().getBootStatus());
                    vehicleEntity.setFuelLevelPrc(vehicleStatusResp.getBasicVehicleStatus().getFuelLevelPrc());
                    vehicleEntity.setMileage(vehicleStatusResp.getBasicVehicleStatus().getMileage());
                    //获取续航里程
                    Integer fuelRange = vehicleStatusResp.getBasicVehicleStatus().getFuelRange();
                    // The raw value is divided by 10, and a result ending in ".0" is stored as its
                    // integer part. Example: 1235 gives 123.5, and "123.5" has no '0', so it is
                    // kept. 1230 gives "123.0", whose last '0' is its final character, so 123 is
                    // stored.
                    if (fuelRange != null) {
                        double fuelRe = fuelRange/10.0;
                        String strFuelRe = String.valueOf(fuelRe);
                        if(!TextUtils.isEmpty(strFuelRe)){
                            int firstChar = strFuelRe.lastIndexOf("0");
                            int lastChar = strFuelRe.length()-1;
                            if(firstChar == lastChar){
                                double fuelReInt = (int)fuelRe;
                                vehicleEntity.setFuelRange((float) fuelReInt);
                            }else {
                                vehicleEntity.setFuelRange((float)fuelRe);
                            }
                        }
                    }
                    // Tank segments and fuel percent are written to the entity only when the
                    // response value is non-null.
                    if (vehicleStatusResp.getBasicVehicleStatus().getClstrDspdFuelLvlSgmt() !=null) {
                        vehicleEntity.setFuelTank(vehicleStatusResp.getBasicVehicleStatus().getClstrDspdFuelLvlSgmt());
                    }
                    if (vehicleStatusResp.getBasicVehicleStatus().getFuelLevelPrc() !=null) {
                        vehicleEntity.setFuelLevelPrc(vehicleStatusResp.getBasicVehicleStatus().getFuelLevelPrc());
                    }
                    vehicleEntity.setUpdateTime(vehicleStatusResp.getStatusTime());
                    LogUtils.d(TAG, "车态扫描 结果 ：entity=" + vehicleEntity.toString());
                    LogUtils.d(TAG, " 获取判断  21=" + vehicleStatusType.getExtendedVehicleStatus().getVehicleAlerts());
                    // Model name of the first stored vehicle, or empty when there is none or it is
                    // null. It is passed to getCurrenVehiclStatus, and a true result labels the
                    // car normal.
                    String modelNameData = "";
                    VehicleDb firstVehicleDb = DataSupport.findFirst(VehicleDb.class);
                    if (firstVehicleDb !=null) {
                        modelNameData = firstVehicleDb.getModelName();

                    }
                    if (vehicleStatusType.getCurrenVehiclStatus(modelNameData == null? "":modelNameData)){
                        // "en" gets fixed English words. Any other language, including a missing
                        // one, uses the localized string resources.
                        if ("en".equals(languageType)){
                            vehicleEntity.setVehicleStatus("Normal");
                        } else {
                            vehicleEntity.setVehicleStatus(getString(R.string.vehicleStatus_normal));
                        }
                    }else {
                        if ("en".equals(languageType)){
                            vehicleEntity.setVehicleStatus("Abnormal");
                        } else {
                            vehicleEntity.setVehicleStatus(getString(R.string.vehicleStatus_abnormal));
                        }
                    }
                    LogUtils.e(TAG, "车态扫描 结果 ：entity.getVehicleStatus=" + vehicleEntity.getVehicleStatus());
                    // Saving runs before the refresh event is posted, so the stored row is already
                    // updated when the event goes out.
                    saveVehicleStatusDataToDb(vehicleEntity, vehicleStatusType);
                    EventBus.getDefault().post(new MessageBinder("control.event.refresh_data"));
                }
            }

            @Override
            public void onFailed(Throwable throwable, int errorCode) {
                LogUtils.e(TAG, "onFailed: " + "车态刷新出错 ：" + throwable.getMessage() + " " + errorCode);
                // Codes accepted by CommonUtils.check237 are reported at once, without retry. For
                // -202 the message depends on the network: a poor network gives network-abnormal,
                // a weak Wi-Fi signal gives weak-signal, and anything else gives the generic
                // failure.
                if (CommonUtils.check237(errorCode)) {
                    String tempStr = getString(R.string.fail_vehicle_status);
                    if (errorCode == -202) {
                        if (!NetworkUtil.isGoodNetwork(context)) {
                            tempStr = getString(R.string.network_abnormal);
                        } else {
                            tempStr = checkWifiState() ?
                                    getString(R.string.fail_vehicle_status) : getString(R.string.currently_the_network_signal_is_weak);
                        }
                    }
                    // The base callback's handling runs before the view is told, and the view is
                    // skipped once detached.
                    super.onFailed(throwable, errorCode);
                    if (!detached()){
                        mvpView.onFailed(tempStr);
                    }
                } else if (tboxExecuteCommandFailly(eventId, errorCode, System.currentTimeMillis())) {
                    LogUtils.e(TAG, "请求车态信息- code = 4 重新获取状态  本次 eventId:" + eventId);
                    getVehicleStatus(eventId);
                } else {
                    // Final failure: -201 maps to network-abnormal and anything else to the
                    // generic failure. The refresh event is posted even when the view is detached.
                    String tempStr = "";
                    if (!detached()){
                        if (errorCode == -201) {
                            tempStr = getString(R.string.network_abnormal);
                        } else {
                            tempStr = getString(R.string.fail_vehicle_status);
                        }
                        mvpView.onFailed(tempStr);
                    }
                    EventBus.getDefault().post(new MessageBinder("control.event.refresh_data"));
                }
            }
        });
    }

    /**
     * 保存车态数据到数据库
     */
    public void saveVehicleStatusDataToDb(VehicleControlEntity entity, VehicleStatusType vehicleStatus) {
        // A null entity returns before any database access or view callback.
        if (entity == null) {
            return;
        }
        // The first stored vehicle supplies the series here and the model name for getStatusType
        // below.
        VehicleDb firstVehicleDb = DataSupport.findFirst(VehicleDb.class);
        if (firstVehicleDb != null) {
            mSeries = firstVehicleDb.getSeries();
        }
        // The first VehicleStatusDb row is loaded, its fields replaced and written back under its
        // own id, so that one row holds the latest status.
        vehicleStatusDb = DataSupport.findFirst(VehicleStatusDb.class);
        long id = vehicleStatusDb.getId();
        vehicleStatusDb.setVehicleStatus(entity.getVehicleStatus());
        vehicleStatusDb.setFuelRange(entity.getFuelRange());
        vehicleStatusDb.setFuelTank(entity.getFuelTank());
        vehicleStatusDb.setMileage(entity.getMileage());
        vehicleStatusDb.setFuelLevelPrc(entity.getFuelLevelPrc());
        LogUtils.d(TAG, "车辆扫描 fuelTank = " + entity.getFuelTank() + ",mSeries==" + mSeries);
        // Coordinates arrive as scaled integers and are divided by 1,000,000. For example,
        // 31230416 becomes 31.230416.
        vehicleStatusDb.setLatitude(vehicleStatus.getGpsPosition().getWayPoint().getPosition().getLatitude() / Double.valueOf(1e6));
        vehicleStatusDb.setLongitude(vehicleStatus.getGpsPosition().getWayPoint().getPosition().getLongitude() / Double.valueOf(1e6));
        vehicleStatusDb.setLocked(entity.getLocked());
        vehicleStatusDb.setOpenAirCondition(entity.getOpenAirCondition());
        // Tyre pressures, windows, doors and the remaining details come from VehicleStatusType,
        // not from the entity.
        vehicleStatusDb.setFrontRrightTyrePressure(vehicleStatus.getBasicVehicleStatus().getFrontRrightTyrePressure());
        vehicleStatusDb.setFrontLeftTyrePressure(vehicleStatus.getBasicVehicleStatus().getFrontLeftTyrePressure());
        vehicleStatusDb.setRearRightTyrePressure(vehicleStatus.getBasicVehicleStatus().getRearRightTyrePressure());
        vehicleStatusDb.setRearLeftTyrePressure(vehicleStatus.getBasicVehicleStatus().getRearLeftTyrePressure());
        vehicleStatusDb.setUpdateTime(entity.getUpdateTime());
        vehicleStatusDb.setDriverWindow(vehicleStatus.getBasicVehicleStatus().isDriverWindow());
        vehicleStatusDb.setPassengerWindow(vehicleStatus.getBasicVehicleStatus().isPassengerWindow());
        vehicleStatusDb.setRearRightWindow(vehicleStatus.getBasicVehicleStatus().isRearRightWindow());
        vehicleStatusDb.setRearLeftWindow(vehicleStatus.getBasicVehicleStatus().isRearLeftWindow());
        vehicleStatusDb.setHandBrake(vehicleStatus.getBasicVehicleStatus().isHandBrake());
        vehicleStatusDb.setDriverDoor(vehicleStatus.getBasicVehicleStatus().isDriverDoor());
        vehicleStatusDb.setPassengerDoor(vehicleStatus.getBasicVehicleStatus().isPassengerDoor());
        vehicleStatusDb.setRearLeftDoor(vehicleStatus.getBasicVehicleStatus().isRearLeftDoor());
        vehicleStatusDb.setRearRightDoor(vehicleStatus.getBasicVehicleStatus().isRearRightDoor());
        vehicleStatusDb.setBootStatus(vehicleStatus.getBasicVehicleStatus().isBootStatus());
        vehicleStatusDb.setBonnetStatus(vehicleStatus.getBasicVehicleStatus().isBonnetStatus());
        vehicleStatusDb.setSunRoofStatus(vehicleStatus.getBasicVehicleStatus().isSunroofStatus());
        vehicleStatusDb.setEngineStatus(vehicleStatus.getBasicVehicleStatus().getEngineStatus());
        vehicleStatusDb.setPowerMode(vehicleStatus.getBasicVehicleStatus().getPowerMode());
        vehicleStatusDb.setBatteryVoltage(vehicleStatus.getBasicVehicleStatus().getBatteryVoltage());
        // The charged state is taken from extendedData2 of the basic status.
        vehicleStatusDb.setChargedState(vehicleStatus.getBasicVehicleStatus().getExtendedData2());
        vehicleStatusDb.setLastKeySeen(vehicleStatus.getBasicVehicleStatus().getLastKeySeen());
        vehicleStatusDb.setInteriorTemperature(vehicleStatus.getBasicVehicleStatus().getInteriorTemperature());
        vehicleStatusDb.setExteriorTemperature(vehicleStatus.getBasicVehicleStatus().getExteriorTemperature());
        vehicleStatusDb.setFrontLeftSeatHeaTLevel(vehicleStatus.getBasicVehicleStatus().getFrontLeftSeatHeatLevel());
        vehicleStatusDb.setFrontRightSeatHEatLevel(vehicleStatus.getBasicVehicleStatus().getFrontRightSeatHeatLevel());
        List<VehicleStatus.ExtendedVehicleStatusBean.VehicleAlertsBean> vehicleAlerts = vehicleStatus.getExtendedVehicleStatus().getVehicleAlerts();
        // 气囊状态默认为-1，未收到对应告警时保持该值
        vehicleStatusDb.setAirbag(-1);
        // Alerts are matched by id, and ids not listed are ignored. If an id repeats, the later
        // entry overwrites the earlier value.
        if (ListUtil.notEmpty(vehicleAlerts)) {
            for (VehicleStatus.ExtendedVehicleStatusBean.VehicleAlertsBean vb : vehicleAlerts) {
                LogUtils.d(TAG, "车辆扫描  vb.getId() = " + vb.getId() + ",vb.getValue() =" + vb.getValue());
                if (vb.getId() == 29){
                    //气囊
                    vehicleStatusDb.setAirbag(vb.getValue());
                }else if (vb.getId() == 21){
                    //油量
                    vehicleStatusDb.setFuelStatus(vb.getValue());
                }else if (vb.getId() == 2){
                    //右前轮胎状态
                    vehicleStatusDb.setFRTireSts(vb.getValue());
                }else if (vb.getId() == 3){
                    //左前轮胎状态
                    vehicleStatusDb.setFLTireSts(vb.getValue());
                }else if (vb.getId() == 4){
                    //左后轮胎状态
                    vehicleStatusDb.setRLTireSts(vb.getValue());
                }else if (vb.getId() == 5){
                    //右后轮胎状态
                    vehicleStatusDb.setRRTireSts(vb.getValue());
                }else if (vb.getId() == 26){
                    //动力转向系统状态
                    vehicleStatusDb.setElectricPowerSteering(vb.getValue());
                }
            }
        }
        // update(id) writes the changed fields to the row whose id was read before the edits.
        vehicleStatusDb.update(id);
        LogUtils.d(TAG, "VehicleStatus vehicleStatusDb = " + vehicleStatusDb.toString());
        // The status list is built only while the view is alive. The check repeats before the
        // callbacks, and onStopRequest is sent before the data.
        if(checkViewIsAlive()){
            List<StatusTypeItem> statusTypeList = vehicleStatus.getStatusType(mSeries,firstVehicleDb != null ? firstVehicleDb.getModelName() : "",context);
            if (checkViewIsAlive()){
                mvpView.onStopRequest();
                mvpView.onDataCallBack(statusTypeList);
            }
        }
    }
}
