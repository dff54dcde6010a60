/*
 * Sends the vehicle-name update through RxMPHttpAPI and relays the request's lifecycle to the
 * view. onStart and onFinish drive the progress dialog, and onSuccess logs the response as JSON
 * before telling the view. Each callback first checks checkViewIsAlive, because the request can
 * finish after the screen is gone. Only the success callback leads the activity to return a result
 * and close.
 */
package com.obnonex.cmp.business.home_page.vehiclemanagement.resetvehiclename;

import com.google.gson.Gson;
import com.obnonex.cmp.baseui.mvp.BasePresenterImpl;
import com.obnonex.cmp.rxmphttp.RxMPHttpAPI;
import com.obnonex.cmp.rxmphttp.RxMpHttpCallBackIml;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;

public class ResetVehicleNamePresenter extends BasePresenterImpl<ResetVehicleNameContract.View>
        implements ResetVehicleNameContract.Presenter {

    @Override
    public void updateCarInfo(String vincode, String brandname) {
        // The VIN and the name pass through as given, together with a fixed -1 argument.
        new RxMPHttpAPI().enqueueUpdaeCarInfo(vincode, brandname, -1, new RxMpHttpCallBackIml<String>() {
            @Override
            public void onStart() {
                super.onStart();
                if (checkViewIsAlive()) {
                    mvpView.onRequestStart();
                }
            }

            @Override
            public void onSuccess(MP_OTARequest response) {
                // Gson serialises the whole response object into the HTTP log line.
                LogUtils.printHttp("ResetVehicleNamePresenter:getUpdataVehicleNameInfo =" + new Gson().toJson(response));
                if (checkViewIsAlive()) {
                    mvpView.onUpdateCarInfoSuccess();
                }
            }

            @Override
            public void onFinish() {
                // The base onFinish runs first, and the view's progress dialog is dismissed
                // afterwards.
                super.onFinish();
                if (checkViewIsAlive()) {
                    mvpView.onResponseEnd();
                }
            }
        });
    }
}
