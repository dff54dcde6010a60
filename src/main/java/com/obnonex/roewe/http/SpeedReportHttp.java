/*
 * Reports speed data. speed encodes SpeedReportReq under code "562" with the uid, vin and token
 * from MPConstanceUtil and sends it to Config.BASE_URL. decoder converts the returned
 * MP_OTARequest into a SpeedReportResp.
 */
package com.obnonex.roewe.http;

import android.content.Context;

import com.obnonex.roewe.v1.mputil.MPConstanceUtil;
import com.obnonex.roewe.util.MPRequestUtil;
import com.obnonex.roewe.v1.config.Config;
import com.welreria.telematics.adapter.entity.mp.SpeedReportReq;
import com.welreria.telematics.adapter.entity.mp.SpeedReportResp;
import com.welreria.telematics.adapter.exception.AdapterException;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;

public class SpeedReportHttp {
	
	private Context context;
	protected static final String TAG = SpeedReportHttp.class.getSimpleName();

	public SpeedReportHttp(Context context) {
		this.context = context;
	}

	public MP_OTARequest speed(SpeedReportReq req) {
		// The identity values are static fields read at call time, so they must already be set
		// when this runs.
		String source = MPRequestUtil.encodeRequest(req, "562", MPConstanceUtil.uid, MPConstanceUtil.vin, null, MPConstanceUtil.token);
 
		return MPRequestUtil.sendRequest(source, Config.BASE_URL);
	}
	
	public SpeedReportResp decoder(MP_OTARequest request) throws AdapterException {
        // Throws AdapterException when the reply cannot be decoded.
        return (SpeedReportResp) MPRequestUtil.decoder(request).decode(SpeedReportResp.class);
	}

}
