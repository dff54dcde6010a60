/*
 * Models a request as an ordered ASN.1 SEQUENCE with a single mandatory element, startEndNumber.
 * Callers set that element before use, and the class-wide prepared data holds the layout read from
 * the annotations.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.asn.annotations.ASN1Element;
import com.welreria.telematics.adapter.asn.annotations.ASN1Order;
import com.welreria.telematics.adapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.adapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElementData;

@ASN1Sequence(name = "FavoritePOIQueryReq", isSet = false)
@ASN1PreparedElement
public class FavoritePOIQueryReq implements IASN1PreparedElement {
	
	/**
	 * Mandatory, so there is no presence method. It is null until setStartEndNumber runs.
	 */
	@ASN1Element(name = "startEndNumber", isOptional = false, hasTag = false, hasDefaultValue = false)
	@ASN1Order(0)
	private StartEndNumber startEndNumber = null;

	public StartEndNumber getStartEndNumber() {
		return this.startEndNumber;
	}
	

	public void setStartEndNumber(StartEndNumber value) {
		this.startEndNumber = value;
	}
	
	/**
	 * Static and built once from this class, then shared by every instance.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(FavoritePOIQueryReq.class);
	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	@Override
	public void initWithDefaults() {
	}

	
}
