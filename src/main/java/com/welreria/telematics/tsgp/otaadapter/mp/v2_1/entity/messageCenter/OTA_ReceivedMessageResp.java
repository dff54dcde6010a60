/*
 * Declares an ASN.1 set with no elements, so an instance carries no data of its own. Only the
 * descriptor from getPreparedData, built once from the class object and shared by every instance,
 * distinguishes it.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.messageCenter;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1Sequence(name = "OTA_ReceivedMessageResp", isSet = true)
@ASN1PreparedElement
public class OTA_ReceivedMessageResp implements IASN1PreparedElement {

	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(OTA_ReceivedMessageResp.class);
	
	/**
	 * There are no fields, so there is nothing to default.
	 */
	public void initWithDefaults() {
	}

	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}
}
