/*
 * Declares the MVP contract for a charging-station list screen. The Presenter interface takes
 * paged station queries and favourite save, delete and send requests, and the View interface
 * receives their results. Each POI call carries a position that comes back unchanged in its
 * success or failure callback, so the view can update the row the request came from.
 */
package com.obnonex.cmp.business.home_page.ev_station;

import com.obnonex.cmp.baseui.mvp.BasePresenter;
import com.obnonex.cmp.baseui.mvp.BaseView;
import com.obnonex.cmp.rxhttpv2.entities.ChargerStationList;
import com.obnonex.roewe.v1.model.MapResult;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0.AddToFavoritePOIResp;

public class ChargingStationContract {

    interface View extends BaseView {
        void queryEVStationSuccess(ChargerStationList chargerStationList);

        void queryEVStationFailly();

        void sendPoiSuccess(int position);

        void sendPoiFailly(String errorMstr, int errorCode, int position);

        void savePoiSuccss(int position, AddToFavoritePOIResp addToFavoritePOIResp);

        void savePoiFailly(String errorMstr, int errorCode, int position);

        void delPoiSuccss(int position);

        void delPoiFailly(String errorMstr, int errorCode, int position);

        void dismissLoading();
    }

    interface Presenter extends BasePresenter<View> {
        void queryEVStationList(int pageIndex, int limit, double latitude, double longitude,
                                boolean ifShowAllChargers, boolean type, boolean workday, boolean averageprice, String city);

        void savePoi(MapResult mapResult, int position);

        void delPoi(long poiFavoriteId, int position);

        void sendPoi(MapResult mapResult, int position);
    }

}
