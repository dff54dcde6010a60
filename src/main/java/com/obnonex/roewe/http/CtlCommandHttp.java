/*
 * Sends a control command for the vehicle identified by MPConstanceUtil.vin under code "510" and
 * returns the raw MP_OTARequest. No decoder is defined here, so reading the reply is left to the
 * caller.
 */
package com.obnonex.roewe.http;

import android.content.Context;

import com.obnonex.roewe.v1.mputil.MPConstanceUtil;
import com.obnonex.roewe.util.MPRequestUtil;
import com.obnonex.roewe.v1.config.Config;
import com.welreria.telematics.adapter.entity.mp.CtlCommandReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;

public class CtlCommandHttp {
	
	private Context context;
	protected static final String TAG = CtlCommandHttp.class.getSimpleName();

	public CtlCommandHttp(Context context) {
		this.context = context;
	}
	
	public MP_OTARequest command(CtlCommandReq req) {
		// The command content lives entirely in req. The uid, vin and token must be set
		// beforehand.
		String source = MPRequestUtil.encodeRequest(req, "510", MPConstanceUtil.uid, MPConstanceUtil.vin, null, MPConstanceUtil.token);
 
		return MPRequestUtil.sendRequest(source, Config.BASE_URL);
	}

}
