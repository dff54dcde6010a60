/*
 * Wraps one ASN.1 ENUMERATED value with four items, tagged 0 to 3, so that it can be coded as
 * regionSettingSwitch in the region request and response. The chosen item is kept in value, next
 * to a separate integerForm field. getEnumByName maps an item name back to its constant.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.region;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Enum;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1EnumItem;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1Enum(name = "RegionSettingSwitch")
@ASN1PreparedElement
public class RegionSettingSwitch implements IASN1PreparedElement{
	/**
	 * This is built once per class from the ASN1Enum annotation and shared by every instance.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(RegionSettingSwitch.class);

	public EnumType getValue() {
		return value;
	}

	public void setValue(EnumType value) {
		this.value = value;
	}

	public Integer getIntegerForm() {
		return integerForm;
	}

	public void setIntegerForm(Integer integerForm) {
		this.integerForm = integerForm;
	}

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	/**
	 * setIntegerForm and setValue write their fields independently, so changing one never updates
	 * the other.
	 */
	private Integer integerForm;

	private EnumType value;

	/**
	 * The item tags 0 to 3 follow the declaration order, so each constant's ordinal equals its
	 * tag. Reordering the constants would break that match.
	 */
	public enum EnumType {

		@ASN1EnumItem(tag = 0, name = "off", hasTag = true)
		off,

		@ASN1EnumItem(tag = 1, name = "outOn", hasTag = true)
		outOn,

		@ASN1EnumItem(tag = 2, name = "inOn", hasTag = true)
		inOn ,

		@ASN1EnumItem(tag = 3, name = "on", hasTag = true)
		on,
	}

	/**
	 * This compares name with each constant's Java name in declaration order, and the comparison
	 * is case-sensitive. For example, "outOn" returns outOn, while "OUTON" or an unknown name
	 * returns null. A null name throws a NullPointerException at name.equals.
	 */
	public static RegionSettingSwitch.EnumType getEnumByName(String name) {
		for (RegionSettingSwitch.EnumType e : RegionSettingSwitch.EnumType.values()) {
			if (name.equals(e.name())) {
				return e;
			}
		}
		return null;
	}

	@Override
	public void initWithDefaults() {

	}
}
