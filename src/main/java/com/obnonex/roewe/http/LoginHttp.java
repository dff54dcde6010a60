/*
 * Logs a user in. login encodes MP_UserLoggingInReq under code "501" with only the caller's uid
 * and posts it to Config.BASE_URL, and decoder reads the reply as an MP_UserLoggingInResp.
 */
package com.obnonex.roewe.http;

import android.content.Context;

import com.obnonex.roewe.util.MPRequestUtil;
import com.obnonex.roewe.v1.config.Config;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_1.MP_UserLoggingInReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_1.MP_UserLoggingInResp;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.exception.MP_AdapterException;

public class LoginHttp {

	private Context context;
	protected static final String TAG = LoginHttp.class.getSimpleName();

	public LoginHttp(Context context) {
		this.context = context;
	}

	public MP_OTARequest login(MP_UserLoggingInReq req,String uid) {
		// The vin and token are null here, as no session exists before login.
		String source = MPRequestUtil.encodeRequest(req, "501", uid, null, null, null);
 
		return MPRequestUtil.sendRequest(source, Config.BASE_URL);
	}

	public MP_UserLoggingInResp decoder(MP_OTARequest request) throws MP_AdapterException {
		// This throws MP_AdapterException, not the AdapterException used by the other decoders, so
		// callers catch a different type here.
		return (MP_UserLoggingInResp) MPRequestUtil.decoder(request).decode(MP_UserLoggingInResp.class);
	}

}
