/*
 * Defines an ASN.1 SET with no members, so an instance carries no data of its own, yet it still
 * supplies shared prepared data like the other messages.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity.messageCenter;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1Sequence(isSet = true, name = "OTA_ReceivedMessageResp")
@ASN1PreparedElement
public class OTA_ReceivedMessageResp implements IASN1PreparedElement {
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(OTA_ReceivedMessageResp.class);
	

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}
	
	/**
	 * Nothing to initialise, since the class declares no fields.
	 */
	public void initWithDefaults() {
	}
}
