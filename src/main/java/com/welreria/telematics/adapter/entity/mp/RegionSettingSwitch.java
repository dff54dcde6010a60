/*
 * Wraps an ASN.1 ENUMERATED with four constants, off, outOn, inOn and on, tagged 0 to 3 in
 * declaration order. The enum value and integerForm are held separately, and the coder reaches the
 * class metadata, built once per class, through getPreparedData.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.asn.annotations.ASN1Enum;
import com.welreria.telematics.adapter.asn.annotations.ASN1EnumItem;
import com.welreria.telematics.adapter.asn.annotations.ASN1Order;
import com.welreria.telematics.adapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElementData;

@ASN1Enum(name = "RegionSettingSwitch")
@ASN1PreparedElement
public class RegionSettingSwitch implements IASN1PreparedElement {
	
	/**
	 * Tags match the ordinals; for example, inOn is both ordinal 2 and tag 2, and on is 3.
	 */
	public enum EnumType {
		@ASN1EnumItem(name = "off", tag = 0, hasTag = true)
		@ASN1Order(0)
		off,
		@ASN1EnumItem(name = "outOn", tag = 1, hasTag = true)
		@ASN1Order(1)
		outOn,
		@ASN1EnumItem(name = "inOn", tag = 2, hasTag = true)
		@ASN1Order(2)
		inOn,
		@ASN1EnumItem(name = "on", tag = 3, hasTag = true)
		@ASN1Order(3)
		on
	}
	
	private EnumType value;
	public EnumType getValue() {
		return value;
	}
	public void setValue(EnumType value) {
		this.value = value;
	}
	
	/**
	 * Not derived from value. Setting value to on leaves this null unless it is set too.
	 */
	private Integer integerForm;
	public Integer getIntegerForm() {
		return integerForm;
	}
	public void setIntegerForm(Integer integerForm) {
		this.integerForm = integerForm;
	}
	
	private static IASN1PreparedElementData preparedData
			= CoderFactory.getInstance().newPreparedElementData(RegionSettingSwitch.class);
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}
	public void initWithDefaults() {
		
	}

}
