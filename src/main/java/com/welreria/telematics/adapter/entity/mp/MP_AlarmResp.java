/*
 * Wraps one required AlarmInfo as a single-element ASN.1 sequence for the project's coder, which
 * reaches the nested value through this class's shared prepared data.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.asn.annotations.ASN1Element;
import com.welreria.telematics.adapter.asn.annotations.ASN1Order;
import com.welreria.telematics.adapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.adapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElementData;

/**
 * MP_AlarmResp
 *
 */
@ASN1Sequence(name = "MP_AlarmResp", isSet = false)
@ASN1PreparedElement
@SuppressWarnings("javadoc")
public class MP_AlarmResp implements IASN1PreparedElement
{
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(MP_AlarmResp.class);

	/**
	 * Not optional, so it must be non-null when encoding; the setter stores the given object
	 * itself, so later changes to that object show up here.
	 */
	@ASN1Element( name = "alarmInfo", isOptional = false, hasTag = false, hasDefaultValue = false)
	@ASN1Order(0)
	private AlarmInfo alarmInfo = null;


	public AlarmInfo getAlarmInfo() {
		return alarmInfo;
	}

	public void setAlarmInfo(AlarmInfo alarmInfo) {
		this.alarmInfo = alarmInfo;
	}


	@Override
	public IASN1PreparedElementData getPreparedData()
	{
		return preparedData;
	}

	/**
	 * No element declares a default, so nothing is set here.
	 */
	@Override
	public void initWithDefaults()
	{
	}

}
