/*
 * Represents an ASN.1 enumerated value naming an alarm setting, held either as an EnumType
 * constant or as a raw integer. Its first four items match MP_AlarmType by name and tag, and three
 * more items follow with tags 4 to 6.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.alarm;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Enum;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1EnumItem;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Enum(name = "MP_AlarmSettingType")
public class MP_AlarmSettingType implements IASN1PreparedElement {
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(MP_AlarmSettingType.class);

    /**
     * value and integerForm are set independently, and nothing here keeps them in step, so setting
     * one leaves the other as it was.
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
	 * Tags run from 0 to 6 in declaration order, so each constant's ordinal equals its tag; for
	 * example, offCar has ordinal 5 and tag 5. Inserting a constant in the middle of the list
	 * would break that match.
	 */
	public enum EnumType{
        @ASN1EnumItem(name = "abnormal", tag = 0, hasTag = true)
        abnormal,
        @ASN1EnumItem(name = "moving", tag = 1, hasTag = true)
        moving,
        @ASN1EnumItem(name = "region", tag = 2, hasTag = true)
        region,
        @ASN1EnumItem(name = "engineStart", tag = 3, hasTag = true)
        engineStart,
        @ASN1EnumItem(name = "startVehicleStatus", tag = 4, hasTag = true)
        startVehicleStatus,
        @ASN1EnumItem(name = "offCar", tag = 5, hasTag = true)
        offCar,
        @ASN1EnumItem(name = "speeding", tag = 6, hasTag = true)
        speeding
	}
}
