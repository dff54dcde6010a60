/*
 * Handles the voice-command screen's network work: it uploads a recorded WAV file for
 * transcription and sends remote air-conditioning on and off commands, reporting to the attached
 * view only while checkViewIsAlive() holds. A command starts with event ID "0", which stamps
 * requestStatusStartTime. A reply without a status re-sends the command with the server's event ID
 * to poll for the outcome, and a code-4 failure within 30 seconds of the stamp re-sends it too. A
 * final status is copied into a VehicleControlEntity and then into the first stored
 * VehicleStatusDb row, and both commands share the one start timestamp.
 */
package com.obnonex.cmp.business.voicecommand;

import com.google.gson.Gson;
import com.obnonex.cmp.baseui.mvp.BasePresenterImpl;
import com.obnonex.cmp.common.LogBuffer;
import com.obnonex.cmp.contract_entity.TrueEntity;
import com.obnonex.cmp.contract_entity.VehicleControlEntity;
import com.obnonex.cmp.database.DBEntity.VehicleStatusDb;
import com.obnonex.cmp.rxmphttpv2_1.RxMPHttpAPIV21;
import com.obnonex.cmp.rxmphttpv2_1.RxMpHttpCallBackImlV21;
import com.obnonex.roewe.v1.config.Config;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.remoteControl.OTA_RVCStatus;
import com.tb.tbretrofit.httputils.excute.TBRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * VoiceCommand业务的处理类
 */

public class VoiceCommandPresenter extends BasePresenterImpl<VoiceCommandContract.View>
        implements VoiceCommandContract.Presenter {

    /**
     * Event ID that marks the first send of a command; only that send stamps the start time and
     * writes the start log, and it is never retried on failure.
     */
    private final String EVENTID_NORMAL = "0";
    /**
     * Millisecond time of the latest first send, shared by the on and off commands; it stays -1
     * until one is sent, so a follow-up before that gets a huge offset and no retry.
     */
    private long requestStatusStartTime = -1L;

    /**
     * Posts the file at filePath as the only part of an audio/wav upload to the speech endpoint;
     * onTaskStart is called at once, and onTaskFinish follows on success or failure, but only if
     * the view is still alive by then.
     */
    @Override
    public void uploadVoiceFile(String filePath) {

        List<File> files = new ArrayList<>();
        files.add(new File(filePath));

        mvpView.onTaskStart();
        TBRequest.create().postFileToTrue(Config.HOST_URL + "speech", files,
                "audio/wav", new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        LogUtils.printHttp("uploadVoiceFile Code：" + response.code());
                        if (checkViewIsAlive()) {
                            // Gson returns null for a null body, so an empty response skips the
                            // transcription callback but still finishes the task.
                            TrueEntity trueEntity = new Gson().fromJson(response.body(), TrueEntity.class);
                            if (trueEntity != null) {
                                if (trueEntity.getTranscription() != null) {
                                    mvpView.onTrueCompanyTranslate(trueEntity.getTranscription().getTag(), trueEntity.getTranscription().getText());
                                } else {
                                    // A reply without a transcription still reaches the view, with
                                    // "none" as both tag and text.
                                    mvpView.onTrueCompanyTranslate("none", "none");
                                }
                            }
                            mvpView.onTaskFinish();
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        if (checkViewIsAlive()) {
                            mvpView.onTaskFailly(t.getMessage());
                            mvpView.onTaskFinish();
                        }
                    }
                });

    }

    /**
     * Sends the remote climate-on command (reported to the view as 303) and follows it up until a
     * final status arrives or it fails; callers pass "0" for the first send, and each later round
     * passes the event ID the server returned.
     */
    public void sendVehicleAcOn(final String eventId) {
        if (EVENTID_NORMAL.equals(eventId)) {
            requestStatusStartTime = System.currentTimeMillis();
        }

        // One log record per round: onSuccess or onFailed fill in the outcome fields and onFinish
        // adds the IDs and saves it, so the outcome is only in the record if it was set before
        // onFinish runs.
        final LogBuffer.LogBufferBuild logBufferBuild = new LogBuffer.LogBufferBuild();
        new RxMPHttpAPIV21().enqueueVehicleAcOn(eventId, (byte) 2, (byte) 3, new RxMpHttpCallBackImlV21<OTA_RVCStatus>() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtils.printHttpV2("sendVehicleAcOn checkType = 303");
                // The start record is written once per command, on the first send only.
                if (EVENTID_NORMAL.equals(eventId)) {
                    LogBuffer.LogBufferBuild saveLog = new LogBuffer.LogBufferBuild();
                    saveLog.applicationId = "510";
                    saveLog.commandType = "06-3-0";
                    saveLog.eventId = eventId;
                    saveLog.description = "开空调";
                    saveLog.messageId = "1";
                    LogBuffer.saveSendLog(saveLog);
                }
            }

            @Override
            public void onFailed(Throwable e, int code) {
                logBufferBuild.description = "开空调-FAILURE";
                logBufferBuild.resultCode = code + "";
                LogUtils.printHttpV2("开空调  失败返回 发送 车控指令 eventId:" + eventId + " 结果返回Code：" + code);
                // Retry example: first send at t=1000 ms, a follow-up with event ID "57" fails
                // with code 4 at t=25000 ms, offset 24000 < 30000, so the same event ID is sent
                // again; a failure at t=32000 ms gives 31000, ends the loop and reports 303 as
                // failed.
                if (tboxExecuteCommandFailly(eventId, code, System.currentTimeMillis())) {
                    LogUtils.printHttpV2("开空调  失败返回 车控指令- code = 4 重新获取状态  本次 eventId:" + eventId);
                    sendVehicleAcOn(eventId);
                } else if (checkViewIsAlive()) {
                    mvpView.onCommandPerformFailly(303);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                logBufferBuild.applicationId = "510";
                logBufferBuild.commandType = "06-3-0";
                logBufferBuild.eventId = eventId;
                LogBuffer.saveSendLog(logBufferBuild);
                checkViewIsAlive();
            }


            @Override
            public void onSuccess(MP_OTARequest request, OTA_RVCStatus rvc) {
                logBufferBuild.vinCode = request.getDispatcherBody().getVin();
                logBufferBuild.resultCode = "0";
                logBufferBuild.messageId = request.getDispatcherBody().getMessageID() + "";
                // A non-null status means the vehicle reported the command's outcome; null means
                // only an acknowledgement came back.
                if (rvc != null) {
                    logBufferBuild.description = "开空调-END";
                    //指令执行成功返回的 最终 开关
                    boolean acOnSuccess = rvc.getBasicVehicleStatus().getRemoteClimateStatus() == 0;
                    LogUtils.printHttpV2("关空调 指令执行成功后 返回的 最终 空调是否关闭 RemoteClimateStatus :" + rvc.getBasicVehicleStatus().getRemoteClimateStatus() + " airOff=" + acOnSuccess);
                    LogUtils.printHttpV2("sendVehicleAcOn checkType = 303");
                    pushVehiclestatus(rvc);
                    if (checkViewIsAlive()) {
                        mvpView.onCommandPerformSuccess(303);
                    }
                } else {
                    logBufferBuild.description = "开空调-ACK";
                    // Polls again with the server's event ID; unless that ID is "0", the start
                    // time is not reset, so the 30-second window still counts from the first send.
                    String eventId = request.getDispatcherBody().getEventID() + "";
                    sendVehicleAcOn(eventId);
                }
            }
        });

    }

    /**
     * Counterpart of sendVehicleAcOn for the climate-off command, reported to the view as 404 and
     * logged as command type 06-0-0; the same polling and code-4 retry rules apply, sharing
     * requestStatusStartTime.
     */
    public void sendVehicleAnOff(final String eventId) {
        if (EVENTID_NORMAL.equals(eventId)) {
            requestStatusStartTime = System.currentTimeMillis();
        }

        final LogBuffer.LogBufferBuild logBufferBuild = new LogBuffer.LogBufferBuild();
        new RxMPHttpAPIV21().enqueueVehicleAcOff(eventId, new RxMpHttpCallBackImlV21<OTA_RVCStatus>() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtils.printHttpV2("sendVehicleAnOff checkType = 404");
                if (EVENTID_NORMAL.equals(eventId)) {
                    LogBuffer.LogBufferBuild saveLog = new LogBuffer.LogBufferBuild();
                    saveLog.applicationId = "510";
                    saveLog.commandType = "06-0-0";
                    saveLog.eventId = eventId;
                    saveLog.description = "关空调-START";
                    saveLog.messageId = "1";
                    LogBuffer.saveSendLog(saveLog);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                logBufferBuild.applicationId = "510";
                logBufferBuild.commandType = "06-0-0";
                logBufferBuild.eventId = eventId;
                LogBuffer.saveSendLog(logBufferBuild);
                checkViewIsAlive();
            }

            @Override
            public void onFailed(Throwable e, int code) {
                logBufferBuild.description = "关空调-FAILURE";
                logBufferBuild.resultCode = code + "";
                LogUtils.printHttpV2("关空调  失败返回 发送 车控指令 eventId:" + eventId + " 结果返回Code：" + code);
                // Same test as the on command; a first send ("0") always falls through to the
                // failure report.
                if (tboxExecuteCommandFailly(eventId, code, System.currentTimeMillis())) {
                    LogUtils.printHttpV2("关空调  失败返回 车控指令- code = 4 重新获取状态  本次 eventId:" + eventId);
                    sendVehicleAnOff(eventId);
                } else if (checkViewIsAlive()) {
                    LogUtils.printDebug("onSendCommandFailly checkType = 404");
                    mvpView.onCommandPerformFailly(404);
                }
            }


            @Override
            public void onSuccess(MP_OTARequest request, OTA_RVCStatus rvc) {
                LogUtils.printHttpV2("sendVehicleAnOff onSuccess checkType = 404");
                logBufferBuild.vinCode = request.getDispatcherBody().getVin();
                logBufferBuild.resultCode = "0";
                logBufferBuild.messageId = request.getDispatcherBody().getMessageID() + "";
                if (rvc != null) {
                    logBufferBuild.description = "关空调-END";
                    //指令执行成功返回的 最终 开关
                    boolean acOff = rvc.getBasicVehicleStatus().getRemoteClimateStatus() == 0;
                    LogUtils.printHttpV2("关空调 指令执行成功后 返回的 最终 空调是否关闭:" + acOff);
                    pushVehiclestatus(rvc);
                    if (checkViewIsAlive()) {
                        mvpView.onCommandPerformSuccess(404);
                    }
                } else {
                    logBufferBuild.description = "关空调-ACK";
                    // Shadows the outer eventId with the server's ID for the next poll.
                    String eventId = request.getDispatcherBody().getEventID() + "";
                    sendVehicleAnOff(eventId);
                }

            }
        });

    }

    /**
     * Builds a VehicleControlEntity from the final status, taking the overall vehicle status from
     * the stored row, and saves it through saveControlBackDataToDb only while the view is alive;
     * it relies on a VehicleStatusDb row already existing.
     */
    private void pushVehiclestatus(OTA_RVCStatus rvc) {
        VehicleStatusDb vehicleStatusDb = DataSupport.findFirst(VehicleStatusDb.class);
        VehicleControlEntity vehicleStatus = new VehicleControlEntity();
        //车辆与设备已经绑定
        vehicleStatus.setBindCar(true);

        //空调是否工作
        vehicleStatus.setOpenAirCondition(rvc.getBasicVehicleStatus().getRemoteClimateStatus() != 0);
        //车辆是否已上锁
        vehicleStatus.setLocked(rvc.getBasicVehicleStatus().getLockStatus());

        // The raw fuel range is in tenths: 3505 gives "350.5" and is kept as a float, while 3500
        // gives "350.0", whose trailing 0 makes it stored as the whole number 350.
        if (rvc.getBasicVehicleStatus().getFuelRange() != null) {
            Double fuelRange = rvc.getBasicVehicleStatus().getFuelRange() / 10D;
            String fuelRangeText = String.valueOf(fuelRange);
            if (fuelRangeText != null && fuelRangeText.length() > 0) {

                if (fuelRangeText.lastIndexOf("0") == (fuelRangeText.length() - 1)) {
                    vehicleStatus.setFuelRange((float) fuelRange.intValue());
                } else {
                    vehicleStatus.setFuelRange(fuelRange.floatValue());
                }
            }
        }

        // Carried over from the stored row rather than read from the reply.
        vehicleStatus.setVehicleStatus(vehicleStatusDb.getVehicleStatus());
        // Without a fuel level segment in the reply, setFuelTank is not called.
        if (rvc.getBasicVehicleStatus().getClstrDspdFuelLvlSgmt() != null) {
            vehicleStatus.setFuelTank(rvc.getBasicVehicleStatus().getClstrDspdFuelLvlSgmt());
        }
        vehicleStatus.setMileage(rvc.getBasicVehicleStatus().getMileage());

        //更新时间为当前时间
        vehicleStatus.setUpdateTime(System.currentTimeMillis() / 1000L);

        // The database is only refreshed while the view is alive; otherwise this status is
        // dropped.
        if (checkViewIsAlive()) {
            LogUtils.printHttpV2("getVehicleStatus:" + vehicleStatus.toString());
            //刷新控制后车况
            saveControlBackDataToDb(vehicleStatus, rvc);
        }
    }

    /**
     * Re-reads the first VehicleStatusDb row, overwrites its status fields in place with values
     * from vehicleStatus and rvc, and saves it under its own id; the returned object is that
     * updated row.
     */
    private VehicleStatusDb saveControlBackDataToDb(VehicleControlEntity vehicleStatus, OTA_RVCStatus rvc) {
        VehicleStatusDb vehicleStatusDb = DataSupport.findFirst(VehicleStatusDb.class);
        long id = vehicleStatusDb.getId();
        vehicleStatusDb.setUpdateTime(vehicleStatus.getUpdateTime());//vehicleStatus里面updateTime是秒

        vehicleStatusDb.setFuelRange(vehicleStatus.getFuelRange());
        vehicleStatusDb.setFuelTank(vehicleStatus.getFuelTank());
        vehicleStatusDb.setMileage(vehicleStatus.getMileage());
        //位置信息
        vehicleStatusDb.setLatitude(rvc.getGpsPosition().getWayPoint().getPosition().getLatitude() / 1E6);
        vehicleStatusDb.setLongitude(rvc.getGpsPosition().getWayPoint().getPosition().getLongitude() / 1E6);

        vehicleStatusDb.setLocked(vehicleStatus.getLocked());
        vehicleStatusDb.setOpenAirCondition(vehicleStatus.getOpenAirCondition());

        vehicleStatusDb.setSideLightStatus(rvc.getBasicVehicleStatus().getSideLightStatus());
        //车辆状态（车门，发动机，等）
        vehicleStatusDb.setDriverDoor(rvc.getBasicVehicleStatus().getDriverDoor());
        vehicleStatusDb.setPassengerDoor(rvc.getBasicVehicleStatus().getPassengerDoor());
        vehicleStatusDb.setRearLeftDoor(rvc.getBasicVehicleStatus().getRearLeftDoor());
        vehicleStatusDb.setRearRightDoor(rvc.getBasicVehicleStatus().getRearRightDoor());
        vehicleStatusDb.setBootStatus(rvc.getBasicVehicleStatus().getBootStatus());
        vehicleStatusDb.setBonnetStatus(rvc.getBasicVehicleStatus().getBonnetStatus());
        vehicleStatusDb.setSunRoofStatus(rvc.getBasicVehicleStatus().getSunroofStatus());
        vehicleStatusDb.setEngineStatus(rvc.getBasicVehicleStatus().getEngineStatus());
        vehicleStatusDb.setPowerMode(rvc.getBasicVehicleStatus().getPowerMode());

        vehicleStatusDb.setBatteryVoltage(rvc.getBasicVehicleStatus().getBatteryVoltage());

        vehicleStatusDb.update(id);

        LogUtils.printHttp("车控执行开关锁以后刷新到的 车态=" + vehicleStatusDb.toString());
        return vehicleStatusDb;
    }

    /**
     * 判断车控指令失败后 是否需要重新发起指令获取状态
     *
     * @param resultCode 上一次失败的时候后台返回的code
     */
    public boolean tboxExecuteCommandFailly(String eventId, int resultCode, long currentTimeMillis) {

        // Returns true only for a follow-up (eventId not "0") that failed with code 4 less than
        // 30000 ms after the first send; with requestStatusStartTime still -1 the offset is about
        // the whole clock value, so no retry happens.
        long timeOutOffset = currentTimeMillis - this.requestStatusStartTime;
        LogUtils.printHttpV2("车控 车态 重新获取执行间隔:timeOutOffset" + timeOutOffset);
        //车控指令遇到失败时 在首次发送指令的30S超时时间内 对于code为4的回调情况重新 发起指令获取状态
        return !EVENTID_NORMAL.equals(eventId) && resultCode == 4 && timeOutOffset < 30 * 1000;
    }


}
