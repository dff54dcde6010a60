/*
 * Holds two counters as an ASN.1 SEQUENCE whose layout the coder reads from the field annotations:
 * uplinkCounter is element 0 and downlinkCounter is element 1, both required integers declared in
 * 0..255. The static prepared data is built once for the class and handed to the coder through
 * getPreparedData.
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
@ASN1Sequence(name = "MessageCounter", isSet = false)
public class MessageCounter implements IASN1PreparedElement
{
	/**
	 * Built once when the class loads, from CoderFactory's single instance, and shared by every
	 * MessageCounter; getPreparedData returns this same object.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(MessageCounter.class);
	
	
	/**
	 * Required and untagged, so null means the element is unset; setUplinkCounter stores any
	 * Integer, including 256 or -1, without checking the declared 0..255 range.
	 */
	@ASN1Element(name = "uplinkCounter", isOptional =  false , hasTag =  false, hasDefaultValue =  false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0L, max = 255L)
	@ASN1Order(0)
	 private  Integer  uplinkCounter = null;
	

	/**
	 * Order 1 places it directly after uplinkCounter; it has the same 0..255 range and also gets
	 * no check in its setter.
	 */
	@ASN1Element(name = "downlinkCounter", isOptional =  false , hasTag =  false, hasDefaultValue =  false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0L, max = 255L)
	@ASN1Order(1)
	 private  Integer  downlinkCounter = null;
	
	
	// Getter Methods 
	
	public Integer  getUplinkCounter() {
		return uplinkCounter;
	}

	// Setter Methods 
	
	public void setUplinkCounter( Integer  uplinkCounter )  {
		this.uplinkCounter = uplinkCounter;
	}
	
	// Getter Methods 
	
	public Integer  getDownlinkCounter() {
		return downlinkCounter;
	}

	// Setter Methods 
	
	public void setDownlinkCounter( Integer  downlinkCounter )  {
		this.downlinkCounter = downlinkCounter;
	}
	
	
	/**
	 * Empty: no element declares a default value, so both counters stay null until set.
	 */
	public void initWithDefaults() {
	}

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}


}
