/*
 * Requests a fuel-economy ranking and decodes the result. rank encodes the request under code
 * "561" with the uid, vin and token from MPConstanceUtil and posts it to Config.BASE_URL. decoder
 * turns the returned MP_OTARequest into a FuelEconomyRankingResp.
 */
package com.obnonex.roewe.http;

import android.content.Context;

import com.obnonex.roewe.v1.mputil.MPConstanceUtil;
import com.obnonex.roewe.util.MPRequestUtil;
import com.obnonex.roewe.v1.config.Config;
import com.welreria.telematics.adapter.entity.mp.FuelEconomyRankingReq;
import com.welreria.telematics.adapter.entity.mp.FuelEconomyRankingResp;
import com.welreria.telematics.adapter.exception.AdapterException;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;

public class FuelConsumptionHttp {

	private Context context;
	protected static final String TAG = FuelConsumptionHttp.class.getSimpleName();

	public FuelConsumptionHttp(Context context) {
		this.context = context;
	}

	public MP_OTARequest rank(FuelEconomyRankingReq req) {
		// The fourth argument stays null, as in the other vehicle requests.
		String source = MPRequestUtil.encodeRequest(req, "561", MPConstanceUtil.uid, MPConstanceUtil.vin,
				null, MPConstanceUtil.token);
		return MPRequestUtil.sendRequest(source, Config.BASE_URL);
	}
	
	public FuelEconomyRankingResp decoder(MP_OTARequest request) throws AdapterException {
        // Decoding failures surface as AdapterException, and the cast expects decode to honor the
        // class it is given.
        return (FuelEconomyRankingResp) MPRequestUtil.decoder(request).decode(FuelEconomyRankingResp.class);
	}

}
