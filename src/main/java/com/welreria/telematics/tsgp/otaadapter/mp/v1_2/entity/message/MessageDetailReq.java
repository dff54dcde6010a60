/*
 * Wraps a single numeric message identifier as the only member of an ASN.1 SET, under context tag
 * 1. It uses the same 0..2^48 − 1 range as Message's messageId. As in the other classes here, the
 * annotations describe the encoding, and getPreparedData returns the static prepared data built
 * from them.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.message;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

/**
 * Class representation for SET: MessageDetailReq
 * <pre>
 * 	<em>MessageDetailReq ::= SET {
 * 	    	messageId INTEGER(0..281474976710655)
 * 	    }</em>
 * </pre>
 * 
 */
@ASN1PreparedElement
@ASN1Sequence(name = "MessageDetailReq", isSet = true)
public class MessageDetailReq implements IASN1PreparedElement {

	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
			.newPreparedElementData(MessageDetailReq.class);

	/**
	 * Declared mandatory, so it is expected to be set before encoding. It is a Long because the
	 * range goes beyond int.
	 */
	@ASN1Element(name = "messageId", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0, max = 281474976710655L)
	private Long messageId = null;

	public Long getMessageId() {
		return this.messageId;
	}

	public void setMessageId(Long value) {
		this.messageId = value;
	}

	/**
	 * Returns the same static instance for every object.
	 */
	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	/**
	 * No default is declared, so there is nothing to initialise.
	 */
	@Override
	public void initWithDefaults() {
	}

}
