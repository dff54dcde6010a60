package com.obnonex.cmp.business.home_page.travel;

import android.text.TextUtils;

import com.obnonex.cmp.baseui.mvp.BasePresenterImpl;
import com.obnonex.cmp.common.LogBuffer;
import com.obnonex.cmp.rxmphttp.RxMPHttpAPI;
import com.obnonex.cmp.rxmphttp.RxMpHttpCallBackIml;
import com.obnonex.roewe.v1.model.AddPoi;
import com.obnonex.roewe.v1.model.MapResult;
import com.obnonex.roewe.v1.utils.CommonUtils;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.BasicPosition;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.StartEndNumber;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0.AddToFavoritePOIReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0.AddToFavoritePOIResp;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0.DeleteFavoritePOIReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0.FavoritePOIQueryReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0.POI;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0.POISendToCarReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0.POIType;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0.PoiFavorite;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0.PoiFavoriteId;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0.PoiSend;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_1.FavoritePOIQueryResp;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_1.GetDealerInfoReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_1.GetDealerInfoResp;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_1.GetRoadAssistanceInfoReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_1.GetRoadAssistanceInfoResp;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds telematics POI request objects from map results and queues them through RxMPHttpAPI. Each
 * response is forwarded to the view only while checkViewIsAlive() holds, so callbacks that arrive
 * after the view is gone are dropped. Coordinates are sent as integers in millionths of a degree.
 * The send and add requests also record start and result entries through a LogBuffer builder that
 * all of that request's callbacks share. Failures whose code CommonUtils.needToastMessage accepts
 * go to the base callback and dismissLoading; other failures go to a view failure callback
 * together with the row position.
 */
public class TravelQueryResultsPresenter extends BasePresenterImpl<TravelQueryResultsContract.View> implements TravelQueryResultsContract.Presenter {

    @Override
    public void queryMGDealerList(long startNumber, long endNumber, double latitude, double longitude) {
        GetDealerInfoReq req = new GetDealerInfoReq();
        StartEndNumber startEndNumber = new StartEndNumber();
        startEndNumber.setStartNumber(startNumber);
        startEndNumber.setEndNumber(endNumber);
        BasicPosition position = new BasicPosition();
        // Converts degrees to micro-degrees and truncates them to int. For example, latitude 31.25
        // becomes 31250000.
        position.setLatitude((int) (latitude * 1e6));
        position.setLongitude((int) (longitude * 1e6));
        req.setPosition(position);
        req.setStartEndNumber(startEndNumber);
        RxMPHttpAPI.enqueueQueryMGDealerList(req, new RxMpHttpCallBackIml<GetDealerInfoResp>() {

            @Override
            public void onSuccess(MP_OTARequest request, GetDealerInfoResp body) {
                super.onSuccess(request, body);
                if (checkViewIsAlive()) {
                    mvpView.queryMgDealerSuccess(body);
                }
            }

            @Override
            public void onFailly(Throwable e, int code) {
                super.onFailly(e, code);
                if (checkViewIsAlive()) {
                    mvpView.queryMgDealerFailly();
                }
            }

        });
    }

    /**
     * Follows the same request pattern as the dealer query. It is not part of the contract
     * interface, so callers need the concrete presenter type.
     */
    public void queryRescueList(long startNumber, long endNumber, double latitude, double longitude) {
        GetRoadAssistanceInfoReq req = new GetRoadAssistanceInfoReq();
        StartEndNumber startEndNumber = new StartEndNumber();
        startEndNumber.setStartNumber(startNumber);
        startEndNumber.setEndNumber(endNumber);
        BasicPosition position = new BasicPosition();
        position.setLatitude((int) (latitude * 1e6));
        position.setLongitude((int) (longitude * 1e6));
        req.setPosition(position);
        req.setStartEndNumber(startEndNumber);
        RxMPHttpAPI.enqueueQueryRescueList(req, new RxMpHttpCallBackIml<GetRoadAssistanceInfoResp>() {

            @Override
            public void onSuccess(MP_OTARequest request, GetRoadAssistanceInfoResp body) {
                super.onSuccess(request, body);
                if (checkViewIsAlive()) {
                    mvpView.queryRescueSuccess(body);
                }
            }

            @Override
            public void onFailly(Throwable e, int code) {
                super.onFailly(e, code);
                if (checkViewIsAlive()) {
                    mvpView.queryRescueFailly();
                }
            }

        });
    }

    @Override
    public void postPOItoCar(MapResult mapResult, int pos) {
        POISendToCarReq req = new POISendToCarReq();
        List<PoiSend> poiSendList = new ArrayList<>();
        PoiSend poiSend = new PoiSend();
        POI poi = new POI();
        BasicPosition basicPosition = new BasicPosition();
        double longitude = mapResult.longitude * 1e6;
        double latitude = mapResult.latitude * 1e6;
        // Returns without a request or any view callback if either coordinate is zero or negative.
        // The view therefore hears nothing for such points.
        if (longitude <= 0 || latitude <= 0) {
            return;
        }
        basicPosition.setLatitude((int) latitude);
        basicPosition.setLongitude((int) longitude);

        poi.setBasicPosition(basicPosition);
        poi.setCityCode("222222");
        // Replaces an empty name or address with "None". The text is encoded with the platform
        // default charset, which is UTF-8 on Android.
        if (TextUtils.isEmpty(mapResult.name)) {
            poi.setAddressName("None".getBytes());
        } else {
            poi.setAddressName(mapResult.name.getBytes());
        }
        if (TextUtils.isEmpty(mapResult.address)) {
            poi.setAddress("None".getBytes());
        } else {
            poi.setAddress(mapResult.address.getBytes());
        }
        // Sends an empty post code or phone as null rather than as an empty string.
        poi.setPostCode(TextUtils.isEmpty(mapResult.postCode) ? null : mapResult.postCode);
        poi.setPhone(TextUtils.isEmpty(mapResult.phone) ? null : mapResult.phone);
        poiSend.setPoi(poi);
        poiSendList.add(poiSend);
        req.setPoiSendList(poiSendList);


        // One builder is shared by all callbacks of this request. onStart saves a start record,
        // success or failure fills in the result code and description, and onFinish saves the
        // builder again with whatever fields have been set by then.
        LogBuffer.LogBufferBuild logBuild = new LogBuffer.LogBufferBuild();

        RxMPHttpAPI.enqueueSendPOI(req, new RxMpHttpCallBackIml<String>() {
            @Override
            public void onStart() {
                super.onStart();
                logBuild.applicationId = "554";
                logBuild.commandType = "-";
                logBuild.eventId = "0L";
                logBuild.description = "下发POI-START";
                logBuild.messageId = "1";
                LogBuffer.saveSendLog(logBuild);
            }

            @Override
            public void onSuccess(MP_OTARequest request) {
                super.onSuccess(request);
                logBuild.resultCode = "0";
                // Replaces the placeholder message id set in onStart with the real message id and
                // VIN from the dispatcher body.
                logBuild.messageId = "" + request.getDispatcherBody().getMessageID();
                logBuild.vinCode = request.getDispatcherBody().getVin();
                logBuild.description = "下发POI-END";
                if (checkViewIsAlive()) {
                    mvpView.sendPoiSuccess(pos);
                }
            }

            @Override
            public void onFailly(Throwable e, int code) {
                // Records the failure code before checking the view, so the log entry gets the
                // result even when the view is gone.
                logBuild.resultCode = code + "";
                logBuild.description = "下发POI-FAILURE";
                if (checkViewIsAlive()) {
                    // The base failure handling runs only for codes that need a toast; all other
                    // codes go straight to sendPoiFailly with the row position.
                    if (CommonUtils.needToastMessage(code)) {
                        super.onFailly(e, code);
                        mvpView.dismissLoading();
                    } else {
                        mvpView.sendPoiFailly(e.getMessage(), code, pos);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                logBuild.applicationId = "554";
                logBuild.commandType = "-";
                logBuild.eventId = "0L";
                LogBuffer.saveSendLog(logBuild);
            }
        });

    }

    @Override
    public void requestDelPoi(long favoriteId, int pos) {
        DeleteFavoritePOIReq req = new DeleteFavoritePOIReq();
        List<PoiFavoriteId> poiFavoriteIdList = new ArrayList<>();
        PoiFavoriteId poiFavoriteId = new PoiFavoriteId();
        // Wraps the single favourite id in a one-element list, because the request takes a list of
        // ids.
        poiFavoriteId.setPoiFavoriteId(favoriteId);
        poiFavoriteIdList.add(poiFavoriteId);
        req.setPoiFavoriteIdList(poiFavoriteIdList);
        RxMPHttpAPI.enqueueDeletePOI(req, new RxMpHttpCallBackIml<String>() {

            @Override
            public void onSuccess(MP_OTARequest request) {
                super.onSuccess(request);
                if (checkViewIsAlive()) {
                    mvpView.delPoiSuccss(pos);
                }
            }

            @Override
            public void onFailly(Throwable e, int code) {
                // Handles failures the same way as the send request, except that the delete
                // callback receives the position. No log record is kept for deletes.
                if (checkViewIsAlive()) {
                    if (CommonUtils.needToastMessage(code)) {
                        super.onFailly(e, code);
                        mvpView.dismissLoading();
                    } else {
                        mvpView.delPoiFailly(e.getMessage(), code, pos);
                    }
                }
            }

        });
    }

    @Override
    public void requestAddPoi(AddPoi acPoi, int pos) {
        AddToFavoritePOIReq req = new AddToFavoritePOIReq();
        POI poi = new POI();
        BasicPosition basicPosition = new BasicPosition();
        double longitude = acPoi.longitude * 1e6;
        double latitude = acPoi.latitude * 1e6;
        // Skips the request silently when the position has a non-positive coordinate, exactly as
        // postPOItoCar does.
        if (latitude <= 0 || longitude <= 0) {
            return;
        }
        basicPosition.setLatitude((int) latitude);
        basicPosition.setLongitude((int) longitude);
        poi.setBasicPosition(basicPosition);
        poi.setPostCode(TextUtils.isEmpty(acPoi.postCode) ? null : acPoi.postCode);
        poi.setPhone(TextUtils.isEmpty(acPoi.phone) ? null : acPoi.phone);
        poi.setCityCode("222222");
        // Name and address are encoded explicitly as UTF-8, while the "None" fallback uses the
        // default charset. If encoding throws, the fields not yet set stay empty and the request
        // is still sent.
        try {
            if (TextUtils.isEmpty(acPoi.name)) {
                poi.setAddressName("None".getBytes());
            } else {
                poi.setAddressName(acPoi.name.getBytes("UTF-8"));
            }
            if (TextUtils.isEmpty(acPoi.address)) {
                poi.setAddress("None".getBytes());
            } else {
                poi.setAddress(acPoi.address.getBytes("UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        PoiFavorite poiFavorite = new PoiFavorite();
        poiFavorite.setPoi(poi);
        poiFavorite.setClassification(1);
        // Without a nostraId, the detail id is built as longitude/latitude in micro-degrees in
        // plain notation. For example, 121.5 and 31.25 give "121500000/31250000".
        if (acPoi.nostraId == null || "".equals(acPoi.nostraId)) {
            poiFavorite.setDetailID(new BigDecimal(longitude).toPlainString() + "/" + new BigDecimal(latitude).toPlainString());
        } else {
            poiFavorite.setDetailID(acPoi.nostraId);
        }

        poiFavorite.setIsStick(false);
        poiFavorite.setPoiFavoriteID(456L);
        POIType poiType = new POIType();
        poiType.setValue(acPoi.poiType);

        // Calls name() on acPoi.poiType, so a null poiType throws here before any request is sent.
        LogUtils.d(TAG, "-------data.poiType=" + acPoi.poiType.name() + ",poiFavorite=" + poiFavorite.toString());

        poiFavorite.setPoiType(poiType);
        req.setPoiFavorite(poiFavorite);

        // This request's callbacks share one log builder, in the same way as in postPOItoCar.
        LogBuffer.LogBufferBuild logBuild = new LogBuffer.LogBufferBuild();

        RxMPHttpAPI.enqueueAddPOI(req, new RxMpHttpCallBackIml<AddToFavoritePOIResp>() {

            @Override
            public void onStart() {
                super.onStart();
                logBuild.description = "增加POI-START";
                logBuild.messageId = "1";
                logBuild.applicationId = "552";
                logBuild.commandType = "-";
                logBuild.eventId = "0";
                LogBuffer.saveSendLog(logBuild);
            }

            @Override
            public void onSuccess(MP_OTARequest request, AddToFavoritePOIResp body) {
                super.onSuccess(request, body);
                logBuild.resultCode = "0";
                logBuild.messageId = "" + request.getDispatcherBody().getMessageID();
                logBuild.vinCode = request.getDispatcherBody().getVin();
                logBuild.description = "增加POI-END";
                if (checkViewIsAlive()) {
                    mvpView.addPoiSuccss(pos);
                }
            }

            @Override
            public void onFailly(Throwable e, int code) {
                logBuild.resultCode = code + "";
                logBuild.description = "增加POI-FAILURE";
                if (checkViewIsAlive()) {
                    if (CommonUtils.needToastMessage(code)) {
                        super.onFailly(e, code);
                        mvpView.dismissLoading();
                    } else {
                        // Reports add failures through sendPoiFailly, the same callback the send
                        // request uses.
                        mvpView.sendPoiFailly(e.getMessage(), code, pos);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                logBuild.applicationId = "552";
                logBuild.commandType = "-";
                logBuild.eventId = "0L";
                LogBuffer.saveSendLog(logBuild);
            }

        });
    }

    @Override
    public void queryMyFavoriteList() {
        FavoritePOIQueryReq req = new FavoritePOIQueryReq();
        StartEndNumber startEndNumber = new StartEndNumber();
        // Asks for entries 1 to 1000 of the favourites list in a single request.
        startEndNumber.setStartNumber(1L);
        startEndNumber.setEndNumber(1000L);
        req.setStartEndNumber(startEndNumber);
        RxMPHttpAPI.enqueueMyFavoriteList(req, new RxMpHttpCallBackIml<FavoritePOIQueryResp>() {

            @Override
            public void onSuccess(MP_OTARequest request, FavoritePOIQueryResp body) {
                super.onSuccess(request, body);
                if (checkViewIsAlive()) {
                    mvpView.queryFavoriteSuccess(body.getPoiFavoriteList());
                }
            }

            @Override
            public void onFailly(Throwable e, int code) {
                // Only logs the failure; the view gets no callback for it.
                LogUtils.e(TravelQueryResultsPresenter.this.TAG, "onFailed:     e=" + e.getMessage() + ",code=" + code);
            }

        });
    }
}
