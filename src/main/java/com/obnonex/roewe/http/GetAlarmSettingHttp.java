/*
 * Reads the current alarm settings. getAlarmSetting sends a request with no body under code "523",
 * identified by the uid, vin and token in MPConstanceUtil. decoder turns the reply into an
 * AlarmSettingResp.
 */
package com.obnonex.roewe.http;

import android.content.Context;

import com.obnonex.roewe.v1.mputil.MPConstanceUtil;
import com.obnonex.roewe.util.MPRequestUtil;
import com.obnonex.roewe.v1.config.Config;
import com.welreria.telematics.adapter.entity.mp.AlarmSettingResp;
import com.welreria.telematics.adapter.exception.AdapterException;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;

public class GetAlarmSettingHttp {
	private Context context;

	public GetAlarmSettingHttp(Context context) {
		this.context = context;
	}

	public MP_OTARequest getAlarmSetting() {
		// A null request object means the code and identity fields alone select the settings to
		// return.
		String source = MPRequestUtil.encodeRequest(null,"523",MPConstanceUtil.uid,MPConstanceUtil.vin,null,MPConstanceUtil.token);
		return MPRequestUtil.sendRequest(source, Config.BASE_URL);
	}

	public AlarmSettingResp decoder(MP_OTARequest request)
			throws AdapterException {
		// Pass the MP_OTARequest returned by getAlarmSetting.
		return (AlarmSettingResp) MPRequestUtil.decoder(request).decode(
				AlarmSettingResp.class);
	}
	

}
