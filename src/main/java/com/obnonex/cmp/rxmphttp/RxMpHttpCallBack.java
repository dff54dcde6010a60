package com.obnonex.cmp.rxmphttp;

import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;

/**
 * Request lifecycle callbacks of the OTA v1.1 stack. For every failure, the factory calls
 * onPreviousStepOfFailure first and onFailly second.
 */
public interface RxMpHttpCallBack {
    void onStart();

    void onResponse(MP_OTARequest request);

    void onPreviousStepOfFailure(Throwable ex, int code, String applicationId);

    void onFailly(Throwable ex, int code);

    void onFinish();
}
