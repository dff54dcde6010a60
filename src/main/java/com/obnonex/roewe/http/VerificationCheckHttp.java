/*
 * Sends verification-check request 503 and decodes the reply into an MPVerificationCheckResp. The
 * request carries only the caller's body: uid, vin, sync time and token are all passed as null, so
 * no stored login state is read. decoder logs the verification flag before returning the decoded
 * object.
 */
package com.obnonex.roewe.http;

import android.content.Context;
import android.util.Log;

import com.obnonex.roewe.util.MPRequestUtil;
import com.obnonex.roewe.v1.config.Config;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_0.MPVerificationCheckReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_0.MPVerificationCheckResp;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.exception.MP_AdapterException;

public class VerificationCheckHttp {
    protected static final String TAG = "VerificationCheckHttp";

    private Context context;

    public VerificationCheckHttp(Context context) {
        this.context = context;
    }


    public MP_OTARequest getVerificationCheck(MPVerificationCheckReq verificationReq) {
        String req = MPRequestUtil.encodeRequest(verificationReq,
                "503",
                null, null,
                null,
                null);
        Log.d(TAG, req);
        return MPRequestUtil.sendRequest(req, Config.BASE_URL);
    }

    public MPVerificationCheckResp decoder(MP_OTARequest resp)throws MP_AdapterException {
        // The decoded object must be non-null, because its flag is read for the log line before it
        // is returned.
        MPVerificationCheckResp verificationCheckResp = (MPVerificationCheckResp)MPRequestUtil.decoder(resp).decode(MPVerificationCheckResp.class);
        Log.d(TAG, verificationCheckResp.getVerificationFlag() + "");
        return verificationCheckResp;
    }
}
