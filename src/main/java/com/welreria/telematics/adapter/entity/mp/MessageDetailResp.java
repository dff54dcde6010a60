/*
 * Carries one required Message as the only element of an ASN.1 SEQUENCE; the nested Message is
 * encoded through its own annotations, and the prepared data is built once for the class.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.asn.annotations.ASN1Element;
import com.welreria.telematics.adapter.asn.annotations.ASN1Order;
import com.welreria.telematics.adapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.adapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(name = "MessageDetailResp", isSet = false)
public class MessageDetailResp implements IASN1PreparedElement
{
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(MessageDetailResp.class);
	
	
	/**
	 * Required element with no tag; a null here means no message has been set, and nothing in this
	 * class creates one.
	 */
	@ASN1Element(name = "message", isOptional =  false , hasTag =  false, hasDefaultValue =  false)
	@ASN1Order(0)
	 private  Message  message = null;
	
	
	// Getter Methods 
	
	public Message  getMessage() {
		return message;
	}

	// Setter Methods 
	
	public void setMessage( Message  message )  {
		this.message = message;
	}
	
	
	/**
	 * Does nothing, so the nested Message is not created here.
	 */
	public void initWithDefaults() {
	}

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}


}
