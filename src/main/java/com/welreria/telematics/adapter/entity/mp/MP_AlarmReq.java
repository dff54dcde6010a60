/*
 * Holds the single identifier of an alarm request as a one-element ASN.1 sequence for the
 * project's coder.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.asn.annotations.ASN1Element;
import com.welreria.telematics.adapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.adapter.asn.annotations.ASN1Order;
import com.welreria.telematics.adapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.adapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.adapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElementData;

/**
 * MP_AlarmReq
 *
 */
@ASN1Sequence(name = "MP_AlarmReq", isSet = false)
@ASN1PreparedElement
@SuppressWarnings("javadoc")
public class MP_AlarmReq implements IASN1PreparedElement
{
	/**
	 * Shared by every instance and built once from this class's annotations.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(MP_AlarmReq.class);

	/**
	 * Required, range 0 to 281474976710655 (2^48 − 1); the element is not optional, so set a
	 * non-null id before encoding.
	 */
	@ASN1Element( name = "id", isOptional = false, hasTag = false, hasDefaultValue = false)
	@ASN1Integer( name = "")
	@ASN1ValueRangeConstraint( min = 0, max = 281474976710655L)
	@ASN1Order(0)
	private Long id = null;


	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}


	@Override
	public IASN1PreparedElementData getPreparedData()
	{
		return preparedData;
	}

	/**
	 * Empty, since id declares no default value; new instances hold a null id.
	 */
	@Override
	public void initWithDefaults()
	{
	}

}
