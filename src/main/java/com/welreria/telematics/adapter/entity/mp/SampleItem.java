/*
 * Describes the SampleItem ASN.1 sequence, a name and value pair of octet strings that Sample
 * collects in its sequenceType list of 1 to 16 entries. Both elements are mandatory, start null
 * and are limited to at most 2 bytes each by their size constraints.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.asn.annotations.ASN1Element;
import com.welreria.telematics.adapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.adapter.asn.annotations.ASN1Order;
import com.welreria.telematics.adapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.adapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.adapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(name = "SampleItem", isSet = false )
public class SampleItem implements IASN1PreparedElement
{
	/**
	 * Built once from this class's annotations and shared by all instances.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(SampleItem.class);

	@ASN1Element(name = "itemName", isOptional = false, hasTag = false, hasDefaultValue =  false )
	@ASN1SizeConstraint( max = 2L )
	@ASN1OctetString(name = "")	
	@ASN1Order(0)
	private byte[] itemName = null;
	public byte[] getItemName() { return this.itemName; 	}
	public void setItemName(byte[] itemName){ this.itemName = itemName;}

	
	/**
	 * Same 2-byte ceiling as itemName, so a 3-byte array set here lies outside the annotated
	 * bound.
	 */
	@ASN1Element(name = "itemValue", isOptional = false, hasTag = false, hasDefaultValue =  false )
	@ASN1SizeConstraint( max = 2L )
	@ASN1OctetString(name = "")	
	@ASN1Order(1)
	private byte[] itemValue = null;
	public byte[] getItemValue() { return this.itemValue; 	}
	public void setItemValue(byte[] itemValue){ this.itemValue = itemValue;}


	@Override
	public IASN1PreparedElementData getPreparedData()
	{
		return preparedData;
	}
	@Override
	public void initWithDefaults()
	{
	}
}
