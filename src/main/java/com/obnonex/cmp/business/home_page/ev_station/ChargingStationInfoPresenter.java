/*
 * Carries out the charging-station screen's network work and reports results to the attached view.
 * Detail lookups go through RxHttpApi with the coordinates and station id. Saving, deleting and
 * sending a place build request objects from a MapResult or a favorite id and go through
 * RxMPHttpAPI. Callbacks check that a view is still attached before calling it. Save and send also
 * write a start entry and an end entry through LogBuffer, using one LogBufferBuild shared by their
 * callbacks.
 */
package com.obnonex.cmp.business.home_page.ev_station;

import android.text.TextUtils;

import com.obnonex.cmp.baseui.mvp.BasePresenterImpl;
import com.obnonex.cmp.common.LogBuffer;
import com.obnonex.cmp.rxhttpv2.RxHttpApi;
import com.obnonex.cmp.rxhttpv2.RxHttpCallBackImpl;
import com.obnonex.cmp.rxhttpv2.entities.BaseData;
import com.obnonex.cmp.rxhttpv2.entities.ChargerStationDetail;
import com.obnonex.cmp.rxmphttp.RxMPHttpAPI;
import com.obnonex.cmp.rxmphttp.RxMpHttpCallBackIml;
import com.obnonex.roewe.v1.model.MapResult;
import com.obnonex.roewe.v1.utils.CommonUtils;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.BasicPosition;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.Timestamp;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0.AddToFavoritePOIReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0.AddToFavoritePOIResp;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0.DeleteFavoritePOIReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0.POI;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0.POISendToCarReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0.POIType;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0.PoiFavorite;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0.PoiFavoriteId;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0.PoiSend;

import java.util.ArrayList;
import java.util.List;

public class ChargingStationInfoPresenter extends
    BasePresenterImpl<ChargingStationInfoContract.View> implements
    ChargingStationInfoContract.Presenter {
    @Override
    public void queryEVStationDetail(double lat, double lon, String stationId) {
        // The request starts at once and nothing is returned; every result reaches the view
        // through mvpView from the callback.
        RxHttpApi.getInstance().getChargerStationDetail(lat, lon, stationId, new RxHttpCallBackImpl<ChargerStationDetail>() {
            @Override
            public void onStart() {
                LogUtils.d(ChargingStationInfoPresenter.this.TAG, " onStart");
                // Only a null check here, while the later callbacks also require checkViewIsAlive
                // before touching the view.
                if (mvpView == null) return;
                mvpView.onStartDetail();
            }

            @Override
            public void onResponse(BaseData baseModel) {
                super.onResponse(baseModel);
            }

            @Override
            public void onSuccess(ChargerStationDetail response) {
                // A null body ends silently: the view gets neither queryEVStationDetailSuccess nor
                // queryEVStationDetailFailly for it.
                if (response == null) return;
                if (mvpView == null) return;
                if (checkViewIsAlive()) {
                    mvpView.queryEVStationDetailSuccess(response);
                }
            }

            @Override
            public void Failure(Throwable e, int errorCode) {
                // The base callback handles the failure first. The view is then told with no
                // details; the throwable and the code go only to the log.
                super.Failure(e, errorCode);
                LogUtils.e(ChargingStationInfoPresenter.this.TAG, "失败  " + e.toString() + "  code==  " + errorCode);
                if (mvpView == null) return;
                if (checkViewIsAlive()) {
                    mvpView.queryEVStationDetailFailly();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (mvpView == null) return;
                if (checkViewIsAlive()) {
                    mvpView.onFinishDetail();
                }
            }
        });
    }

    @Override
    public void savePoi(MapResult result) {
        AddToFavoritePOIReq req = new AddToFavoritePOIReq();
        POI poi = new POI();
        BasicPosition basicPosition = new BasicPosition();
        double lon = result.longitude;
        double lat = result.latitude;
        // Returns with no view callback when either coordinate is zero or negative, so the view
        // hears nothing back for that request.
        if (lon <= 0 || lat <= 0) return;
        // Coordinates are sent as whole millionths of a degree. Latitude 31.2304 becomes
        // 31230400.0 and then 31230400. intValue truncates, so longitude 121.4737009 gives
        // 121473700 and any digits past the sixth decimal are dropped.
        double lonMicro = lon * 1000000;
        double latMicro = lat * 1000000;
        int newLon = Double.valueOf(lonMicro).intValue();
        int newLat = Double.valueOf(latMicro).intValue();
        basicPosition.setLongitude(newLon);
        basicPosition.setLatitude(newLat);
        poi.setBasicPosition(basicPosition);
        // The city code, classification 4, favorite id 456 and the default POI type are fixed
        // values sent as written. Only position, name, address, postcode, phone and the nostraId
        // detail id come from the MapResult.
        poi.setCityCode("222222");
        // An empty or null name or address is replaced by the bytes of "None". getBytes uses the
        // platform default charset, which is UTF-8 on Android.
        poi.setAddressName(TextUtils.isEmpty(result.name) ? "None".getBytes() : result.name.getBytes());
        poi.setAddress(TextUtils.isEmpty(result.address) ? "None".getBytes() : result.address.getBytes());
        //postCode  选填 为空
        poi.setPostCode(TextUtils.isEmpty(result.postCode) ? null : result.postCode);
        //phone  选填 为空
        poi.setPhone(TextUtils.isEmpty(result.phone) ? null : result.phone);
        Timestamp timestamp = new Timestamp();
        // Creation time is whole seconds since the epoch; for example, 1700000000123 ms becomes
        // 1700000000.
        timestamp.setSeconds(System.currentTimeMillis() / 1000);
        poi.setCreatTime(timestamp);
        PoiFavorite poiFavorite = new PoiFavorite();
        poiFavorite.setPoi(poi);
        poiFavorite.setClassification(4);
        poiFavorite.setDetailID(result.nostraId);
        poiFavorite.setIsStick(false);
        poiFavorite.setPoiFavoriteID(456L);
        POIType poiType = new POIType();
        poiType.setValue(POIType.EnumType.def);
        poiFavorite.setPoiType(poiType);
        req.setPoiFavorite(poiFavorite);
        // One LogBufferBuild is shared by every callback of this request. onStart saves it with
        // placeholder message id "1", and onSuccess or onFailly only change its fields. onFinish
        // saves it again, so the result code and description set on success or failure reach the
        // log only through that second save.
        LogBuffer.LogBufferBuild logBufferBuild = new LogBuffer.LogBufferBuild();
        RxMPHttpAPI.enqueueAddPOI(req, new RxMpHttpCallBackIml<AddToFavoritePOIResp>() {
            @Override
            public void onStart() {
                super.onStart();
                logBufferBuild.description = "增加POI-START";
                logBufferBuild.messageId = "1";
                logBufferBuild.applicationId = "552";
                logBufferBuild.commandType = "-";
                logBufferBuild.eventId = "0";
                LogBuffer.saveSendLog(logBufferBuild);
            }

            @Override
            public void onSuccess(MP_OTARequest otaRequest, AddToFavoritePOIResp otaResponse) {
                super.onSuccess(otaRequest, otaResponse);
                logBufferBuild.resultCode = "0";
                // Replaces the placeholder message id with the one in the dispatcher body, and
                // records the VIN from it.
                logBufferBuild.messageId = "" + otaRequest.getDispatcherBody().getMessageID();
                logBufferBuild.vinCode = otaRequest.getDispatcherBody().getVin();
                logBufferBuild.description = "增加POI-END";
                if (checkViewIsAlive()) {
                    mvpView.savePoiSuccss(otaResponse);
                }
            }

            @Override
            public void onFailly(Throwable throwable, int errorCode) {
                logBufferBuild.resultCode = errorCode+"";
                logBufferBuild.description = "增加POI-FAILURE";
                // The log fields are set before this check, so the later save in onFinish carries
                // the failure even when the view is gone; nothing else happens in that case.
                if (!checkViewIsAlive()) return;
                // needToastMessage splits failures. When it is true, the base handler gets the
                // error and the view only dismisses its loading state; otherwise the view receives
                // the message and the code.
                if (CommonUtils.needToastMessage(errorCode)) {
                    super.onFailly(throwable, errorCode);
                    mvpView.dismissLoading();
                } else {
                    mvpView.savePoiFailly(throwable.getMessage(), errorCode);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                logBufferBuild.applicationId = "552";
                logBufferBuild.commandType = "-";
                logBufferBuild.eventId = "0L";
                LogBuffer.saveSendLog(logBufferBuild);
            }
        });
    }

    @Override
    public void delPoi(long poiId) {
        // Deletes a single favorite: the request takes a list, and it gets one entry holding
        // poiId. Deletion writes no LogBuffer entries.
        DeleteFavoritePOIReq req = new DeleteFavoritePOIReq();
        List<PoiFavoriteId> poiFavoriteIdList = new ArrayList<>();
        PoiFavoriteId poiFavoriteId = new PoiFavoriteId();
        poiFavoriteId.setPoiFavoriteId(poiId);
        poiFavoriteIdList.add(poiFavoriteId);
        req.setPoiFavoriteIdList(poiFavoriteIdList);

        RxMPHttpAPI.enqueueDeletePOI(req, new RxMpHttpCallBackIml<String>() {
            @Override
            public void onSuccess(MP_OTARequest otaRequest) {
                super.onSuccess(otaRequest);
                if (checkViewIsAlive()) {
                    mvpView.delPoiSuccss();
                }
            }

            @Override
            public void onFailly(Throwable throwable, int errorCode) {
                // Same failure split as in savePoi, but the whole handling sits inside the alive
                // check.
                if (checkViewIsAlive()) {
                    if (CommonUtils.needToastMessage(errorCode)) {
                        super.onFailly(throwable, errorCode);
                        mvpView.dismissLoading();
                    } else {
                        mvpView.delPoiFailly(throwable.getMessage(), errorCode);
                    }
                }
            }
        });
    }

    @Override
    public void sendPoi(MapResult result) {
        POISendToCarReq req = new POISendToCarReq();
        List<PoiSend> poiSendList = new ArrayList<>();
        PoiSend poiSend = new PoiSend();
        POI poi = new POI();
        BasicPosition basicPosition = new BasicPosition();
        double lon = result.longitude;
        double lat = result.latitude;
        // Same millionths-of-a-degree conversion as savePoi. Here the sign check runs on the
        // scaled values, which keep the sign of the inputs, so zero or negative coordinates still
        // return without a callback.
        double lonMicro = lon * 1000000;
        double latMicro = lat * 1000000;
        if (lonMicro <= 0 || latMicro <= 0) return;
        basicPosition.setLatitude(Double.valueOf(latMicro).intValue());
        basicPosition.setLongitude(Double.valueOf(lonMicro).intValue());
        poi.setBasicPosition(basicPosition);
        // The POI is built as in savePoi but without a creation time, and the request carries a
        // one-element list holding it.
        poi.setCityCode("222222");
        poi.setAddressName(TextUtils.isEmpty(result.name) ? "None".getBytes() : result.name.getBytes());
        poi.setAddress(TextUtils.isEmpty(result.address) ? "None".getBytes() : result.address.getBytes());
        poi.setPostCode(TextUtils.isEmpty(result.postCode) ? null : result.postCode);
        poi.setPhone(TextUtils.isEmpty(result.phone) ? null : result.phone);
        poiSend.setPoi(poi);
        poiSendList.add(poiSend);
        req.setPoiSendList(poiSendList);
        // Same shared-log pattern as savePoi, with application id "554" in both the start and the
        // finish entries.
        LogBuffer.LogBufferBuild logBufferBuild = new LogBuffer.LogBufferBuild();
        RxMPHttpAPI.enqueueSendPOI(req, new RxMpHttpCallBackIml<String>() {
            @Override
            public void onStart() {
                super.onStart();
                logBufferBuild.applicationId = "554";
                logBufferBuild.commandType = "-";
                logBufferBuild.eventId = "0L";
                logBufferBuild.description = "下发POI-START";
                logBufferBuild.messageId = "1";
                LogBuffer.saveSendLog(logBufferBuild);
            }

            @Override
            public void onSuccess(MP_OTARequest otaRequest) {
                super.onSuccess(otaRequest);
                logBufferBuild.resultCode = "0";
                logBufferBuild.messageId = "" + otaRequest.getDispatcherBody().getMessageID();
                logBufferBuild.vinCode = otaRequest.getDispatcherBody().getVin();
                logBufferBuild.description = "下发POI-END";
                if (checkViewIsAlive()) {
                    mvpView.sendPoiSuccess();
                }
            }

            @Override
            public void onFailly(Throwable throwable, int errorCode) {
                logBufferBuild.resultCode = errorCode+"";
                logBufferBuild.description = "下发POI-FAILURE";
                if (checkViewIsAlive()) {
                    if (CommonUtils.needToastMessage(errorCode)) {
                        super.onFailly(throwable, errorCode);
                        mvpView.dismissLoading();
                    } else {
                        mvpView.sendPoiFailly(throwable.getMessage(), errorCode);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                logBufferBuild.applicationId = "554";
                logBufferBuild.commandType = "-";
                logBufferBuild.eventId = "0L";
                LogBuffer.saveSendLog(logBufferBuild);
            }
        });
    }
}
