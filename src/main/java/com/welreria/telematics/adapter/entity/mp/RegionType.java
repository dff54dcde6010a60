/*
 * Models the RegionType ASN.1 enumerated value: the nested enum lists three items with explicit
 * tags 0, 1 and 2, and the outer class holds the chosen item plus a separate integer form, with
 * layout read from shared prepared metadata.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.asn.annotations.ASN1Enum;
import com.welreria.telematics.adapter.asn.annotations.ASN1EnumItem;
import com.welreria.telematics.adapter.asn.annotations.ASN1Order;
import com.welreria.telematics.adapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElementData;

@ASN1Enum(name = "RegionType")
@ASN1PreparedElement
public class RegionType implements IASN1PreparedElement
{
	/**
	 * Built once at class initialization from this class's annotations and shared by every
	 * instance through getPreparedData.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(RegionType.class);

    public enum EnumType {
	@ASN1EnumItem(name = "rectangle", tag = 0, hasTag = true ) @ASN1Order(0)	rectangle,	@ASN1EnumItem(name = "circular", tag = 1, hasTag = true ) @ASN1Order(1)	circular,	@ASN1EnumItem(name = "region", tag = 2, hasTag = true ) @ASN1Order(2)	region	}

    private EnumType value ;
    public EnumType getValue() { return value; }
    public void setValue(EnumType value) { this.value = value; }

    /**
     * Kept apart from value; neither setter updates the other, so a caller who sets one keeps the
     * other in step itself.
     */
    private Integer integerForm;
    public Integer getIntegerForm() { return integerForm; }
    public void setIntegerForm( Integer integerForm) {
		this.integerForm = integerForm;
    }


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
