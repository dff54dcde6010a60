/*
 * Sends remote air-conditioner on and off commands after a PIN check, polls until the vehicle
 * returns a final status or 30 seconds pass, and writes that status to the local database. PIN
 * success stamps requestStatusStartTime, and for the AC-off check type it starts the off command
 * at once. The public send methods restart the window and delegate to sendACTemp or sendAcOff,
 * which check the window before each request. An acknowledgement without status re-enters the
 * public method with the server's event id, while a code-4 failure retries the private method with
 * the same id. A status payload goes through pushVehicleStatus and saveControlBackDataToDb, then
 * an EventBus message is posted.
 */
package com.obnonex.cmp.business.home_page.temperature;

import android.text.TextUtils;

import com.obnonex.cmp.baseui.mvp.BasePresenterImpl;
import com.obnonex.cmp.business.home_page.control.ControlContract;
import com.obnonex.cmp.common.LogBuffer;
import com.obnonex.cmp.common.LogBuffer.LogBufferBuild;
import com.obnonex.cmp.contract_entity.MessageBinder;
import com.obnonex.cmp.contract_entity.VehicleControlEntity;
import com.obnonex.cmp.customview.FunctionDialog;
import com.obnonex.cmp.database.DBEntity.VehicleStatusDb;
import com.obnonex.cmp.rxmphttp.RxMPHttpAPI;
import com.obnonex.cmp.rxmphttp.RxMpHttpCallBackIml;
import com.obnonex.cmp.rxmphttpv2_1.RxMPHttpAPIV21;
import com.obnonex.cmp.rxmphttpv2_1.RxMpHttpCallBackImlV21;
import com.obnonex.roewe.R;
import com.obnonex.roewe.v1.mputil.MPMD5Util;
import com.obnonex.roewe.v1.utils.CommonUtils;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.obnonex.roewe.v1.utils.SPUtils;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.remoteControl.OTA_RVCStatus;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

public class AirConditionerTempPresenter extends BasePresenterImpl<AirConditionerTempContract.View> implements AirConditionerTempContract.Presenter {
    /**
     * Start of the current polling window in epoch milliseconds. It is set on PIN success and by
     * both public send methods, and both timeout checks measure against it. While it is still -1,
     * the elapsed time equals the whole clock value, so any timeout check reports timed out.
     */
    private long requestStatusStartTime = -1;
    /**
     * Result of the most recent timeout check, written by isTimedOut and tboxExecuteCommandFailly.
     * Both onFailed handlers read it to choose between the timed-out message and the server's
     * error message.
     */
    private boolean timedOut = false;

    /**
     * calculate the time from the first time send,return true mean
     * need fetch status again otherwise  status of return is false and code =
     * 4 that tbox is executing,so dont sent command again
     */
    private boolean tboxExecuteCommandFailly(String applyEventsId, int code, long currentTime) {
        // Elapsed time since the window start. For example, a start of 1000 and a current time of
        // 31000 give 30000, and because the test is inclusive (>=) that counts as timed out.
        long timeOutOffset = currentTime - requestStatusStartTime;
        LogUtils.d(TAG, "车控 车态 重新获取执行间隔:timeOutOffset" + timeOutOffset);
        timedOut = timeOutOffset >= 30 * 1000 ? true : false;
        // Writes one polling record to LogBuffer for every failure checked, whether or not a retry
        // follows.
        LogBufferBuild logBufferBuild = new LogBufferBuild();
        logBufferBuild.eventId = applyEventsId;
        logBufferBuild.commandType = "轮询指令";
        logBufferBuild.description = "间隔时间：" + timeOutOffset;
        logBufferBuild.resultCode = code + "";
        logBufferBuild.status = "轮询";
        LogBuffer.saveSendLog(logBufferBuild);

        // A retry needs all three conditions: a server-assigned event id (not "0"), result code 4,
        // and an open window. A first send with id "0" that returns code 4 therefore goes straight
        // to failure reporting.
        return !"0".equals(applyEventsId) && code == 4 && !timedOut;
    }

    /**
     * Applies the same inclusive 30-second test as tboxExecuteCommandFailly, and also records the
     * result in timedOut for later reads.
     */
    private boolean isTimedOut(long currentTime) {
        timedOut = currentTime - requestStatusStartTime >= 30 * 1000 ? true : false;
        return timedOut;
    }

    /**
     * pin 校验
     */
    @Override
    public void sendPinVerification(String pinCode, final int checkType) {
        // Notifies the view that the command has started before any network call, so it can show
        // progress while the PIN is checked.
        if (checkViewIsAlive())
            mvpView.onCommandStart(checkType);
        RxMPHttpAPI api = new RxMPHttpAPI();
        // The PIN is replaced by its MD5 hash before it is enqueued, so only the hash reaches the
        // request.
        pinCode = MPMD5Util.Md5(pinCode);
        api.enqueuePinVerification(pinCode, new RxMpHttpCallBackIml<String>() {
            @Override
            public void onSuccess(MP_OTARequest response) {

                // Stamps the window start at PIN success, so a command sent right after this
                // callback is timed from this moment.
                requestStatusStartTime = System.currentTimeMillis();//开始时间
                LogBufferBuild logBufferBuild = new LogBufferBuild();
                // A fixed text listing the check-type codes, stored in the log record for reading
                // only.
                logBufferBuild.applicationId = "CHECK_LOCK_ON = 1011;\n CHECK_LOCK_OFF = 1012;\n CHECK_AIR_ON = 1021;\n CHECK_AIR_OFF = 1022;\n CHECK_DRIVE_SIDE_W_ON = 1031;\n CHECK_DRIVE_SIDE_W_OFF = 1032;\n CHECK_SUNROOF_ON = 1041;\n CHECK_SUNROOF_OFF = 1042;\n CHECK_TAIL_GATE_ON = 1051;\n CHECK_TAIL_GATE_OFF = 1052;";
                logBufferBuild.commandType = "准备轮询指令" + "====check type:" + checkType;
                logBufferBuild.description = "开始时间戳：" + requestStatusStartTime;
                logBufferBuild.status = "开始";
                LogBuffer.saveSendLog(logBufferBuild);
                LogUtils.d(TAG, "发送指令 checkType code= " + checkType + ",Pin 码校验成功");

                //空调关闭操作特殊处理
                if (checkType == ControlContract.CHECK_AIR_OFF) {
                    sendAcOff("0");
                }
            }

            @Override
            public void onFailly(Throwable e, int code) {
                LogUtils.d(TAG, "Pin 校验接口失败");
                // When check237 accepts the code, base failure handling runs and the view gets
                // both a wrong-PIN call with false and a command failure. Otherwise the view gets
                // only the wrong-PIN call, with true.
                if (CommonUtils.check237(code)) {
                    super.onFailly(e, code);
                    if (checkViewIsAlive()) {
                        mvpView.onPinCodeVerifierWrong(checkType, false);
                        mvpView.onSendCommandFailly(checkType, code, e.getMessage());
                    }
                } else {
                    if (checkViewIsAlive())
                        mvpView.onPinCodeVerifierWrong(checkType, true);
                }
            }
        });
    }

    //发送空调温度信息
    private void sendACTemp(final String eventId, final byte temp) {
        long nowTime = System.currentTimeMillis();
        // The window is checked before every attempt, retries included. Once 30 seconds have
        // passed, the view gets a CHECK_AIR_ON failure with code 4 and the timed-out text, and no
        // request is made.
        if (isTimedOut(nowTime)) {
            if (checkViewIsAlive())
                mvpView.onSendCommandFailly(ControlContract.CHECK_AIR_ON, 4, getString(R.string.timed_out));
        } else {

            new RxMPHttpAPIV21().enqueueVehicleAcOn(eventId, (byte) 0x05, temp, new RxMpHttpCallBackImlV21<OTA_RVCStatus>() {
                @Override
                public void onStart() {
                    LogBufferBuild logBufferBuild = new LogBufferBuild();
                    logBufferBuild.applicationId = "510";
                    logBufferBuild.eventId = eventId;
                    logBufferBuild.commandType = "开空调";
                    // Event id "0" marks the first send, and any other id is logged as a retry or
                    // poll.
                    if ("0".equals(eventId)){
                        logBufferBuild.status = "开始";
                    }else {
                        logBufferBuild.status = "重试";
                    }
                    LogBuffer.saveSendLog(logBufferBuild);
                    // The GIF swap happens only on sends that carry a server event id, and only
                    // while FunctionDialog.goMethod is set. Clearing the flag here limits it to
                    // one swap until the flag is set again.
                    if (!TextUtils.isEmpty(eventId) && !eventId.equals("0")) {
                        if (FunctionDialog.goMethod) {
                            if (checkViewIsAlive()) {
                                mvpView.onChangeGif();
                            }
                            FunctionDialog.goMethod = false;
                        }
                    }
                }

                @Override
                public void onFailed(Throwable e, int code) {
                    LogBufferBuild logBufferBuild = new LogBufferBuild();
                    logBufferBuild.applicationId = "510";
                    logBufferBuild.eventId = eventId;
                    logBufferBuild.commandType = "开空调";
                    // Default result text; the timeout branch below replaces it.
                    logBufferBuild.resultCode = code + "," + e.getMessage();
                    if (CommonUtils.check237(code)) {
                        super.onFailed(e, code);
                        logBufferBuild.status = "失败, mvpView is not null ? " + checkViewIsAlive();
                        if (checkViewIsAlive())
                            mvpView.onSendCommandFailly(ControlContract.CHECK_AIR_ON, code, e.getMessage());
                    } else {
                        LogUtils.d(TAG, "开空调  失败返回 发送 车控指令 eventId:" + eventId + " 结果返回Code：" + code);
                        // The retry reuses the same event id and does not reset
                        // requestStatusStartTime. Repeated code-4 failures therefore stop once 30
                        // seconds have passed since the last stamp.
                        if (tboxExecuteCommandFailly(eventId, code, System.currentTimeMillis())) {
                            LogUtils.d(TAG, "开空调  失败返回 车控指令- code = 4 重新获取状态  本次 eventId:" + eventId);
                            sendACTemp(eventId, temp);
                        } else {
                            logBufferBuild.status = "失败, mvpView is not null ? " + checkViewIsAlive();
                            // timedOut was just updated by the call above, so it reflects this
                            // failure. If the view is gone, neither branch notifies it.
                            if (timedOut && checkViewIsAlive()) {
                                logBufferBuild.resultCode = code + ", 轮询 超时";
                                mvpView.onSendCommandFailly(ControlContract.CHECK_AIR_ON, code, getString(R.string.timed_out));
                            } else {
                                if (checkViewIsAlive())
                                    mvpView.onSendCommandFailly(ControlContract.CHECK_AIR_ON, code, e.getMessage());
                            }
                        }
                    }
                    // Saved after the branches so the record carries the final status. On the
                    // retry path, status is left unset.
                    LogBuffer.saveSendLog(logBufferBuild);
                }

                @Override
                public void onSuccess(com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_OTARequest response, OTA_RVCStatus responseValue) {
                    LogBufferBuild logBufferBuild = new LogBufferBuild();
                    logBufferBuild.resultCode = response.getDispatcherBody().getResult() + "";
                    logBufferBuild.eventId = eventId;
                    logBufferBuild.commandType = "开空调";
                    logBufferBuild.messageId = response.getDispatcherBody().getMessageID() + "";
                    logBufferBuild.vinCode = response.getDispatcherBody().getVin();
                    // A non-null status payload marks the final result, while a null payload is
                    // only an acknowledgement that carries a new event id.
                    if (responseValue != null) {
                        boolean airOff;
                        // True when the remote climate status is 0x00; it is only logged and
                        // placed in the result text.
                        airOff = responseValue.getBasicVehicleStatus().getRemoteClimateStatus() == 0x00;
                        LogUtils.d(TAG, "开空调 指令执行成功后 返回的 最终 空调是否关闭  airOff=" + airOff);
                        LogUtils.d(TAG, "sendVehicleAcOn checkType = 1021");
                        // Records in preferences that the AC was turned on, before the view is
                        // told of success.
                        SPUtils.getInstance().put("key_auto_turn_off_acc", true);
                        if (checkViewIsAlive())
                            mvpView.onSendVehicleACSuccess();
                        logBufferBuild.resultCode = response.getDispatcherBody().getResult() + ", 返回空调状态:" + airOff;
                        logBufferBuild.status = "成功, mvpView is not null ? " + checkViewIsAlive();
                        logBufferBuild.finish = "----";
                        // Persists the returned status and notifies subscribers. This happens
                        // whether or not the view is alive.
                        pushVehicleStatus(responseValue);
                    } else {
                        // The acknowledgement's event id drives the next poll. Going through
                        // sendVehicleAcTemp restarts the 30-second window for each
                        // acknowledgement.
                        String newEventId = response.getDispatcherBody().getEventID() + "";
                        logBufferBuild.status = "ACK";
                        sendVehicleAcTemp(newEventId, temp);
                    }
                    LogBuffer.saveSendLog(logBufferBuild);
                }

            });
        }
    }

    //发送空调温度
    @Override
    public void sendVehicleAcTemp(String applyEventsId, byte temp) {
        // Resets the window start so that sendACTemp's timeout check counts from this call.
        long nowTime = System.currentTimeMillis();
        requestStatusStartTime = nowTime;//开始时间
        sendACTemp(applyEventsId, temp);
    }

    //空调关闭
    @Override
    public void sendVehicleAcOff(String applyEventsId) {
        // Resets the window start for the off command in the same way before delegating.
        long nowTime = System.currentTimeMillis();
        requestStatusStartTime = nowTime;//开始时间
        sendAcOff(applyEventsId);
    }

    /**
     * Mirrors sendACTemp for turning the AC off. It sends no temperature, reports failures with
     * CHECK_AIR_OFF, and restarts through sendVehicleAcOff on an acknowledgement.
     */
    private void sendAcOff(final String eventId) {
        long nowTime = System.currentTimeMillis();
        if (isTimedOut(nowTime)) {
            if (checkViewIsAlive())
                mvpView.onSendCommandFailly(ControlContract.CHECK_AIR_OFF, 4, getString(R.string.timed_out));
        } else {
            new RxMPHttpAPIV21().enqueueVehicleAcOff(eventId, new RxMpHttpCallBackImlV21<OTA_RVCStatus>() {
                @Override
                public void onStart() {
                    LogBufferBuild logBufferBuild = new LogBufferBuild();
                    logBufferBuild.applicationId = "510";
                    logBufferBuild.eventId = eventId;
                    logBufferBuild.commandType = "关空调";
                    if ("0".equals(eventId)){
                        logBufferBuild.status = "开始";
                    }else {
                        logBufferBuild.status = "重试";
                    }
                    LogBuffer.saveSendLog(logBufferBuild);
                    if (!TextUtils.isEmpty(eventId) && !eventId.equals("0")) {
                        if (FunctionDialog.goMethod) {
                            if (checkViewIsAlive()) {
                                mvpView.onChangeGif();
                            }
                            FunctionDialog.goMethod = false;
                        }
                    }
                }

                @Override
                public void onFailed(Throwable e, int code) {
                    LogBufferBuild logBufferBuild = new LogBufferBuild();
                    logBufferBuild.applicationId = "510";
                    logBufferBuild.eventId = eventId;
                    logBufferBuild.commandType = "关空调";
                    logBufferBuild.resultCode = code + "," + e.getMessage();
                    if (CommonUtils.check237(code)) {
                        super.onFailed(e, code);
                        logBufferBuild.status = "失败, mvpView is not null ? " + checkViewIsAlive();
                        if (checkViewIsAlive()) {
                            LogUtils.printDebug("onSendCommandFailly checkType = 1022");
                            mvpView.onSendCommandFailly(ControlContract.CHECK_AIR_OFF, code, e.getMessage());
                        }
                    } else {
                        LogUtils.d(TAG, "关空调  失败返回 发送 车控指令 eventId:" + eventId + " 结果返回Code：" + code);
                        // On code 4 within the window, this retries with the same event id without
                        // resetting the start time, the same as the AC-on path.
                        if (tboxExecuteCommandFailly(eventId, code, System.currentTimeMillis())) {
                            LogUtils.d(TAG, "关空调  失败返回 车控指令- code = 4 重新获取状态  本次 eventId:" + eventId);
                            sendAcOff(eventId);
                        } else {
                            logBufferBuild.status = "失败, mvpView is not null ? " + checkViewIsAlive();
                            if (timedOut && checkViewIsAlive()) {
                                logBufferBuild.resultCode = code + ", 轮询 超时";
                                mvpView.onSendCommandFailly(ControlContract.CHECK_AIR_OFF, code, getString(R.string.timed_out));
                            } else {
                                if (checkViewIsAlive()) {
                                    LogUtils.printDebug("onSendCommandFailly checkType = 1022");
                                    mvpView.onSendCommandFailly(ControlContract.CHECK_AIR_OFF, code, e.getMessage());
                                }
                            }
                        }
                    }
                    LogBuffer.saveSendLog(logBufferBuild);
                }

                @Override
                public void onSuccess(com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_OTARequest response, OTA_RVCStatus responseValue) {
                    LogBufferBuild logBufferBuild = new LogBufferBuild();
                    logBufferBuild.resultCode = response.getDispatcherBody().getResult() + "";
                    logBufferBuild.eventId = eventId;
                    logBufferBuild.commandType = "关空调";
                    logBufferBuild.messageId = response.getDispatcherBody().getMessageID() + "";
                    logBufferBuild.vinCode = response.getDispatcherBody().getVin();
                    if (responseValue != null) {
                        boolean airOff;
                        airOff = responseValue.getBasicVehicleStatus().getRemoteClimateStatus() == 0x00;
                        LogUtils.d(TAG, "关空调 指令执行成功后 返回的 最终 空调是否关闭:" + airOff);
                        logBufferBuild.resultCode = response.getDispatcherBody().getResult() + ", 返回空调状态:" + airOff;
                        logBufferBuild.status = "成功, mvpView is not null ? " + checkViewIsAlive();
                        logBufferBuild.finish = "----";
                        //关闭空调
                        SPUtils.getInstance().put("key_ac_temp_value", -1);
                        // The status is persisted before the view is told of success, so a view
                        // reading the database sees the new state.
                        pushVehicleStatus(responseValue);
                        if (checkViewIsAlive())
                            mvpView.onSendVehicleACOffSuccess();
                    } else {
                        String newEventId = response.getDispatcherBody().getEventID() + "";
                        logBufferBuild.status = "ACK";
                        // Restarts the window with the server's new event id, the same as the
                        // AC-on acknowledgement path.
                        sendVehicleAcOff(newEventId);
                    }
                    LogBuffer.saveSendLog(logBufferBuild);
                }

            });
        }
    }

    /**
     * 推送车辆状态到主界面
     *
     * @param controlEntity
     */
    private void pushVehicleStatus(OTA_RVCStatus controlEntity) {
        // Reads the first VehicleStatusDb row only to copy its vehicle status.
        // saveControlBackDataToDb reads the same row again to update it.
        VehicleStatusDb vehicleStatusDbDb = DataSupport.findFirst(VehicleStatusDb.class);
        VehicleControlEntity vehicleControlEntity = new VehicleControlEntity();
        vehicleControlEntity.setBindCar(true);
        // The AC counts as on for any climate status other than 0x00.
        vehicleControlEntity.setOpenAirCondition(controlEntity.getBasicVehicleStatus().getRemoteClimateStatus() != 0x00);
        vehicleControlEntity.setLocked(controlEntity.getBasicVehicleStatus().getLockStatus());
        vehicleControlEntity.setDriverWindow(controlEntity.getBasicVehicleStatus().getDriverWindow());
        vehicleControlEntity.setSunRoofStatus(controlEntity.getBasicVehicleStatus().getSunroofStatus());
        vehicleControlEntity.setTailGate(controlEntity.getBasicVehicleStatus().getBootStatus());
        vehicleControlEntity.setMileage(controlEntity.getBasicVehicleStatus().getMileage());
        vehicleControlEntity.setFuelLevelPrc(controlEntity.getBasicVehicleStatus().getFuelLevelPrc());
        if (controlEntity.getBasicVehicleStatus().getFuelRange() != null) {
            // The raw fuel range is divided by 10. For example, 1234 becomes 123.4 and is stored
            // as 123.4, while 1230 becomes "123.0", ends in "0", and is stored through intValue as
            // 123.
            Double fuelRangeDouble = controlEntity.getBasicVehicleStatus().getFuelRange().intValue() / 10.0;
            String fuelRangeString = String.valueOf(fuelRangeDouble);
            if (!TextUtils.isEmpty(fuelRangeString)) {
                if (fuelRangeString.lastIndexOf("0") == fuelRangeString.length() - 1) {
                    vehicleControlEntity.setFuelRange((float) fuelRangeDouble.intValue());
                } else {
                    vehicleControlEntity.setFuelRange(fuelRangeDouble.floatValue());
                }
            }
        }
        // Vehicle status is copied from the stored row rather than from the response.
        vehicleControlEntity.setVehicleStatus(vehicleStatusDbDb.getVehicleStatus());
        // The fuel tank is set only when the segment value is present, so a missing value leaves
        // the entity's default.
        if (controlEntity.getBasicVehicleStatus().getClstrDspdFuelLvlSgmt() != null) {
            vehicleControlEntity.setFuelTank(controlEntity.getBasicVehicleStatus().getClstrDspdFuelLvlSgmt());
        }
        // Divides milliseconds by 1000 to get a 10-digit seconds value.
        vehicleControlEntity.setUpdateTime(System.currentTimeMillis() / 1000);//系统当前时间  转化成 10位 秒值 存储到数据库
        //保存到数据库
        saveControlBackDataToDb(vehicleControlEntity, controlEntity);
        // Posted after the database write, so subscribers that reload from the database see the
        // values just saved.
        EventBus.getDefault().post(new MessageBinder("control.event.query.db.data"));
    }

    //车控成功后更新到数据库存储
    private VehicleStatusDb saveControlBackDataToDb(VehicleControlEntity controlEntity, OTA_RVCStatus otaRVCStatus) {
        VehicleStatusDb vehicleStatusDb = DataSupport.findFirst(VehicleStatusDb.class);
        // The first row's id is used to update that same row in place.
        long id = vehicleStatusDb.getId();
        vehicleStatusDb.setUpdateTime(controlEntity.getUpdateTime());
        vehicleStatusDb.setFuelRange(controlEntity.getFuelRange());
        vehicleStatusDb.setFuelTank(controlEntity.getFuelTank());
        vehicleStatusDb.setMileage(controlEntity.getMileage());
        // The raw position integers are divided by 1,000,000. For example, 31230000 becomes 31.23.
        vehicleStatusDb.setLatitude(otaRVCStatus.getGpsPosition().getWayPoint().getPosition().getLatitude() / 1000000.0);
        vehicleStatusDb.setLongitude(otaRVCStatus.getGpsPosition().getWayPoint().getPosition().getLongitude() / 1000000.0);
        // Lock and AC state come from the entity built in pushVehicleStatus, while the fields
        // after them come straight from the raw response.
        vehicleStatusDb.setLocked(controlEntity.getLocked());
        vehicleStatusDb.setOpenAirCondition(controlEntity.getOpenAirCondition());
        vehicleStatusDb.setSideLightStatus(otaRVCStatus.getBasicVehicleStatus().getSideLightStatus());
        vehicleStatusDb.setDriverWindow(otaRVCStatus.getBasicVehicleStatus().getDriverWindow());
        vehicleStatusDb.setPassengerWindow(otaRVCStatus.getBasicVehicleStatus().getPassengerWindow());
        vehicleStatusDb.setRearLeftWindow(otaRVCStatus.getBasicVehicleStatus().getRearLeftWindow());
        vehicleStatusDb.setRearRightWindow(otaRVCStatus.getBasicVehicleStatus().getRearRightWindow());
        vehicleStatusDb.setHandBrake(otaRVCStatus.getBasicVehicleStatus().getHandBrake());
        vehicleStatusDb.setDriverDoor(otaRVCStatus.getBasicVehicleStatus().getDriverDoor());
        vehicleStatusDb.setPassengerDoor(otaRVCStatus.getBasicVehicleStatus().getPassengerDoor());
        vehicleStatusDb.setRearLeftDoor(otaRVCStatus.getBasicVehicleStatus().getRearLeftDoor());
        vehicleStatusDb.setRearRightDoor(otaRVCStatus.getBasicVehicleStatus().getRearRightDoor());
        vehicleStatusDb.setBootStatus(otaRVCStatus.getBasicVehicleStatus().getBootStatus());
        vehicleStatusDb.setBonnetStatus(otaRVCStatus.getBasicVehicleStatus().getBonnetStatus());
        vehicleStatusDb.setSunRoofStatus(otaRVCStatus.getBasicVehicleStatus().getSunroofStatus());
        vehicleStatusDb.setEngineStatus(otaRVCStatus.getBasicVehicleStatus().getEngineStatus());
        vehicleStatusDb.setPowerMode(otaRVCStatus.getBasicVehicleStatus().getPowerMode());
        vehicleStatusDb.setBatteryVoltage(otaRVCStatus.getBasicVehicleStatus().getBatteryVoltage());
        // Writes the changed fields back to the row with the saved id.
        vehicleStatusDb.update(id);
        LogUtils.d(TAG, "saveControlBackDataToDb 车态=" + vehicleStatusDb.toString());
        return vehicleStatusDb;
    }
}
