/*
 * Converts between OTA requests and frame bytes: getBytesData encodes a request with the given
 * flag, and receive decodes bytes.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_1.service;

import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_OTARequest;

/**
 * 信息接收转换接口
 *
 */
public interface IMPAdapterService {
	
	public byte[] getBytesData(MP_OTARequest mpRequest, String flag);
	
	public MP_OTARequest receive(byte[] distr);
}
