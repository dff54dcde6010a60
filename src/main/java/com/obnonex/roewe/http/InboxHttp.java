/*
 * Fetches the user's message list in two request formats. Both getMessage and getMessage2 send
 * under code "531", with the uid, vin and token from MPConstanceUtil, to Config.BASE_URL. The
 * first uses the v1.1-package request type and the second the v1_2-package type. Each format has
 * its own decoder: pair getMessage with decoder and getMessage2 with decoder2.
 */
package com.obnonex.roewe.http;

import android.content.Context;

import com.obnonex.roewe.v1.mputil.MPConstanceUtil;
import com.obnonex.roewe.util.MPRequestUtil;
import com.obnonex.roewe.v1.config.Config;
import com.welreria.telematics.adapter.entity.mp.MessageListReq;
import com.welreria.telematics.adapter.entity.mp.MessageListResp;
import com.welreria.telematics.adapter.exception.AdapterException;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;

public class InboxHttp {
	
	private Context context;
	protected static final String TAG = InboxHttp.class.getSimpleName();

	public InboxHttp(Context context) {
		this.context = context;
	}

	public MP_OTARequest getMessage(MessageListReq req) {
		String source = MPRequestUtil.encodeRequest(req, "531", MPConstanceUtil.uid, MPConstanceUtil.vin, null, MPConstanceUtil.token);
 
		return MPRequestUtil.sendRequest(source,Config.BASE_URL);
	}

	public MessageListResp  decoder(MP_OTARequest request) throws AdapterException {
		// Use this only for replies to getMessage, since it decodes the v1.1-package
		// MessageListResp.
		return (MessageListResp) MPRequestUtil.decoder(request).decode(MessageListResp.class);
	}
	
	public MP_OTARequest getMessage2(com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.message.MessageListReq req) {
		// Same code and identity values as getMessage; only the request class differs.
		String source = MPRequestUtil.encodeRequest(req, "531", MPConstanceUtil.uid, MPConstanceUtil.vin, null, MPConstanceUtil.token);
		return MPRequestUtil.sendRequest(source,Config.BASE_URL);
	}
	
	public com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.message.MessageListResp  decoder2(MP_OTARequest request) throws AdapterException {
		// Decodes into the v1_2-package MessageListResp, matching the request type used by
		// getMessage2.
		return (com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.message.MessageListResp) MPRequestUtil.decoder(request).decode(com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.message.MessageListResp.class);
	}

}
