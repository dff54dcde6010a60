/*
 * Sends a password update under code "505" to Config.BASE_URL and returns the raw reply. No
 * decoder is defined here.
 */
package com.obnonex.roewe.http;

import android.content.Context;

import com.obnonex.roewe.util.MPRequestUtil;
import com.obnonex.roewe.util.SharedPreferencesUtil;
import com.obnonex.roewe.v1.config.Config;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_0.UpdatePasswordReq;

public class UpdataPasswordHttp {

	private Context context;
	protected static final String TAG = UpdataPasswordHttp.class.getSimpleName();

	private SharedPreferencesUtil sp;
	
	public UpdataPasswordHttp(Context context) {
		this.context = context;
		sp = new SharedPreferencesUtil(this.context);
	}

	public MP_OTARequest updataPassword(UpdatePasswordReq req) {
		// The uid, vin and token are all null, so every detail the server needs must be in req.
		String source = MPRequestUtil.encodeRequest(req, "505", null, null, null, null);
		return MPRequestUtil.sendRequest(source,Config.BASE_URL);
	}

}
