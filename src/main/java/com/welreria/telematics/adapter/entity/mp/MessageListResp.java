/*
 * Pairs a required record count with an optional SEQUENCE OF Message inside an ASN.1 SEQUENCE. The
 * coder reads element order and constraints from the annotations. An absent list is represented by
 * a null collection, which isMessagesPresent reports. The prepared data is built once for the
 * class.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.asn.annotations.ASN1Element;
import com.welreria.telematics.adapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.adapter.asn.annotations.ASN1Order;
import com.welreria.telematics.adapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.adapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.adapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.adapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElementData;

import java.util.Collection;

@ASN1PreparedElement
@ASN1Sequence(name = "MessageListResp", isSet = false)
public class MessageListResp implements IASN1PreparedElement
{
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(MessageListResp.class);
	
	
	/**
	 * Held as a Long because the upper bound 281474976710655 exceeds the Integer range; it is set
	 * separately from messages, and no code here keeps the count and the list size in step.
	 */
	@ASN1Element(name = "recordsNumber", isOptional =  false , hasTag =  false, hasDefaultValue =  false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0L, max = 281474976710655L)
	@ASN1Order(0)
	 private  Long  recordsNumber = null;
	

	/**
	 * Optional list declared with 1 to 256 entries; null marks it absent, and the collection is
	 * stored and returned as given.
	 */
	@ASN1Element(name = "messages", isOptional =  true , hasTag =  false, hasDefaultValue =  false)
	@ASN1SequenceOf(name = "messages", isSetOf =  false)
	@ASN1Order(1)
	@ASN1ValueRangeConstraint(min = 1L, max = 256L)
	 private  Collection<Message>  messages = null;
	
	
	// Getter Methods 
	
	public Long  getRecordsNumber() {
		return recordsNumber;
	}

	// Setter Methods 
	
	public void setRecordsNumber( Long  recordsNumber )  {
		this.recordsNumber = recordsNumber;
	}
	
	// Getter Methods 
	
	public Collection<Message>  getMessages() {
		return messages;
	}
	
	/**
	 * True for any non-null collection, including an empty one, so an empty list counts as
	 * present.
	 */
	public boolean isMessagesPresent() {
		return messages != null;
	}
	
	
	// Setter Methods 
	
	public void setMessages( Collection<Message>  messages )  {
		this.messages = messages;
	}
	
	
	/**
	 * Empty: neither field is given a default.
	 */
	public void initWithDefaults() {
	}

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}


}
