/*
 * Sends a user-info update under request code 507 with the caller's MPUserInfoUpdateReq as body,
 * built with MPRequestUtilV2. The uid is read from SPUtils storage on each call, and, unlike the
 * MPRequestUtil classes, the Context is passed on to sendRequest; vin, sync time and token stay
 * null.
 */
package com.obnonex.roewe.http;

import android.content.Context;
import android.util.Log;

import com.obnonex.roewe.v1.config.Config;
import com.obnonex.roewe.v1.mputil.MPRequestUtilV2;
import com.obnonex.roewe.v1.utils.SPUtils;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.MPUserInfoUpdateReq;

public class UserInfoUpdateHttp {
    protected static final String TAG = "UserInfoUpdateHttp";

    private Context context;
    private SPUtils sp;

    public UserInfoUpdateHttp(Context context) {
        this.context = context;
        sp = SPUtils.getInstance(context);
    }

    public MP_OTARequest userInfoUpdate(MPUserInfoUpdateReq req) {
        String str = MPRequestUtilV2.encodeRequest(req, "507",
                sp.getString("uid"),
                null,
                null,
                null);
        Log.d(TAG, str);
        return MPRequestUtilV2.sendRequest(context, str, Config.BASE_URL);
    }

}
