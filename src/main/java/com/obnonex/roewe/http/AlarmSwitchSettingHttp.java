/*
 * Sends an alarm-switch setting request under code "521", with the uid, vin and token taken from
 * MPConstanceUtil, and returns the raw MP_OTARequest. No decoder is provided here for its reply.
 */
package com.obnonex.roewe.http;

import android.content.Context;

import com.obnonex.roewe.v1.mputil.MPConstanceUtil;
import com.obnonex.roewe.util.MPRequestUtil;
import com.obnonex.roewe.v1.config.Config;
import com.welreria.telematics.adapter.entity.mp.AlarmSwitchReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;

public class AlarmSwitchSettingHttp {
	private Context context;
	
	public AlarmSwitchSettingHttp(Context context) {
		this.context = context;
	}
	public MP_OTARequest settingAlarmSwitchHttp(AlarmSwitchReq req){
		// req is the only payload. The identity values come from static fields that must already
		// be filled.
		String source = MPRequestUtil.encodeRequest(req, "521",
				MPConstanceUtil.uid, MPConstanceUtil.vin, null, MPConstanceUtil.token);
		return MPRequestUtil.sendRequest(source, Config.BASE_URL);
	}
}
