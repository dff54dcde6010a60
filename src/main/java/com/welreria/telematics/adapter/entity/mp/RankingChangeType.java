/*
 * Wraps an ASN.1 ENUMERATED of three ranking movements, noChange, up and down, tagged 0, 1 and 2
 * in declaration order. The enum constant and integerForm are independent fields, and neither
 * setter updates the other.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.asn.annotations.ASN1Enum;
import com.welreria.telematics.adapter.asn.annotations.ASN1EnumItem;
import com.welreria.telematics.adapter.asn.annotations.ASN1Order;
import com.welreria.telematics.adapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElementData;

@ASN1Enum(name = "RankingChangeType")
@ASN1PreparedElement
public class RankingChangeType implements IASN1PreparedElement {
	
	public enum EnumType {
		@ASN1EnumItem(name = "noChange", tag = 0, hasTag = true)
		@ASN1Order(0)
		noChange,
		@ASN1EnumItem(name = "up", tag = 1, hasTag = true)
		@ASN1Order(1)
		up,
		@ASN1EnumItem(name = "down", tag = 2, hasTag = true)
		@ASN1Order(2)
		down
	}
	
	/**
	 * Stays null until set. No default is applied, since initWithDefaults does nothing.
	 */
	private EnumType value;
	public EnumType getValue() {
		return value;
	}
	public void setValue(EnumType value) {
		this.value = value;
	}
	
	/**
	 * A plain holder for a numeric form. Setting it does not change value, so the two agree only
	 * if the caller sets both, for example 0 with noChange.
	 */
	private Integer integerForm;
	public Integer getIntegerForm() {
		return integerForm;
	}
	public void setIntegerForm(Integer integerForm) {
		this.integerForm = integerForm;
	}
	
	private static IASN1PreparedElementData preparedData
			= CoderFactory.getInstance().newPreparedElementData(RankingChangeType.class);
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}
	public void initWithDefaults() {
		
	}

}
