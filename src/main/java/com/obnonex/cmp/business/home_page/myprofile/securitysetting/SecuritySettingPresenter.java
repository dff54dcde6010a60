/*
 * Fetches vehicle status and alarm settings from the telematics service, checks a PIN, then sends
 * stolen-vehicle or tow-away/collision alarm commands and reports each step to mvpView. Remote
 * commands are polled. The first stolen-vehicle send uses event ID "0", and each reply that is
 * still pending is followed by another send with the event ID the server returned. Polling ends on
 * a zero result, a failure that is not a code 4 retry, or 30 seconds after requestStatusStartTime.
 * The status, stolen-vehicle and alarm flows share that start time and the timedOut flag, so
 * requestData and a successful PIN check reset the clock before polling begins. When live status
 * fails, pushLocationData falls back to the cached VehicleStatusDb row or to fixed placeholders.
 */
package com.obnonex.cmp.business.home_page.myprofile.securitysetting;

import android.text.TextUtils;
import android.util.Log;

import com.obnonex.cmp.baseui.mvp.BasePresenterImpl;
import com.obnonex.cmp.common.LogBuffer;
import com.obnonex.cmp.common.ToastFlash;
import com.obnonex.cmp.contract_entity.MessageBinder;
import com.obnonex.cmp.contract_entity.VehicleControlEntity;
import com.obnonex.cmp.customview.FunctionDialog;
import com.obnonex.cmp.database.DBEntity.UserInfoDb;
import com.obnonex.cmp.database.DBEntity.VehicleStatusDb;
import com.obnonex.cmp.rxmphttp.RxMPHttpAPI;
import com.obnonex.cmp.rxmphttp.RxMpHttpCallBackIml;
import com.obnonex.cmp.rxmphttpv2_1.RxMPHttpAPIV21;
import com.obnonex.cmp.rxmphttpv2_1.RxMpHttpCallBackImlV21;
import com.obnonex.roewe.R;
import com.obnonex.roewe.util.JsonUtil;
import com.obnonex.roewe.v1.mputil.MPMD5Util;
import com.obnonex.roewe.v1.model.VehicleStatus;
import com.obnonex.roewe.v1.utils.CommonUtils;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.obnonex.roewe.v1.utils.SPUtils;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.RvsStatusParam;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.remoteControl.OTA_ConfigSettingResp;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.remoteControl.OTA_RVCStatus;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.vehicle.OTA_RVMVehicleClassifiedStatusResp;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.vehicle.OTA_RVMVehicleStatusResp;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

import java.util.Collection;
import java.util.List;

/**
 * Polling state lives in instance fields. Flows started on the same presenter therefore overwrite
 * each other's start time and timeout flag, and the alarm flags persist between calls.
 */
public class SecuritySettingPresenter extends BasePresenterImpl<SecuritySettingContract.View> implements SecuritySettingContract.Presenter {

    /**
     * Start of the 30 s polling window, in epoch milliseconds. The initial -1 makes any check made
     * before the first reset report a timeout, because now minus -1 is far above 30000.
     */
    private long requestStatusStartTime = -1L;
    /**
     * Result of the most recent window check. isTimedOut and tboxExecuteCommandFailly write it,
     * and the stolen-vehicle failure handlers read it right after the latter has updated it.
     */
    private boolean timedOut = false;
    /**
     * Event ID sent on the first request of a command. In the stolen-vehicle flows a successful
     * reply to it is always followed by a poll, and tboxExecuteCommandFailly never allows a retry
     * with it.
     */
    private String EVENT_ID_NORMAL = "0";
    /**
     * Language code read from the first UserInfoDb row, but only in the cached-data branch of
     * pushLocationData. The default branch reuses whatever was stored last, and a null value takes
     * the non-"en" path.
     */
    private String languageType;

    /**
     * Tow-away and collision flags filled by getAlarmParameters. The required flags are only ever
     * set to true, so once a parameter has been seen they stay true for the life of this
     * presenter.
     */
    boolean isRequiredTowaway = false;
    boolean isOpenedTowaway = false;
    boolean isRequiredCollision = false;
    boolean isOpenedCollision = false;

    @Override
    public void requestData(boolean isRefresh) {
        // Restarts the 30 s window before the first status request, so the null-body polling in
        // getVehicleStatus is measured from here and not from an earlier command.
        requestStatusStartTime = System.currentTimeMillis();
        getVehicleStatus(EVENT_ID_NORMAL, isRefresh);
    }

    /**
     * Fetches live vehicle status and pushes it to the view as a VehicleControlEntity. There are
     * two polling paths: a null body repeats with the server's event ID, and a code 4 failure
     * repeats with the same event ID. Both stop at the 30 s window from requestStatusStartTime,
     * which the caller must set first; requestData does this.
     */
    public void getVehicleStatus(String eventID, boolean isRefresh) {
        new RxMPHttpAPIV21().enqueueGetVehicleStatus(eventID, new RxMpHttpCallBackImlV21<OTA_RVMVehicleStatusResp>() {
            @Override
            public void onStart() {
                super.onStart();
                // The start callback is skipped on refresh, so a refresh never calls the view's
                // onRequestStart.
                if (!isRefresh) {
                    mvpView.onRequestStart();
                }
            }

            @Override
            public void onSuccess(MP_OTARequest request, OTA_RVMVehicleStatusResp resp) {
                // A null body means the status is not ready yet. The request is repeated with the
                // server's event ID so it polls the same query. This path stops once the 30 s
                // window has passed.
                if (resp == null) {
                    if (!isTimedOut(System.currentTimeMillis())) {
                        LogUtils.d(TAG, " 重新获取车辆状态信息 eventId=" + eventID);
                        getVehicleStatus(request.getDispatcherBody().getEventID() + "", isRefresh);
                    }
                } else {
                    Log.d(TAG, "onSuccess: vehicleStatusResp======= " + JsonUtil.toString(resp));
                    VehicleStatus vehicleStatus = JsonUtil.toObject(JsonUtil.toString(resp), VehicleStatus.class);
                    VehicleControlEntity data = new VehicleControlEntity();
                    data.setBindCar(true);
                    // Climate status 0 maps to false; any other value maps to true.
                    data.setOpenAirCondition(resp.getBasicVehicleStatus().getRemoteClimateStatus() == 0 ? false : true);
                    data.setLocked(resp.getBasicVehicleStatus().getLockStatus());
                    data.setDriverWindow(resp.getBasicVehicleStatus().getDriverWindow());
                    data.setPassengerWindow(resp.getBasicVehicleStatus().getPassengerWindow());
                    data.setRearRightWindow(resp.getBasicVehicleStatus().getRearRightWindow());
                    data.setRearLeftWindow(resp.getBasicVehicleStatus().getRearLeftWindow());
                    data.setSunRoofStatus(resp.getBasicVehicleStatus().getSunroofStatus());
                    data.setEngineStatus(resp.getBasicVehicleStatus().getEngineStatus());
                    data.setTailGate(resp.getBasicVehicleStatus().getBootStatus());
                    data.setFuelLevelPrc(resp.getBasicVehicleStatus().getFuelLevelPrc());
                    data.setMileage(resp.getBasicVehicleStatus().getMileage());
                    // Battery and charge state are taken from the two extended-data fields of the
                    // basic status.
                    data.setBattery(resp.getBasicVehicleStatus().getExtendedData1());
                    data.setChargedState(resp.getBasicVehicleStatus().getExtendedData2());
                    if (resp.getBasicVehicleStatus().getFuelRange() != null) {
                        // Fuel range arrives in tenths and is divided by 10. For 1234 the text is
                        // "123.4", which does not end in 0, so 123.4 is kept. For 1230 the text
                        // "123.0" ends in 0, so the integer part 123 is stored.
                        Double aDouble = resp.getBasicVehicleStatus().getFuelRange() / 10.0;
                        String aFloat = String.valueOf(aDouble);
                        if (!TextUtils.isEmpty(aFloat)) {
                            if (aFloat.lastIndexOf("0") == aFloat.length() - 1) {
                                data.setFuelRange((float) aDouble.intValue());
                            } else {
                                data.setFuelRange(aDouble.floatValue());
                            }
                        }
                    }
                    // The tank segment is set only when present; otherwise the entity keeps its
                    // own default.
                    if (resp.getBasicVehicleStatus().getClstrDspdFuelLvlSgmt() != null) {
                        data.setFuelTank(resp.getBasicVehicleStatus().getClstrDspdFuelLvlSgmt());
                    }
                    data.setUpdateTime(resp.getStatusTime());

                    // The entity is pushed only while the view is attached. Otherwise the result
                    // is dropped and nothing is cached here.
                    if (checkViewIsAlive()) {
                        LogUtils.d(TAG, "getVehicleStatus:" + data.toString());
                        mvpView.pushData(data);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                LogUtils.d(TAG, "current thread is" + Thread.currentThread().getName());
                if (checkViewIsAlive()) {
                    mvpView.onLoadVehicleFinish();
                }
            }

            // Codes accepted by CommonUtils.check237 go to the base handler, and only while the
            // view is alive. Other codes retry while tboxExecuteCommandFailly allows it. A first
            // request with event ID "0" is never retried, so its failure goes straight to the
            // error message and the cached data.
            @Override
            public void onFailed(Throwable e, int exception) {
                // 具体处理，由具体的模块决定。
                if (CommonUtils.check237(exception)) {
                    if (checkViewIsAlive()) {
                        super.onFailed(e, exception);
                    }
                } else {
                    // The retry reuses this call's event ID rather than a new one from the server,
                    // and keeps the same isRefresh value.
                    if (tboxExecuteCommandFailly(eventID, exception, System.currentTimeMillis())) {
                        LogUtils.d(TAG, "请求车态信息- code = 4 重新获取状态  本次 eventId:" + eventID);
                        // 4 tbox 正在执行
                        getVehicleStatus(eventID, isRefresh);
                    } else {
                        if (checkViewIsAlive()) {
                            String desc = "";
                            // Code -201 selects the network_abnormal message and every other code
                            // selects fail_vehicle_status. The text is posted on EventBus under
                            // "vehicle.event.refresh_fail" and also shown as a toast.
                            if (exception == -201) {
                                desc = getString(R.string.network_abnormal);
                            } else {
                                desc = getString(R.string.fail_vehicle_status);
                            }
                            MessageBinder messageBinder = new MessageBinder("vehicle.event.refresh_fail");
                            messageBinder.setMessage(desc);
                            EventBus.getDefault().post(messageBinder);
                            ToastFlash.showError(desc);
                        }
                        // Runs whether or not the view is alive. pushLocationData checks the view
                        // itself before pushing, falling back to the cached row or to
                        // placeholders.
                        pushLocationData(true);
                    }

                }
            }
        });
    }

    /**
     * Builds the view entity from the first VehicleStatusDb row. With isDbData true and no
     * VehicleStatusDb row, the defaults of the false branch are used. A UserInfoDb row must exist,
     * because that lookup is not null-checked.
     * In that branch, missing numbers become -1 and a missing charge state becomes 0.
     */
    private void pushLocationData(boolean isDbData) {
        VehicleControlEntity data = new VehicleControlEntity();
        data.setBindCar(true);

        if (isDbData) {
            VehicleStatusDb vehicleStatusDb = DataSupport.findFirst(VehicleStatusDb.class);
            if (vehicleStatusDb == null) {
                // With no cached row, the default branch repeats the lookup, finds nothing again,
                // and fills every field with placeholders.
                pushLocationData(false);
                return;
            }
            if (vehicleStatusDb.getFuelRange() != null) {
                data.setFuelRange(vehicleStatusDb.getFuelRange());
            } else {
                data.setFuelRange(-1f);
            }

            if (vehicleStatusDb.getFuelTank() != null) {
                data.setFuelTank(vehicleStatusDb.getFuelTank());
            } else {
                data.setFuelTank(-1);
            }

            if (vehicleStatusDb.getFuelLevelPrc() != null) {
                data.setFuelLevelPrc(vehicleStatusDb.getFuelLevelPrc());
            } else {
                data.setFuelLevelPrc(-1);
            }
            if (vehicleStatusDb.getMileage() != null) {
                data.setMileage(vehicleStatusDb.getMileage());
            } else {
                data.setMileage(-1L);
            }
            if (vehicleStatusDb.getBattery() != null) {
                data.setBattery(vehicleStatusDb.getBattery());
            } else {
                data.setBattery(-1L);
            }

            if (vehicleStatusDb.getChargedState() != null) {
                data.setChargedState(vehicleStatusDb.getChargedState());
            } else {
                data.setChargedState(0L);
            }

            data.setOpenAirCondition(vehicleStatusDb.getOpenAirCondition());
            data.setLocked(vehicleStatusDb.getLocked());
            data.setDriverWindow(vehicleStatusDb.getDriverWindow());
            data.setPassengerWindow(vehicleStatusDb.getPassengerWindow());
            data.setRearLeftWindow(vehicleStatusDb.getRearLeftWindow());
            data.setRearRightWindow(vehicleStatusDb.getRearRightWindow());
            data.setSunRoofStatus(vehicleStatusDb.getSunRoofStatus());
            data.setTailGate(vehicleStatusDb.getBootStatus());

            // The language code is stored in the field, where the default branch also reads it on
            // later calls.
            languageType = DataSupport.findFirst(UserInfoDb.class).getLanguageType();
            // English users see the stored text as it is. For other languages, one of two fixed
            // stored strings is replaced by the vehicleStatus_abnormal or vehicleStatus_normal
            // resource, and any other stored text leaves the status unset. A missing status shows
            // "Unknown" or the localized unknown string.
            if (vehicleStatusDb.getVehicleStatus() != null) {
                if ("en".equals(languageType)) {
                    data.setVehicleStatus(vehicleStatusDb.getVehicleStatus());
                } else {
                    if ("ผิดปกติ".equals(vehicleStatusDb.getVehicleStatus())) {
                        data.setVehicleStatus(getString(R.string.vehicleStatus_abnormal));
                    } else if ("ปกติ".equals(vehicleStatusDb.getVehicleStatus())) {
                        data.setVehicleStatus(getString(R.string.vehicleStatus_normal));
                    }
                }
            } else {
                if ("en".equals(languageType)) {
                    data.setVehicleStatus("Unknown");
                } else {
                    data.setVehicleStatus(getString(R.string.unknown));
                }
            }

            if (vehicleStatusDb.getUpdateTime()!=0) {
                data.setUpdateTime(vehicleStatusDb.getUpdateTime());
            }else{
                data.setUpdateTime(0L);
            }
            if (checkViewIsAlive()) {
                mvpView.pushData(data);
            }
        } else {
            VehicleStatusDb vehicleStatusDb = DataSupport.findFirst(VehicleStatusDb.class);
            // With no row, every field gets a placeholder: -1 for fuel range, tank, mileage, fuel
            // level and battery, 0 for charge state, true for locked, and false for climate,
            // windows, sunroof and tailgate.
            if (vehicleStatusDb == null) {
                data.setFuelRange(-1f);
                data.setFuelTank(-1);
                data.setMileage(-1L);
                data.setFuelLevelPrc(-1);
                data.setOpenAirCondition(false);
                data.setLocked(true);
                data.setDriverWindow(false);
                data.setPassengerWindow(false);
                data.setRearRightWindow(false);
                data.setRearLeftWindow(false);
                data.setSunRoofStatus(false);
                data.setTailGate(false);
                data.setBattery(-1L);
                data.setChargedState(0L);
                // languageType is set only by the cached-data branch. On a path that has never run
                // it, the value is still null and the localized unknown string is used.
                if ("en".equals(languageType)) {
                    data.setVehicleStatus("Unknown");
                } else {
                    data.setVehicleStatus(getString(R.string.unknown));
                }
                data.setUpdateTime(0L);
            } else {
                // With a row present, values are copied without the -1 fallbacks of the
                // cached-data branch, and the status text is not localized.
                data.setFuelRange(vehicleStatusDb.getFuelRange());
                data.setFuelTank(vehicleStatusDb.getFuelTank());
                data.setFuelLevelPrc(vehicleStatusDb.getFuelLevelPrc());
                data.setMileage(vehicleStatusDb.getMileage());
                data.setBattery(vehicleStatusDb.getBattery());
                data.setChargedState(vehicleStatusDb.getChargedState());
                data.setOpenAirCondition(vehicleStatusDb.getOpenAirCondition());
                data.setLocked(vehicleStatusDb.getLocked());
                data.setDriverWindow(vehicleStatusDb.getDriverWindow());
                data.setPassengerWindow(vehicleStatusDb.getPassengerWindow());
                data.setRearLeftWindow(vehicleStatusDb.getRearLeftWindow());
                data.setRearRightWindow(vehicleStatusDb.getRearRightWindow());
                data.setSunRoofStatus(vehicleStatusDb.getSunRoofStatus());
                data.setTailGate(vehicleStatusDb.getBootStatus());
                if ("en".equals(languageType)) {
                    data.setVehicleStatus(vehicleStatusDb.getVehicleStatus());
                } else {
                    data.setVehicleStatus(vehicleStatusDb.getVehicleStatus());
                }
                data.setUpdateTime(vehicleStatusDb.getUpdateTime());
            }
            if (checkViewIsAlive()) {
                mvpView.pushData(data);
            }
        }
    }

    /**
     * Stolen-vehicle entry point. It routes to sendPin, which sends a command only for
     * STOLEN_VEHICLE_ON or STOLEN_VEHICLE_OFF.
     */
    @Override
    public void sendPinVerification(String pin, int checkType) {
        sendPin(pin, checkType);
    }

    /**
     * Security-alarm entry point. alarmType must be 1013–1016, and operation is the current
     * on/off state; the command asks for the opposite.
     */
    @Override
    public void sendPinVerification(String pin, int alarmType, boolean operation) {
        if (checkViewIsAlive()) {
            mvpView.onCommandStart(alarmType);
        }
        LogUtils.d(TAG, "sendPinVerification 开关类型 checkType code= " + alarmType);
        // The PIN goes out as its MD5 hash through the v1 API. Only a successful check leads to
        // the alarm command.
        new RxMPHttpAPI().enqueuePinVerification(MPMD5Util.Md5(pin), new RxMpHttpCallBackIml<String>() {


            @Override
            public void onSuccess(com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest request) {
                // Restarts the window. enqueueSecurityAlarm restarts it again just before its own
                // check.
                requestStatusStartTime = System.currentTimeMillis();
                // 记录日志
                LogBuffer.LogBufferBuild build = new LogBuffer.LogBufferBuild();
                // The fixed code list is written to the log as text only; nothing here reads it
                // back.
                build.applicationId = "CHECK_LOCK_ON = 1011;\n" +
                        " CHECK_LOCK_OFF = 1012;\n" +
                        " CHECK_AIR_ON = 1021;\n" +
                        " CHECK_AIR_OFF = 1022;\n" +
                        " CHECK_DRIVE_SIDE_W_ON = 1031;\n" +
                        " CHECK_DRIVE_SIDE_W_OFF = 1032;\n" +
                        " CHECK_SUNROOF_ON = 1041;\n" +
                        " CHECK_SUNROOF_OFF = 1042;\n" +
                        " CHECK_TAIL_GATE_ON = 1051;\n" +
                        " CHECK_TAIL_GATE_OFF = 1052;";
                build.commandType = "准备轮询指令====check type:" + alarmType;
                build.description = "开始时间戳：" + requestStatusStartTime;
                build.status = "开始";
                LogBuffer.saveSendLog(build);
                LogUtils.d(TAG, "发送指令 checkType code= " + alarmType + ",Pin 码校验成功");
                // The tow-away codes send alarm type 2 and the collision codes type 3. On/off is the
                // opposite of operation, not taken from which code of the pair was given. Any other
                // code sends nothing further.
                switch (alarmType) {
                    case SecuritySettingContract.VEHICLE_TOW_AWAY_ON:
                    case SecuritySettingContract.VEHICLE_TOW_AWAY_OFF:
                        enqueueSecurityAlarm(2, !operation, EVENT_ID_NORMAL);
                        break;
                    case SecuritySettingContract.VEHICLE_COLLISION_ON:
                    case SecuritySettingContract.VEHICLE_COLLISION_OFF:
                        enqueueSecurityAlarm(3, !operation, EVENT_ID_NORMAL);
                        break;
                    default:
                        break;
                }
            }

            // When check237 accepts the code, base handling runs and the view receives false on
            // onPinCodeVerifierWrong plus a command failure. Any other code only reports true to
            // onPinCodeVerifierWrong.
            @Override
            public void onFailly(Throwable e, int code) {
                LogUtils.d(TAG, "Pin 校验接口失败");
                if (CommonUtils.check237(code)) {
                    super.onFailly(e, code);
                    if (checkViewIsAlive()) {
                        mvpView.onPinCodeVerifierWrong(alarmType, false);
                        mvpView.onSendCommandFailly(alarmType, code, e.getMessage());
                    }
                } else {
                    if (checkViewIsAlive()) {
                        mvpView.onPinCodeVerifierWrong(alarmType, true);
                    }
                }
            }
        });
    }

    /**
     * Lets the view ask for stored data directly. true uses the cached row with -1 fallbacks;
     * false copies the row as it is or uses placeholders.
     */
    @Override
    public void requestDbData(boolean isDbData) {
        pushLocationData(isDbData);
    }

    /**
     * Reads the tow-away and collision settings from the classified status reply and shows them.
     * It does not touch the polling clock. A null body or a failure ends loading and shows an
     * error toast.
     */
    @Override
    public void getAlarmParameters() {
        new RxMPHttpAPIV21().enqueueGetAlarmParameters(EVENT_ID_NORMAL, new RxMpHttpCallBackImlV21<OTA_RVMVehicleClassifiedStatusResp>() {
            @Override
            public void onStart() {
                super.onStart();
                if (checkViewIsAlive()) {
                    mvpView.onRequestStart();
                }
            }

            @Override
            public void onSuccess(MP_OTARequest request, OTA_RVMVehicleClassifiedStatusResp resp) {
                super.onSuccess(request, resp);
                if (resp == null) {
                    if (checkViewIsAlive()) {
                        mvpView.onLoadVehicleFinish();
                        ToastFlash.showError(R.string.get_data_failly);
                    }
                } else {
                    if (checkViewIsAlive()) {

                        // Only parameter IDs 0x1ff and 0x200 are read, and any other ID is
                        // ignored. For each, the opened flag is true exactly when the first value
                        // byte is 1, so a value of 2 gives false. If an ID appears twice, the
                        // later entry wins.
                        Collection<RvsStatusParam> rvsStatusParams = resp.getRvmParams();
                        for (RvsStatusParam param : rvsStatusParams) {

                            if (param.getParamId() == 0x1ff) {
                                isRequiredTowaway = true;
                                if (param.getParamValue()[0]==1) {
                                    isOpenedTowaway = true;
                                }else {
                                    isOpenedTowaway = false;
                                }
                            }
                                                if (param.getParamId() == 0x200) {

                                                    isRequiredCollision = true;
                                                    if (param.getParamValue()[0]==1) {
                                                        isOpenedCollision = true;
                                                    }else {
                                                        isOpenedCollision = false;
                                                    }
                                                }
                        }
                        // Both configs are shown even when neither parameter was in the reply,
                        // using whatever the flags held from earlier calls.
                        mvpView.showTowAwayConfig(isRequiredTowaway,isOpenedTowaway);
                        mvpView.showCollisionConfig(isRequiredCollision,isOpenedCollision);
                    }
                }
            }

            @Override
            public void onFailed(Throwable e, int exception) {
                super.onFailed(e, exception);
                if (checkViewIsAlive()) {
                    mvpView.onLoadVehicleFinish();
                    ToastFlash.showError(e.getMessage());
                }
            }

            @Override
            public void onFinish() {
                if (checkViewIsAlive()) {
                    mvpView.onLoadVehicleFinish();
                }
                super.onFinish();
            }
        });
    }

    /**
     * 执行 pin 码校验
     */
    private void sendPin(final String pin, final int checkType) {
        // Tells the view which command is starting before the PIN request goes out, the same as
        // the alarm form of sendPinVerification.
        if (checkViewIsAlive()) {
            mvpView.onCommandStart(checkType);
        }
        LogUtils.d(TAG, "sendPinVerification 开关类型 checkType code= " + checkType);
        new RxMPHttpAPI().enqueuePinVerification(MPMD5Util.Md5(pin), new RxMpHttpCallBackIml<String>() {


            @Override
            public void onSuccess(com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest request) {

                // Restarts the window, so the stolen-vehicle polling that follows gets the full 30
                // s from this successful check.
                requestStatusStartTime = System.currentTimeMillis();
                // 记录日志
                LogBuffer.LogBufferBuild build = new LogBuffer.LogBufferBuild();
                build.applicationId = "CHECK_LOCK_ON = 1011;\n" +
                        " CHECK_LOCK_OFF = 1012;\n" +
                        " CHECK_AIR_ON = 1021;\n" +
                        " CHECK_AIR_OFF = 1022;\n" +
                        " CHECK_DRIVE_SIDE_W_ON = 1031;\n" +
                        " CHECK_DRIVE_SIDE_W_OFF = 1032;\n" +
                        " CHECK_SUNROOF_ON = 1041;\n" +
                        " CHECK_SUNROOF_OFF = 1042;\n" +
                        " CHECK_TAIL_GATE_ON = 1051;\n" +
                        " CHECK_TAIL_GATE_OFF = 1052;";
                build.commandType = "准备轮询指令====check type:" + checkType;
                build.description = "开始时间戳：" + requestStatusStartTime;
                build.status = "开始";
                LogBuffer.saveSendLog(build);
                LogUtils.d(TAG, "发送指令 checkType code= " + checkType + ",Pin 码校验成功");
                // STOLEN_VEHICLE_ON sends the stolen-vehicle "on" command and STOLEN_VEHICLE_OFF the
                // "off" command. Other codes send nothing.
                switch (checkType) {
                    case SecuritySettingContract.STOLEN_VEHICLE_ON:
                        sendStolenVehicleAcOn(EVENT_ID_NORMAL);
                        break;
                    case SecuritySettingContract.STOLEN_VEHICLE_OFF:
                        sendStolenVehicleAcOff(EVENT_ID_NORMAL);
                    default:
                        break;
                }
            }

            // Same failure handling as the alarm form, keyed by checkType instead of alarmType.
            @Override
            public void onFailly(Throwable e, int code) {
                LogUtils.d(TAG, "Pin 校验接口失败");
                if (CommonUtils.check237(code)) {
                    super.onFailly(e, code);
                    if (checkViewIsAlive()) {
                        mvpView.onPinCodeVerifierWrong(checkType, false);
                        mvpView.onSendCommandFailly(checkType, code, e.getMessage());
                    }
                } else {
                    if (checkViewIsAlive()) {
                        mvpView.onPinCodeVerifierWrong(checkType, true);
                    }
                }
            }
        });
    }


    /**
     * 开防盗车
     */
    private void sendStolenVehicleAcOn(final String eventId) {

        // Every send, including each poll, checks the window first. Past 30 s the view gets
        // failure code 4 with the timed_out text, and no request is sent.
        if (isTimedOut(System.currentTimeMillis())) {
            if (checkViewIsAlive()) {
                mvpView.onSendCommandFailly(SecuritySettingContract.STOLEN_VEHICLE_ON, 4, getString(R.string.timed_out));
            }
        } else {
            new RxMPHttpAPIV21().enqueueStolenVehicleOn(eventId, new RxMpHttpCallBackImlV21<OTA_RVCStatus>() {
                @Override
                public void onStart() {
                    // Logs a start entry for event ID "0" and a retry entry for any other ID, so
                    // the log shows how many polls a command took.
                    LogBuffer.LogBufferBuild build = new LogBuffer.LogBufferBuild();
                    build.applicationId = "510";
                    build.eventId = eventId;
                    build.commandType = "开防盗报警";
                    if ("0".equals(eventId)) {
                        build.status = "开始";
                    } else {
                        build.status = "重试";
                    }
                    LogBuffer.saveSendLog(build);
                    // On a send with a real event ID, and only while the shared static
                    // FunctionDialog.goMethod flag is set, the view's onChangeGif runs. Clearing
                    // the flag keeps later polls from repeating it until something sets it again.
                    if (!TextUtils.isEmpty(eventId) && !eventId.equals("0") && FunctionDialog.goMethod) {
                        if (checkViewIsAlive()) {
                            mvpView.onChangeGif();
                        }
                        FunctionDialog.goMethod = false;
                    }
                }

                // One log entry is built here and saved at the end whichever branch runs. A retry
                // also writes the separate entry from tboxExecuteCommandFailly.
                @Override
                public void onFailed(Throwable e, int exception) {
                    LogBuffer.LogBufferBuild build = new LogBuffer.LogBufferBuild();
                    build.applicationId = "510";
                    build.eventId = eventId;
                    build.commandType = "开防盗报警";
                    build.resultCode = exception + "," + e.getMessage();
                    // 具体处理，由具体的模块决定。
                    if (CommonUtils.check237(exception)) {
                        super.onFailed(e, exception);
                        build.status = "失败, mvpView is not null ? " + checkViewIsAlive();
                        if (checkViewIsAlive()) {
                            mvpView.onSendCommandFailly(SecuritySettingContract.STOLEN_VEHICLE_ON, exception, e.getMessage());
                        }
                    } else {
                        LogUtils.d(TAG, "开防盗报警  失败返回 发送 车控指令 eventId:" + eventId + " 结果返回Code：" + exception);
                        // tboxExecuteCommandFailly also updates timedOut, so the check below sees
                        // the result computed for this very failure.
                        if (tboxExecuteCommandFailly(eventId, exception, System.currentTimeMillis())) {
                            LogUtils.d(TAG, "开防盗报警  失败返回 车控指令- code = 4 重新获取状态  本次 eventId:" + eventId);
                            // 4 tbox 正在执行
                            sendStolenVehicleAcOn(eventId);
                        } else {
                            build.status = "失败, mvpView is not null ? " + checkViewIsAlive();
                            // For example, with the window started at 10000 and a failure at
                            // 41000, the offset 31000 is at least 30000. timedOut is then true and
                            // the timed_out text replaces the error message.
                            if (timedOut) {
                                if (checkViewIsAlive()) {
                                    build.resultCode = exception + ", 轮询 超时";
                                    mvpView.onSendCommandFailly(SecuritySettingContract.STOLEN_VEHICLE_ON, exception, getString(R.string.timed_out));
                                }
                            } else {
                                if (checkViewIsAlive()) {
                                    mvpView.onSendCommandFailly(SecuritySettingContract.STOLEN_VEHICLE_ON, exception, e.getMessage());
                                }
                            }
                        }
                    }
                    LogBuffer.saveSendLog(build);
                }

                @Override
                public void onSuccess(MP_OTARequest request, OTA_RVCStatus resp) {
                    LogBuffer.LogBufferBuild build = new LogBuffer.LogBufferBuild();
                    build.resultCode = request.getDispatcherBody().getResult() + "";
                    build.eventId = eventId;
                    build.commandType = "开防盗报警";
                    build.messageId = request.getDispatcherBody().getMessageID() + "";
                    build.vinCode = request.getDispatcherBody().getVin();

                    // A reply to the first send (event ID "0"), or any nonzero result, means the
                    // command is still pending, so it is sent again with the event ID the server
                    // returned. Only a zero result on a real event ID ends polling.
                    LogUtils.d("security setting resp: ",JsonUtil.toString(resp));
                    // 根据指令执行结果 处理
                    if (eventId.equals(EVENT_ID_NORMAL) || request == null || request.getDispatcherBody() == null || request.getDispatcherBody().getResult() != 0) {
                        // 轮询
                        String eventIdNext = "" + request.getDispatcherBody().getEventID();
                        build.status = "ACK";
                        sendStolenVehicleAcOn(eventIdNext);
                    } else {

                        // After the on command succeeds, false is stored under
                        // KEY_STOLEN_VEHICLE_STATUS and reported to the view. The off command
                        // stores and reports true.
                        boolean stolenOff = false;

                        LogUtils.d(TAG, "开防盗报警 指令执行成功后 返回的 最终 防盗报警是否关闭  stolenOff=" + stolenOff);
                        LogUtils.d(TAG, "sendVehicleAcOn checkType = 1011");
                        SPUtils.getInstance().put("KEY_STOLEN_VEHICLE_STATUS",false);
                        if (checkViewIsAlive()) {
                            mvpView.onTboxReturnSuccess(SecuritySettingContract.STOLEN_VEHICLE_ON, false);
                        }
                        build.resultCode = request.getDispatcherBody().getResult() + ", 返回防盗报警状态:" + false;
                        build.status = "成功, mvpView is not null ? " + checkViewIsAlive();
                        build.finish = "----";
                    }
                    LogBuffer.saveSendLog(build);
                }
            });
        }
    }

    /**
     * 关防盗车
     */
    private void sendStolenVehicleAcOff(final String eventId) {


        // Mirrors sendStolenVehicleAcOn with the off endpoint and STOLEN_VEHICLE_OFF as the
        // reported type. The timeout check, code 4 retry and polling rules are the same.
        if (isTimedOut(System.currentTimeMillis())) {
            if (checkViewIsAlive()) {
                mvpView.onSendCommandFailly(SecuritySettingContract.STOLEN_VEHICLE_OFF, 4, getString(R.string.timed_out));
            }
        } else {
            new RxMPHttpAPIV21().enqueueStolenVehicleOff(eventId, new RxMpHttpCallBackImlV21<OTA_RVCStatus>() {
                @Override
                public void onStart() {
                    LogBuffer.LogBufferBuild build = new LogBuffer.LogBufferBuild();
                    build.applicationId = "510";
                    build.eventId = eventId;
                    build.commandType = "关防盗报警";
                    if ("0".equals(eventId)) {
                        build.status = "开始";
                    } else {
                        build.status = "重试";
                    }
                    LogBuffer.saveSendLog(build);
                    if (!TextUtils.isEmpty(eventId) && !eventId.equals("0") && FunctionDialog.goMethod) {
                        if (checkViewIsAlive()) {
                            mvpView.onChangeGif();
                        }
                        FunctionDialog.goMethod = false;
                    }
                }

                @Override
                public void onFailed(Throwable e, int exception) {
                    LogBuffer.LogBufferBuild build = new LogBuffer.LogBufferBuild();
                    build.applicationId = "510";
                    build.eventId = eventId;
                    build.commandType = "关防盗报警";
                    build.resultCode = exception + "," + e.getMessage();
                    // 具体处理，由具体的模块决定。
                    if (CommonUtils.check237(exception)) {
                        super.onFailed(e, exception);
                        build.status = "失败, mvpView is not null ? " + checkViewIsAlive();
                        if (checkViewIsAlive()) {
                            mvpView.onSendCommandFailly(SecuritySettingContract.STOLEN_VEHICLE_OFF, exception, e.getMessage());
                        }
                    } else {
                        LogUtils.d(TAG, "关防盗报警  失败返回 发送 车控指令 eventId:" + eventId + " 结果返回Code：" + exception);
                        if (tboxExecuteCommandFailly(eventId, exception, System.currentTimeMillis())) {
                            LogUtils.d(TAG, "关防盗报警  失败返回 车控指令- code = 4 重新获取状态  本次 eventId:" + eventId);
                            // 4 tbox 正在执行
                            sendStolenVehicleAcOff(eventId);
                        } else {
                            build.status = "失败, mvpView is not null ? " + checkViewIsAlive();
                            if (timedOut) {
                                if (checkViewIsAlive()) {
                                    build.resultCode = exception + ", 轮询 超时";
                                    mvpView.onSendCommandFailly(SecuritySettingContract.STOLEN_VEHICLE_OFF, exception, getString(R.string.timed_out));
                                }
                            } else {
                                if (checkViewIsAlive()) {
                                    mvpView.onSendCommandFailly(SecuritySettingContract.STOLEN_VEHICLE_OFF, exception, e.getMessage());
                                }
                            }
                        }
                    }
                    LogBuffer.saveSendLog(build);
                }

                @Override
                public void onSuccess(MP_OTARequest request, OTA_RVCStatus resp) {
                    LogBuffer.LogBufferBuild build = new LogBuffer.LogBufferBuild();
                    build.resultCode = request.getDispatcherBody().getResult() + "";
                    build.eventId = eventId;
                    build.commandType = "关防盗报警";
                    build.messageId = request.getDispatcherBody().getMessageID() + "";
                    build.vinCode = request.getDispatcherBody().getVin();

                    // 根据指令执行结果 处理
                    if (eventId.equals(EVENT_ID_NORMAL) || request == null || request.getDispatcherBody() == null || request.getDispatcherBody().getResult() != 0) {
                        // 轮询
                        String eventIdNext = "" + request.getDispatcherBody().getEventID();
                        build.status = "ACK";
                        sendStolenVehicleAcOff(eventIdNext);
                    } else {

                        boolean stolenOff = true;

                        LogUtils.d(TAG, "关防盗报警 指令执行成功后 返回的 最终 防盗报警是否关闭  stolenOff=" + stolenOff);
                        LogUtils.d(TAG, "sendVehicleAcOn checkType = 1012");
                        SPUtils.getInstance().put("KEY_STOLEN_VEHICLE_STATUS",true);
                        if (checkViewIsAlive()) {
                            mvpView.onTboxReturnSuccess(SecuritySettingContract.STOLEN_VEHICLE_OFF, true);
                        }
                        build.resultCode = request.getDispatcherBody().getResult() + ", 返回防盗报警状态:" + true;
                        build.status = "成功, mvpView is not null ? " + checkViewIsAlive();
                        build.finish = "----";
                    }
                    LogBuffer.saveSendLog(build);
                }
            });
        }
    }

    /**
     * Sends one tow-away or collision setting; sendPinVerification passes type 2 or 3. There is no
     * polling: the given event ID is used as it is. The clock is reset just before the window
     * check, so the check measures only the time since this method began.
     */
    public void enqueueSecurityAlarm(final int type, final boolean isOn, final String eventId) {
        requestStatusStartTime = System.currentTimeMillis();
        if (isTimedOut(System.currentTimeMillis())) {
            ToastFlash.showError(R.string.timed_out);
        } else {
            new RxMPHttpAPIV21().enqueueSecurityAlarm(type, isOn, eventId, new RxMpHttpCallBackImlV21<OTA_ConfigSettingResp>() {
                @Override
                public void onStart() {
                    if (checkViewIsAlive()) {
                        mvpView.onChangeGif();
                    }
                }

                @Override
                public void onSuccess(MP_OTARequest request, OTA_ConfigSettingResp resp) {
                    super.onSuccess(request, resp);
                    if (resp == null) {
                        // A null body is treated as success and reports the requested isOn to the
                        // view.
                        mvpView.onTboxReturnSuccess(type, isOn);
                    } else {
                        // A body counts as success only when its first status byte is 1, and the
                        // view is then told the requested isOn. Any other status shows the "instruction is being
                        // executed" message instead.
                        if (resp.getRvcReqSts() != null && resp.getRvcReqSts().length > 0&&resp.getRvcReqSts()[0] == 1) {
                            if (checkViewIsAlive()) {
                                mvpView.onTboxReturnSuccess(type, isOn);
                            }
                        }else{
                            ToastFlash.showError(context.getString(R.string.the_remote_instruction_is_being_executed_please_try_again_later));
                        }
                    }
                }

                // Failures are reported with code 0 instead of the received exception code, with
                // the throwable's message as the text.
                @Override
                public void onFailed(Throwable e, int exception) {
                    if (checkViewIsAlive()) {
                        mvpView.onSendCommandFailly(type, 0, e.getMessage());
                    }
                }

                @Override
                public void onFinish() {
                    checkViewIsAlive();
                }
            });
        }
    }

    /**
     * @param eventId 当前指令的 EventId
     * @param code    mp 层的 Code
     * @return true 装态码为4 并且没有 超过时间间隔 继续请求轮询
     */
    private boolean tboxExecuteCommandFailly(String eventId, int code, long now) {
        // Offset from the shared start time. For example, start 5000 and now 20000 give 15000,
        // which is under the 30000 limit.
        long timeOffset = now - requestStatusStartTime;
        LogUtils.d(TAG, "车控 车态 重新获取执行间隔:" + "timeOutOffset" + timeOffset);
        // Each call overwrites timedOut, even when the result is false for another reason such as
        // a code other than 4.
        timedOut = timeOffset >= 30000L;
        // 记录日志
        LogBuffer.LogBufferBuild build = new LogBuffer.LogBufferBuild();
        build.eventId = eventId;
        build.commandType = "轮询指令";
        build.description = "间隔时间：" + timeOffset;
        build.resultCode = code + "";
        build.status = "轮询";
        // Every call logs a polling entry with the offset and code, whatever it returns.
        LogBuffer.saveSendLog(build);

        // 排除 本地轮询的 eventId 、mp 返回 code 为 4 、是否超时
        return !EVENT_ID_NORMAL.equals(eventId) && code == 4 && !timedOut;
    }

    /**
     * Recomputes and stores timedOut on every call. With start 1000, now 30999 gives 29999 and
     * false, while now 31000 gives exactly 30000 and true, because the limit is inclusive.
     */
    private boolean isTimedOut(long now) {
        timedOut = (now - requestStatusStartTime) >= 30000L;
        return timedOut;
    }
}
