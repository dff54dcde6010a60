/*
 * Defines how the travel query results screen and its presenter talk to each other. The presenter
 * fires the POI send, add, delete, favourite and dealer requests, and the view gets one success or
 * failure callback per outcome. The pos argument goes out with a request and comes back unchanged,
 * so the view can update the row it came from.
 */
package com.obnonex.cmp.business.home_page.travel;

import com.obnonex.cmp.baseui.mvp.BasePresenter;
import com.obnonex.cmp.baseui.mvp.BaseView;
import com.obnonex.roewe.v1.model.AddPoi;
import com.obnonex.roewe.v1.model.MapResult;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0.PoiFavorite;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_1.GetDealerInfoResp;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_1.GetRoadAssistanceInfoResp;

import java.util.Collection;

public class TravelQueryResultsContract {

    interface View extends BaseView {

        void queryRescueFailly();

        void queryRescueSuccess(GetRoadAssistanceInfoResp body);

        void dismissLoading();

        void sendPoiSuccess(int pos);

        /**
         * Receives the server message, the result code and the row position for a failed send. The
         * presenter reports failed add requests through this callback as well.
         */
        void sendPoiFailly(String msg, int code, int pos);


        void addPoiSuccss(int pos);

        void delPoiFailly(String msg, int code, int pos);

        void delPoiSuccss(int pos);

        void queryFavoriteSuccess(Collection<PoiFavorite> poiFavoriteList);

        void queryMgDealerSuccess(GetDealerInfoResp body);

        void queryMgDealerFailly();


    }

    interface Presenter extends BasePresenter<View> {

        void postPOItoCar(MapResult bean, int pos);

        void requestDelPoi(long favoriteId, int pos);

        void requestAddPoi(AddPoi acPoi, int pos);

        void queryMyFavoriteList();

        void queryMGDealerList(long startNumber, long endNumber, double latitude, double longitude);
    }
}
