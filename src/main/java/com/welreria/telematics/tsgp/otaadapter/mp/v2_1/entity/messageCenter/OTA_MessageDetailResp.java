/*
 * Wraps a single Message as an ASN.1 set with one required element under tag 1, declared by
 * annotations on the field. As in the other entities here, getPreparedData returns one descriptor
 * built from the class object when the class initializes and shared by every instance. The only
 * state held per instance is the message set through setMessage, and initWithDefaults leaves it
 * untouched.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.messageCenter;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity.Message;

@ASN1Sequence(name = "OTA_MessageDetailResp", isSet = true)
@ASN1PreparedElement
public class OTA_MessageDetailResp implements IASN1PreparedElement {

	/**
	 * The element is required and has no default, and the empty initWithDefaults does not set it,
	 * so it is null until setMessage runs.
	 */
	@ASN1Element(name = "message", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
	private Message message = null;
	
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(OTA_MessageDetailResp.class);
	
	public Message getMessage() {
		return message;
	}

	/**
	 * Keeps the caller's Message reference as is, without a copy.
	 */
	public void setMessage(Message message) {
		this.message = message;
	}
	
	public void initWithDefaults() {
	}

	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}
}
