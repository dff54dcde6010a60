/*
 * Builds and sends the user-info request and turns the reply into an MPUserInfoResp. getUserInfo
 * encodes request code 506 with no body, taking the uid from the static MPConstanceUtil field, and
 * hands the string with Config.BASE_URL to MPRequestUtil.sendRequest; decoder takes the
 * MP_OTARequest that call returns.
 */
package com.obnonex.roewe.http;

import android.content.Context;
import android.util.Log;

import com.obnonex.roewe.util.MPRequestUtil;
import com.obnonex.roewe.v1.config.Config;
import com.obnonex.roewe.v1.mputil.MPConstanceUtil;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.MPUserInfoResp;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.exception.MP_AdapterException;

public class UserInfoHttp {
    protected static final String TAG = "UserInfoHttp";

    private Context context;

    public UserInfoHttp(Context context) {
        this.context = context;
    }

    public MP_OTARequest getUserInfo() {
        // Only the uid slot is filled; vin, sync time and token go in as null.
        String req = MPRequestUtil.encodeRequest(null,
                "506",
                MPConstanceUtil.uid, null,
                null,
                null);
        Log.d(TAG, req);
        return MPRequestUtil.sendRequest(req, Config.BASE_URL);
    }

    public MPUserInfoResp decoder(MP_OTARequest resp)throws MP_AdapterException{
        // Nothing is caught here, so an MP_AdapterException from decoding reaches the caller.
        return (MPUserInfoResp)MPRequestUtil.decoder(resp).decode(MPUserInfoResp.class);
    }
}
