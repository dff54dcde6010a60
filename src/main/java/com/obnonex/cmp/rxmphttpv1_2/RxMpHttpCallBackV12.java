/*
 * The factory calls onStart when sending begins, reports each failure with onPreviousStepOfFailure
 * and then onFailly, and ends every request with onFinish.
 */
package com.obnonex.cmp.rxmphttpv1_2;

import com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.dispatcher.MP_OTARequest;

public interface RxMpHttpCallBackV12 {
    void onStart();

    void onResponse(MP_OTARequest request);

    void onPreviousStepOfFailure(Throwable ex, int code, String applicationId);

    void onFailly(Throwable ex, int code);

    void onFinish();
}
