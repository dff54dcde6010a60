/*
 * Declares the presenter's queryData request and the callbacks the activity implements to receive
 * brand data and loading start and finish.
 */
package com.obnonex.cmp.business.home_page.vehiclemanagement.registervehicle_b;

import com.obnonex.cmp.baseui.mvp.BasePresenter;
import com.obnonex.cmp.baseui.mvp.BaseView;
import com.obnonex.roewe.v1.model.BrandList;

public class RegisterVehicleBContract {
    interface Presenter extends BasePresenter<View> {
        void queryData();
    }

    interface View extends BaseView {
        void onFindData(BrandList modelList);

        void onRequestStart();

        void onDataFinish();
    }
}
