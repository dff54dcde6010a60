/*
 * Pairs the view callbacks and presenter requests for the charging-station detail screen. The
 * presenter loads the station detail, saves or deletes a favorite place, and sends a place to the
 * car. Each request answers through the matching success or failure method of View, and
 * onStartDetail and onFinishDetail bracket the detail load.
 */
package com.obnonex.cmp.business.home_page.ev_station;

import com.obnonex.cmp.baseui.mvp.BasePresenter;
import com.obnonex.cmp.baseui.mvp.BaseView;
import com.obnonex.cmp.rxhttpv2.entities.ChargerStationDetail;
import com.obnonex.roewe.v1.model.MapResult;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0.AddToFavoritePOIResp;

public class ChargingStationInfoContract {

  interface View extends BaseView {

    void onStartDetail();

    void onFinishDetail();

    void queryEVStationDetailSuccess(ChargerStationDetail detail);

    void queryEVStationDetailFailly();

    void savePoiSuccss(AddToFavoritePOIResp addToFavoritePOIResp);

    /**
     * The message and code come from the failed request's throwable and error code; delPoiFailly
     * and sendPoiFailly receive the same pair.
     */
    void savePoiFailly(String message,int code);

    void delPoiSuccss();

    void delPoiFailly(String message,int code);

    void sendPoiSuccess();

    void sendPoiFailly(String message,int code);

    void dismissLoading();
  }

  interface Presenter extends BasePresenter<View> {

    void queryEVStationDetail(double lat, double lon, String stationId);

    void savePoi(MapResult mapResult);

    void delPoi(long poiId);

    void sendPoi(MapResult mapResult);
  }
}
