/*
 * Declares the CO2 screen's MVP pair: the presenter offers a query and an upload keyed by vin, and
 * the view receives start, success, failure and finish callbacks for each request.
 */
package com.obnonex.cmp.business.home_page.co2_save;

import com.obnonex.cmp.baseui.mvp.BasePresenter;
import com.obnonex.cmp.baseui.mvp.BaseView;
import com.obnonex.cmp.rxhttpv2.entities.Co2List;

import org.json.JSONArray;

public class ActCo2SaveContract {
    interface View extends BaseView {
        void onStartCO2Info();
        void queryCO2InfoSuccess(Co2List mData);
        void queryCO2InfoFailly();
        void onFinishCO2Info();
        void onStartTakeCO2();
        void takeCO2InfoSuccess(Co2List mData);
        void takeCO2InfoFailly();
        void onFinishtakeCO2();
    }

    interface Presenter extends BasePresenter<View> {
       void queryCO2Info(String vin);
       void takeCO2Info(String vin, JSONArray jsonArray);
    }
}
