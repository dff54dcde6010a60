/*
 * Sends verification request 502 with the caller's MPVerificationReq as body. The uid slot is
 * filled from SPUtils storage on every call rather than from MPConstanceUtil, and vin, sync time
 * and token stay null. The reply is returned undecoded as an MP_OTARequest, since this class
 * defines no decoder.
 */
package com.obnonex.roewe.http;

import android.content.Context;
import android.util.Log;

import com.obnonex.roewe.util.MPRequestUtil;
import com.obnonex.roewe.v1.config.Config;
import com.obnonex.roewe.v1.utils.SPUtils;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_0.MPVerificationReq;

public class VerificationHttp {
    protected static final String TAG = "VerificationHttp";

    private Context context;
    private SPUtils sp;

    public VerificationHttp(Context context) {
        this.context = context;
        sp = SPUtils.getInstance(context);
    }

    public MP_OTARequest getVerification(MPVerificationReq verificationReq) {
        String req = MPRequestUtil.encodeRequest(verificationReq,
                "502",
                sp.getString("uid"), null,
                null,
                null);
        Log.d(TAG, req);
        return MPRequestUtil.sendRequest(req, Config.BASE_URL);
    }

}
