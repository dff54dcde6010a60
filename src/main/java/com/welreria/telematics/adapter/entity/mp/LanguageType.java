/*
 * Models the language choice as a two-value ASN.1 enumeration, simplifiedChinese with tag 0 and
 * english with tag 1, using the same value and integerForm pair that GPSStatus uses.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.asn.annotations.ASN1Enum;
import com.welreria.telematics.adapter.asn.annotations.ASN1EnumItem;
import com.welreria.telematics.adapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElementData;

/**
 * LanguageType
 *
 */
@ASN1Enum(name = "LanguageType")
@ASN1PreparedElement
@SuppressWarnings("javadoc")
public class LanguageType implements IASN1PreparedElement
{
	/**
	 * Created once when the class loads and shared by all instances; getPreparedData returns it to
	 * the coder.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(LanguageType.class);

	public enum EnumType {
		@ASN1EnumItem(name = "simplifiedChinese",hasTag = true,tag = 0)
			simplifiedChinese,

		@ASN1EnumItem(name = "english",hasTag = true,tag = 1)
			english

	}

	private EnumType value;

	/**
	 * Independent of value; neither setter copies one into the other, so whichever a reader needs
	 * must be set directly.
	 */
	private Integer integerForm;

	public EnumType getValue()
	{
		return value;
	}

	public void setValue(EnumType value)
	{
		this.value = value;
	}

	public Integer getIntegerForm()
	{
		return integerForm;
	}

	public void setIntegerForm(Integer integerForm)
	{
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
