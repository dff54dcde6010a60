/*
 * Digital-key requests go through this singleton. RxMPHttpAPIB calls getInstance().enqueueHttp,
 * and the inherited flow encodes with MPRequestUtilV20 on the caller's thread. The overridden
 * sendRequest then posts the frame on the IO scheduler, and the outcome reaches the
 * RxMpHttpCallBackV21 on the main thread. init must run before getInstance.
 */
package com.obnonex.cmp.rxmphttpv2;

import android.content.Context;

import com.obnonex.cmp.rxmphttpv2_1.RxMPHttpFactoryV21;
import com.obnonex.roewe.v1.mputil.MPRequestUtilV20;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_OTARequest;

import java.io.IOException;

/**
 * The OTA v2.0 factory (digital key): the v2.1 factory's flow and callbacks, with frames of
 * protocol 0x20 posted to Config.BASE_URL_2_0.
 */
public class RxMPHttpFactoryB extends RxMPHttpFactoryV21 {

    /**
     * This field is separate from the parent's static instance, so RxMPHttpFactoryV21.init does
     * not create this one; each class needs its own init call.
     */
    private static RxMPHttpFactoryB rxMPHttpUtils;

    private RxMPHttpFactoryB(Context context) {
        super(context);
    }

    /**
     * 请务必在Application 中调用
     */
    public static void init(Context context) {
        if (rxMPHttpUtils == null) {
            synchronized (RxMPHttpFactoryB.class) {
                if (rxMPHttpUtils == null) {
                    rxMPHttpUtils = new RxMPHttpFactoryB(context);
                }
            }
        }
    }

    /**
     * Throws NullPointerException until init has run.
     */
    public static RxMPHttpFactoryB getInstance() {
        if (rxMPHttpUtils == null) {
            throw new NullPointerException("RxMPHttpFactoryB does not initialize,you should call init method in Application");
        }
        return rxMPHttpUtils;
    }

    @Override
    protected String encodeRequest(IASN1PreparedElement param, String applicationId, String eventId, String messageId,
                                   String vin, String uid, String token) {
        return MPRequestUtilV20.encodeRequestParams(param, applicationId, eventId, messageId, vin, uid, token);
    }

    @Override
    protected MP_OTARequest sendRequest(String source) throws IOException {
        // Runs inside the parent's map on the IO thread; an exception or a null result here
        // reaches the callback as result -204.
        return MPRequestUtilV20.sendRequest(source);
    }
}
