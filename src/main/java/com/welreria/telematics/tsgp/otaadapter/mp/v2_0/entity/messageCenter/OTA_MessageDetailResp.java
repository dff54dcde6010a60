/*
 * Wraps one required Message as the ASN.1 SET OTA_MessageDetailResp; getPreparedData hands back
 * the one prepared-data object that the whole class shares.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity.messageCenter;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity.Message;

@ASN1Sequence(isSet = true, name = "OTA_MessageDetailResp")
@ASN1PreparedElement
public class OTA_MessageDetailResp implements IASN1PreparedElement {
	/**
	 * Created once per class at load time, not per instance, and returned unchanged by
	 * getPreparedData.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(OTA_MessageDetailResp.class);
	

	/**
	 * Non-optional, with context tag 1; the field begins null and the setter stores the given
	 * reference without copying it.
	 */
	@ASN1Element(name = "message", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
	private Message message = null;

	public Message getMessage() {
		return message;
	}

	public void setMessage(Message message) {
		this.message = message;
	}


	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}
	
	
	/**
	 * Nothing to fill in, since no element has hasDefaultValue set.
	 */
	public void initWithDefaults() {
	}
}
