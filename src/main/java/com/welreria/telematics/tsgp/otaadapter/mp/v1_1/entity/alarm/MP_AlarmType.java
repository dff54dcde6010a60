/*
 * Represents an ASN.1 enumerated alarm kind with four items tagged 0 to 3, stored either as an
 * EnumType constant or as a raw integer. MP_AlarmInfo uses it for its mandatory alarmType, and the
 * same four items open MP_AlarmSettingType.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.alarm;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Enum;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1EnumItem;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Enum(name = "MP_AlarmType")
public class MP_AlarmType implements IASN1PreparedElement {
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(MP_AlarmType.class);

    /**
     * The two forms are independent fields with separate setters, and neither setter updates the
     * other.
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
	 * Declaration order matches the tags, so for example region has ordinal 2 and tag 2.
	 */
	public enum EnumType{
        @ASN1EnumItem(name = "abnormal", tag = 0, hasTag = true)
        abnormal,
        @ASN1EnumItem(name = "moving", tag = 1, hasTag = true)
        moving,
        @ASN1EnumItem(name = "region", tag = 2, hasTag = true)
        region,
        @ASN1EnumItem(name = "engineStart", tag = 3, hasTag = true)
        engineStart
	}
}
