/*
 * Wraps one required messageId as the single element of an ASN.1 SEQUENCE, with the coder's
 * prepared data built once for the class and returned by getPreparedData.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.asn.annotations.ASN1Element;
import com.welreria.telematics.adapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.adapter.asn.annotations.ASN1Order;
import com.welreria.telematics.adapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.adapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.adapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(name = "MessageDetailReq", isSet = false)
public class MessageDetailReq implements IASN1PreparedElement
{
	/**
	 * Shared by all instances and created when the class loads.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(MessageDetailReq.class);
	
	
	/**
	 * Held as a Long rather than an Integer because the declared upper bound, 281474976710655
	 * (2^48 - 1), is above Integer.MAX_VALUE; setMessageId does no range or null check.
	 */
	@ASN1Element(name = "messageId", isOptional =  false , hasTag =  false, hasDefaultValue =  false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0L, max = 281474976710655L)
	@ASN1Order(0)
	 private  Long  messageId = null;
	
	
	// Getter Methods 
	
	public Long  getMessageId() {
		return messageId;
	}

	// Setter Methods 
	
	public void setMessageId( Long  messageId )  {
		this.messageId = messageId;
	}
	
	
	/**
	 * Left empty because messageId has no default, so it stays null until set.
	 */
	public void initWithDefaults() {
	}

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}


}
