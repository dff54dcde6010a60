/*
 * Contract for turning received bytes into an MP_OTARequest and back into framed bytes.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_2.service;

import com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.dispatcher.MP_OTARequest;

public interface IMPAdapterService {
	
	public MP_OTARequest receive(byte[] byteData);
	
	public byte[] getBytesData(MP_OTARequest request,String flag);


}
