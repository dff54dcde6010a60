/*
 * Starts a get-vehicle-status request for a VIN through RxMPHttpAPIV21 and passes each callback
 * (start, response, success, failure, finish) straight to the base callback class without handling
 * of its own.
 */
package com.obnonex.mylibrary;

import com.obnonex.cmp.rxmphttpv2_1.RxMPHttpAPIV21;
import com.obnonex.cmp.rxmphttpv2_1.RxMpHttpCallBackImlV21;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.vehicle.OTA_RVMVehicleStatusResp;

public class Test {

    private void getVehicleStatus(String vin){
        // A new API object is built for each call, and the anonymous callback is typed to
        // OTA_RVMVehicleStatusResp.
        new RxMPHttpAPIV21().enqueueGetVehicleStatus(vin, new RxMpHttpCallBackImlV21<OTA_RVMVehicleStatusResp>() {
            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            public void onResponse(MP_OTARequest mp_otaRequest) {
                super.onResponse(mp_otaRequest);
            }

            @Override
            public void onSuccess(MP_OTARequest mp_otaRequest) {
                super.onSuccess(mp_otaRequest);
            }

            @Override
            public void onFailed(Throwable e, int code) {
                super.onFailed(e, code);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }
}
