/*
 * Holds one required StartEndNumber as the sole element of an ASN.1 SEQUENCE; its annotations
 * match MessageNoticeListReq field for field, and the prepared data is built once when the class
 * loads.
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
@ASN1Sequence(name = "MessageListReq", isSet = false)
public class MessageListReq implements IASN1PreparedElement
{
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(MessageListReq.class);
	
	
	/**
	 * Order 0 and required; the setter accepts null, and getStartEndNumber returns null until a
	 * value is set.
	 */
	@ASN1Element(name = "startEndNumber", isOptional =  false , hasTag =  false, hasDefaultValue =  false)
	@ASN1Order(0)
	 private  StartEndNumber  startEndNumber = null;
	
	
	// Getter Methods 
	
	public StartEndNumber  getStartEndNumber() {
		return startEndNumber;
	}

	// Setter Methods 
	
	public void setStartEndNumber( StartEndNumber  startEndNumber )  {
		this.startEndNumber = startEndNumber;
	}
	
	
	/**
	 * Empty, so startEndNumber stays null until setStartEndNumber is called.
	 */
	public void initWithDefaults() {
	}

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}


}
