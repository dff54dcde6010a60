/*
 * Turns requests from the electronic fence screen into telematics HTTP calls and reports the
 * results back to the view. The fence query chains into a settings query whose region alarm status
 * tells the view whether the fence is enabled. The vehicle status request stores the reported
 * position in the local vehicle row and hands it to the view, falling back to the stored position
 * on failure. Switch and position commands report success or failure to the view, and every view
 * call is guarded by checkViewIsAlive, so view updates are skipped once it detaches.
 */
package com.obnonex.cmp.business.home_page.electronic_fence;

import com.obnonex.cmp.baseui.mvp.BasePresenterImpl;
import com.obnonex.cmp.common.LogBuffer;
import com.obnonex.cmp.common.ToastFlash;
import com.obnonex.cmp.database.DBEntity.VehicleStatusDb;
import com.obnonex.cmp.rxmphttp.RxMPHttpAPI;
import com.obnonex.cmp.rxmphttp.RxMpHttpCallBackIml;
import com.obnonex.cmp.rxmphttpv2_1.RxMPHttpAPIV21;
import com.obnonex.cmp.rxmphttpv2_1.RxMpHttpCallBackImlV21;
import com.obnonex.roewe.R;
import com.obnonex.roewe.util.JsonUtil;
import com.obnonex.roewe.v1.model.VehicleStatus;
import com.obnonex.roewe.v1.utils.CommonUtils;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.alarm.AlarmSetting;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.alarm.AlarmSettingResp;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.alarm.AlarmSwitch;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.alarm.AlarmSwitchReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.alarm.MP_AlarmSettingType;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.region.RegionSearchResp;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.RvsWGS84Point;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.vehicle.OTA_RVMGeoPositionSet;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.vehicle.OTA_RVMVehicleStatusResp;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class FencePresenter extends BasePresenterImpl<FenceContract.View> implements FenceContract.Presenter {
    private final String TAG = getClass().getSimpleName() ;

    /**
     * Positions arrive as integer millionths of a degree, e.g. 31230416 becomes 31.230416. Only
     * the first VehicleStatusDb row is updated, and one must already exist. The row is written
     * before the view check, so the stored position changes even when the view is gone.
     */
    private void saveVehicleStatusDataToDb(Integer latitude, Integer longitude) {
        VehicleStatusDb vehicle = DataSupport.findFirst(VehicleStatusDb.class);
        long id = vehicle.getId();
        vehicle.setLatitude(latitude / 1000000.0);
        vehicle.setLongitude(longitude / 1000000.0);
        // update(id) writes the changed latitude and longitude back to the row with that ID.
        vehicle.update(id);
        LogUtils.e(TAG, " saveVehicleStatusDataToDb " + "纬度:" + vehicle.getLatitude() + "，经度:" + vehicle.getLongitude());

        if (checkViewIsAlive()) {
            mvpView.loadContent(vehicle.getLatitude(), vehicle.getLongitude());
            mvpView.geoCode(vehicle.getLatitude(), vehicle.getLongitude(), true);
        }
    }


    @Override
    public void queryElectronicFence() {

        // No request body is sent. A null response does nothing further; otherwise the view gets
        // the fences and then the alarm settings query starts, so the enabled state arrives after
        // the fence list.
        RxMPHttpAPI.enqueueQueryWall(null, new RxMpHttpCallBackIml<RegionSearchResp>() {
            @Override
            public void onSuccess(MP_OTARequest mp_otaRequest, RegionSearchResp regionSearchResp) {
                LogUtils.d(TAG, "queryElectronicFence---onSuccess:---");
                if (regionSearchResp != null) {
                    if (checkViewIsAlive()) {
                        mvpView.querySuccess(regionSearchResp);
                        queryElectronicFenceSetting();
                    }
                }
            }

            @Override
            public void onFailly(Throwable e, int errorCode) {
                // Base failure handling runs only for codes that CommonUtils.tokenLoseEfficacy
                // accepts; every failure still calls queryFenceFinish while the view is alive.
                if (CommonUtils.tokenLoseEfficacy(errorCode)) {
                    super.onFailly(e, errorCode);
                }
                if (checkViewIsAlive()) {
                    mvpView.queryFenceFinish();
                }
                LogUtils.d(TAG, "queryElectronicFence---onFailed:---code=" + errorCode + ",e:" + e.getMessage());
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Reports the enabled flag as true when any returned setting has the region type and a true
     * status; a list without one, including an empty list, gives false.
     */
    private void queryElectronicFenceSetting() {
        RxMPHttpAPI.enqueueQueryWallAlert(null, new RxMpHttpCallBackIml<AlarmSettingResp>() {

                    @Override
                    public void onSuccess(MP_OTARequest mp_otaRequest, AlarmSettingResp alarmSettingResp) {
                        if (checkViewIsAlive()) {
                            boolean bResult = false;
                            for (AlarmSetting a : alarmSettingResp.getAlarmSettingList()) {
                                LogUtils.d(TAG, "queryElectronicFenceSetting==onSuccess----" + JsonUtil.toString(a));
                                if (a.getAlarmSettingType().getValue() == MP_AlarmSettingType.EnumType.region
                                        && a.getAlarmStatus()) {
                                    bResult = true;
                                }
                            }
                            mvpView.showElectronicFenceSetting(bResult);
                        }
                    }
                }
        );

    }


    @Override
    public void getVehicleStatus(final String requestMessageId) {

        // Retries re-enter this method, so the flow can repeat: a null response re-requests with
        // the dispatcher event ID, and a failure the view asks to retry re-requests with the same
        // ID.
        new RxMPHttpAPIV21().enqueueGetVehicleStatus(requestMessageId,
                new RxMpHttpCallBackImlV21<OTA_RVMVehicleStatusResp>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Only a request with message ID "0" writes the start entry to LogBuffer,
                        // so follow-up requests with other IDs add none.
                        if ("0".equals(requestMessageId)) {
                            LogBuffer.LogBufferBuild buffer = new LogBuffer.LogBufferBuild();
                            buffer.applicationId = "511";
                            buffer.commandType = "2";
                            buffer.eventId = "0";
                            buffer.description = "请求车态信息-START";
                            buffer.messageId = "1";
                            LogBuffer.saveSendLog(buffer);
                        }
                    }

                    @Override
                    public void onSuccess(com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_OTARequest mp_otaRequest,
                            OTA_RVMVehicleStatusResp vehicleStatusResp) {
                        if (vehicleStatusResp == null) {
                            getVehicleStatus("" + mp_otaRequest.getDispatcherBody().getEventID());
                        } else {
                            // The response becomes a VehicleStatus by serializing it to JSON and
                            // parsing it back; only a null VehicleStatus or GPS position skips the
                            // save.
                            String json = JsonUtil.toString(vehicleStatusResp);
                            LogUtils.d(TAG, "getVehicleStatus json=\n" + json);
                            VehicleStatus vehicleStatus = JsonUtil.toObject(json, VehicleStatus.class);
                            if (vehicleStatus != null && vehicleStatus.getGpsPosition() != null) {
                                // Latitude goes first, matching the parameter order of
                                // saveVehicleStatusDataToDb.
                                saveVehicleStatusDataToDb(vehicleStatus.getGpsPosition().getWayPoint().getPosition().getLatitude(), vehicleStatus.getGpsPosition().getWayPoint().getPosition().getLongitude());
                            }
                        }

                    }

                    @Override
                    public void onFailed(Throwable e, int errCode) {
                        LogUtils.d(TAG, "onFailed    e==" + e.getMessage()+",code = "+errCode);
                        // Expired-token codes get base handling, then the view shows the last
                        // stored position. Other codes ask the view whether to retry: true repeats
                        // the request with the same ID, false falls back to the stored position.
                        // Both fallbacks read the first VehicleStatusDb row.
                        if (CommonUtils.tokenLoseEfficacy(errCode)) {
                            super.onFailed(e, errCode);
                            if (checkViewIsAlive()) {
                                LogUtils.e(TAG, "查询车量位置失败");
                                VehicleStatusDb vehicle = DataSupport.findFirst(VehicleStatusDb.class);
                                mvpView.loadContent(vehicle.getLatitude(), vehicle.getLongitude());
                                mvpView.geoCode(vehicle.getLatitude(), vehicle.getLongitude(), true);
                            }
                        } else {
                            if (checkViewIsAlive()) {
                                if (mvpView.tboxExecuteCommandFailly(requestMessageId, errCode, System.currentTimeMillis())) {
                                    getVehicleStatus(requestMessageId);
                                } else {
                                    LogUtils.e(TAG, "查询车量位置失败");
                                    VehicleStatusDb vehicle = DataSupport.findFirst(VehicleStatusDb.class);
                                    mvpView.loadContent(vehicle.getLatitude(), vehicle.getLongitude());
                                    mvpView.geoCode(vehicle.getLatitude(), vehicle.getLongitude(), true);
                                }
                            }
                        }

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                });
    }

    @Override
    public void setCarWall(boolean ison, String userName) {
        // Builds a single switch entry for the region alarm type, setting both the function switch
        // and the alarm switch to ison.
        AlarmSwitchReq req = new AlarmSwitchReq();
        List<AlarmSwitch> list = new ArrayList<>(1);
        AlarmSwitch alarmSwitch = new AlarmSwitch();
        MP_AlarmSettingType alarmSettingType = new MP_AlarmSettingType();
        alarmSettingType.setValue(MP_AlarmSettingType.EnumType.region);
        alarmSwitch.setAlarmSettingType(alarmSettingType);
        alarmSwitch.setFunctionSwitch(ison);
        alarmSwitch.setAlarmSwitch(ison);
        list.add(alarmSwitch);
        req.setDescription(null);
        req.setPin("22222222222222222222222222222222");
        req.setAlarmSwitchList(list);
        RxMPHttpAPI.enqueueSetWallAlarm(req, new RxMpHttpCallBackIml<String>() {
            @Override
            public void onSuccess(MP_OTARequest mp_otaRequest) {
                super.onSuccess(mp_otaRequest);
                if (checkViewIsAlive()) {
                    LogUtils.e(TAG, "setCarWall              onSuccess");
                    mvpView.setCarWallSuccess();
                }
            }

            @Override
            public void onFailly(Throwable e, int code) {
                LogUtils.e(TAG, "setCarWall             onFailed==" + " e:" + e.getMessage()+",code="+code);
                // The view learns of every failure first; then expired-token codes get base
                // handling and all other codes show a network error toast.
                if (checkViewIsAlive()) {
                    mvpView.setCarWallFailly();
                }

                if (CommonUtils.tokenLoseEfficacy(code)) {
                    super.onFailly(e, code);
                } else {
                    ToastFlash.showSuccess(getString(R.string.network_abnormal));
                }
            }
        });

    }

    @Override
    public void setWallPoint(Integer x, Integer y, Integer radius, int alertType, int operation) {
        // x becomes the longitude and y the latitude of the point, with altitude fixed at 0 and
        // radius sent as the maximum distance; operation and alertType are passed through
        // unchanged.
        LogUtils.e(TAG, "setWallPoint:     x=" + x + ",y=" + y + ",radius=" + radius+",operation="+operation);
        OTA_RVMGeoPositionSet positionSet = new OTA_RVMGeoPositionSet();
        RvsWGS84Point wGS84Point = new RvsWGS84Point();
        wGS84Point.setLongitude(x);
        wGS84Point.setLatitude(y);
        wGS84Point.setAltitude(0);
        positionSet.setOperationType(operation);
        positionSet.setAlertType(alertType);
        positionSet.setPosition(wGS84Point);
        positionSet.setMaxDist(radius);
        new RxMPHttpAPIV21().enqueueSetWallPosition(positionSet, new RxMpHttpCallBackImlV21<String>() {
            @Override
            public void onStart() {
                // The view is told the request has started before any result arrives.
                if (checkViewIsAlive()) {
                    mvpView.startSet();
                }
            }

            @Override
            public void onSuccess(com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_OTARequest mp_otaRequest) {
                super.onSuccess(mp_otaRequest);
                LogUtils.e(TAG, "setWallPoint          onSuccess");
                if (checkViewIsAlive()) {
                    mvpView.setWallPointSuccess();
                }

            }

            @Override
            public void onFailed(Throwable e, int code) {
                LogUtils.e(TAG, "e.getMessage()=" + e.getMessage()+",code="+code);
                // Unlike setCarWall, base failure handling runs for every error code here, before
                // the view is told.
                super.onFailed(e,code);
                if (checkViewIsAlive()) {
                    mvpView.setWallPointFailly();
                }
            }
        });
    }

    /**
     * Supplies the gps_unable string resource as the text for a reverse geocoding lookup that
     * yields no results.
     */
    protected String getNoReverseGeocodingResultsMessage() {
        return getString(R.string.gps_unable);
    }
}
