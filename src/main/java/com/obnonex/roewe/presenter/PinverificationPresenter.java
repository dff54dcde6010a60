/*
 * Runs remote vehicle commands behind a PIN check. sendPinVerification sends the PIN as an MD5
 * hash; when the server accepts it, the code stamps a shared start time and dispatches one command
 * chosen by checkType, always with the first-send event id "0". Most command methods then poll by
 * calling themselves with the event id the server returns, until a status body arrives, a failure
 * is reported, or 30 seconds pass since the stamp. requestStatusStartTime and timedOut are shared
 * by every flow, so starting a new flow moves the stamp that any running poll is measured against.
 * Results reach the view through onTboxReturnSuccess or onSendCommandFailly, and each step is
 * written to LogBuffer.
 */
package com.obnonex.roewe.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.obnonex.cmp.bean.FeatureListBean;
import com.obnonex.cmp.bean.FeatureListResponse;
import com.obnonex.cmp.rxmphttp.IRxHttpCallBack;
import com.obnonex.cmp.rxmphttp.RxMpHttpCallBackIml;
import com.obnonex.cmp.rxmphttpv2_1.RxMpHttpCallBackImlV21;
import com.obnonex.cmp.common.LogBuffer;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.obnonex.roewe.R;
import com.obnonex.roewe.contract.ControlType;
import com.obnonex.roewe.contract.PinverificationContract;
import com.obnonex.roewe.factory.VehicleDataFactory;
import com.obnonex.roewe.model.PinverificationModel;
import com.obnonex.roewe.v1.utils.CommonUtils;
import com.obnonex.roewe.v1.mputil.MPMD5Util;
import com.obnonex.roewe.v1.utils.SPUtils;
import com.obnonex.roewe.util.VehicleUtils;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.remoteControl.OTA_RVCStatus;

import java.util.List;

/**
 * Presenter
 */
public class PinverificationPresenter extends BasePresenterImpl<PinverificationContract.View> implements PinverificationContract.Presenter {
    private String TAG = PinverificationPresenter.class.getSimpleName();
    /**
     * Created in the constructor and used for every network call in this class: the PIN check,
     * each command and its polls, and the feature list.
     */
    private PinverificationContract.Model mModel;
    /**
     * Epoch milliseconds at which the current command flow began. It stays -1 until a PIN succeeds
     * or airConditioning or heatedSeat is sent with event id "0". While it is -1, now minus the
     * stamp equals now plus 1, far above 30000, so every entry timeout check fails at once.
     */
    private long requestStatusStartTime = -1;

    /**
     * Target temperature read only by the CHECK_TEMPERATURE branch, and read at the moment the PIN
     * succeeds. The default 17 applies when setAirTemperature was never called. CHECK_AIR_ON
     * ignores this field and reads a value stored per VIN.
     */
    private int airTemperature = 17;
    /**
     * Seat levels for CHECK_SEAT, turned into one-byte arrays by getByte when the PIN succeeds.
     * Levels 0 to 3 pass through unchanged, and any other value is sent as 0.
     */
    private int driveSeat = 0;
    private int passengerSeat = 0;

    /**
     * Result of the most recent timeout test, written by isTimedOut and by
     * tboxExecuteCommandFailly. The failure callbacks of AC on/off, lock, unlock and the sunroof
     * read it to choose between the timed-out string and the server's message.
     */
    private boolean timedOut = false;
    /**
     * Length of the polling window in milliseconds. It is compared with >=, so a check made
     * exactly 30000 ms after the stamp already counts as timed out.
     */
    final Long CONTROL_COMMAND_TIMEOUT = 30000L;

    /**
     * Event id of a first send. Any other id marks a call as a poll of a command the server has
     * already acknowledged. Logs label such a call as a retry, and only such ids can be retried
     * after a code 4 failure.
     */
    private final String EVENT_ID_NORMAL = "0";

    public PinverificationPresenter() {
        // Each presenter builds its own model, so the polling state above belongs to this instance
        // alone.
        mModel = new PinverificationModel();
    }

    /**
     * Must be called before sendPinVerification with CHECK_SEAT, because the seat bytes are built
     * when the PIN is accepted and are not read again while polling.
     */
    public void setPassengerSeat(int passengerSeat) {
        this.passengerSeat = passengerSeat;
    }

    public void setDriveSeat(int driveSeat) {
        this.driveSeat = driveSeat;
    }

    /**
     * Must be set before sendPinVerification with CHECK_TEMPERATURE; the conversion reads it once
     * when the PIN succeeds, and later polls reuse the converted bytes.
     */
    public void setAirTemperature(int airTemperature) {
        this.airTemperature = airTemperature;
    }

    /**
     * 保存车辆数据库内容
     */
    private void saveVehicleStatus(int checkType) {
        // Writes the outcome into the cached vehicle status only when checkVehicleStatusDb reports
        // that the cache exists; otherwise nothing is stored. 1011 is the unlock code, so it
        // clears the locked flag, 1012 sets it, and the stop-honking code also sets locked to
        // true. Any code not listed, such as the seat or temperature codes, leaves the cache as it
        // is.
        if (VehicleDataFactory.checkVehicleStatusDb())
            switch (checkType) {
                case 1011:
                    VehicleDataFactory.mVehicleStatusDb.setLocked(false);
                    break;
                case 1012:
                    VehicleDataFactory.mVehicleStatusDb.setLocked(true);
                    break;
                case ControlType.CHECK_AIR_ON:
                    VehicleDataFactory.mVehicleStatusDb.setOpenAirCondition(true);
                    break;
                case ControlType.CHECK_AIR_OFF:
                    VehicleDataFactory.mVehicleStatusDb.setOpenAirCondition(false);
                    break;
                case ControlType.CHECK_SUNROOF_ON:
                    VehicleDataFactory.mVehicleStatusDb.setSunRoofStatus(true);
                    break;
                case ControlType.CHECK_SUNROOF_OFF:
                    VehicleDataFactory.mVehicleStatusDb.setSunRoofStatus(false);
                    break;
                case ControlType.CHECK_STOP_HONKING:
                    VehicleDataFactory.mVehicleStatusDb.setLocked(true);
                    break;
            }
    }

    @Override
    public void sendPinVerification(String pinCode, final int checkType) {
        // Only an MD5 hash of the PIN goes to the model, and checkType never leaves this closure:
        // the server checks the PIN alone, and the command is picked here once it passes. A
        // rejected PIN ends the flow in onFailly with no command sent and no stamp set.
        mModel.sendPin(MPMD5Util.Md5(pinCode), new RxMpHttpCallBackIml<String>() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtils.d(TAG, "sendPinVerification 开关类型 checkType code= " + checkType);
                // The view can be detached by the time the request starts, so this call, like
                // every other view call in the file, is guarded by checkView.
                if (checkView())
                    mvpView.onLoadVehicleStart();
            }

            @Override
            public void onSuccess(MP_OTARequest mp_otaRequest) {
                super.onSuccess(mp_otaRequest);


                // The 30 second window for the whole command flow starts here, after the PIN is
                // accepted and before the command is dispatched. The entry checks in lock, unlock,
                // AC on/off and the sunroof methods measure against this stamp, so moving it after
                // the switch would let them see an old or unset start time.
                requestStatusStartTime = System.currentTimeMillis();

                // applicationId here carries a text legend of the check-type codes, so someone
                // reading the log can map the checkType written below. Command logs later use the
                // fixed value 510 in this field.
                LogBuffer.LogBufferBuild logBuffer = new LogBuffer.LogBufferBuild();
                logBuffer.applicationId = "CHECK_LOCK_ON = 1011;\n" +
                        " CHECK_LOCK_OFF = 1012;\n" + " CHECK_AIR_ON = 1021;\n" + " CHECK_AIR_OFF = 1022;\n" +
                        " CHECK_DRIVE_SIDE_W_ON = 1031;\n" + " CHECK_DRIVE_SIDE_W_OFF = 1032;\n" +
                        " CHECK_SUNROOF_ON = 1041;\n" + " CHECK_SUNROOF_OFF = 1042;\n" +
                        " CHECK_TAIL_GATE_ON = 1051;\n" + " CHECK_TAIL_GATE_OFF = 1052;";
                logBuffer.commandType = "准备轮询指令" + "====check type:" + checkType;
                logBuffer.description = "开始时间戳：" + requestStatusStartTime;
                logBuffer.status = "开始";
                LogBuffer.saveSendLog(logBuffer);

                LogUtils.d(TAG, "发送指令 checkType code= " + checkType + ",Pin 码校验成功");

                // Each command is sent with event id "0", so the called method treats it as a
                // first send. A checkType not listed here falls to default and sends nothing, and
                // the view is not told anything.
                switch (checkType) {
                    case 1011:
                        sendVehicleUnLock(EVENT_ID_NORMAL);
                        break;
                    case 1012:
                        sendVehicleLock(EVENT_ID_NORMAL);
                        break;
                    case ControlType.CHECK_AIR_ON:
                        Byte rvcReqType = 0x02;
                        // 17 is the fallback when there is no vehicle record, no VIN, or no stored
                        // value for that VIN.
                        int mTemperature = 17;
                        // When there is no vehicle record, no AC command is sent at all and the
                        // view receives neither a success nor a failure for this PIN.
                        if (VehicleDataFactory.checkVehicleDb()) {
                            String vinCode = VehicleDataFactory.getmVehicleDb().getVinCode();
                            if (CommonUtils.isNotNULL(vinCode)) {
                                // The temperature is stored per VIN under the key
                                // vincode_Temperature followed by the VIN, so VIN ABC is looked up
                                // under vincode_TemperatureABC.
                                mTemperature = SPUtils.getInstance().getInt("vincode_Temperature" + vinCode, 17);
                            }
                            String series = VehicleDataFactory.mVehicleDb.getSeries();
                            byte[] Temperature = null;
                            LogUtils.i("CHECK_TEMPERATURE:" + " series = " + series);
                            Log.e(TAG, "CHECK_TEMPERATURE:airTemperature " + mTemperature);
                            // The series prefix, compared in upper case, selects the conversion
                            // table; GLOSTER and D90 share one. A series that matches none of the
                            // prefixes leaves Temperature null.
                            if (series.toUpperCase().startsWith("GLOSTER") || series.toUpperCase().startsWith("D90")) {
                                Temperature = VehicleUtils.getTemperatureByteByD90(mTemperature);
                            } else if (series.toUpperCase().startsWith("CN202SR")) {
                                Temperature = VehicleUtils.getTemperatureByteCN202(mTemperature);
                            } else if (series.toUpperCase().startsWith("ZS11E")) {
                                Temperature = VehicleUtils.getTemperatureByteZS11E(mTemperature);
                            }
                            // Only the first byte of the converted array is sent. When no table
                            // matched, the fixed byte 0x10 is sent instead, so AC-on still goes
                            // out for every other series.
                            if (Temperature != null) {
                                Byte temperature = Temperature[0];
                                sendVehicleAcOn(EVENT_ID_NORMAL, rvcReqType, temperature);
                            } else {
                                sendVehicleAcOn(EVENT_ID_NORMAL, rvcReqType, (byte) 0x10);
                            }

                        }
                        break;
                    case ControlType.CHECK_AIR_OFF:
                        sendVehicleAcOff(EVENT_ID_NORMAL);
                        break;
                    case ControlType.CHECK_SUNROOF_ON:
                        sendSunroofOpen(EVENT_ID_NORMAL);
                        break;
                    case ControlType.CHECK_SUNROOF_OFF:
                        sendSunroofClose(EVENT_ID_NORMAL);
                        break;
                    case ControlType.CHECK_SEAT:
                        // Seat levels are read from the fields at this moment; calling the setters
                        // afterwards has no effect on this command or its polls.
                        heatedSeat(EVENT_ID_NORMAL, getByte(driveSeat), getByte(passengerSeat));
                        break;
                    case ControlType.CHECK_TEMPERATURE:
                        // Unlike CHECK_AIR_ON, this path uses the airTemperature field set by
                        // setAirTemperature, not the value stored per VIN.
                        String series = VehicleDataFactory.mVehicleDb.getSeries();
                        LogUtils.i("CHECK_TEMPERATURE:" + " series = " + series);
                        Log.e(TAG, "CHECK_TEMPERATURE:airTemperature " + airTemperature);
                        // Same prefix rules as CHECK_AIR_ON, but here the whole converted array is
                        // passed on. An unmatched series reports failure with code 4 and an empty
                        // message instead of sending a fallback value.
                        if (series.toUpperCase().startsWith("GLOSTER") || series.toUpperCase().startsWith("D90")) {
                            byte[] Temperature = VehicleUtils.getTemperatureByteByD90(airTemperature);
                            // airConditioning receives event id "0" and stamps the start again, a
                            // moment after the stamp above, so the window for this flow begins
                            // there.
                            airConditioning(EVENT_ID_NORMAL, Temperature);
                        } else if (series.toUpperCase().startsWith("CN202SR")) {
                            byte[] Temperature = VehicleUtils.getTemperatureByteCN202(airTemperature);
                            airConditioning(EVENT_ID_NORMAL, Temperature);
                        } else if (series.toUpperCase().startsWith("ZS11E")) {
                            byte[] Temperature = VehicleUtils.getTemperatureByteZS11E(airTemperature);
                            airConditioning(EVENT_ID_NORMAL, Temperature);
                        } else {
                            if (checkView()) {
                                mvpView.onSendCommandFailly(ControlType.CHECK_TEMPERATURE, 4, "");
                            }

                        }

                        break;

                    // Find-car and stop-honking have no entry timeout check; only their failure
                    // paths compare the time against the stamp set above.
                    case ControlType.CHECK_FIND_CAR:
                        // Find my car.
                        sendFindMyCar(EVENT_ID_NORMAL);
                        break;
                    case ControlType.CHECK_STOP_HONKING:
                        // stop honking.
                        sendStopHonking(EVENT_ID_NORMAL);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFailly(Throwable t, int code) {
                super.onFailly(t, code);
                if (checkView()) {
                    mvpView.onPinVerificationFail(t, code);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * 空调温度调节
     */
    @Override
    public void airConditioning(final String eventId, final byte[] Temperature) {
        // Stamps the start only on the first send, so polls and retries of this flow are
        // measured against that request.
        if (EVENT_ID_NORMAL.equals(eventId))
            requestStatusStartTime = System.currentTimeMillis();
        // Runs after the optional restamp, so a first send always passes. A poll fails here once
        // 30 s have passed since the first send: with a stamp of 1000 and a poll at 31000 the
        // difference is 30000, which counts as timed out.
        if (isTimedOut(System.currentTimeMillis())) {
            if (checkView()) {
                // A timeout is reported with code 4, the same code that tboxExecuteCommandFailly
                // treats as retryable, together with the timed-out string.
                mvpView.onSendCommandFailly(ControlType.CHECK_TEMPERATURE, 4, getString(R.string.timed_out));
            }
            return;
        }
        // Each send builds a new callback that captures its own eventId and Temperature, so every
        // log line of a poll carries the id that poll used.
        mModel.airConditioning(eventId, Temperature, new RxMpHttpCallBackImlV21<OTA_RVCStatus>() {
            @Override
            public void onStart() {
                super.onStart();
                LogBuffer.LogBufferBuild logRecord = new LogBuffer.LogBufferBuild();
                logRecord.applicationId = "510";
                logRecord.eventId = eventId;
                logRecord.commandType = "空调温度调节";
                // The log status tells a first send, id "0", apart from a poll or retry, which has
                // any other id.
                if (EVENT_ID_NORMAL.equals(eventId))
                    logRecord.status = "开始";
                else logRecord.status = "重试";


                LogBuffer.saveSendLog(logRecord);
            }

            @Override
            public void onSuccess(com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_OTARequest mp_otaRequest, OTA_RVCStatus ota_rvcStatus) {
                super.onSuccess(mp_otaRequest, ota_rvcStatus);
                LogBuffer.LogBufferBuild logRecord = new LogBuffer.LogBufferBuild();
                // The dispatcher body gives the result, message id and VIN for the log in both the
                // ACK and the final case.
                logRecord.resultCode = mp_otaRequest.getDispatcherBody().getResult() + "";
                logRecord.eventId = eventId;
                logRecord.commandType = "空调温度调节";
                logRecord.messageId = mp_otaRequest.getDispatcherBody().getMessageID() + "";
                logRecord.vinCode = mp_otaRequest.getDispatcherBody().getVin();
                if (ota_rvcStatus == null) {
                    LogUtils.d(TAG, "----空调温度调节onSuccess1----");

                    logRecord.status = "ACK";
                    // No result yet, poll again with the returned event id.
                    String eventId = mp_otaRequest.getDispatcherBody().getEventID() + "";
                    // The same Temperature array is resent with the new id. No counter bounds the
                    // polls; they stop on a status body, a failure, or the entry timeout check.
                    airConditioning(eventId, Temperature);


                } else {
                    logRecord.resultCode = mp_otaRequest.getDispatcherBody().getResult() + "";
                    logRecord.status = "成功";
                    logRecord.finish = "----";
                    LogUtils.d(TAG, "----onSuccess2----");

                    if (checkView()) {
                        // Success is reported as true without reading the status body, and the
                        // cached vehicle status is not updated for this command.
                        mvpView.onTboxReturnSuccess(ControlType.CHECK_TEMPERATURE, true);
                    }
                }
                LogBuffer.saveSendLog(logRecord);
            }

            @Override
            public void onFailed(Throwable t, int code) {
                LogBuffer.LogBufferBuild logRecord = new LogBuffer.LogBufferBuild();
                logRecord.applicationId = "510";
                logRecord.eventId = eventId;
                logRecord.commandType = "空调温度调节";

                // needToastMessage picks the codes that are reported at once. All others go
                // through tboxExecuteCommandFailly, which allows a retry only for code 4 on a poll
                // id while the window is still open.
                if (CommonUtils.needToastMessage(code)) {
                    logRecord.status = "失败";
                    super.onFailed(t, code);
                    if (checkView()) {
                        mvpView.onSendCommandFailly(ControlType.CHECK_TEMPERATURE, code, t.getMessage());
                    }
                } else {
                    // This flow does not read timedOut, so a failure refused because the window
                    // closed still reports the server's message rather than the timed-out string.
                    if (tboxExecuteCommandFailly(eventId, code, System.currentTimeMillis())) {
                        LogUtils.printHttpV2("Find My Car  失败返回 车控指令- code = 4 重新获取状态  本次 eventId:" + eventId);
                        airConditioning(eventId, Temperature);
                    } else {
                        logRecord.status = "失败";
                        if (checkView()) {
                            mvpView.onSendCommandFailly(ControlType.CHECK_TEMPERATURE, code, t.getMessage());
                        }
                    }
                }
                // resultCode is written last, so every failure log carries the code and message
                // whichever branch ran; code 4 with message m is logged as "4,m".
                logRecord.resultCode = code + "," + t.getMessage();
                LogBuffer.saveSendLog(logRecord);

            }
        });
    }

    /**
     * Every poll passes the entry timeout check, and the failure path tests the window again.
     */
    @Override
    public void sendVehicleAcOn(final String eventId, final byte rvcReqType, final byte CMFHT_Temp) {
        // There is no restamp here: the first send relies on the stamp made in
        // sendPinVerification. Calling this method directly while the stamp is -1 or older than 30
        // s reports a timeout at once.
        if (isTimedOut(System.currentTimeMillis())) {
            if (checkView()) {
                mvpView.onSendCommandFailly(ControlType.CHECK_AIR_ON, 4, getString(R.string.timed_out));
            }
            return;
        }
        mModel.sendVehicleAcOn(eventId, rvcReqType, CMFHT_Temp, new RxMpHttpCallBackImlV21<OTA_RVCStatus>() {
            @Override
            public void onStart() {
                super.onStart();
                LogBuffer.LogBufferBuild logRecord = new LogBuffer.LogBufferBuild();
                logRecord.applicationId = "510";
                logRecord.eventId = eventId;
                logRecord.commandType = "开空调";
                if (EVENT_ID_NORMAL.equals(eventId))
                    logRecord.status = "开始";
                else logRecord.status = "重试";
                LogBuffer.saveSendLog(logRecord);
            }

            @Override
            public void onFailed(Throwable t, int code) {
                super.onFailed(t, code);
                LogBuffer.LogBufferBuild logRecord = new LogBuffer.LogBufferBuild();
                logRecord.applicationId = "510";
                logRecord.eventId = eventId;
                logRecord.commandType = "开空调";
                // resultCode is filled in up front; the timed-out branch further down overwrites
                // it with the polling-timeout note.
                logRecord.resultCode = code + "," + t.getMessage();

                // check237 picks the codes that are reported straight away without any retry; all
                // other codes go to the retry test below.
                if (CommonUtils.check237(code)) {
                    super.onFailed(t, code);
                    logRecord.status = "失败, mvpView is not null ? " + checkView();
                    if (checkView()) {
                        mvpView.onSendCommandFailly(ControlType.CHECK_AIR_ON, code, t.getMessage());
                    }
                } else {
                    LogUtils.d(TAG, "开空调  失败返回 发送 车控指令 eventId:" + eventId + " 结果返回Code：" + code);
                    // 重新获取状态
                    if (tboxExecuteCommandFailly(eventId, code, System.currentTimeMillis())) {
                        LogUtils.d(TAG, "开空调  失败返回 车控指令- code = 4 重新获取状态  本次 eventId:" + eventId);

                        // A retry keeps the event id that failed, while the ACK path in onSuccess
                        // switches to the id taken from the response.
                        sendVehicleAcOn(eventId, rvcReqType, CMFHT_Temp);
                    } else {
                        // timedOut was just refreshed by tboxExecuteCommandFailly, so it tells
                        // whether the retry was refused because the window had closed. In that
                        // case the timed-out string replaces the server message; otherwise the
                        // server message is passed on.
                        logRecord.status = "失败, mvpView is not null ? " + checkView();
                        // 重新获取状态  轮询超时
                        if (timedOut && checkView()) {
                            logRecord.resultCode = code + ", " + "轮询 超时";
                            mvpView.onSendCommandFailly(ControlType.CHECK_AIR_ON, code, PinverificationPresenter.this.getString(R.string.timed_out));
                        } else {
                            if (checkView()) {
                                mvpView.onSendCommandFailly(ControlType.CHECK_AIR_ON, code, t.getMessage());
                            }
                        }
                    }
                }


                LogBuffer.saveSendLog(logRecord);
            }

            @Override
            public void onSuccess(com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_OTARequest mp_otaRequest, OTA_RVCStatus ota_rvcStatus) {
                LogBuffer.LogBufferBuild logRecord = new LogBuffer.LogBufferBuild();
                logRecord.resultCode = mp_otaRequest.getDispatcherBody().getResult() + "";
                logRecord.eventId = eventId;
                logRecord.commandType = "开空调";
                logRecord.messageId = mp_otaRequest.getDispatcherBody().getMessageID() + "";
                logRecord.vinCode = mp_otaRequest.getDispatcherBody().getVin();
                if (ota_rvcStatus != null) {
                    // airStatus is true when the reported remote climate status is 0, and this
                    // flag, not a fixed true, is what the view receives.
                    boolean airStatus = ota_rvcStatus.getBasicVehicleStatus().getRemoteClimateStatus() == 0;
                    LogUtils.d(TAG, "开空调 指令执行成功后 返回的 最终 空调是否关闭  airOff=" + (airStatus));

                    // A persistent flag under key_auto_turn_off_acc is set to true on every
                    // confirmed AC-on result.
                    SPUtils.getInstance().put("key_auto_turn_off_acc", true);

                    // The cache is marked as AC on whatever airStatus says.
                    saveVehicleStatus(ControlType.CHECK_AIR_ON);
                    if (checkView()) {
                        mvpView.onTboxReturnSuccess(ControlType.CHECK_AIR_ON, airStatus);
                    }
                    logRecord.resultCode = mp_otaRequest.getDispatcherBody().getResult() + ", " + "返回空调状态:" + airStatus;
                    logRecord.finish = "----";

                } else {
                    // No result yet, poll again with the returned event id.
                    String eventId = mp_otaRequest.getDispatcherBody().getEventID() + "";
                    logRecord.status = "ACK";
                    sendVehicleAcOn(eventId, rvcReqType, CMFHT_Temp);
                }
                LogBuffer.saveSendLog(logRecord);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mvpView.onLoadVehicleFinish();
            }
        });
    }

    @Override
    public void sendVehicleAcOff(final String eventId) {
        LogUtils.i("sendVehicleAcOff");
        // Like AC-on, the first send depends on the stamp made in sendVehicleAcOff's caller,
        // sendPinVerification; there is no restamp here.
        if (isTimedOut(System.currentTimeMillis())) {
            if (checkView()) {
                mvpView.onSendCommandFailly(ControlType.CHECK_AIR_OFF, 4, getString(R.string.timed_out));
            }
            return;
        }
        mModel.sendVehicleAcOff(eventId, new RxMpHttpCallBackImlV21<OTA_RVCStatus>() {
            @Override
            public void onStart() {
                LogBuffer.LogBufferBuild logRecord = new LogBuffer.LogBufferBuild();
                logRecord.applicationId = "510";
                logRecord.eventId = eventId;
                logRecord.commandType = "关空调";
                LogUtils.i("sendVehicleAcOff 关空调");

                if (EVENT_ID_NORMAL.equals(eventId)) {
                    logRecord.status = "开始";
                } else {
                    logRecord.status = "重试";
                }
                LogBuffer.saveSendLog(logRecord);

                if (!TextUtils.isEmpty(eventId)) {
                    if (eventId.equals("0")) {

                    }
                }

            }

            @Override
            public void onFailed(Throwable t, int code) {
                LogBuffer.LogBufferBuild logRecord = new LogBuffer.LogBufferBuild();
                logRecord.applicationId = "510";
                logRecord.eventId = eventId;
                logRecord.commandType = "关空调";
                logRecord.resultCode = code + "," + t.getMessage();
                LogUtils.e(TAG, "sendVehicleAcOff onFailed");
                // Same split as AC-on: check237 codes fail at once, and the rest go to the code 4
                // retry test.
                if (CommonUtils.check237(code)) {
                    super.onFailed(t, code);
                    logRecord.status = "失败, mvpView is not null ? " + checkView();
                    if (checkView()) {
                        LogUtils.printDebug("onSendCommandFailly checkType = 1022");
                        mvpView.onSendCommandFailly(ControlType.CHECK_AIR_OFF, code, t.getMessage());
                    }
                } else {
                    LogUtils.d(TAG, "关空调  失败返回 发送 车控指令 eventId:" + eventId + " 结果返回Code：" + code);
                    // 重新获取状态
                    if (tboxExecuteCommandFailly(eventId, code, System.currentTimeMillis())) {
                        LogUtils.d(TAG, "关空调  失败返回 车控指令- code = 4 重新获取状态  本次 eventId:" + eventId);
                        // The retry keeps the failed event id and passes the entry timeout check
                        // again.
                        sendVehicleAcOff(eventId);
                    } else {
                        logRecord.status = "失败, mvpView is not null ? " + checkView();
                        // The timed-out string is used only when the retry test just found the
                        // window closed; otherwise the server message is reported.
                        if (timedOut && checkView()) {
                            logRecord.resultCode = code + ", " + "轮询 超时";
                            mvpView.onSendCommandFailly(ControlType.CHECK_AIR_OFF, code, PinverificationPresenter.this.getString(R.string.timed_out));
                        } else {
                            if (checkView()) {
                                LogUtils.printDebug("onSendCommandFailly checkType = 1022");
                                mvpView.onSendCommandFailly(ControlType.CHECK_AIR_OFF, code, t.getMessage());
                            }
                        }
                    }
                }
                LogBuffer.saveSendLog(logRecord);
            }

            @Override
            public void onSuccess(com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_OTARequest mp_otaRequest, OTA_RVCStatus ota_rvcStatus) {
                LogBuffer.LogBufferBuild logRecord = new LogBuffer.LogBufferBuild();
                logRecord.resultCode = mp_otaRequest.getDispatcherBody().getResult() + "";
                logRecord.eventId = eventId;
                logRecord.commandType = "关空调";
                logRecord.messageId = mp_otaRequest.getDispatcherBody().getMessageID() + "";
                logRecord.vinCode = mp_otaRequest.getDispatcherBody().getVin();
                LogUtils.e(TAG, "sendVehicleAcOff onSuccess");
                if (ota_rvcStatus != null) {
                    // airOff is true when the reported climate status is 0; the cache is set to AC
                    // off whatever the flag says.
                    boolean airOff = ota_rvcStatus.getBasicVehicleStatus().getRemoteClimateStatus() == 0;
                    LogUtils.d(TAG, "关空调 指令执行成功后 返回的 最终 空调是否关闭:" + airOff);
                    saveVehicleStatus(ControlType.CHECK_AIR_OFF);
                    if (checkView()) {
                        mvpView.onTboxReturnSuccess(ControlType.CHECK_AIR_OFF, airOff);
                    }
                    logRecord.resultCode = mp_otaRequest.getDispatcherBody().getResult() + ", " + "返回空调状态:" + airOff;
                    logRecord.status = "成功, mvpView is not null ? " + checkView();
                    logRecord.finish = "----";
                    LogUtils.i("sendVehicleAcOff");
                } else {
                    // No result yet, poll again with the returned event id.
                    String eventId = mp_otaRequest.getDispatcherBody().getEventID() + "";
                    logRecord.status = "ACK";
                    sendVehicleAcOff(eventId);
                }
                LogBuffer.saveSendLog(logRecord);
            }


            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    @Override
    public void getVehicleFeatureList() {
        // Fetches the feature list and records, per VIN, whether feature 7 is present. No PIN,
        // stamp or timeout applies to this request.
        mModel.getVehicleFeatureList(new IRxHttpCallBack<FeatureListResponse>() {
            @Override
            public void onStart() {

                Log.i(TAG, "onStart: ");
            }


            @Override
            public void onResponse(FeatureListResponse featureListResponse) {
                List<FeatureListBean.FeatureBean> featureListBeanList = featureListResponse.getData().getFeatureList();
                for (FeatureListBean.FeatureBean featureBean : featureListBeanList) {
                    Log.i(TAG, "onResponse: " + featureBean.getFeatureId());
                    // The loop stops at the first feature 7 only when a VIN exists; with no VIN it
                    // goes on, and any later feature 7 is checked the same way.
                    if (featureBean.getFeatureId() == 7) {
                        String vinCode = VehicleDataFactory.mVehicleDb.getVinCode();
                        if (CommonUtils.isNotNULL(vinCode)) {
                            // The value 7 is stored under TemperatureControl followed by the VIN.
                            // Nothing is written or cleared when feature 7 is absent, so an
                            // earlier stored value stays.
                            SPUtils.getInstance().put("TemperatureControl" + vinCode, 7);
                            break;
                        }
                    } else {
                        Log.i(TAG, "onResponse: " + featureBean.getFeatureId());
                    }
                }


                // The view is told CHECK_TEMPERATURE_CONTROL succeeded whether or not feature 7
                // was found or stored.
                if (checkView()) {
                    mvpView.onTboxReturnSuccess(ControlType.CHECK_TEMPERATURE_CONTROL, true);
                }
                Log.i(TAG, "onResponse: " + featureListResponse.getCode());
            }

            @Override
            public void Failure(Throwable e, int code) {
                Log.e(TAG, "Failure: " + "e = " + e.getMessage() + " c0de = " + code);
                if (checkView()) {
                    // Failure and onPreviousStepOfFailure report to the view in the same way, both
                    // under CHECK_TEMPERATURE_CONTROL with the throwable's message.
                    mvpView.onSendCommandFailly(ControlType.CHECK_TEMPERATURE_CONTROL, code, e.getMessage());
                }
            }

            @Override
            public void onFinish() {
                Log.i(TAG, "onFinish: " + "e = ");
            }

            @Override
            public Class<FeatureListResponse> getEntityClass() {
                return null;
            }

            @Override
            public void onPreviousStepOfFailure(Throwable e, int code, String model) {
                Log.e(TAG, "onPreviousStepOfFailure: " + "e = " + e.getMessage() + " c0de = " + code);
                if (checkView()) {
                    mvpView.onSendCommandFailly(ControlType.CHECK_TEMPERATURE_CONTROL, code, e.getMessage());
                }
            }
        });
    }

    @Override
    public void heatedSeat(final String eventId, final byte[] driverSide, final byte[] passengerSide) {
        // Same as airConditioning: only the first send of the seat command stamps the start.
        if (EVENT_ID_NORMAL.equals(eventId))
            requestStatusStartTime = System.currentTimeMillis();
        // Runs after the optional restamp, so a first send always passes and each poll is measured
        // from that first send.
        if (isTimedOut(System.currentTimeMillis())) {
            if (checkView()) {
                mvpView.onSendCommandFailly(ControlType.CHECK_SEAT, 4, getString(R.string.timed_out));
            }
            return;
        }
        // Both seat arrays are sent as given; in the PIN path each holds the single byte built by
        // getByte.
        mModel.heatedSeat(eventId, driverSide, passengerSide, new RxMpHttpCallBackImlV21<OTA_RVCStatus>() {
            @Override
            public void onStart() {
                super.onStart();

                LogBuffer.LogBufferBuild logRecord = new LogBuffer.LogBufferBuild();
                logRecord.applicationId = "510";
                logRecord.eventId = eventId;
                logRecord.commandType = "座椅加热";
                if (EVENT_ID_NORMAL.equals(eventId))
                    logRecord.status = "开始";
                else logRecord.status = "重试";

                LogBuffer.saveSendLog(logRecord);
            }

            @Override
            public void onSuccess(com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_OTARequest mp_otaRequest, OTA_RVCStatus ota_rvcStatus) {
                super.onSuccess(mp_otaRequest, ota_rvcStatus);
                LogBuffer.LogBufferBuild logRecord = new LogBuffer.LogBufferBuild();
                logRecord.resultCode = mp_otaRequest.getDispatcherBody().getResult() + "";
                logRecord.eventId = eventId;
                logRecord.commandType = "座椅加热";
                logRecord.messageId = mp_otaRequest.getDispatcherBody().getMessageID() + "";
                logRecord.vinCode = mp_otaRequest.getDispatcherBody().getVin();
                if (ota_rvcStatus == null) {
                    LogUtils.d(TAG, "----onSuccess1----");

                    logRecord.status = "ACK";
                    // No result yet, poll again with the returned event id.
                    String eventId = mp_otaRequest.getDispatcherBody().getEventID() + "";
                    // The same seat arrays are resent with the id returned by the server.
                    heatedSeat(eventId, driverSide, passengerSide);


                } else {
                    logRecord.resultCode = mp_otaRequest.getDispatcherBody().getResult() + "";
                    logRecord.status = "成功";
                    logRecord.finish = "----";
                    LogUtils.d(TAG, "----onSuccess2----");

                    if (checkView()) {
                        // Success is reported as true without reading the status body, and the
                        // cached vehicle status is not updated for seats.
                        mvpView.onTboxReturnSuccess(ControlType.CHECK_SEAT, true);
                    }
                }
                LogBuffer.saveSendLog(logRecord);
            }

            @Override
            public void onFailed(Throwable t, int code) {
                LogBuffer.LogBufferBuild logRecord = new LogBuffer.LogBufferBuild();
                logRecord.applicationId = "510";
                logRecord.eventId = eventId;
                logRecord.commandType = "座椅加热";

                // Codes picked by needToastMessage are reported at once; any other code goes to
                // the code 4 retry test.
                if (CommonUtils.needToastMessage(code)) {
                    logRecord.status = "失败";
                    super.onFailed(t, code);
                    if (checkView()) {
                        mvpView.onSendCommandFailly(ControlType.CHECK_SEAT, code, t.getMessage());
                    }
                } else {
                    if (tboxExecuteCommandFailly(eventId, code, System.currentTimeMillis())) {
                        LogUtils.printHttpV2("Find My Car  失败返回 车控指令- code = 4 重新获取状态  本次 eventId:" + eventId);
                        // A retry keeps the failed id and passes the entry timeout check again.
                        // This flow never uses the timed-out string on failure.
                        heatedSeat(eventId, driverSide, passengerSide);
                    } else {
                        logRecord.status = "失败";
                        if (checkView()) {
                            mvpView.onSendCommandFailly(ControlType.CHECK_SEAT, code, t.getMessage());
                        }
                    }
                }
                logRecord.resultCode = code + "," + t.getMessage();
                LogBuffer.saveSendLog(logRecord);
            }
        });
    }

    @Override
    public void sendVehicleUnLock(final String eventId) {

        // Unlock uses the literal code 1011 here and in saveVehicleStatus. There is no restamp:
        // the first send uses the PIN stamp.
        if (isTimedOut(System.currentTimeMillis())) {
            if (checkView()) {
                mvpView.onSendCommandFailly(1011, 4, getString(R.string.timed_out));
            }
            return;
        }

        mModel.sendVehicleUnLock(eventId, new RxMpHttpCallBackImlV21<OTA_RVCStatus>() {
            @Override
            public void onStart() {
                super.onStart();
                LogBuffer.LogBufferBuild logRecord = new LogBuffer.LogBufferBuild();
                logRecord.applicationId = "510";
                logRecord.eventId = eventId;
                // Lock and unlock write the same command label, so in the logs only the view codes
                // 1011 and 1012 tell them apart.
                logRecord.commandType = "开中控";
                if (EVENT_ID_NORMAL.equals(eventId))
                    logRecord.status = "开始";
                else logRecord.status = "重试";
                LogBuffer.saveSendLog(logRecord);
            }

            @Override
            public void onFailed(Throwable t, int code) {
                LogBuffer.LogBufferBuild logRecord = new LogBuffer.LogBufferBuild();
                logRecord.applicationId = "510";
                logRecord.eventId = eventId;
                logRecord.commandType = "开中控";
                logRecord.resultCode = code + "," + t.getMessage();
                // check237 codes fail at once; any other code goes through the retry test, which
                // only passes code 4 on a poll id inside the window.
                if (CommonUtils.check237(code)) {
                    super.onFailed(t, code);
                    logRecord.status = "失败, mvpView is not null ? " + checkView();
                    if (checkView()) {
                        mvpView.onSendCommandFailly(1011, code, t.getMessage());
                    }
                } else {
                    LogUtils.d(TAG, "开锁失败返回 发送 车控指令 eventId:" + eventId + " 结果返回Code：" + code);
                    // 重新获取状态
                    if (tboxExecuteCommandFailly(eventId, code, System.currentTimeMillis())) {
                        LogUtils.d(TAG, "开锁  失败返回 车控指令- code = 4 重新获取状态  本次 eventId:" + eventId);
                        sendVehicleUnLock(eventId);
                    } else {
                        logRecord.status = "失败, mvpView is not null ? " + checkView();
                        if (timedOut && checkView()) {
                            logRecord.resultCode = code + ", " + "轮询 超时";
                            mvpView.onSendCommandFailly(1011, code, PinverificationPresenter.this.getString(R.string.timed_out));
                        } else {
                            if (checkView()) {
                                mvpView.onSendCommandFailly(1011, code, t.getMessage());
                            }
                        }
                    }
                }

                LogBuffer.saveSendLog(logRecord);
            }

            @Override
            public void onSuccess(com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_OTARequest mp_otaRequest, OTA_RVCStatus ota_rvcStatus) {
                LogBuffer.LogBufferBuild logRecord = new LogBuffer.LogBufferBuild();
                logRecord.resultCode = mp_otaRequest.getDispatcherBody().getResult() + "";
                logRecord.eventId = eventId;
                logRecord.commandType = "开中控";
                logRecord.messageId = mp_otaRequest.getDispatcherBody().getMessageID() + "";
                logRecord.vinCode = mp_otaRequest.getDispatcherBody().getVin();
                if (ota_rvcStatus != null) {
                    // 直接通知成功
                    LogUtils.d(TAG, "开锁 回执结果 正确  直接通知成功 ");
                    // lockOn is the lock flag reported by the vehicle and goes to the view
                    // unchanged, while the cache is set to unlocked whatever it says.
                    boolean lockOn = ota_rvcStatus.getBasicVehicleStatus().getLockStatus();
                    LogUtils.d(TAG, "开锁 指令执行成功后 返回的 最终 是否锁住:" + lockOn);
                    saveVehicleStatus(1011);
                    if (checkView()) {
                        mvpView.onTboxReturnSuccess(1011, lockOn);
                    }
                    logRecord.resultCode = mp_otaRequest.getDispatcherBody().getResult() + ", " + "返回中控状态:" + lockOn;
                    logRecord.status = "成功, mvpView is not null ? " + checkView();
                    logRecord.finish = "----";
                } else {
                    // 需要重新轮询
                    LogUtils.d(TAG, "开锁 提示指令发送成功，并重新获取 状态 ");
                    String eventId = mp_otaRequest.getDispatcherBody().getEventID() + "";
                    logRecord.status = "ACK";
                    // The poll switches to the id from the response and passes the entry timeout
                    // check again.
                    sendVehicleUnLock(eventId);
                }
                LogBuffer.saveSendLog(logRecord);
            }
        });

    }

    @Override
    public void sendVehicleLock(final String eventId) {
        // Mirror of unlock with code 1012; on a final status the cache is set to locked, and the
        // reported lock flag goes to the view.
        if (isTimedOut(System.currentTimeMillis())) {
            if (checkView()) {
                mvpView.onSendCommandFailly(1012, 4, getString(R.string.timed_out));
            }
            return;
        }

        mModel.sendVehicleLock(eventId, new RxMpHttpCallBackImlV21<OTA_RVCStatus>() {
            @Override
            public void onStart() {
                super.onStart();
                LogBuffer.LogBufferBuild logRecord = new LogBuffer.LogBufferBuild();
                logRecord.applicationId = "510";
                logRecord.eventId = eventId;
                logRecord.commandType = "开中控";
                if (EVENT_ID_NORMAL.equals(eventId))
                    logRecord.status = "开始";
                else logRecord.status = "重试";
                LogBuffer.saveSendLog(logRecord);
            }

            @Override
            public void onFailed(Throwable t, int code) {
                LogBuffer.LogBufferBuild logRecord = new LogBuffer.LogBufferBuild();
                logRecord.applicationId = "510";
                logRecord.eventId = eventId;
                logRecord.commandType = "开中控";
                logRecord.resultCode = code + "," + t.getMessage();
                if (CommonUtils.check237(code)) {
                    super.onFailed(t, code);
                    logRecord.status = "失败, mvpView is not null ? " + checkView();
                    if (checkView()) {
                        mvpView.onSendCommandFailly(1012, code, t.getMessage());
                    }
                } else {
                    LogUtils.d(TAG, "开锁失败返回 发送 车控指令 eventId:" + eventId + " 结果返回Code：" + code);
                    // 重新获取状态
                    if (tboxExecuteCommandFailly(eventId, code, System.currentTimeMillis())) {
                        LogUtils.d(TAG, "开锁  失败返回 车控指令- code = 4 重新获取状态  本次 eventId:" + eventId);
                        // The retry keeps the failed event id.
                        sendVehicleLock(eventId);
                    } else {
                        logRecord.status = "失败, mvpView is not null ? " + checkView();
                        if (timedOut && checkView()) {
                            logRecord.resultCode = code + ", " + "轮询 超时";
                            mvpView.onSendCommandFailly(1012, code, PinverificationPresenter.this.getString(R.string.timed_out));
                        } else {
                            if (checkView()) {
                                mvpView.onSendCommandFailly(1012, code, t.getMessage());
                            }
                        }
                    }
                }

                LogBuffer.saveSendLog(logRecord);
            }

            @Override
            public void onSuccess(com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_OTARequest mp_otaRequest, OTA_RVCStatus ota_rvcStatus) {
                LogBuffer.LogBufferBuild logRecord = new LogBuffer.LogBufferBuild();
                logRecord.resultCode = mp_otaRequest.getDispatcherBody().getResult() + "";
                logRecord.eventId = eventId;
                logRecord.commandType = "开中控";
                logRecord.messageId = mp_otaRequest.getDispatcherBody().getMessageID() + "";
                logRecord.vinCode = mp_otaRequest.getDispatcherBody().getVin();
                if (ota_rvcStatus != null) {
                    // 直接通知成功
                    LogUtils.d(TAG, "开锁 回执结果 正确  直接通知成功 ");
                    boolean lockOn = ota_rvcStatus.getBasicVehicleStatus().getLockStatus();
                    LogUtils.d(TAG, "开锁 指令执行成功后 返回的 最终 是否锁住:" + lockOn);
                    // The cache is set to locked whatever lockOn reports.
                    saveVehicleStatus(1012);
                    if (checkView()) {
                        mvpView.onTboxReturnSuccess(1012, lockOn);
                    }
                    logRecord.resultCode = mp_otaRequest.getDispatcherBody().getResult() + ", " + "返回中控状态:" + lockOn;
                    logRecord.status = "成功, mvpView is not null ? " + checkView();
                    logRecord.finish = "----";
                } else {
                    // 需要重新轮询
                    LogUtils.d(TAG, "开锁 提示指令发送成功，并重新获取 状态 ");
                    String eventId = mp_otaRequest.getDispatcherBody().getEventID() + "";
                    logRecord.status = "ACK";
                    sendVehicleLock(eventId);
                }
                LogBuffer.saveSendLog(logRecord);
            }
        });
    }

    /**
     * Find my car.
     */
    @Override
    public void sendFindMyCar(final String eventId) {
        // With no entry timeout check, ACK polls keep going until a status body or a failure
        // arrives; the 30 s window applies only in onFailed, through tboxExecuteCommandFailly.
        mModel.findMyCar(eventId, new RxMpHttpCallBackImlV21<OTA_RVCStatus>() {
            @Override
            public void onStart() {
                super.onStart();

                LogBuffer.LogBufferBuild logRecord = new LogBuffer.LogBufferBuild();
                logRecord.applicationId = "510";
                logRecord.eventId = eventId;
                logRecord.commandType = "闪光鸣笛";
                if (EVENT_ID_NORMAL.equals(eventId))
                    logRecord.status = "开始";
                else logRecord.status = "重试";


                LogBuffer.saveSendLog(logRecord);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_OTARequest mp_otaRequest, OTA_RVCStatus ota_rvcStatus) {
                super.onSuccess(mp_otaRequest, ota_rvcStatus);

                LogBuffer.LogBufferBuild logRecord = new LogBuffer.LogBufferBuild();
                logRecord.resultCode = mp_otaRequest.getDispatcherBody().getResult() + "";
                logRecord.eventId = eventId;
                logRecord.commandType = "闪光鸣笛";
                logRecord.messageId = mp_otaRequest.getDispatcherBody().getMessageID() + "";
                logRecord.vinCode = mp_otaRequest.getDispatcherBody().getVin();
                if (ota_rvcStatus == null) {
                    LogUtils.d(TAG, "----onSuccess1----");

                    logRecord.status = "ACK";
                    // No result yet, poll again with the returned event id.
                    String eventId = mp_otaRequest.getDispatcherBody().getEventID() + "";
                    sendFindMyCar(eventId);


                } else {
                    logRecord.resultCode = mp_otaRequest.getDispatcherBody().getResult() + "";
                    logRecord.status = "成功";
                    logRecord.finish = "----";
                    LogUtils.d(TAG, "----onSuccess2----");

                    if (checkView()) {
                        // Success is reported as true without reading the status body, and the
                        // cached vehicle status is not touched.
                        mvpView.onTboxReturnSuccess(ControlType.CHECK_FIND_CAR, true);
                    }
                }
                LogBuffer.saveSendLog(logRecord);
            }

            @Override
            public void onFailed(Throwable t, int code) {
                LogBuffer.LogBufferBuild logRecord = new LogBuffer.LogBufferBuild();
                logRecord.applicationId = "510";
                logRecord.eventId = eventId;
                logRecord.commandType = "闪光鸣笛";

                // Codes picked by needToastMessage are reported at once with the server message.
                if (CommonUtils.needToastMessage(code)) {
                    logRecord.status = "失败";
                    super.onFailed(t, code);
                    if (checkView()) {
                        mvpView.onSendCommandFailly(ControlType.CHECK_FIND_CAR, code, t.getMessage());
                    }
                } else {
                    // A code 4 failure is retried only for a poll id while inside the window
                    // measured from the PIN stamp; for the first send or after the window closes,
                    // the server message is reported.
                    if (tboxExecuteCommandFailly(eventId, code, System.currentTimeMillis())) {
                        LogUtils.printHttpV2("Find My Car  失败返回 车控指令- code = 4 重新获取状态  本次 eventId:" + eventId);
                        sendFindMyCar(eventId);
                    } else {
                        logRecord.status = "失败";
                        if (checkView()) {
                            mvpView.onSendCommandFailly(ControlType.CHECK_FIND_CAR, code, t.getMessage());
                        }
                    }
                }
                logRecord.resultCode = code + "," + t.getMessage();
                LogBuffer.saveSendLog(logRecord);
            }
        });
    }

    @Override
    public void sendStopHonking(final String eventId) {
        // Same pattern as find-car, with no entry timeout check, except that both callbacks stop
        // quietly once the view is gone.
        mModel.stopHonking(eventId, new RxMpHttpCallBackImlV21<OTA_RVCStatus>() {
            @Override
            public void onStart() {
                super.onStart();
                LogBuffer.LogBufferBuild logRecord = new LogBuffer.LogBufferBuild();
                logRecord.applicationId = "510";
                logRecord.eventId = eventId;
                logRecord.commandType = "停止闪光鸣笛";
                if (EVENT_ID_NORMAL.equals(eventId))
                    logRecord.status = "开始";
                else logRecord.status = "重试";
                LogBuffer.saveSendLog(logRecord);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_OTARequest mp_otaRequest, OTA_RVCStatus ota_rvcStatus) {

                super.onSuccess(mp_otaRequest, ota_rvcStatus);

                LogBuffer.LogBufferBuild logRecord = new LogBuffer.LogBufferBuild();
                logRecord.resultCode = mp_otaRequest.getDispatcherBody().getResult() + "";
                logRecord.eventId = eventId;
                logRecord.commandType = "停止闪光鸣笛";
                logRecord.messageId = mp_otaRequest.getDispatcherBody().getMessageID() + "";
                logRecord.vinCode = mp_otaRequest.getDispatcherBody().getVin();

                // With the view detached, this returns before logging and before polling, so the
                // flow ends with no log entry for this response.
                if (!checkView()) return;
                if (ota_rvcStatus == null) {
                    logRecord.status = "ACK";
                    String eventId = mp_otaRequest.getDispatcherBody().getEventID() + "";
                    // Polls with the id from the response.
                    sendStopHonking(eventId);
                } else {
                    logRecord.resultCode = mp_otaRequest.getDispatcherBody().getResult() + "";
                    logRecord.status = "成功";
                    logRecord.finish = "----";
                    // Success is reported without reading the status body and without touching the
                    // cache.
                    mvpView.onTboxReturnSuccess(ControlType.CHECK_STOP_HONKING, true);
                }
                LogBuffer.saveSendLog(logRecord);
            }

            @Override
            public void onFailed(Throwable t, int code) {
                LogBuffer.LogBufferBuild logRecord = new LogBuffer.LogBufferBuild();
                logRecord.applicationId = "510";
                logRecord.eventId = eventId;
                logRecord.commandType = "停止闪光鸣笛";

                // Codes picked by needToastMessage are only logged and passed to super; unlike
                // find-car, the view is not told.
                if (CommonUtils.needToastMessage(code)) {
                    logRecord.status = "失败";
                    super.onFailed(t, code);
                } else if (!checkView())
                    return;
                else {
                    // Reached only with the view attached; with no view the method already
                    // returned, without writing a log.
                    if (tboxExecuteCommandFailly(eventId, code, System.currentTimeMillis())) {
                        sendStopHonking(eventId);
                    } else {
                        logRecord.status = "失败";
                        mvpView.onSendCommandFailly(ControlType.CHECK_STOP_HONKING, code, t.getMessage());
                    }
                }
                logRecord.resultCode = code + "," + t.getMessage();
                LogBuffer.saveSendLog(logRecord);
            }
        });
    }

    /**
     * The sunroof is opened.
     */
    @Override
    public void sendSunroofOpen(final String eventId) {

        // The entry check uses the PIN stamp; there is no restamp here, so the first send must
        // follow a PIN success within 30 s.
        if (isTimedOut(System.currentTimeMillis())) {
            if (checkView()) {
                mvpView.onSendCommandFailly(ControlType.CHECK_SUNROOF_ON, 4, getString(R.string.timed_out));
            }
            return;
        }

        mModel.sunroofOpen(eventId, new RxMpHttpCallBackImlV21<OTA_RVCStatus>() {
            @Override
            public void onStart() {
                LogBuffer.LogBufferBuild logRecord = new LogBuffer.LogBufferBuild();
                logRecord.applicationId = "510";
                logRecord.eventId = eventId;
                logRecord.commandType = "开天窗";
                if (EVENT_ID_NORMAL.equals(eventId))
                    logRecord.status = "开始";
                else logRecord.status = "重试";
                LogBuffer.saveSendLog(logRecord);
            }

            @Override
            public void onFailed(Throwable t, int code) {

                LogBuffer.LogBufferBuild logRecord = new LogBuffer.LogBufferBuild();
                logRecord.applicationId = "510";
                logRecord.eventId = eventId;
                logRecord.commandType = "开天窗";
                logRecord.resultCode = code + "," + t.getMessage();
                // check237 codes fail at once; any other code goes to the code 4 retry test.
                if (CommonUtils.check237(code)) {
                    super.onFailed(t, code);
                    logRecord.status = "失败, mvpView is not null ? " + checkView();
                    if (checkView()) {

                        LogUtils.printDebug("onSendCommandFailly checkType = ");
                        mvpView.onSendCommandFailly(ControlType.CHECK_SUNROOF_ON, code, t.getMessage());
                    }
                } else {
                    LogUtils.d(TAG, "开天窗  失败返回 发送 车控指令 eventId:" + eventId + " 结果返回Code：" + code);
                    // 重新获取状态
                    if (tboxExecuteCommandFailly(eventId, code, System.currentTimeMillis())) {
                        LogUtils.d(TAG, "开天窗  失败返回 车控指令- code = 4 重新获取状态  本次 eventId:" + eventId);
                        // The retry keeps the failed event id.
                        sendSunroofOpen(eventId);
                    } else {
                        // The timed-out string is used only when the retry test just found the
                        // window closed.
                        logRecord.status = "失败, mvpView is not null ? " + checkView();
                        // 重新获取状态  轮询超时
                        if (timedOut && checkView()) {
                            logRecord.resultCode = code + ", " + "轮询 超时";
                            mvpView.onSendCommandFailly(ControlType.CHECK_SUNROOF_ON, code, PinverificationPresenter.this.getString(R.string.timed_out));
                        } else {
                            if (checkView()) {
                                LogUtils.printDebug("onSendCommandFailly checkType = 1041");
                                mvpView.onSendCommandFailly(ControlType.CHECK_SUNROOF_ON, code, t.getMessage());
                            }
                        }
                    }
                }

                LogBuffer.saveSendLog(logRecord);

            }

            @Override
            public void onSuccess(com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_OTARequest mp_otaRequest, OTA_RVCStatus ota_rvcStatus) {

                LogBuffer.LogBufferBuild logRecord = new LogBuffer.LogBufferBuild();
                logRecord.resultCode = mp_otaRequest.getDispatcherBody().getResult() + "";
                logRecord.eventId = eventId;
                logRecord.commandType = "开天窗";
                logRecord.messageId = mp_otaRequest.getDispatcherBody().getMessageID() + "";
                logRecord.vinCode = mp_otaRequest.getDispatcherBody().getVin();
                if (ota_rvcStatus != null) {
                    // The reported sunroof flag goes to the view unchanged; the cached vehicle
                    // status is not updated by this flow.
                    boolean sunroof = ota_rvcStatus.getBasicVehicleStatus().getSunroofStatus();
                    LogUtils.d(TAG, "开天窗 指令执行成功后 返回的 最终 车窗是否关闭:" + sunroof);

                    if (checkView()) {
                        mvpView.onTboxReturnSuccess(ControlType.CHECK_SUNROOF_ON, sunroof);
                    }

                    logRecord.resultCode = mp_otaRequest.getDispatcherBody().getResult() + ", " + "返回天窗状态:" + sunroof;
                    logRecord.status = "成功, mvpView is not null ? " + checkView();
                    logRecord.finish = "----";
                } else {
                    // No result yet, poll again with the returned event id.
                    String eventId = mp_otaRequest.getDispatcherBody().getEventID() + "";
                    logRecord.status = "ACK";
                    sendSunroofOpen(eventId);
                }
                LogBuffer.saveSendLog(logRecord);
            }
        });
    }

    /**
     * The sunroof is closed.
     */
    @Override
    public void sendSunroofClose(final String eventId) {

        // The entry check uses the PIN stamp, as in sendSunroofOpen.
        if (isTimedOut(System.currentTimeMillis())) {
            if (checkView()) {
                mvpView.onSendCommandFailly(ControlType.CHECK_SUNROOF_OFF, 4, getString(R.string.timed_out));
            }
            return;
        }
        mModel.sunroofClose(eventId, new RxMpHttpCallBackImlV21<OTA_RVCStatus>() {
            @Override
            public void onStart() {
                LogBuffer.LogBufferBuild logRecord = new LogBuffer.LogBufferBuild();
                logRecord.applicationId = "510";
                logRecord.eventId = eventId;
                logRecord.commandType = "关天窗";
                if (EVENT_ID_NORMAL.equals(eventId))
                    logRecord.status = "开始";
                else logRecord.status = "重试";
                LogBuffer.saveSendLog(logRecord);
            }

            @Override
            public void onFailed(Throwable t, int code) {

                LogBuffer.LogBufferBuild logRecord = new LogBuffer.LogBufferBuild();
                logRecord.applicationId = "510";
                logRecord.eventId = eventId;
                logRecord.commandType = "关天窗";
                logRecord.resultCode = code + "," + t.getMessage();

                // Same failure split as sendSunroofOpen, with CHECK_SUNROOF_OFF as the view code.
                if (CommonUtils.check237(code)) {
                    super.onFailed(t, code);
                    logRecord.status = "失败, mvpView is not null ? " + checkView();
                    if (checkView()) {
                        LogUtils.printDebug("onSendCommandFailly checkType = 1042");
                        mvpView.onSendCommandFailly(ControlType.CHECK_SUNROOF_OFF, code, t.getMessage());
                    }
                } else {
                    LogUtils.d(TAG, "关天窗  失败返回 发送 车控指令 eventId:" + eventId + " 结果返回Code：" + code);
                    // 重新获取状态
                    if (tboxExecuteCommandFailly(eventId, code, System.currentTimeMillis())) {
                        LogUtils.d(TAG, "关天窗  失败返回 车控指令- code = 4 重新获取状态  本次 eventId:" + eventId);
                        // The retry keeps the failed event id.
                        sendSunroofClose(eventId);
                    } else {
                        logRecord.status = "失败, mvpView is not null ? " + checkView();
                        // 重新获取状态  轮询超时
                        if (timedOut && checkView()) {
                            logRecord.resultCode = code + ", " + "轮询 超时";
                            mvpView.onSendCommandFailly(ControlType.CHECK_SUNROOF_OFF, code, PinverificationPresenter.this.getString(R.string.timed_out));
                        } else {
                            if (checkView()) {
                                LogUtils.printDebug("onSendCommandFailly checkType = 1042");
                                mvpView.onSendCommandFailly(ControlType.CHECK_SUNROOF_OFF, code, t.getMessage());
                            }
                        }
                    }
                }

                LogBuffer.saveSendLog(logRecord);

            }

            @Override
            public void onSuccess(com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_OTARequest mp_otaRequest, OTA_RVCStatus ota_rvcStatus) {


                LogBuffer.LogBufferBuild logRecord = new LogBuffer.LogBufferBuild();
                logRecord.resultCode = mp_otaRequest.getDispatcherBody().getResult() + "";
                logRecord.eventId = eventId;
                logRecord.commandType = "关天窗";
                logRecord.messageId = mp_otaRequest.getDispatcherBody().getMessageID() + "";
                logRecord.vinCode = mp_otaRequest.getDispatcherBody().getVin();
                if (ota_rvcStatus != null) {
                    // The reported sunroof flag goes to the view unchanged, and the cache is left
                    // as it is.
                    boolean sunroofStatus = ota_rvcStatus.getBasicVehicleStatus().getSunroofStatus();
                    LogUtils.d(TAG, "关天窗 指令执行成功后 返回的 最终 车窗是否关闭:" + sunroofStatus);

                    if (checkView()) {
                        mvpView.onTboxReturnSuccess(ControlType.CHECK_SUNROOF_OFF, sunroofStatus);
                    }

                    logRecord.resultCode = mp_otaRequest.getDispatcherBody().getResult() + ", " + "返回天窗状态:" + sunroofStatus;
                    logRecord.status = "成功, mvpView is not null ? " + checkView();
                    logRecord.finish = "----";
                } else {
                    // No result yet, poll again with the returned event id.
                    String eventId = mp_otaRequest.getDispatcherBody().getEventID() + "";
                    logRecord.status = "ACK";
                    sendSunroofClose(eventId);
                }

                LogBuffer.saveSendLog(logRecord);
            }
        });
    }

    /**
     * 判断是否超时
     */
    private boolean isTimedOut(long currentTimeMillis) {
        // Also refreshes the shared timedOut flag, so a later failure branch sees the latest
        // result. With a stamp of 5000, a call at 34999 gives 29999 (not timed out) and a call at
        // 35000 gives 30000 (timed out).
        timedOut = currentTimeMillis - requestStatusStartTime >= CONTROL_COMMAND_TIMEOUT;
        return timedOut;
    }

    // Logs the poll attempt; true when a non-initial event failed with code 4 and has not timed out yet.
    private boolean tboxExecuteCommandFailly(String eventId, int i, long currentTimeMillis) {
        // Time since the shared start stamp. In the air conditioning and seat flows that stamp is
        // set on the first send, so the offset covers the whole flow.
        long timeOutOffset = currentTimeMillis - requestStatusStartTime;
        LogUtils.d(TAG, "车控 车态 重新获取执行间隔:" + "timeOutOffset" + timeOutOffset);

        // Same test as isTimedOut, repeated so that timedOut matches this failure's time when the
        // caller picks its message.
        timedOut = timeOutOffset >= CONTROL_COMMAND_TIMEOUT;

        // Every call writes a polling log entry with the elapsed time and the code, whether or not
        // a retry follows.
        LogBuffer.LogBufferBuild logRecord = new LogBuffer.LogBufferBuild();
        logRecord.eventId = eventId;
        logRecord.commandType = "轮询指令";
        logRecord.description = "间隔时间：" + timeOutOffset;
        logRecord.resultCode = i + "";
        logRecord.status = "轮询";
        LogBuffer.saveSendLog(logRecord);

        // A retry needs all three conditions. Id "123" with code 4 after 12000 ms gives true. Id
        // "0" with code 4 gives false, so a failed first send is never retried. Code 5 gives false
        // at any time.
        return !EVENT_ID_NORMAL.equals(eventId) && i == 4 && !timedOut;

    }

    /**
     * Maps a seat level to a new one-byte array: 0 to 3 give 0x00 to 0x03, and any other value,
     * such as -1 or 4, gives 0x00, the same as level 0.
     */
    private byte[] getByte(int i) {
        switch (i) {
            case 0:
                return new byte[]{(byte) 0x00};
            case 1:
                return new byte[]{(byte) 0x01};
            case 2:
                return new byte[]{(byte) 0x02};
            case 3:
                return new byte[]{(byte) 0x03};
            default:
                return new byte[]{(byte) 0x00};
        }
    }
}
