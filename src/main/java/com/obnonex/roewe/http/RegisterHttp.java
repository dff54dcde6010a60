/*
 * Registers a user. register encodes MPFastRegisterReq under code "504" with a uid read from
 * SPUtils and posts it to Config.BASE_URL. decoder returns the decoded MPFastRegisterResp after
 * logging its username.
 */
package com.obnonex.roewe.http;

import android.content.Context;
import android.util.Log;

import com.obnonex.roewe.util.MPRequestUtil;
import com.obnonex.roewe.v1.config.Config;
import com.obnonex.roewe.v1.utils.SPUtils;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_0.MPFastRegisterReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_0.MPFastRegisterResp;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.exception.MP_AdapterException;

public class RegisterHttp {

	private Context context;
	protected static final String TAG = RegisterHttp.class.getSimpleName();
	private SPUtils sp;
	
	public RegisterHttp(Context context) {
		this.context = context;
		// The SPUtils instance is fetched once here and read again on each register call.
		sp = SPUtils.getInstance(context);
	}

	public MP_OTARequest register(MPFastRegisterReq req) {
		// The uid comes from the stored value under the key "uid", not from MPConstanceUtil. The
		// vin and token are null.
		String source = MPRequestUtil.encodeRequest(req, "504", sp.getString("uid"), null, null, null);
		return MPRequestUtil.sendRequest(source,Config.BASE_URL);
	}

	public MPFastRegisterResp decoder(MP_OTARequest request) throws MP_AdapterException {
		MPFastRegisterResp response = (MPFastRegisterResp) MPRequestUtil.decoder(request).decode(MPFastRegisterResp.class);
		// Logs the username at debug level before returning the response.
		Log.d(TAG, response.getUsername());
		return response;
	}

}
