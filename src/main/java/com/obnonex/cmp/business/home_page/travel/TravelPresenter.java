/*
 * Builds POI request objects from a MapResult or an id, sends them through RxMPHttpAPI, and
 * reports each outcome to the attached TravelContract.View. Sending to the car and adding a
 * favourite share the same POI mapping. Coordinates are scaled by one million and truncated to
 * int, an empty name or address becomes the bytes of "None", an empty post code or phone is sent
 * as null, and the creation time is in whole seconds. Those two requests also write send logs
 * through a LogBuffer builder that their callbacks share. Each view call inside the callbacks is
 * guarded by checkViewIsAlive, so a response that arrives after the view has gone does not reach
 * it.
 */
package com.obnonex.cmp.business.home_page.travel;

import android.text.TextUtils;

import com.obnonex.cmp.baseui.mvp.BasePresenterImpl;
import com.obnonex.cmp.common.LogBuffer;
import com.obnonex.cmp.rxmphttp.RxMPHttpAPI;
import com.obnonex.cmp.rxmphttp.RxMpHttpCallBackIml;
import com.obnonex.roewe.v1.model.MapResult;
import com.obnonex.roewe.v1.utils.CommonUtils;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.BasicPosition;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.StartEndNumber;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.Timestamp;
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

import java.util.ArrayList;
import java.util.List;

public class TravelPresenter extends BasePresenterImpl<TravelContract.View> implements TravelContract.Presenter {

    /**
     * Sends one POI built from the map result to the car. If either coordinate is not positive,
     * the call ends with no request and no view callback.
     */
    @Override
    public void postPOItoCar(MapResult result) {

        POISendToCarReq poiSendToCarReq = new POISendToCarReq();
        List<PoiSend> listPoiSend = new ArrayList<>();


        PoiSend poiSend = new PoiSend();
        POI poi = new POI();

        BasicPosition basicPosition = new BasicPosition();
        // Scaling happens before the range check, e.g. latitude 13.756331 becomes 13756331.0,
        // which intValue later truncates toward zero. Any coordinate of 0 or below stops here.
        double longitude = (result.longitude) * 1000000;
        double latitude = (result.latitude) * 1000000;
        if (longitude <= 0 || latitude <= 0) {
            return;
        }
        basicPosition.setLatitude(Double.valueOf(latitude).intValue());
        basicPosition.setLongitude(Double.valueOf(longitude).intValue());
        poi.setBasicPosition(basicPosition);
        poi.setCityCode("222222");
        // Empty strings are sent as null rather than as empty text.
        poi.setPostCode(TextUtils.isEmpty(result.postCode) ? null : result.postCode);
        // getBytes without a charset encodes with the platform default charset.
        if (TextUtils.isEmpty(result.name)) {
            poi.setAddressName("None".getBytes());
        } else {
            poi.setAddressName(result.name.getBytes());

        }
        if (TextUtils.isEmpty(result.address)) {
            poi.setAddress("None".getBytes());
        } else {
            poi.setAddress(result.address.getBytes());
        }
        poi.setPhone(TextUtils.isEmpty(result.phone) ? null : result.phone);
        Timestamp timestamp = new Timestamp();
        // Integer division drops the milliseconds, e.g. 12345 ms gives 12 s.
        timestamp.setSeconds(System.currentTimeMillis() / 1000);
        poi.setCreatTime(timestamp);
        poiSend.setPoi(poi);
        listPoiSend.add(poiSend);
        poiSendToCarReq.setPoiSendList(listPoiSend);
        // One builder is shared by all callbacks of this request. onStart saves a start record,
        // the result callbacks add outcome fields, and onFinish saves the builder again carrying
        // whatever those set.
        final LogBuffer.LogBufferBuild bufferBuild = new LogBuffer.LogBufferBuild();
        RxMPHttpAPI.enqueueSendPOI(poiSendToCarReq, new RxMpHttpCallBackIml<String>() {
            @Override
            public void onStart() {
                super.onStart();
                bufferBuild.applicationId = "554";
                bufferBuild.commandType = "-";
                bufferBuild.eventId = "0L";
                bufferBuild.description = "下发POI-START";
                bufferBuild.messageId = "1";
                LogBuffer.saveSendLog(bufferBuild);
            }

            @Override
            public void onSuccess(MP_OTARequest request) {
                super.onSuccess(request);
                bufferBuild.resultCode = "0";
                // The message id and VIN are read from the dispatcher body of the request handed
                // to the success callback.
                bufferBuild.messageId = "" + request.getDispatcherBody().getMessageID();
                bufferBuild.vinCode = request.getDispatcherBody().getVin();
                bufferBuild.description = "下发POI-END";
                if (checkViewIsAlive()) {
                    mvpView.sendSuccess();
                }
            }

            @Override
            public void onFailly(Throwable error, int statusCode) {
                // The result code and description are set before the alive check, so the log still
                // gets them when the view is gone.
                bufferBuild.resultCode = "" + statusCode;
                bufferBuild.description = "下发POI-FAILURE";
                if (!checkViewIsAlive()) {
                    return;
                }
                // When needToastMessage accepts the code, the base onFailly receives the error and
                // the view gets savePoiTimeOut. Otherwise the view gets the raw error message
                // through sendFailly.
                if (CommonUtils.needToastMessage(statusCode)) {
                    super.onFailly(error, statusCode);
                    mvpView.savePoiTimeOut();
                } else {
                    mvpView.sendFailly(error.getMessage());

                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                bufferBuild.applicationId = "554";
                bufferBuild.commandType = "-";
                bufferBuild.eventId = "0L";
                LogBuffer.saveSendLog(bufferBuild);


            }
        });
    }

    /**
     * Deletes one favourite by id, wrapped in a single-element list. This request keeps no send
     * log.
     */
    @Override
    public void requestDelPoi(long poiFavoriteID) {
        DeleteFavoritePOIReq deleteFavoritePOIReq = new DeleteFavoritePOIReq();
        List<PoiFavoriteId> poiFavoriteIds = new ArrayList<>();
        PoiFavoriteId poiFavoriteId = new PoiFavoriteId();
        poiFavoriteId.setPoiFavoriteId(poiFavoriteID);
        poiFavoriteIds.add(poiFavoriteId);
        deleteFavoritePOIReq.setPoiFavoriteIdList(poiFavoriteIds);
        RxMPHttpAPI.enqueueDeletePOI(deleteFavoritePOIReq, new RxMpHttpCallBackIml<String>() {
            @Override
            public void onSuccess(MP_OTARequest request) {
                super.onSuccess(request);
                if (checkViewIsAlive()) {
                    mvpView.delPoiSuccss();
                }

            }

            @Override
            public void onFailly(Throwable error, int statusCode) {
                if (checkViewIsAlive()) {
                    // If the base onFailly has received the error, the view gets false for its
                    // toast flag. Otherwise it gets true, which lets the view decide whether to
                    // show the message itself.
                    if (CommonUtils.needToastMessage(statusCode)) {
                        super.onFailly(error, statusCode);
                        String message = error.getMessage();
                        mvpView.delPoiFailly(false, message, statusCode);
                    } else {
                        String message = error.getMessage();
                        mvpView.delPoiFailly(true, message, statusCode);
                    }

                }
            }

        });
    }

    /**
     * Adds the map result as a favourite POI. Unlike postPOItoCar, the coordinate check runs on
     * the raw degrees, and a rejected result also dismisses the view's loading progress before
     * returning.
     */
    @Override
    public void savePoi(MapResult result) {

        AddToFavoritePOIReq addToFavoritePOIReq = new AddToFavoritePOIReq();
        POI poi = new POI();
        BasicPosition basicPosition = new BasicPosition();
        if (result.longitude <= 0 || result.latitude <= 0) {
            mvpView.dismissLoadingProgress();
            return;
        }
        // Same scaling as postPOItoCar: 13.756331 becomes 13756331 after truncation.
        double longitude = (result.longitude) * 1000000;
        double latitude = (result.latitude) * 1000000;
        basicPosition.setLongitude(Double.valueOf(longitude).intValue());
        basicPosition.setLatitude(Double.valueOf(latitude).intValue());
        poi.setBasicPosition(basicPosition);
        poi.setCityCode("222222");
        if (TextUtils.isEmpty(result.name)) {
            poi.setAddressName("None".getBytes());
        } else {
            poi.setAddressName(result.name.getBytes());
        }
        if (TextUtils.isEmpty(result.address)) {
            poi.setAddress("None".getBytes());
        } else {
            poi.setAddress(result.address.getBytes());
        }
        poi.setPostCode(TextUtils.isEmpty(result.postCode) ? null : result.postCode);
        poi.setPhone(TextUtils.isEmpty(result.phone) ? null : result.phone);
        Timestamp timestamp = new Timestamp();
        timestamp.setSeconds(System.currentTimeMillis() / 1000);
        poi.setCreatTime(timestamp);
        // The favourite is sent with classification 1, the result's nostraId as its detail id, not
        // pinned, a fixed favourite id and the def POI type.
        PoiFavorite poiFavorite = new PoiFavorite();
        poiFavorite.setPoi(poi);
        int classification = 1;
        poiFavorite.setClassification(classification);
        poiFavorite.setDetailID(result.nostraId);
        poiFavorite.setIsStick(false);
        poiFavorite.setPoiFavoriteID(456L);
        POIType poiType = new POIType();
        poiType.setValue(POIType.EnumType.def);
        poiFavorite.setPoiType(poiType);
        addToFavoritePOIReq.setPoiFavorite(poiFavorite);
        // This follows the same shared-builder logging pattern as postPOItoCar but with its own
        // applicationId. The record is saved in onStart and again in onFinish.
        final LogBuffer.LogBufferBuild bufferBuild = new LogBuffer.LogBufferBuild();

        RxMPHttpAPI.enqueueAddPOI(addToFavoritePOIReq, new RxMpHttpCallBackIml<AddToFavoritePOIResp>() {
            @Override
            public void onStart() {
                super.onStart();
                bufferBuild.description = "增加POI-START";
                bufferBuild.messageId = "1";
                bufferBuild.applicationId = "552";
                bufferBuild.commandType = "-";
                bufferBuild.eventId = "0";
                LogBuffer.saveSendLog(bufferBuild);
            }

            @Override
            public void onSuccess(MP_OTARequest request, AddToFavoritePOIResp httpResult) {
                super.onSuccess(request, httpResult);
                bufferBuild.resultCode = "0";
                // The message id and VIN come from the dispatcher body, as in the send request.
                bufferBuild.messageId = "" + request.getDispatcherBody().getMessageID();
                bufferBuild.vinCode = request.getDispatcherBody().getVin();
                bufferBuild.description = "增加POI-END";
                if (checkViewIsAlive()) {
                    mvpView.savePoiSuccess();
                }
            }

            @Override
            public void onFailly(Throwable e, int code) {
                bufferBuild.resultCode = "" + code;
                bufferBuild.description = "增加POI-FAILURE";
                if (!checkViewIsAlive()) {
                    return;
                }
                // Same split as the send request: accepted codes go to the base onFailly and then
                // savePoiTimeOut, and others pass the message to savePoiFailly.
                if (CommonUtils.needToastMessage(code)) {
                    super.onFailly(e, code);
                    mvpView.savePoiTimeOut();
                } else {
                    String message = e.getMessage();
                    mvpView.savePoiFailly(message);

                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                bufferBuild.applicationId = "552";
                bufferBuild.commandType = "-";
                bufferBuild.eventId = "0L";
                LogBuffer.saveSendLog(bufferBuild);

            }

        });
    }

    /**
     * Asks for favourites numbered 1 through 1000 in a single request.
     */
    @Override
    public void queryMyFavoriteList() {
        FavoritePOIQueryReq favoritePOIQueryReq = new FavoritePOIQueryReq();
        StartEndNumber startEndNumber = new StartEndNumber();
        startEndNumber.setStartNumber(1L);
        startEndNumber.setEndNumber(1000L);
        favoritePOIQueryReq.setStartEndNumber(startEndNumber);
        RxMPHttpAPI.enqueueMyFavoriteList(favoritePOIQueryReq, new RxMpHttpCallBackIml<FavoritePOIQueryResp>() {

            @Override
            public void onSuccess(MP_OTARequest request, FavoritePOIQueryResp httpResult) {
                super.onSuccess(request, httpResult);
                // A null response skips queryFavoriteSuccess, but onFinish still calls loadFinish.
                if (httpResult != null && checkViewIsAlive()) {
                    mvpView.queryFavoriteSuccess(httpResult.getPoiFavoriteList());
                }
            }

            @Override
            public void onFailly(Throwable e, int code) {
                // Failure is only logged, and the view gets no failure callback from this method.
                LogUtils.e(TAG, "onFailed: "
                        + "    e=" + e.getMessage() + ",code=" + code);

            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (checkViewIsAlive()) {
                    mvpView.loadFinish();
                }
            }
        });
    }
}
