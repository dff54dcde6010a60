/*
 * Wraps an ASN.1 ENUMERATED ranking period of year, month or week, tagged 0, 1 and 2 in
 * declaration order. The coder reaches the metadata, built once per class, through
 * getPreparedData.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.asn.annotations.ASN1Enum;
import com.welreria.telematics.adapter.asn.annotations.ASN1EnumItem;
import com.welreria.telematics.adapter.asn.annotations.ASN1Order;
import com.welreria.telematics.adapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElementData;

@ASN1Enum(name = "RankingType")
@ASN1PreparedElement
public class RankingType implements IASN1PreparedElement {
	
	/**
	 * Tags equal the ordinals here; for example, week is ordinal 2 and tag 2.
	 */
	public enum EnumType {
		@ASN1EnumItem(name = "year", tag = 0, hasTag = true)
		@ASN1Order(0)
		year,
		@ASN1EnumItem(name = "month", tag = 1, hasTag = true)
		@ASN1Order(1)
		month,
		@ASN1EnumItem(name = "week", tag = 2, hasTag = true)
		@ASN1Order(2)
		week
	}
	
	private EnumType value;
	public EnumType getValue() {
		return value;
	}
	public void setValue(EnumType value) {
		this.value = value;
	}
	
	/**
	 * Independent of value: setting integerForm to 1 leaves value unchanged, so the two can
	 * disagree unless both are set.
	 */
	private Integer integerForm;
	public Integer getIntegerForm() {
		return integerForm;
	}
	public void setIntegerForm(Integer integerForm) {
		this.integerForm = integerForm;
	}
	
	private static IASN1PreparedElementData preparedData
			= CoderFactory.getInstance().newPreparedElementData(RankingType.class);
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}
	public void initWithDefaults() {
		
	}

}
