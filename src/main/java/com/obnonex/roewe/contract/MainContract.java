/*
 * Declares roles for the main screen. The model loads the default login record and vehicle list
 * and returns them through the MPInteraction given to setCallback, whose onLoadComplete matches
 * the view's. The presenter forwards loading and the Google API connect and disconnect calls.
 */
package com.obnonex.roewe.contract;

import com.obnonex.cmp.database.DBEntity.UserLoginDb;
import com.obnonex.roewe.bean.VehicleDb;
import com.obnonex.roewe.presenter.BaseView;

import java.util.List;

public interface MainContract {

    interface View extends BaseView {
        void onLoadComplete(UserLoginDb userLoginDb, List<VehicleDb> list);
    }

    interface MPInteraction {
        void onLoadComplete(UserLoginDb userLoginDb, List<VehicleDb> list);
    }

    interface Presenter {
        void loadDefInfo();
        void connectGoogleApi();
        void disconnectGoogleApi();
    }

    interface Model {
        void init();
        void loadDefInfo();
        void connectGoogleApi();
        void disconnectGoogleApi();
        void setCallback(MainContract.MPInteraction callback);
    }
}
