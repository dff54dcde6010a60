/*
 * Wraps one ASN.1 ENUMERATED value with three items, tagged 0 to 2, used as the regionType
 * component of the region request and response. The selected item is kept in value, beside an
 * independent integerForm. getEnumByName converts an item name back into a constant.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.region;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Enum;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1EnumItem;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1Enum(name = "RegionType")
@ASN1PreparedElement
public class RegionType implements IASN1PreparedElement{
	/**
	 * This is created once, when the class is initialised, and every RegionType instance shares
	 * it.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(RegionType.class);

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

	private Integer integerForm;

	private EnumType value;

	/**
	 * The tags 0, 1 and 2 match the declaration order, so each constant's ordinal equals its tag.
	 */
	public enum EnumType {

		@ASN1EnumItem(tag = 0, name = "rectangle", hasTag = true)
		rectangle,

		@ASN1EnumItem(tag = 1, name = "circular", hasTag = true)
		circular,

		@ASN1EnumItem(tag = 2, name = "region", hasTag = true)
		region
	}

	/**
	 * This runs a linear, case-sensitive search over the constants. For example, "circular" gives
	 * circular, any name that does not match exactly gives null, and a null name throws a
	 * NullPointerException.
	 */
	public static EnumType getEnumByName(String name) {
		for (EnumType e : EnumType.values()) {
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
