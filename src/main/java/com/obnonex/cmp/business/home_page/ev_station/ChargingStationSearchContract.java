/*
 * Declares the MVP pair for the charging station search: the presenter takes paging, location,
 * four filter flags and a keyword, and the view receives success, failure and loading dismissal.
 */
package com.obnonex.cmp.business.home_page.ev_station;

import com.obnonex.cmp.baseui.mvp.BasePresenter;
import com.obnonex.cmp.baseui.mvp.BaseView;
import com.obnonex.cmp.rxhttpv2.entities.ChargerStationList;

public class ChargingStationSearchContract {
    interface Presenter extends BasePresenter<View> {
        /**
         * The parameter order matches the call in ChargingStationSearchActivity.getEVList.
         */
        void queryEVStationList(int pageNum, int pageSize, double latitude, double longitude,
                                boolean isRapidCharge, boolean isAvailable,boolean isType2, boolean isCCS,
                                String keyWord);

    }

    interface View extends BaseView {
        void dismissLoading();
        /**
         * The presenter calls this only with a response whose getData() is non-null.
         */
        void queryEVStationSuccess(ChargerStationList response);
        void queryEVStationFailly();

    }
}
