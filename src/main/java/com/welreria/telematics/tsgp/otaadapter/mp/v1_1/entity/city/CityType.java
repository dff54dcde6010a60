/*
 * Represents the ASN.1 enumerated CityType with two items, interest (tag 0) and all (tag 1), kept
 * either as an EnumType constant or as a raw integer. CityListDownloadReq carries it.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.city;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Enum;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1EnumItem;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Enum(name = "CityType")
public class CityType implements IASN1PreparedElement {
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(CityType.class);

    /**
     * value and integerForm are separate fields, and setting one leaves the other untouched, so
     * both may be null.
     */
    private EnumType  value;
	private Integer integerForm;

	public EnumType getValue()
	{
		return this.value;
	}


	public void setValue(EnumType value)
	{
		this.value = value;
	}


	public Integer getIntegerForm()
	{
		return this.integerForm;
	}


	public void setIntegerForm(Integer value)
	{
		this.integerForm = value;
	}

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    @Override
    public void initWithDefaults() {
    }

	/**
	 * Ordinals match tags here (interest 0, all 1), so adding a constant ahead of these would
	 * break that match.
	 */
	public enum EnumType{
        @ASN1EnumItem(name = "interest", tag = 0, hasTag = true)
        interest,
        @ASN1EnumItem(name = "all", tag = 1, hasTag = true)
        all
	}
}
