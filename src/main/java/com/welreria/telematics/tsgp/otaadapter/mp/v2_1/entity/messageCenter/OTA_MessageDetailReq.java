/*
 * Wraps a single message identifier as an ASN.1 set whose one element is declared by annotations
 * on the field, with tag 1 and marked required. The descriptor returned by getPreparedData is
 * built once from the class object when the class initializes, and every instance shares it. The
 * instance itself only holds the identifier given to setMessageId, and initWithDefaults changes
 * nothing.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.messageCenter;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity.MessageId;

@ASN1Sequence(name = "OTA_MessageDetailReq", isSet = true)
@ASN1PreparedElement
public class OTA_MessageDetailReq implements IASN1PreparedElement {

	/**
	 * The field is required and has no default value, and nothing in this class fills it in, so it
	 * stays null until setMessageId is called.
	 */
	@ASN1Element(name = "messageId", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
	private MessageId messageId = null;
	
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(OTA_MessageDetailReq.class);
	
	public MessageId getMessageId() {
		return messageId;
	}

	/**
	 * Stores the reference it is given, so later changes to that MessageId object are seen through
	 * this instance.
	 */
	public void setMessageId(MessageId messageId) {
		this.messageId = messageId;
	}
	
	public void initWithDefaults() {
	}

	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}
}
