/*
 * Decodes a favorite-POI query reply into FavoritePOIQueryResp. This class has no method to send
 * the query, so the MP_OTARequest must come from elsewhere.
 */
package com.obnonex.roewe.http;

import android.content.Context;

import com.obnonex.roewe.util.MPRequestUtil;
import com.welreria.telematics.adapter.entity.mp.FavoritePOIQueryResp;
import com.welreria.telematics.adapter.exception.AdapterException;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;

public class FavoritePoiHttp {

	private Context context;
	protected static final String TAG = FavoritePoiHttp.class.getSimpleName();

	public FavoritePoiHttp(Context context) {
		this.context = context;
	}

	public FavoritePOIQueryResp decoder(MP_OTARequest request) throws AdapterException {
		// Throws AdapterException when decoding fails.
		return (FavoritePOIQueryResp) MPRequestUtil.decoder(request)
				.decode(FavoritePOIQueryResp.class);
	}

}
