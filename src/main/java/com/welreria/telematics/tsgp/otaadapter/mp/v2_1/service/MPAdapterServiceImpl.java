/*
 * Concrete adapter: receive decodes a byte array through a new MP_OTAInput, and getBytesData
 * builds each frame in a fresh MP_OTAOutput, so calls share no state.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_1.service;

import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.io.MP_OTAInput;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.io.MP_OTAOutput;

public class MPAdapterServiceImpl extends MPAbstractAdapterService
{
	/**
	 * 将请求MP数据流转化为OTA数据
	 * @param distr
	 * @return
	 */
	@Override
	public MP_OTARequest receive(byte[] distr) {
		return unwrapData(new MP_OTAInput(distr));
	}

	@Override
	public byte[] getBytesData(MP_OTARequest mpRequest, String flag) {
		//构建OTA响应数据流
		MP_OTAOutput output = new MP_OTAOutput();
		wrapData(mpRequest, output, flag);
		return output.prepareData();
	}
}
