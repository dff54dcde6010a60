/*
 * Fetches the car's fence regions. gainFence sends a bodiless request under code "5B2" to
 * Config.BASE_URL, using the uid, vin and token from MPConstanceUtil. decoder then reads the reply
 * as a RegionSearchResp.
 */
package com.obnonex.roewe.http;

import android.content.Context;

import com.obnonex.roewe.v1.mputil.MPConstanceUtil;
import com.obnonex.roewe.util.MPRequestUtil;
import com.obnonex.roewe.v1.config.Config;
import com.welreria.telematics.adapter.entity.mp.RegionSearchResp;
import com.welreria.telematics.adapter.exception.AdapterException;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;

public class CarFenceGainHttp {
	
	private Context context;
	protected static final String TAG = CarFenceGainHttp.class.getSimpleName();

	public CarFenceGainHttp(Context context) {
		this.context = context;
	}

	public MP_OTARequest gainFence() {
		// The request object is null, so only the code and the identity fields say what is asked
		// for.
		String source = MPRequestUtil.encodeRequest(null, "5B2", MPConstanceUtil.uid, MPConstanceUtil.vin, null, MPConstanceUtil.token);
 
		return MPRequestUtil.sendRequest(source, Config.BASE_URL);
	}
	
	public RegionSearchResp decoder(MP_OTARequest request) throws AdapterException {
        // The caller must pass the MP_OTARequest that gainFence returned.
        return (RegionSearchResp) MPRequestUtil.decoder(request).decode(RegionSearchResp.class);
	}

}
