/*
 * Fetches vehicle status over RxMPHttpAPIV21, stores the car position in the first VehicleStatusDb
 * row, and then tells the view to initializeMap, which reads that row back. A null response
 * repeats the request with the event id from the dispatcher body, and errCode 4 failures for other
 * event ids retry within a time window. Every path that ends without retrying calls initializeMap
 * when the view is alive. Log entries are built per request and saved through LogBuffer in onStart
 * and onFinish.
 */
package com.obnonex.cmp.business.home_page.gotoMyCar;

import android.util.Log;

import com.google.gson.Gson;
import com.obnonex.cmp.baseui.mvp.BasePresenterImpl;
import com.obnonex.cmp.common.LogBuffer;
import com.obnonex.cmp.database.DBEntity.VehicleStatusDb;
import com.obnonex.cmp.rxmphttpv2_1.RxMPHttpAPIV21;
import com.obnonex.cmp.rxmphttpv2_1.RxMpHttpCallBackImlV21;
import com.obnonex.roewe.v1.model.VehicleStatus;
import com.obnonex.roewe.v1.utils.CommonUtils;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.vehicle.OTA_RVMVehicleStatusResp;

import org.litepal.crud.DataSupport;

public class GoToMyCarPresenter extends BasePresenterImpl<GoToMyCarContract.View> implements GoToMyCarContract.Presenter {
    /**
     * Event id for a normal status query; only this id gets a START log entry, and it never
     * qualifies for errCode-4 retries.
     */
    private final String EVENTID_NORMAL = "0";
    /**
     * Reset on every call except errCode 4 retries. The 30 s window therefore counts from the first
     * attempt, not from the latest one.
     */
    private long requestStatusStartTime = -1;

    @Override
    public void getVehicleStatus(String eventId) {
        requestStatusStartTime = System.currentTimeMillis();
        // Filled in by onSuccess and onFailed and saved once in onFinish; onStart uses its own
        // separate builder.
        LogBuffer.LogBufferBuild logBufferBuild = new LogBuffer.LogBufferBuild();
        new RxMPHttpAPIV21().enqueueGetVehicleStatus(eventId, new RxMpHttpCallBackImlV21<OTA_RVMVehicleStatusResp>() {
            @Override
            public void onStart() {
                super.onStart();
                // Only normal queries log a START entry; requests repeated with another event id
                // do not.
                if (EVENTID_NORMAL.equals(eventId)) {
                    LogBuffer.LogBufferBuild logBufferBuild = new LogBuffer.LogBufferBuild();
                    logBufferBuild.applicationId = "511";
                    logBufferBuild.commandType = "2";
                    logBufferBuild.eventId = "0";
                    logBufferBuild.description = "请求车态信息-START";
                    logBufferBuild.messageId = "1";
                    LogBuffer.saveSendLog(logBufferBuild);
                }
            }

            @Override
            public void onSuccess(MP_OTARequest request, OTA_RVMVehicleStatusResp ota_rvmVehicleStatusResp) {
                super.onSuccess(request, ota_rvmVehicleStatusResp);
                System.out.println("汽车----成功");
                logBufferBuild.vinCode = request.getDispatcherBody().getVin();
                logBufferBuild.resultCode = "0";
                logBufferBuild.messageId = request.getDispatcherBody().getMessageID() + "";
                // A null response is logged as an ACK: the request is repeated with the event id
                // from the dispatcher body, and the view is not told yet.
                if (ota_rvmVehicleStatusResp == null) {
                    LogUtils.printHttpV2(" 重新获取车辆状态信息 eventId=" + eventId);
                    Long eventID = request.getDispatcherBody().getEventID();
                    Log.d(TAG, "onSuccess: eventID=" + eventID);
                    getVehicleStatus(eventID+"");
                    logBufferBuild.description = "请求车态信息-ACK";
                } else {
                    logBufferBuild.description = "请求车态信息-END";
                    // 数据绑定
                    VehicleStatus responseVehicleStatus = new Gson().fromJson(new Gson().toJson(ota_rvmVehicleStatusResp), VehicleStatus.class);
                    saveVehicleStatusDataToDb(responseVehicleStatus);

                    // The view may have been detached while the request ran.
                    if (checkViewIsAlive()) {
                        mvpView.initializeMap();
                    }
                }
            }

            @Override
            public void onFailed(Throwable e, int errCode) {
                System.out.println("汽车----失败");
                // Token loss goes to the base failure handling, and the view still loads the map
                // from whatever position is stored.
                if (CommonUtils.tokenLoseEfficacy(errCode)) {
                    super.onFailed(e, errCode);
                    if (checkViewIsAlive()) {
                        mvpView.initializeMap();
                    }
                } else if (tboxExecuteCommandFailly(eventId, errCode, System.currentTimeMillis())) {
                    // Saved and restored around the call because getVehicleStatus overwrites it
                    // with the current time.
                    long firstStartTime = requestStatusStartTime;
                    getVehicleStatus(eventId);
                    requestStatusStartTime = firstStartTime;

                } else {
                    // Other failures are recorded in the log entry saved by onFinish, and the map
                    // is still initialised from stored data.
                    logBufferBuild.resultCode = errCode + "";
                    logBufferBuild.description = "请求车态信息-FAILURE";
                    LogUtils.e("---", getClass().getSimpleName() + " 查询车辆位置失败");
                    if (checkViewIsAlive()) {
                        mvpView.initializeMap();
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                System.out.println("汽车----完成");
                // Saves this request's log entry, with the fields set by the success or failure
                // path.
                logBufferBuild.applicationId = "511";
                logBufferBuild.commandType = "2";
                logBufferBuild.eventId = eventId;
                LogBuffer.saveSendLog(logBufferBuild);
            }
        });
    }

    /**
     * Returns true only for a non-"0" event id with errCode 4 less than 30,000 ms after the first
     * attempt of the request started. For example, 29,999 ms retries and 30,000 ms does not.
     */
    public boolean tboxExecuteCommandFailly(String eventId, int errCode, long currentTime) {
        long intervalTime = currentTime - requestStatusStartTime;
        LogUtils.printHttpV2("车控 车态 重新获取执行间隔:" + intervalTime);
        if (!EVENTID_NORMAL.equals(eventId) && errCode == 4 && intervalTime < 30 * 1000) {
            return true;
        } else {
            return false;
        }
    }

    private void saveVehicleStatusDataToDb(VehicleStatus bean) {
        // Updates the first stored row in place; only latitude and longitude are written, and the
        // rest of the row is kept.
        VehicleStatusDb db = DataSupport.findFirst(VehicleStatusDb.class);
        long id = db.getId();
        // Positions arrive scaled by 1,000,000: for example 13756543 / 1000000d gives 13.756543.
        db.setLatitude(bean.getGpsPosition().getWayPoint().getPosition().getLatitude() / 1000000d);
        db.setLongitude(bean.getGpsPosition().getWayPoint().getPosition().getLongitude() / 1000000d);

        LogUtils.e(TAG, getClass().getSimpleName() + " 更新车辆位置成功");
        // Writes back to the row with the id read above.
        db.update(id);
    }
}
