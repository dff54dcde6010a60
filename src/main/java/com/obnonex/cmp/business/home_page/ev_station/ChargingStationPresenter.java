/*
 * Runs the charging-station screen's network work for its view: it fetches a paged, filtered list
 * of charging stations, adds a map result to the user's favourite places, deletes a favourite by
 * id, and sends a map result to the car. Each public method builds a request object, passes it to
 * an asynchronous HTTP API with an anonymous callback, and hands the result to mvpView only after
 * checkViewIsAlive confirms the view is still attached. The favourite-add and send-to-car flows
 * share one LogBuffer builder per request across callbacks: onStart saves a start entry, onSuccess
 * or onFailly fill in the result fields, and onFinish saves the final entry.
 */
package com.obnonex.cmp.business.home_page.ev_station;

import android.text.TextUtils;

import com.obnonex.cmp.baseui.mvp.BasePresenterImpl;
import com.obnonex.cmp.common.LogBuffer;
import com.obnonex.cmp.rxhttpv2.RxHttpApi;
import com.obnonex.cmp.rxhttpv2.RxHttpCallBackImpl;
import com.obnonex.cmp.rxhttpv2.entities.BaseData;
import com.obnonex.cmp.rxhttpv2.entities.ChargerStationList;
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

/**
 * Relies on mvpView and checkViewIsAlive from BasePresenterImpl, so every callback must check the
 * view before touching it, because replies can arrive after the screen is gone.
 */
public class ChargingStationPresenter extends BasePresenterImpl<ChargingStationContract.View> implements ChargingStationContract.Presenter {

    @Override
    public void queryEVStationList(int pageNumber, int pageSize, double longitude, double latitude, boolean availableRange,
                                   boolean compatibility, boolean fastCharging, boolean slowCharging, String filterKey) {
        // A null or empty filter is normalised to "", so the request always carries a non-null
        // key.
        if (TextUtils.isEmpty(filterKey)) {
            filterKey = "";
        }
        // Every paging, location and filter argument is passed through unchanged; the outcome
        // reaches the view only through queryEVStationSuccess or queryEVStationFailly.
        RxHttpApi.getInstance().getChargerStationList(
                pageNumber, pageSize, longitude, latitude, availableRange, compatibility, fastCharging, slowCharging, filterKey, new RxHttpCallBackImpl<ChargerStationList>() {
                    @Override
                    public void onStart() {
                        LogUtils.d(TAG, " onStart");
                        if (mvpView == null) {
                            return;
                        }
                    }

                    @Override
                    public void onResponse(BaseData bean) {
                        super.onResponse(bean);
                    }

                    @Override
                    public void onSuccess(ChargerStationList data) {
                        // A missing body or missing inner data counts as a failure, so the view is
                        // told the query failed instead of getting a success with nothing to show.
                        if (data == null || data.getData() == null) {
                            if (checkViewIsAlive()) {
                                mvpView.queryEVStationFailly();
                            }
                            return;
                        }
                        data.getData();
                        // getData() is known to be non-null here because of the check above, so
                        // reading the total cannot throw.
                        LogUtils.d(TAG, " 返回记录数：" + data.getData().getTotal());
                        if (mvpView == null) {
                            return;
                        }
                        if (!checkViewIsAlive()) {
                            return;
                        }
                        mvpView.queryEVStationSuccess(data);
                    }

                    @Override
                    public void Failure(Throwable e, int errorCode) {
                        // The base failure handling runs first, then the error is logged, and only
                        // a live view is told about the failure.
                        super.Failure(e, errorCode);
                        LogUtils.e(TAG, "失败  " + e.toString() + "  code==  " + errorCode);
                        if (mvpView == null) {
                            return;
                        }
                        if (!checkViewIsAlive()) {
                            return;
                        }
                        mvpView.queryEVStationFailly();
                    }
                });
    }

    /**
     * 保存到POI
     */
    @Override
    public void savePoi(final MapResult item, final int pos) {
        AddToFavoritePOIReq addToFavoritePOIReq = new AddToFavoritePOIReq();
        POI poi = new POI();
        BasicPosition basicPosition = new BasicPosition();
        // Coordinates are scaled to millionths of a degree for the position fields, e.g. 121.5
        // becomes 121500000.0.
        double longitude = item.longitude * 1E6;
        double latitude = item.latitude * 1E6;
        // A scaled value of zero or below ends the method before any request is made, so the view
        // gets neither a success nor a failure callback.
        if (longitude <= 0 || latitude <= 0) {
            return;
        }

        // intValue truncates toward zero, dropping any fraction left after scaling; coordinates up
        // to 180 degrees fit easily in an int.
        basicPosition.setLongitude(Double.valueOf(longitude).intValue());
        basicPosition.setLatitude(Double.valueOf(latitude).intValue());
        poi.setBasicPosition(basicPosition);
        poi.setCityCode("222222");
        // An empty name or address is replaced by the bytes of "None", so these byte fields are
        // never empty; getBytes uses the platform default charset.
        if (TextUtils.isEmpty(item.name)) {
            poi.setAddressName("None".getBytes());
        } else {
            poi.setAddressName(item.name.getBytes());
        }
        if (TextUtils.isEmpty(item.address)) {
            poi.setAddress("None".getBytes());
        } else {
            poi.setAddress(item.address.getBytes());
        }
        // An empty postcode or phone is sent as null rather than as an empty string.
        poi.setPostCode(TextUtils.isEmpty(item.postCode) ? null : item.postCode);
        poi.setPhone(TextUtils.isEmpty(item.phone) ? null : item.phone);
        Timestamp timestamp = new Timestamp();
        // The creation time is in whole seconds, e.g. 1700000000123 ms becomes 1700000000.
        timestamp.setSeconds(System.currentTimeMillis() / 1000);
        poi.setCreatTime(timestamp);
        // The POI is wrapped in a favourite record with fixed classification, id and default type,
        // the item's nostraId as detail id, and not pinned.
        PoiFavorite poiFavorite = new PoiFavorite();
        poiFavorite.setPoi(poi);
        poiFavorite.setClassification(4);
        poiFavorite.setDetailID(item.nostraId);
        poiFavorite.setIsStick(false);
        poiFavorite.setPoiFavoriteID(456L);
        POIType poiType = new POIType();
        poiType.setValue(POIType.EnumType.def);
        poiFavorite.setPoiType(poiType);
        addToFavoritePOIReq.setPoiFavorite(poiFavorite);

        // One builder is captured by all callbacks of this request, so fields set in onSuccess or
        // onFailly are still present when onFinish saves it.
        final LogBuffer.LogBufferBuild buffer = new LogBuffer.LogBufferBuild();
        RxMPHttpAPI.enqueueAddPOI(addToFavoritePOIReq, new RxMpHttpCallBackIml<AddToFavoritePOIResp>() {
            @Override
            public void onStart() {
                super.onStart();
                // The start entry is saved at once with a placeholder message id of "1".
                buffer.description = "增加POI-START";
                buffer.messageId = "1";
                buffer.applicationId = "552";
                buffer.commandType = "-";
                buffer.eventId = "0";
                LogBuffer.saveSendLog(buffer);
            }

            @Override
            public void onSuccess(MP_OTARequest request, AddToFavoritePOIResp addToFavoritePOIResp) {
                super.onSuccess(request, addToFavoritePOIResp);
                buffer.resultCode = "0";
                // On success the placeholder message id and the VIN are replaced with the values
                // from the request's dispatcher body, so the final log entry matches the server
                // message.
                buffer.messageId = request.getDispatcherBody().getMessageID() + "";
                buffer.vinCode = request.getDispatcherBody().getVin();
                buffer.description = "增加POI-END";
                if (checkViewIsAlive()) {
                    // pos is passed back so the view can update the row that started the save.
                    mvpView.savePoiSuccss(pos, addToFavoritePOIResp);
                }
            }

            @Override
            public void onFailly(Throwable e, int errorCode) {
                // The failure result is stored before the view check, so onFinish logs the error
                // code even when the view is gone.
                buffer.resultCode = errorCode + "";
                buffer.description = "增加POI-FAILURE";
                if (!checkViewIsAlive()) {
                    return;
                }
                // Codes that needToastMessage accepts go to the base callback's handling and only
                // dismiss loading; any other code is sent to the view with the message and row
                // position.
                if (CommonUtils.needToastMessage(errorCode)) {
                    super.onFailly(e, errorCode);
                    mvpView.dismissLoading();
                } else {
                    mvpView.savePoiFailly(e.getMessage(), errorCode, pos);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish sets the identifying fields again and saves the buffer with whatever
                // result and description the success or failure path left in it.
                buffer.applicationId = "552";
                buffer.commandType = "-";
                buffer.eventId = "0L";
                LogBuffer.saveSendLog(buffer);
            }
        });
    }

    /**
     * 删除到POI
     */
    @Override
    public void delPoi(long poiFavoriteDI, final int pos) {
        // The delete request carries a list holding exactly one favourite id, the one passed in.
        DeleteFavoritePOIReq deleteFavoritePOIReq = new DeleteFavoritePOIReq();
        List<PoiFavoriteId> list = new ArrayList<>();
        PoiFavoriteId poiFavoriteId = new PoiFavoriteId();
        poiFavoriteId.setPoiFavoriteId(poiFavoriteDI);
        list.add(poiFavoriteId);
        deleteFavoritePOIReq.setPoiFavoriteIdList(list);

        // Unlike the save and send flows, deletion writes no LogBuffer entries; it only reports
        // success or failure to a live view.
        RxMPHttpAPI.enqueueDeletePOI(deleteFavoritePOIReq, new RxMpHttpCallBackIml<String>() {
            @Override
            public void onSuccess(MP_OTARequest mp_otaRequest) {
                super.onSuccess(mp_otaRequest);
                if (checkViewIsAlive()) {
                    mvpView.delPoiSuccss(pos);
                }
            }

            @Override
            public void onFailly(Throwable e, int errorCode) {
                // With the view gone, the failure is dropped entirely, including the base
                // callback's handling.
                if (!checkViewIsAlive()) {
                    return;
                }
                if (CommonUtils.needToastMessage(errorCode)) {
                    super.onFailly(e, errorCode);
                    mvpView.dismissLoading();
                } else {
                    mvpView.delPoiFailly(e.getMessage(), errorCode, pos);
                }

            }
        });
    }

    /**
     * 发送到车机
     */
    @Override
    public void sendPoi(final MapResult item, final int pos) {
        // Builds the same POI as savePoi but wraps it in a one-element PoiSend list, with no
        // creation time or favourite metadata.
        POISendToCarReq poiSendToCarReq = new POISendToCarReq();
        List<PoiSend> list = new ArrayList<>();
        PoiSend poiSend = new PoiSend();
        POI poi = new POI();
        BasicPosition basicPosition = new BasicPosition();

        double longitude = item.longitude * 1E6;
        double latitude = item.latitude * 1E6;

        // As in savePoi, a non-positive scaled coordinate ends the method silently, before any
        // request or log entry.
        if (longitude <= 0 || latitude <= 0) {
            return;
        }

        // Latitude is set before longitude here, the reverse of savePoi; both are truncated the
        // same way.
        basicPosition.setLatitude(Double.valueOf(latitude).intValue());
        basicPosition.setLongitude(Double.valueOf(longitude).intValue());
        poi.setBasicPosition(basicPosition);
        poi.setCityCode("222222");
        if (TextUtils.isEmpty(item.name)) {
            poi.setAddressName("None".getBytes());
        } else {
            poi.setAddressName(item.name.getBytes());
        }
        if (TextUtils.isEmpty(item.address)) {
            poi.setAddress("None".getBytes());
        } else {
            poi.setAddress(item.address.getBytes());
        }
        poi.setPostCode(TextUtils.isEmpty(item.postCode) ? null : item.postCode);
        poi.setPhone(TextUtils.isEmpty(item.phone) ? null : item.phone);
        poiSend.setPoi(poi);
        list.add(poiSend);
        poiSendToCarReq.setPoiSendList(list);
        // The builder is shared across this request's callbacks in the same way as in savePoi,
        // using its own application id.
        final LogBuffer.LogBufferBuild buffer = new LogBuffer.LogBufferBuild();
        RxMPHttpAPI.enqueueSendPOI(poiSendToCarReq, new RxMpHttpCallBackIml<String>() {

            @Override
            public void onStart() {
                super.onStart();
                buffer.applicationId = "554";
                buffer.commandType = "-";
                buffer.eventId = "0L";
                buffer.description = "下发POI-START";
                buffer.messageId = "1";
                LogBuffer.saveSendLog(buffer);
            }

            @Override
            public void onSuccess(MP_OTARequest mp_otaRequest) {
                super.onSuccess(mp_otaRequest);
                buffer.resultCode = "0";
                // The final log entry takes its message id and VIN from the dispatcher body of the
                // request that succeeded.
                buffer.messageId = mp_otaRequest.getDispatcherBody().getMessageID() + "";
                buffer.vinCode = mp_otaRequest.getDispatcherBody().getVin();
                buffer.description = "下发POI-END";
                if (checkViewIsAlive()) {
                    mvpView.sendPoiSuccess(pos);
                }
            }

            @Override
            public void onFailly(Throwable e, int errorCode) {
                // The result code and description are recorded first, so onFinish saves them even
                // if the view check below fails.
                buffer.resultCode = errorCode + "";
                buffer.description = "下发POI-FAILURE";
                if (checkViewIsAlive()) {
                    // The same needToastMessage split as in savePoi decides between base handling
                    // with loading dismissed and the view's own send-failure callback.
                    if (CommonUtils.needToastMessage(errorCode)) {
                        super.onFailly(e, errorCode);
                        mvpView.dismissLoading();
                    } else {
                        mvpView.sendPoiFailly(e.getMessage(), errorCode, pos);
                    }
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The identifying fields are set again before the closing entry is saved with the
                // result from success or failure.
                buffer.applicationId = "554";
                buffer.commandType = "-";
                buffer.eventId = "0L";
                LogBuffer.saveSendLog(buffer);

            }
        });
    }

}
