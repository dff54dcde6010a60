/*
 * Fetches the vehicle status over the MP HTTP API and routes the result to the security view.
 * getVehicleStatus enqueues one request whose callback writes LogBuffer records. On a non-null
 * response it converts the data to VehicleStatus, stores the position in the first VehicleStatusDb
 * row and tells the view which task finished. A null response, or a failure the view chooses to
 * handle, starts a fresh getVehicleStatus call, so retries are chained as new requests. Each call
 * has one LogBufferBuild that the callbacks share and that onFinish saves.
 */
package com.obnonex.cmp.business.home_page.security;

import com.google.gson.Gson;
import com.obnonex.cmp.baseui.mvp.BasePresenterImpl;
import com.obnonex.cmp.common.LogBuffer;
import com.obnonex.cmp.common.ToastFlash;
import com.obnonex.cmp.database.DBEntity.VehicleStatusDb;
import com.obnonex.cmp.rxmphttpv2_1.RxMPHttpAPIV21;
import com.obnonex.cmp.rxmphttpv2_1.RxMpHttpCallBackImlV21;
import com.obnonex.roewe.R;
import com.obnonex.roewe.v1.model.VehicleStatus;
import com.obnonex.roewe.v1.utils.CommonUtils;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.vehicle.OTA_RVMVehicleStatusResp;

import org.litepal.crud.DataSupport;

public class SecurityPresenter extends BasePresenterImpl<SecurityCarContract.View> implements SecurityCarContract.Presenter {

    /**
     * taskType 1 selects the queryCarLocationSuccess / initializeMap path; any other value selects
     * the queryCarRoat / queryCarRoatFailly path.
     */
    public void getVehicleStatus(final String eventId, final int taskType) {
    	// Created per call and captured by the callback, so each request, retries included, writes
    	// its own record in onFinish.
    	final LogBuffer.LogBufferBuild bufferBuild = new LogBuffer.LogBufferBuild();
        RxMPHttpAPIV21 mRxMPHttpAPIV21 = new RxMPHttpAPIV21();
        mRxMPHttpAPIV21.enqueueGetVehicleStatus(eventId, new RxMpHttpCallBackImlV21<OTA_RVMVehicleStatusResp>() {

            @Override
            public void onStart() {
                super.onStart();
                // Retries after a null response pass the dispatcher's event ID instead of eventId,
                // so this start record is written only for calls made with "0".
                if ("0".equals(eventId)) {
                	LogBuffer.LogBufferBuild logBufferBuild = new LogBuffer.LogBufferBuild();
                	logBufferBuild.applicationId = "511";
                	logBufferBuild.commandType = "2";
                	logBufferBuild.eventId = "0";
                	logBufferBuild.description = "请求车态信息-START";
                	logBufferBuild.messageId = "1";
                    LogBuffer.saveSendLog(logBufferBuild);
                    LogUtils.d("----", this.getClass().getSimpleName() + " 获取车辆状态");
                    LogUtils.d("--start--", logBufferBuild.toString());
                }
            }

            @Override
            public void onSuccess(MP_OTARequest request, OTA_RVMVehicleStatusResp resp) {
                super.onSuccess(request, resp);
                // VIN and message ID come from the request's dispatcher body before the branch, so
                // both the ACK and END records carry them.
                bufferBuild.vinCode = request.getDispatcherBody().getVin();
                bufferBuild.resultCode = "0";
                bufferBuild.messageId = request.getDispatcherBody().getMessageID() + "";
                // A null body is logged as an acknowledgement, and the status is requested again
                // with the event ID the dispatcher returned.
                if (resp == null) {
                    LogUtils.printHttpV2(" 重新获取车辆状态信息 eventId=" + eventId);
                    getVehicleStatus(request.getDispatcherBody().getEventID()+"", taskType);
                    bufferBuild.description = "请求车态信息-ACK";
                    LogUtils.d("--onSuccess--", bufferBuild.toString());
                } else {
                    bufferBuild.description = "请求车态信息-END";
                    LogUtils.d("--onSuccess--", bufferBuild.toString());
                    // Serializing resp to JSON and parsing it back maps fields by name into
                    // VehicleStatus; fields with no matching name keep their defaults.
                    VehicleStatus vehicleStatus = new Gson().fromJson(new Gson().toJson(resp), VehicleStatus.class);
                    // The position is stored before the view check, so it is saved even when the
                    // screen is gone.
                    saveVehicleStatusDataToDb(vehicleStatus);
                    if (!checkViewIsAlive()) {
                        return;
                    }
                    if (taskType == 1) {
                    	mvpView.queryCarLocationSuccess();
                    } else {
                    	mvpView.queryCarRoat();
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                bufferBuild.applicationId = "511";
                bufferBuild.commandType = "2";
                bufferBuild.eventId = eventId;
                LogUtils.d("--finish--", bufferBuild.toString());
                LogBuffer.saveSendLog(bufferBuild);
            }

            @Override
            public void onFailed(Throwable t, int errorCode) {
                // With no live view the method returns at once, and neither super.onFailed nor any
                // log field update runs.
                if(!checkViewIsAlive()){
                    return;
                }
                // A lost token goes to the base handler and reports a location failure whatever
                // taskType is.
                if (CommonUtils.tokenLoseEfficacy(errorCode)){
                   super.onFailed(t,errorCode);
                   mvpView.queryCarLocationFailly();
                } else {
                    // The view decides whether to retry; true resends with the same eventId and
                    // taskType.
                    boolean handle = mvpView.tboxExecuteCommandFailly(eventId, errorCode, System.currentTimeMillis());
                    if (handle) {
                        getVehicleStatus(eventId, taskType);
                    } else {
                        // The error code replaces the "0" result code only on this final,
                        // unhandled failure path.
                        bufferBuild.resultCode = errorCode + "";
                        bufferBuild.description = "请求车态信息-FAILURE";
                        LogUtils.d("---", this.getClass().getSimpleName() + " 查询车辆位置失败");
                        LogUtils.d("--onFailed--", bufferBuild.toString());
                        if (taskType == 1) {
                            mvpView.initializeMap(true);
                        } else {
                            mvpView.queryCarRoatFailly();
                            ToastFlash.showError(R.string.gps_unable);
                        }
                    }
                }
            }
        });
    }

    /**
     * Only latitude and longitude of the first stored row change, written back by that row's id.
     * The raw integers are divided by 1,000,000, so 31230000 becomes 31.23.
     */
    private void saveVehicleStatusDataToDb(VehicleStatus vehicleStatus) {
        VehicleStatusDb vehicleStatusDb = DataSupport.findFirst(VehicleStatusDb.class);
        long id = vehicleStatusDb.getId();
        vehicleStatusDb.setLatitude(vehicleStatus.getGpsPosition().getWayPoint().getPosition().getLatitude()/1000000.0);
        vehicleStatusDb.setLongitude(vehicleStatus.getGpsPosition().getWayPoint().getPosition().getLongitude()/1000000.0);
        LogUtils.d("---", this.getClass().getSimpleName() + " 更新车辆位置成功");
        vehicleStatusDb.update(id);
    }
}
