/*
 * Carries a single required unread-message count as an ASN.1 sequence, which the project's coder
 * handles through the shared prepared data.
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
 * GetUnreadMessageCountResp
 *
 */
@ASN1Sequence( name = "GetUnreadMessageCountResp", isSet = false)
@ASN1PreparedElement
@SuppressWarnings("javadoc")
public class GetUnreadMessageCountResp implements IASN1PreparedElement
{
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(GetUnreadMessageCountResp.class);

	/**
	 * Must be non-null before encoding because it is not optional; the allowed range is 0 to 2^48
	 * − 1, beyond int, so it is held as a Long.
	 */
	@ASN1Element( name = "totalNumber", isOptional = false, hasTag = false, hasDefaultValue = false)
	@ASN1Integer( name = "")
	@ASN1ValueRangeConstraint( min = 0, max = 281474976710655L)
	@ASN1Order(0)
	private Long totalNumber = null;


	public Long getTotalNumber() {
		return totalNumber;
	}

	public void setTotalNumber(Long totalNumber) {
		this.totalNumber = totalNumber;
	}


	@Override
	public IASN1PreparedElementData getPreparedData()
	{
		return preparedData;
	}

	/**
	 * Empty because the only element declares no default value, so a new instance keeps
	 * totalNumber null until it is set.
	 */
	@Override
	public void initWithDefaults()
	{
	}

}
