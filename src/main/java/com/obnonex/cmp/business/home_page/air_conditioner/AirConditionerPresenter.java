/*
 * Drives remote climate commands for a vehicle: a PIN check, then a seat-heating or temperature
 * command through the model, then polling until the vehicle reports a status or 30 seconds pass.
 * sendPin hashes the PIN and, once it is accepted, calls airConditioning or heatedSeat with event
 * ID "0". A success with no status body is only an acknowledgement, so each command method calls
 * itself again with the event ID the dispatcher returned. A code-4 failure on such a follow-up ID
 * re-sends while inside the window. requestStatusStartTime and timedOut are shared by all three
 * flows, so starting one flow resets the window for any other still polling.
 */
package com.obnonex.cmp.business.home_page.air_conditioner;

import com.obnonex.cmp.baseui.mvp.BasePresenterImpl;
import com.obnonex.cmp.common.LogBuffer;
import com.obnonex.cmp.common.ToastFlash;
import com.obnonex.cmp.contract_entity.MessageBinder;
import com.obnonex.cmp.rxmphttp.RxMPHttpAPI;
import com.obnonex.cmp.rxmphttp.RxMpHttpCallBackIml;
import com.obnonex.cmp.rxmphttpv2_1.RxMpHttpCallBackImlV21;
import com.obnonex.roewe.R;
import com.obnonex.roewe.v1.mputil.MPMD5Util;
import com.obnonex.roewe.v1.utils.CommonUtils;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.RvsStatusParam;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.remoteControl.OTA_RVCStatus;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.vehicle.OTA_RVMVehicleClassifiedStatusResp;

import java.util.Collection;

import org.greenrobot.eventbus.EventBus;

/**
 * Presenter for the air-conditioner screen. Every view call is guarded by checkViewIsAlive except
 * in get202AirConditioning, because mvpView can be gone by the time an asynchronous callback
 * arrives.
 */
public class AirConditionerPresenter extends BasePresenterImpl<AirConditionerContract.View> implements AirConditionerContract.Presenter {
    /**
     * Performs the network sends; this presenter only supplies event IDs, payload bytes and
     * callbacks.
     */
    private AirConditionerModel airConditionerModel;

    /**
     * Start of the current 30-second polling window in epoch milliseconds. -1 means no window has
     * been opened, so any check before the first start gives a huge offset and counts as timed
     * out.
     */
    private long requestStatusStartTime = -1;
    /**
     * Written by isTimedOut and both polling checks, and read in the temperature failure path to
     * choose the timeout message.
     */
    private boolean timedOut = false;
    /**
     * Event ID of a first send. Any other value means a follow-up send using an ID returned by the
     * dispatcher.
     */
    private final String EVENT_ID_NORMAL = "0";

    public AirConditionerPresenter() {
        airConditionerModel = new AirConditionerModel();
    }

    @Override
    public void heatedSeat(final String eventId, byte[] SeatDriver, byte[] SeatPassenger) {
        // Only a first send opens a new window, so follow-up sends keep counting from the original
        // start and polling stays bounded.
        if (EVENT_ID_NORMAL.equals(eventId)) {
            requestStatusStartTime = System.currentTimeMillis();
        }

        // Checked before every send, follow-ups included. After 30 s the view gets a timeout
        // failure and no request goes out.
        if (isTimedOut(System.currentTimeMillis())) {
            if (checkViewIsAlive()) {
                mvpView.onSendCommandFailed(1051, 4, getString(R.string.timed_out));
            }
        } else {

            // The anonymous callback captures eventId and the seat arrays, so a follow-up re-sends
            // the same seat payload.
            airConditionerModel.heatedSeat(eventId, SeatDriver, SeatPassenger, new RxMpHttpCallBackImlV21<OTA_RVCStatus>() {
                @Override
                public void onStart() {
                    super.onStart();
                    LogBuffer.LogBufferBuild build = new LogBuffer.LogBufferBuild();
                    build.applicationId = "510";
                    build.eventId = eventId;
                    build.commandType = "座椅加热";
                    // The log status reads "start" for a first send and "retry" for a follow-up,
                    // which lets the log show how many polls a command took.
                    if(EVENT_ID_NORMAL.equals(eventId)){
                        build.status = "开始";
                    }else {
                        build.status = "重试";
                    }
                    LogBuffer.saveSendLog(build);
                }

                @Override
                public void onSuccess(MP_OTARequest otaRequest, OTA_RVCStatus otaRvcStatus) {
                    super.onSuccess(otaRequest, otaRvcStatus);
                    LogBuffer.LogBufferBuild build = new LogBuffer.LogBufferBuild();
                    build.resultCode = otaRequest.getDispatcherBody().getResult() + "";
                    build.eventId = eventId;
                    build.commandType = "座椅加热";
                    build.messageId = otaRequest.getDispatcherBody().getMessageID() + "";
                    build.vinCode = otaRequest.getDispatcherBody().getVin();

                    // A null status body means the command was only acknowledged. The method
                    // re-enters with the dispatcher's event ID to keep polling, and the window is
                    // not reset unless that ID is "0".
                    if (otaRvcStatus == null) {
                        LogUtils.d(TAG, "----onSuccess1----");
                        build.status = "ACK";
                        heatedSeat(String.valueOf(otaRequest.getDispatcherBody().getEventID()), SeatDriver, SeatPassenger);
                    } else {
                        build.resultCode = otaRequest.getDispatcherBody().getResult() + "";
                        build.status = "成功";
                        build.finish = "----";
                        LogUtils.d(TAG, "----onSuccess2----");
                        if (checkViewIsAlive()) {
                            mvpView.onTboxReturnSuccess(AirConditionerContract.SEND_SEAT);
                        }
                    }
                    // Posted after both an acknowledgement and a final status, so listeners
                    // refresh on each poll step.
                    EventBus.getDefault().post(new MessageBinder("control.event.refreshdata"));
                    LogBuffer.saveSendLog(build);
                }

                @Override
                public void onFailed(Throwable e, int code) {
                    LogBuffer.LogBufferBuild build = new LogBuffer.LogBufferBuild();
                    build.applicationId = "510";
                    build.eventId = eventId;
                    build.commandType = "座椅加热";

                    // Branch order matters. Codes that need a toast are reported at once without
                    // polling, and only the remaining codes are tested for a retry.
                    if (CommonUtils.needToastMessage(code)) {
                        build.status = "失败";
                        super.onFailed(e, code);
                        if (checkViewIsAlive()) {
                            mvpView.heatedFailed(e.getMessage(), code);
                        }

                    } else if (tBoxExecuteCommandFailed(eventId, code, System.currentTimeMillis())) {
                        LogUtils.printHttpV2("Find My Car " + " 失败返回 车控指令" + "- code = 4 重新获取状态 " + " 本次 eventId:" + eventId);
                        // Re-sends with the same follow-up event ID, so the next call again passes
                        // the 30 s check first.
                        heatedSeat(eventId, SeatDriver, SeatPassenger);
                    } else {
                        build.status = "失败";
                        if (checkViewIsAlive()) {
                            mvpView.heatedFailed(e.getMessage(), code);
                        }
                    }
                    // The result code is logged on every branch. On the retry branch the status is
                    // left unset in this entry.
                    build.resultCode = code + "," + e.getMessage();
                    LogBuffer.saveSendLog(build);
                }
            });
        }
    }
    @Override
    public void airConditioning(final String eventId, byte[] temperature) {
        if (EVENT_ID_NORMAL.equals(eventId)) {
            requestStatusStartTime = System.currentTimeMillis();
        }
        if (isTimedOut(System.currentTimeMillis())) {
            if (checkViewIsAlive()) {
                mvpView.onSendCommandFailed(1051, 4, getString(R.string.timed_out));
            }
        } else {

            airConditionerModel.airConditioning(eventId, temperature, new RxMpHttpCallBackImlV21<OTA_RVCStatus>() {
                @Override
                public void onStart() {
                    super.onStart();
                    LogBuffer.LogBufferBuild build = new LogBuffer.LogBufferBuild();
                    build.applicationId = "510";
                    build.eventId = eventId;
                    build.commandType = "空调温度调节";

                    // "start" is logged for event ID "0" and "retry" for any follow-up ID.
                    if(EVENT_ID_NORMAL.equals(eventId)){
                        build.status = "开始";

                    }else {
                        build.status = "重试";
                    }
                    LogBuffer.saveSendLog(build);
                }

                @Override
                public void onSuccess(MP_OTARequest otaRequest, OTA_RVCStatus otaRvcStatus) {
                    super.onSuccess(otaRequest, otaRvcStatus);

                    LogBuffer.LogBufferBuild build = new LogBuffer.LogBufferBuild();
                    build.resultCode = otaRequest.getDispatcherBody().getResult() + "";
                    build.eventId = eventId;
                    build.commandType = "空调温度调节";
                    build.messageId = otaRequest.getDispatcherBody().getMessageID() + "";
                    build.vinCode = otaRequest.getDispatcherBody().getVin();

                    // An acknowledgement without a status body makes the method poll again with
                    // the dispatcher's event ID and the same temperature bytes.
                    if (otaRvcStatus == null) {
                        LogUtils.d(TAG, "----onSuccess1----");
                        build.status = "ACK";
                        airConditioning(String.valueOf(otaRequest.getDispatcherBody().getEventID()), temperature);
                    } else {
                        build.resultCode = otaRequest.getDispatcherBody().getResult() + "";
                        build.status = "成功";
                        build.finish = "----";
                        LogUtils.d(TAG, "----onSuccess2----");
                        if (checkViewIsAlive()) {
                            mvpView.onTboxReturnSuccess(AirConditionerContract.SEND_TEMPERATURE);
                        }
                    }
                    // Sent on both the acknowledgement and the final-status paths.
                    EventBus.getDefault().post(new MessageBinder("control.event.refreshdata"));
                    LogBuffer.saveSendLog(build);
                }

                @Override
                public void onFailed(Throwable e, int code) {
                    LogBuffer.LogBufferBuild build = new LogBuffer.LogBufferBuild();
                    build.applicationId = "510";
                    build.eventId = eventId;
                    build.commandType = "空调温度调节";

                    // Codes that need a toast end the command at once. Otherwise
                    // tBoxExecuteCommandFailed decides between another poll and a failure.
                    if (CommonUtils.needToastMessage(code)) {
                        build.status = "失败";
                        super.onFailed(e, code);
                        if (checkViewIsAlive()) {
                            mvpView.airConditioningFailed(e.getMessage(), code);
                        }
                    } else if (tBoxExecuteCommandFailed(eventId, code, System.currentTimeMillis())) {
                        LogUtils.printHttpV2("Find My Car " + " 失败返回 车控指令" + "- code = 4 重新获取状态 " + " 本次 eventId:" + eventId);
                        // The follow-up event ID and temperature are reused unchanged.
                        airConditioning(eventId, temperature);
                    } else {
                        build.status = "失败";
                        if (checkViewIsAlive()) {
                            mvpView.airConditioningFailed(e.getMessage(), code);
                        }
                    }
                    build.resultCode = code + "," + e.getMessage();
                    LogBuffer.saveSendLog(build);
                }
            });
        }
    }

    /**
     * Example: a start at 1000 ms and a check at 25000 ms give 24000, not timed out. A check at
     * 31000 ms gives 30000, which is timed out because the bound is inclusive. Also stores the
     * result in timedOut.
     */
    private boolean isTimedOut(long eventTime) {
        long timeOutOffset = eventTime - requestStatusStartTime;
        timedOut = timeOutOffset >= 30 * 1000;
        return timedOut;
    }

    /**
     * Allows another poll only for a follow-up event ID (not "0") whose failure code is exactly 4,
     * inside the 30 s window. It writes a polling log entry and updates timedOut on every call,
     * whatever it returns.
     */
    private boolean tBoxExecuteCommandFailed(String eventId, int code, long eventTime) {
        long timeOutOffset = eventTime - requestStatusStartTime;
        LogUtils.d(TAG, "车控 车态 重新获取执行间隔:timeOutOffset" + timeOutOffset);
        timedOut = timeOutOffset >= 30 * 1000;
        LogBuffer.LogBufferBuild build = new LogBuffer.LogBufferBuild();
        build.eventId = eventId;
        build.commandType = "轮询指令";
        build.description = "间隔时间：" + timeOutOffset;
        build.resultCode = code + "";
        build.status = "轮询";
        LogBuffer.saveSendLog(build);

        return !EVENT_ID_NORMAL.equals(eventId) && code == 4 && !timedOut;
    }

    @Override
    public void sendPin(String pinCode, final int checkType, byte[] SeatDriver, byte[] SeatPassenger, byte[] temperature) {
        if (checkViewIsAlive()) {
            mvpView.onCommandStart(checkType);
        }

        LogUtils.d(TAG, "sendPinVerification 开关类型 checkType code= " + checkType);
        final RxMPHttpAPI rxMPHttpAPI = new RxMPHttpAPI();
        // Only the MD5 hash of the PIN is sent, never the raw code.
        rxMPHttpAPI.enqueuePinVerification(MPMD5Util.Md5(pinCode), new RxMpHttpCallBackIml<String>() {
                    @Override
                    public void onSuccess(com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest otaRequest) {
                        // The window opens when the PIN is accepted. The command sent next with
                        // event ID "0" opens it again a moment later.
                        requestStatusStartTime = System.currentTimeMillis();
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
                        // Only SEND_TEMPERATURE and SEND_SEAT lead to a command. Any other
                        // checkType stops after the log entry, and the view gets no further
                        // callback.
                        switch (checkType) {
                            case AirConditionerContract.SEND_TEMPERATURE:
                                airConditioning(EVENT_ID_NORMAL, temperature);
                                break;

                            case AirConditionerContract.SEND_SEAT:
                                heatedSeat(EVENT_ID_NORMAL, SeatDriver, SeatPassenger);
                                break;

                            default:
                                break;
                        }
                    }

                    @Override
                    public void onFailly(Throwable e, int code) {
                        LogUtils.d(TAG, "Pin 校验接口失败");
                        // For codes check237 accepts, the base handling runs and the view gets
                        // both a wrong-PIN call with false and a send failure. For any other code
                        // it gets only a wrong-PIN call with true.
                        if (CommonUtils.check237(code)) {
                            super.onFailly(e, code);
                            if (checkViewIsAlive()) {
                                mvpView.onPinCodeVerifierWrong(checkType,false);
                                mvpView.onSendCommandFailly(checkType, code, e.getMessage());
                            }
                        } else {
                            if (checkViewIsAlive()) {
                                mvpView.onPinCodeVerifierWrong(checkType,true);
                            }
                        }
                    }
                }

        );
    }

    /**
     * Hands the view a null parameter collection directly, without a network request or a
     * view-alive check.
     */
    public void get202AirConditioning() {
        mvpView.getTemperatureSuccess(null);
    }

    @Override
    public void getAirConditioningTemperature(final String eventId) {
        if (EVENT_ID_NORMAL.equals(eventId)) {
            requestStatusStartTime = System.currentTimeMillis();
        }
        airConditionerModel.getAirConditioningTemperature(eventId, new RxMpHttpCallBackImlV21<OTA_RVMVehicleClassifiedStatusResp>() {

            @Override
            public void onStart() {
                super.onStart();
                // A loading indicator is shown at the start of each request, polls included, and
                // onFinish hides it again.
                if (checkViewIsAlive()) {
                    mvpView.showLoading();
                }
            }

            @Override
            public void onSuccess(MP_OTARequest otaRequest, OTA_RVMVehicleClassifiedStatusResp resp) {
                super.onSuccess(otaRequest, resp);
                // A null response is treated as not yet ready and re-queries with the dispatcher's
                // event ID. A non-null one hands its parameter collection to the view.
                if (resp == null) {
                    getAirConditioningTemperature(otaRequest.getDispatcherBody().getEventID() + "");
                } else {
                    Collection<RvsStatusParam> rvsParams = resp.getRvmParams();
                    if (checkViewIsAlive()) {
                        mvpView.getTemperatureSuccess(rvsParams);
                    }
                }
            }

            @Override
            public void onFailed(Throwable e, int code) {

                LogBuffer.LogBufferBuild build = new LogBuffer.LogBufferBuild();
                build.applicationId = "512";
                build.eventId = eventId;
                build.commandType = "开中控";
                build.resultCode = code + "," + e.getMessage();

                // Codes accepted by check237 fail at once with the exception message, and the
                // polling check is skipped.
                if (CommonUtils.check237(code)) {
                    super.onFailed(e, code);

                    build.status = "失败, mvpView is not null ? " + checkViewIsAlive();
                    if (checkViewIsAlive()) {
                        ToastFlash.showError(e.getMessage());

                        mvpView.getTemperatureFailly();

                    }
                } else {
                    LogUtils.d(TAG, "开锁失败返回 发送 车控指令 eventId:" + eventId + " 结果返回Code：" + code);

                    // Retries with the same event ID while polling is allowed. Otherwise the call
                    // falls through to a failure reported to the user.
                    if (tboxExecuteCommandFailly(eventId, code, System.currentTimeMillis())) {

                        LogUtils.d(TAG, "开锁 " + " 失败返回 车控指令" + "- code = 4 重新获取状态 " + " 本次 eventId:" + eventId);
                        getAirConditioningTemperature(eventId);

                    } else {
                        build.status = "失败, mvpView is not null ? " + checkViewIsAlive();
                        // timedOut was just set by tboxExecuteCommandFailly. A timeout shows the
                        // timed-out string, and any other failure shows the exception message.
                        if (timedOut && checkViewIsAlive()) {
                            build.resultCode = code + ", 轮询 超时";
                            ToastFlash.showError(R.string.timed_out);
                        } else if (checkViewIsAlive()) {
                            ToastFlash.showError(e.getMessage());
                        }
                        if (checkViewIsAlive()) {
                            mvpView.getTemperatureFailly();
                        }

                    }
                }

                // Saved once per failure callback, including when a retry was started; the retry
                // entry has no status set.
                LogBuffer.saveSendLog(build);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (checkViewIsAlive()) {
                    mvpView.dismissLoadingProgress();
                }
            }
        });
    }

    /**
     * Uses the same rule and logging as tBoxExecuteCommandFailed: true only for a non-"0" event ID
     * with code 4 inside 30 s of requestStatusStartTime, with timedOut updated as a side effect.
     */
    private boolean tboxExecuteCommandFailly(String eventId, int code, long eventTime) {
        long timeOutOffset = eventTime - requestStatusStartTime;
        LogUtils.d(TAG, "车控 车态 重新获取执行间隔:timeOutOffset" + timeOutOffset);
        timedOut = timeOutOffset >= 30 * 1000;
        LogBuffer.LogBufferBuild build = new LogBuffer.LogBufferBuild();
        build.eventId = eventId;
        build.commandType = "轮询指令";
        build.description = "间隔时间：" + timeOutOffset;
        build.resultCode = code + "";
        build.status = "轮询";
        LogBuffer.saveSendLog(build);
        return !EVENT_ID_NORMAL.equals(eventId) && code == 4 && !timedOut;
    }
}
