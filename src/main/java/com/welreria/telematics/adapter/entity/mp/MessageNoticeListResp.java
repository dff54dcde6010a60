/*
 * Wraps an optional SEQUENCE OF Message as the only element of an ASN.1 SEQUENCE, with no count
 * field beside it, unlike MessageListResp. A null collection means the list is absent, and
 * isMessagesPresent tests exactly that. The prepared data is built once for the class.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.asn.annotations.ASN1Element;
import com.welreria.telematics.adapter.asn.annotations.ASN1Order;
import com.welreria.telematics.adapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.adapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.adapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.adapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElementData;

import java.util.Collection;

@ASN1PreparedElement
@ASN1Sequence(name = "MessageNoticeListResp", isSet = false)
public class MessageNoticeListResp implements IASN1PreparedElement
{
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(MessageNoticeListResp.class);
	
	
	/**
	 * Declared with 1 to 256 entries at order 0; the setter stores the given collection reference
	 * with no size check.
	 */
	@ASN1Element(name = "messages", isOptional =  true , hasTag =  false, hasDefaultValue =  false)
	@ASN1SequenceOf(name = "messages", isSetOf =  false)
	@ASN1Order(0)
	@ASN1ValueRangeConstraint(min = 1L, max = 256L)
	 private  Collection<Message>  messages = null;
	
	
	// Getter Methods 
	
	public Collection<Message>  getMessages() {
		return messages;
	}
	
	/**
	 * Non-null is the only test, so an empty collection reports true.
	 */
	public boolean isMessagesPresent() {
		return messages != null;
	}
	
	
	// Setter Methods 
	
	public void setMessages( Collection<Message>  messages )  {
		this.messages = messages;
	}
	
	
	/**
	 * Empty, so messages stays null, meaning absent, until set.
	 */
	public void initWithDefaults() {
	}

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}


}
