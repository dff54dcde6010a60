/*
 * Wraps one required message identifier as the ASN.1 SET OTA_MessageDetailReq, and returns the
 * class's prepared data when the coder asks for it.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity.messageCenter;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity.MessageId;

@ASN1Sequence(isSet = true, name = "OTA_MessageDetailReq")
@ASN1PreparedElement
public class OTA_MessageDetailReq implements IASN1PreparedElement {
	/**
	 * Built once when the class loads and shared by every instance, so each new object skips this
	 * setup step.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(OTA_MessageDetailReq.class);
	
	/**
	 * Required, with context tag 1; it starts null, so a caller sets it before the object is
	 * encoded.
	 */
	@ASN1Element(name = "messageId", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
	private MessageId messageId = null;

	public MessageId getMessageId() {
		return messageId;
	}

	public void setMessageId(MessageId messageId) {
		this.messageId = messageId;
	}


	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}
	
	/**
	 * Left empty because no field declares a default value.
	 */
	public void initWithDefaults() {
	}
}
