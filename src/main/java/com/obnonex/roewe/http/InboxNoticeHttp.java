/*
 * Fetches notice messages under code "534" and decodes them into MessageNoticeListResp. Unlike the
 * other session requests, the uid and token are passed in by the caller rather than read from
 * MPConstanceUtil, and no vin is sent.
 */
package com.obnonex.roewe.http;

import android.content.Context;

import com.obnonex.roewe.util.MPRequestUtil;
import com.obnonex.roewe.v1.config.Config;
import com.welreria.telematics.adapter.entity.mp.MessageNoticeListReq;
import com.welreria.telematics.adapter.entity.mp.MessageNoticeListResp;
import com.welreria.telematics.adapter.exception.AdapterException;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;

public class InboxNoticeHttp {
     private Context context;
     protected static final String TAG = InboxNoticeHttp.class.getSimpleName();
     
     public InboxNoticeHttp(Context context) {
    	 this.context = context;
    }
     
     public MP_OTARequest getNoticeMessage(MessageNoticeListReq req, String uid,String token) {
    	 // The vin slot is null, so the notice request is tied to the user, not to a vehicle.
    	 String source = MPRequestUtil.encodeRequest(req, "534", uid, null, null, token);
  
 		return MPRequestUtil.sendRequest(source,Config.BASE_URL);
 	}
     
     public  MessageNoticeListResp decoder(MP_OTARequest request) throws AdapterException {
 		// Pass the MP_OTARequest that getNoticeMessage returned.
 		return (MessageNoticeListResp) MPRequestUtil.decoder(request).decode(MessageNoticeListResp.class);
 	}
     
     

}
