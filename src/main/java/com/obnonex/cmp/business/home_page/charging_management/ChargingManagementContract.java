/*
 * Defines the calls between the charging screen and its presenter: requestData asks for status,
 * and the view hears of a start, a success carrying a status row, or a failure.
 */
package com.obnonex.cmp.business.home_page.charging_management;

import com.obnonex.cmp.baseui.mvp.BasePresenter;
import com.obnonex.cmp.baseui.mvp.BaseView;
import com.obnonex.cmp.database.DBEntity.VehicleChargingStatusDb;

public class ChargingManagementContract {
    interface View extends BaseView {
        void onLoadEVVehicleStart();
        void onLoadEVVehicleSuccess(VehicleChargingStatusDb vehicleChargingStatusDb);
        void onLoadEVVehicleFailly();
    }
    interface Presenter extends BasePresenter<View> {
        void requestData();
    }
}
