/*
 * Pairs view callbacks for vehicle-status results with a presenter that fetches status for a given
 * event id.
 */
package com.obnonex.cmp.business.home_page.gotoMyCar;

import com.obnonex.cmp.baseui.mvp.BasePresenter;
import com.obnonex.cmp.baseui.mvp.BaseView;

public class GoToMyCarContract {
    interface View extends BaseView {
        void initializeMap();

        void getVehicleFailed();
    }

    interface Presenter extends BasePresenter<GoToMyCarContract.View> {
        void getVehicleStatus(String EVENTID_NORMAL);
    }
}
