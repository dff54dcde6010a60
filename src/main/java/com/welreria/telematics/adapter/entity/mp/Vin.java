/*
 * Describes an ASN.1 sequence made of a mandatory vehicle identifier string and an optional
 * octet-string name. The field annotations give the coder their order, optionality and
 * constraints, and the class hands the coder metadata built once from them.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.asn.annotations.ASN1Element;
import com.welreria.telematics.adapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.adapter.asn.annotations.ASN1Order;
import com.welreria.telematics.adapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.adapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.adapter.asn.annotations.ASN1String;
import com.welreria.telematics.adapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.adapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(isSet = false, name = "Vin")
public class Vin implements IASN1PreparedElement {
	/**
	 * Mandatory, first in order, and limited to 17 characters.
	 */
	@ASN1Element(hasTag = false, hasDefaultValue = false, isOptional = false, name = "vin")
	@ASN1Order(0)
	@ASN1SizeConstraint(max = 17)
	@ASN1String(name = "", isUCS = false, stringType = 22)
	private String vin = null;
	/**
	 * Optional; a null value means absent, which is what isNamePresent reports.
	 */
	@ASN1Element(hasTag = false, hasDefaultValue = false, isOptional = true, name = "name")
	@ASN1Order(1)
	@ASN1OctetString(name = "")
	@ASN1ValueRangeConstraint(max = 128, min = 1)
	private byte[] name = null;
	
	/**
	 * Built once from this class's annotations when the class loads, and shared by every instance
	 * through getPreparedData.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(Vin.class);

	public Vin() {
		
	}

	public String getVin() {
		return this.vin;
	}

	public void setVin(String value) {
		this.vin = value;
	}

	public byte[] getName() {
		return this.name;
	}

	public boolean isNamePresent() {
		return this.name != null; 
	}

	public void setName(byte[] value) {
		this.name = value;
	}

	/**
	 * Left empty because neither field declares a default value.
	 */
	@Override
	public void initWithDefaults() {
		
	}

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}
}
