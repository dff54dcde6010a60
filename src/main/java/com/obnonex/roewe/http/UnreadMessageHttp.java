/*
 * Decodes an unread-message-count reply into GetUnreadMessageCountResp. This class does not send
 * the request, so callers supply the MP_OTARequest themselves.
 */
package com.obnonex.roewe.http;

import android.content.Context;

import com.obnonex.roewe.util.MPRequestUtil;
import com.obnonex.roewe.util.SharedPreferencesUtil;
import com.welreria.telematics.adapter.entity.mp.GetUnreadMessageCountResp;
import com.welreria.telematics.adapter.exception.AdapterException;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;

public class UnreadMessageHttp {

	private Context context;
	private SharedPreferencesUtil sp;
	protected static final String TAG = UnreadMessageHttp.class.getSimpleName();

	public UnreadMessageHttp(Context context) {
		this.context = context;
		// A new SharedPreferencesUtil is built for each instance.
		sp = new SharedPreferencesUtil(context);
	}

	public GetUnreadMessageCountResp decoder(MP_OTARequest request) throws AdapterException {
		// The cast relies on decode returning the GetUnreadMessageCountResp class it was given.
		return (GetUnreadMessageCountResp) MPRequestUtil.decoder(request).decode(GetUnreadMessageCountResp.class);
	}

}
