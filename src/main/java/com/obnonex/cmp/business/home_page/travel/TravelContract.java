/*
 * Pairs the travel screen's view callbacks with the presenter requests that trigger them: saving,
 * sending to the car, deleting and listing favourite POIs.
 */
package com.obnonex.cmp.business.home_page.travel;

import com.obnonex.cmp.baseui.mvp.BasePresenter;
import com.obnonex.cmp.baseui.mvp.BaseView;
import com.obnonex.roewe.v1.model.MapResult;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0.PoiFavorite;

import java.util.Collection;

public class TravelContract {
    interface View extends BaseView {

        void sendSuccess();

        void sendFailly(String message);

        void savePoiSuccess();

        void savePoiFailly(String s);

        void savePoiTimeOut();

        void delPoiSuccss();

        /**
         * The toast flag is false when the presenter has already passed the error to the base
         * callback's onFailly, and true otherwise.
         */
        void delPoiFailly(boolean toast, String message, int code);

        void loadFinish();

        void queryFavoriteSuccess(Collection<PoiFavorite> listPoiFavorite);
    }

    interface Presenter extends BasePresenter<View> {

        void savePoi(MapResult mapResult);

        void postPOItoCar(MapResult mapResult);

        void requestDelPoi(long poiFavoriteID);

        void queryMyFavoriteList();
    }
}
