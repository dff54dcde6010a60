/*
 * Declares roles for loading vehicle status. The presenter and model are given the selected
 * VehicleDb and the login record, and the model fetches status by VIN. The model reports through
 * the MPInteraction passed to setCallBack, which receives the control entity with its status, a
 * failure with the request type, or a finish signal. The view shows and hides loading and gets the
 * updated pair.
 */
package com.obnonex.roewe.contract;

import com.obnonex.cmp.database.DBEntity.UserLoginDb;
import com.obnonex.roewe.bean.VehicleDb;
import com.obnonex.roewe.bean.VehicleStatus;
import com.obnonex.roewe.entity.VehicleControlEntity;
import com.obnonex.roewe.presenter.BaseView;

public interface VehicleStatusContract {

    interface View extends BaseView {

        void updataVehicle(VehicleControlEntity vehicleControl, VehicleStatus vehicleStatus);

        void showLoading();

        void hideLoading();

    }

    interface MPInteraction {

        void updataVehicleModel(VehicleControlEntity vehicleControl, VehicleStatus vehicleStatus);

        void onFailed(Throwable throwable, int requestType);

        void onFinish();

    }

    interface Presenter {
        void setVehicleDb(VehicleDb vehicleDb);
        void getVehicleStatus(String vin);
        void setUserLoginDb(UserLoginDb userLoginDb);
    }

    interface Model {
        void setVehicleDb(VehicleDb vehicleDb);
        void getVehicleFeatureList();
        void getVehicleStatus(String vin);
        void setCallBack(MPInteraction callBack);
        void setUserLoginDb(UserLoginDb userLoginDb);
    }
}
