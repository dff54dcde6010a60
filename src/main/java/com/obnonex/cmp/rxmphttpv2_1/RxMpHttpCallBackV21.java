package com.obnonex.cmp.rxmphttpv2_1;

import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_OTARequest;

/**
 * Request lifecycle callbacks of the OTA v2.x stacks. For every failure, the factory calls
 * onPreviousStepOfFailure first and onFailed second. Result 4 (command still running) arrives in
 * onFailed with code 4; the caller re-sends with the same eventID until its 30 s are up.
 */
public interface RxMpHttpCallBackV21 {
    void onStart();

    void onResponse(MP_OTARequest request);

    void onPreviousStepOfFailure(Throwable ex, int code, String applicationId);

    void onFailed(Throwable ex, int code);

    void onFinish();
}
