/*
 * Wraps a four-value GPS fix state as an ASN.1 enumeration whose items carry explicit tags 0 to 3,
 * in the same order as the Java constants.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.asn.annotations.ASN1Enum;
import com.welreria.telematics.adapter.asn.annotations.ASN1EnumItem;
import com.welreria.telematics.adapter.asn.annotations.ASN1Order;
import com.welreria.telematics.adapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElementData;

/**
 * GPSStatus
 *
 */
@ASN1Enum(name = "GPSStatus")
@ASN1PreparedElement
@SuppressWarnings("javadoc")
public class GPSStatus implements IASN1PreparedElement
{
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(GPSStatus.class);

	/**
	 * Each constant's tag and order value match its ordinal, so noGpsSignal is 0 and fix3D is 3.
	 */
	public enum EnumType {
		@ASN1EnumItem(name = "noGpsSignal",hasTag = true,tag = 0) @ASN1Order(0)
			noGpsSignal,

		@ASN1EnumItem(name = "timeFix",hasTag = true,tag = 1) @ASN1Order(1)
			timeFix,

		@ASN1EnumItem(name = "fix2D",hasTag = true,tag = 2) @ASN1Order(2)
			fix2D,

		@ASN1EnumItem(name = "fix3D",hasTag = true,tag = 3) @ASN1Order(3)
			fix3D

	}

	private EnumType value;

	/**
	 * Kept alongside value but not linked to it: setting one leaves the other unchanged, so
	 * callers that read both must set both.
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

	/**
	 * Left empty, so value and integerForm both stay null until they are set.
	 */
	@Override
	public void initWithDefaults()
	{
	}
}
