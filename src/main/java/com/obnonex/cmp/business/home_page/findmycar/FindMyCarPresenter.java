/*
 * Runs the find-my-car screen's remote commands: PIN verification, the flash-and-honk command, two
 * ways to stop honking, and a vehicle status query. Each command is sent through an asynchronous
 * HTTP API, and its callback reports back to the view. A command is polled by calling it again:
 * when a success callback brings a null result, the same method is re-invoked with the event ID
 * taken from the response's dispatcher body, and this repeats until a non-null result ends the
 * loop. A failure either goes to the base callback's handling, or the view is asked whether to
 * retry with the same event ID. A verified PIN starts the first flash-and-honk request with event
 * ID "0", and most callbacks record their steps through LogBuffer and check that the view is still
 * alive before touching it.
 */
package com.obnonex.cmp.business.home_page.findmycar;

import com.google.gson.Gson;
import com.obnonex.cmp.baseui.mvp.BasePresenterImpl;
import com.obnonex.cmp.business.CMPApplication;
import com.obnonex.cmp.common.LogBuffer;
import com.obnonex.cmp.common.NetworkConnectStatus;
import com.obnonex.cmp.common.ToastFlash;
import com.obnonex.cmp.database.DbUtils;
import com.obnonex.cmp.rxmphttp.RxMPHttpAPI;
import com.obnonex.cmp.rxmphttp.RxMpHttpCallBackIml;
import com.obnonex.cmp.rxmphttpv2_1.RxMPHttpAPIV21;
import com.obnonex.cmp.rxmphttpv2_1.RxMpHttpCallBackImlV21;
import com.obnonex.roewe.R;
import com.obnonex.roewe.v1.model.VehicleStatus;
import com.obnonex.roewe.v1.mputil.MPMD5Util;
import com.obnonex.roewe.v1.utils.CommonUtils;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.vehicle.v2_0.PINVerificationReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.remoteControl.OTA_RVCStatus;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.vehicle.OTA_RVMVehicleStatusResp;

public class FindMyCarPresenter extends BasePresenterImpl<FindMyCarContract.View> implements FindMyCarContract.Presenter {
    /**
     * Queries the vehicle status for eventId and saves it locally. The view gets
     * getVehicleStatusSuccess(true) both when a status arrives and when a failure is final, so the
     * screen proceeds either way.
     */
    public void getVehicleStatus(final String eventId) {
        RxMPHttpAPIV21 rxMPHttpAPI = new RxMPHttpAPIV21();
        rxMPHttpAPI.enqueueGetVehicleStatus(eventId, new RxMpHttpCallBackImlV21<OTA_RVMVehicleStatusResp>() {
            @Override
            public void onStart() {
                super.onStart();


            }

            @Override
            public void onSuccess(MP_OTARequest mp_otaRequest, OTA_RVMVehicleStatusResp vehicleStatuResp) {
                super.onSuccess(mp_otaRequest, vehicleStatuResp);
                LogUtils.d(TAG,"getVehicleStatus onSuccess: ");
                //说明当前状态还没更新过来
                if(vehicleStatuResp==null) {
                    LogUtils.printHttpV2(" 重新获取车辆状态信息 eventId="+eventId);
                    // Polls with the event ID from the server's dispatcher body rather than the
                    // one passed in, so later polls follow the server's event.
                    getVehicleStatus(mp_otaRequest.getDispatcherBody().getEventID()+"");

                } else {
                    // The response is round-tripped through Gson JSON to copy it field by field
                    // onto the local VehicleStatus model; any field whose name has no match is
                    // left at its default.
                    DbUtils.saveVehicleStatus(new Gson().fromJson(new Gson().toJson(vehicleStatuResp),VehicleStatus.class));
                    if(checkViewIsAlive())
                    mvpView.getVehicleStatusSuccess(true);
                }


            }

            @Override
            public void onFinish() {
                super.onFinish();
                LogUtils.d(TAG,"getVehicleStatus onFinish: ");
            }

            @Override
            public void onFailed(Throwable throwable, int errorCode) {
                LogUtils.d(TAG,"getVehicleStatus onFailed: ");
                // needToastMessage picks the path: either the base class reports the error, or the
                // view decides through tboxExecuteCommandFailly, given the error code and the
                // current time, whether the query should be retried.
                if (CommonUtils.needToastMessage(errorCode)) {
                    super.onFailed(throwable, errorCode);
                    if (checkViewIsAlive())
                        mvpView.getVehicleStatusSuccess(true);
                } else {
                    // Without a live view there is nobody to ask about a retry, so the failure is
                    // dropped silently.
                    if(!checkViewIsAlive())
                        return;
                    LogUtils.d(TAG,"getVehicleStatus onFailed: token has effect");
                    if (mvpView.tboxExecuteCommandFailly(eventId, errorCode, System.currentTimeMillis())) {

                        // Retries with the same eventId, not a server-supplied one.
                        getVehicleStatus(eventId);
                    } else {
                        LogUtils.d(TAG,getClass().getSimpleName() + " 查询车辆位置失败");
                        mvpView.getVehicleStatusSuccess(true);

                    }

                }


            }



        });
    }
    /**
     * Message for a reverse geocoding lookup that finds no address, read from the no_address
     * string resource.
     */
    protected String getNoReverseGeocodingResultsMessage(){
        return getString(R.string.no_address);
    }



    /**
     * Hashes the PIN with MD5 before sending it; a null PIN returns before any request is made.
     */
    @Override
    public void verifyPinCode(String pinCode){
        PINVerificationReq request = new PINVerificationReq();
        if (pinCode == null) return;
        request.setPin(MPMD5Util.Md5(pinCode));
        RxMPHttpAPI.enqueueVerifyPinCode(request, new RxMpHttpCallBackIml<String>() {

            @Override
            public void onStart() {
                super.onStart();
                // The early return only ends this method; nothing here stops the request.
                if(!NetworkConnectStatus.isNetworkConnected(CMPApplication.getContext())){
                    ToastFlash.showError(R.string.network_abnormal);
                    return;
                }
            }
            @Override
            public void onSuccess(com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest mp_otaRequest) {
                super.onSuccess(mp_otaRequest);
                // findMyCar is started only while the view is alive, and only after pinSuccess has
                // run, with event ID "0" so that its start entry is logged as a first attempt.
                if(checkViewIsAlive()) {
                    mvpView.pinSuccess();//最先执行
                    findMyCar("0");
                }
            }



            @Override
            public void onFailly(Throwable throwable, int errorCode) {
                // When check237 holds, the base class handles the failure and the dialog is
                // dismissed with false; otherwise it is dismissed with true and the base handling
                // is skipped.
                if (CommonUtils.check237(errorCode)) {
                    super.onFailly(throwable, errorCode);
                    if (checkViewIsAlive())
                        mvpView.dismissDialog(false);

                } else {
                    if (checkViewIsAlive())
                        mvpView.dismissDialog(true);
                }
            }


        });

    }

    /**
     * Sends the flash-and-honk command and polls it until a status arrives. Event ID "0" marks the
     * first send, and any other value marks a retry or a follow-up on an event returned by the
     * server.
     */
    private void findMyCar(final String eventId) {
        RxMPHttpAPIV21 rxMPHttpAPI = new RxMPHttpAPIV21();
        rxMPHttpAPI.enqueueFindMyCar(new RxMpHttpCallBackImlV21<OTA_RVCStatus>() {
            @Override
            public void onStart() {
                super.onStart();
                LogBuffer.LogBufferBuild logBufferBuild = new LogBuffer.LogBufferBuild();
                logBufferBuild.applicationId = "510";
                logBufferBuild.eventId = eventId;
                logBufferBuild.commandType = "闪光鸣笛";
                // "0" is logged as 开始 (start) and any other ID as 重试 (retry), so the polls that
                // follow an ACK are also logged as retries.
                if ("0".equals(eventId)) {
                    logBufferBuild.status = "开始";
                } else {
                    logBufferBuild.status = "重试";
                }
                LogBuffer.saveSendLog(logBufferBuild);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(MP_OTARequest mp_otaRequest, OTA_RVCStatus vehicleStatusResp) {
                super.onSuccess(mp_otaRequest, vehicleStatusResp);
                LogBuffer.LogBufferBuild logBufferBuild = new LogBuffer.LogBufferBuild();
                logBufferBuild.resultCode = mp_otaRequest.getDispatcherBody().getResult() + "";
                logBufferBuild.eventId = eventId;
                logBufferBuild.commandType = "闪光鸣笛";
                logBufferBuild.messageId = mp_otaRequest.getDispatcherBody().getMessageID() + "";
                logBufferBuild.vinCode = mp_otaRequest.getDispatcherBody().getVin();
                // A null status is only the acknowledgement: ACK is logged and the command is
                // polled again with the server's event ID. A non-null status is the final result
                // and calls findSuccess.
                if (vehicleStatusResp == null) {
                    LogUtils.d(TAG, "----onSuccess1----");
                    logBufferBuild.status = "ACK";
                    findMyCar(String.valueOf(mp_otaRequest.getDispatcherBody().getEventID()));
                } else {
                    logBufferBuild.resultCode = mp_otaRequest.getDispatcherBody().getResult() + "";
                    logBufferBuild.status = "成功";
                    logBufferBuild.finish = "----";
                    LogUtils.d(TAG, "----onSuccess2----");
                    if (checkViewIsAlive())
                        mvpView.findSuccess();
                }
                // Saved only after findMyCar has been re-invoked for the next poll.
                LogBuffer.saveSendLog(logBufferBuild);
            }



            @Override
            public void onFailed(Throwable throwable, int errorCode) {
                LogBuffer.LogBufferBuild logBufferBuild = new LogBuffer.LogBufferBuild();
                logBufferBuild.applicationId = "510";
                logBufferBuild.eventId = eventId;
                logBufferBuild.commandType = "闪光鸣笛";
                // The retry branch sets no status, so a retried failure is logged without 失败.
                if (CommonUtils.needToastMessage(errorCode)) {
                    logBufferBuild.status = "失败";
                    super.onFailed(throwable, errorCode);
                    if (checkViewIsAlive())
                        mvpView.findFailly(throwable.getMessage());
                } else if (checkViewIsAlive() && mvpView.tboxExecuteCommandFailly(eventId, errorCode, System.currentTimeMillis())) {
                    LogUtils.printHttpV2("Find My Car  失败返回 车控指令- code = 4 重新获取状态  本次 eventId:" + eventId);
                    // Retries with the same eventId as the failed request.
                    findMyCar(eventId);
                } else {
                    logBufferBuild.status = "失败";
                    if (checkViewIsAlive())
                        mvpView.findFailly(throwable.getMessage());
                }
                // If throwable.getMessage() is null, string concatenation writes the text "null"
                // into the result code.
                logBufferBuild.resultCode = errorCode + "," + throwable.getMessage();
                LogBuffer.saveSendLog(logBufferBuild);
            }
        }, eventId);
    }



    /**
     * 停止鸣笛
     * @param eventId
     */
    @Override
    public void stopHonkingMce(String eventId) {
        // One log entry is shared by this request's onSuccess and onFinish. onSuccess fills in the
        // result, message ID, VIN and description, and onFinish adds the application, command type
        // and event ID and then saves the entry. The onSuccess fields are saved only if onFinish
        // runs after it.
        final LogBuffer.LogBufferBuild logBufferBuild = new LogBuffer.LogBufferBuild();
        checkViewIsAlive();
        RxMPHttpAPIV21 rxMpHttpAPIV21 = new RxMPHttpAPIV21();
        rxMpHttpAPIV21.enqueueStopHonking(eventId, new RxMpHttpCallBackImlV21<OTA_RVCStatus>() {
            @Override
            public void onStart() {
                super.onStart();
                // Only the first send (event ID "0") writes a START entry; the local buffer
                // shadows the shared one and leaves it untouched.
                if ("0".equals(eventId)) {
                    LogBuffer.LogBufferBuild logBufferBuild = new LogBuffer.LogBufferBuild();
                    logBufferBuild.applicationId = "510";
                    logBufferBuild.commandType = "-";
                    logBufferBuild.eventId = eventId;
                    logBufferBuild.description = "停止鸣笛-START";
                    logBufferBuild.messageId = "1";
                    LogBuffer.saveSendLog(logBufferBuild);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                logBufferBuild.applicationId = "510";
                logBufferBuild.commandType = "-";
                logBufferBuild.eventId = eventId;
                LogBuffer.saveSendLog(logBufferBuild);
            }

            @Override
            public void onSuccess(MP_OTARequest mp_otaRequest, OTA_RVCStatus ota_rvcStatus) {
                super.onSuccess(mp_otaRequest, ota_rvcStatus);

                logBufferBuild.resultCode = "0";
                logBufferBuild.messageId = mp_otaRequest.getDispatcherBody().getMessageID() + "";
                logBufferBuild.vinCode = mp_otaRequest.getDispatcherBody().getVin();
                if (ota_rvcStatus == null) {
                    logBufferBuild.description = "停止鸣笛-ACK";
                    // Polls with the server's event ID. The new call builds its own shared entry,
                    // while this one keeps the ACK description.
                    stopHonkingMce(String.valueOf(mp_otaRequest.getDispatcherBody().getEventID()));
                } else {
                    logBufferBuild.description = "停止鸣笛-END";
                    if (checkViewIsAlive())
                        mvpView.stopHonkingSuccess();
                }
            }

            @Override
            public void onFailed(Throwable throwable, int errorCode) {

                // A fresh entry shadows the shared one, so a failure is logged apart from the
                // entry written in onFinish.
                final LogBuffer.LogBufferBuild logBufferBuild = new LogBuffer.LogBufferBuild();
                logBufferBuild.applicationId = "510";
                logBufferBuild.eventId = eventId;
                logBufferBuild.commandType = "停止闪光鸣笛";
                if (CommonUtils.needToastMessage(errorCode)) {
                    logBufferBuild.status = "失败";
                    super.onFailed(throwable, errorCode);
                    if (checkViewIsAlive())
                        mvpView.stopHonkingFailly();
                } else if (!checkViewIsAlive()) {
                    return;
                } else if (mvpView.tboxExecuteCommandFailly(eventId, errorCode, System.currentTimeMillis())) {
                    // Retries with the same eventId when the view asks for it.
                    stopHonkingMce(eventId);

                } else {
                    logBufferBuild.status = "失败";
                    mvpView.stopHonkingFailly();

                }
                logBufferBuild.resultCode = errorCode + "," + throwable.getMessage();
                LogBuffer.saveSendLog(logBufferBuild);

            }



        });
    }

    /**
     * Another stop command, sent through enqueueVehicleLock. It logs start and retry, ACK, success
     * and failure entries and polls on a null result in the same way as findMyCar.
     */
    @Override
    public void stopHonking(String eventId) {
        RxMPHttpAPIV21 rxMPHttpAPI = new RxMPHttpAPIV21();
        rxMPHttpAPI.enqueueVehicleLock(eventId, new RxMpHttpCallBackImlV21<OTA_RVCStatus>() {
            @Override
            public void onStart() {
                super.onStart();
                LogBuffer.LogBufferBuild logBufferBuild = new LogBuffer.LogBufferBuild();
                logBufferBuild.applicationId = "510";
                logBufferBuild.eventId = eventId;
                logBufferBuild.commandType = "停止闪光鸣笛";
                if ("0".equals(eventId)) {
                    logBufferBuild.status = "开始";
                } else {
                    logBufferBuild.status = "重试";
                }
                LogBuffer.saveSendLog(logBufferBuild);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(MP_OTARequest mp_otaRequest, OTA_RVCStatus vehicleStatusResp) {
                super.onSuccess(mp_otaRequest, vehicleStatusResp);
                LogBuffer.LogBufferBuild logBufferBuild = new LogBuffer.LogBufferBuild();
                logBufferBuild.resultCode = mp_otaRequest.getDispatcherBody().getResult() + "";
                logBufferBuild.eventId = eventId;
                logBufferBuild.commandType = "停止闪光鸣笛";
                logBufferBuild.messageId = mp_otaRequest.getDispatcherBody().getMessageID() + "";
                logBufferBuild.vinCode = mp_otaRequest.getDispatcherBody().getVin();
                // A dead view ends the callback here, before the ACK poll and before the entry is
                // saved.
                if (!checkViewIsAlive())
                    return;
                if (vehicleStatusResp == null) {
                    logBufferBuild.status = "ACK";
                    stopHonking(String.valueOf(mp_otaRequest.getDispatcherBody().getEventID()));
                } else {
                    logBufferBuild.resultCode = mp_otaRequest.getDispatcherBody().getResult() + "";
                    logBufferBuild.status = "成功";
                    logBufferBuild.finish = "----";
                    mvpView.stopHonkingSuccess();
                }
                LogBuffer.saveSendLog(logBufferBuild);
            }

            @Override
            public void onFailed(Throwable throwable, int errorCode) {
                LogBuffer.LogBufferBuild logBufferBuild = new LogBuffer.LogBufferBuild();
                logBufferBuild.applicationId = "510";
                logBufferBuild.eventId = eventId;
                logBufferBuild.commandType = "停止闪光鸣笛";
                // This branch leaves the failure to the base class and does not call
                // stopHonkingFailly.
                if (CommonUtils.needToastMessage(errorCode)) {
                    logBufferBuild.status = "失败";
                    super.onFailed(throwable, errorCode);
                } else if (!checkViewIsAlive()){
                    return;
                } else if (mvpView.tboxExecuteCommandFailly(eventId, errorCode, System.currentTimeMillis())) {
                    stopHonking(eventId);
                } else {
                    logBufferBuild.status = "失败";
                    mvpView.stopHonkingFailly();
                }
                logBufferBuild.resultCode = errorCode + "," + throwable.getMessage();
                LogBuffer.saveSendLog(logBufferBuild);
            }



        });
    }
}
