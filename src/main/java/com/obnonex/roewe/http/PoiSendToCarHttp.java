/*
 * Sends a point of interest to the car under code "554", identified by the uid, vin and token in
 * MPConstanceUtil. It returns the raw reply for the caller to handle.
 */
package com.obnonex.roewe.http;

import android.content.Context;

import com.obnonex.roewe.v1.mputil.MPConstanceUtil;
import com.obnonex.roewe.util.MPRequestUtil;
import com.obnonex.roewe.v1.config.Config;
import com.welreria.telematics.adapter.entity.mp.POISendToCarReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;

public class PoiSendToCarHttp {
	
	private Context context;
	protected static final String TAG = PoiSendToCarHttp.class.getSimpleName();

	public PoiSendToCarHttp(Context context) {
		this.context = context;
	}
	
	public MP_OTARequest poiSendToCar(POISendToCarReq req) {
		// The POI details travel in req, and the stored vin selects the target car.
		String source = MPRequestUtil.encodeRequest(req, "554", MPConstanceUtil.uid, MPConstanceUtil.vin, null, MPConstanceUtil.token);

		return MPRequestUtil.sendRequest(source, Config.BASE_URL);
	}

}
