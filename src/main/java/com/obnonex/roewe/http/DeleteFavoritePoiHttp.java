/*
 * Removes a favorite point of interest by sending a DeleteFavoritePOIReq under code "553" to
 * Config.BASE_URL, with the session's uid, vin and token. It returns the raw reply without
 * decoding it.
 */
package com.obnonex.roewe.http;

import android.content.Context;

import com.obnonex.roewe.v1.mputil.MPConstanceUtil;
import com.obnonex.roewe.util.MPRequestUtil;
import com.obnonex.roewe.v1.config.Config;
import com.welreria.telematics.adapter.entity.mp.DeleteFavoritePOIReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;

public class DeleteFavoritePoiHttp {
	
	private Context context;
	protected static final String TAG = DeleteFavoritePoiHttp.class.getSimpleName();

	public DeleteFavoritePoiHttp(Context context) {
		this.context = context;
	}
	
	public MP_OTARequest deleteFavoritePoi(DeleteFavoritePOIReq req) {
		// This follows the same argument order as the add call, with a different code and request
		// type.
		String source = MPRequestUtil.encodeRequest(req, "553", MPConstanceUtil.uid, MPConstanceUtil.vin, null, MPConstanceUtil.token);
		return MPRequestUtil.sendRequest(source, Config.BASE_URL);
	}

}
