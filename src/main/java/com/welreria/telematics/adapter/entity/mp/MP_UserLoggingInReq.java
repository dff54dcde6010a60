/*
 * Carries login credentials as an ordered ASN.1 sequence: a required password first, then an
 * optional device identifier, both annotated with the same string type for the project's coder.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.asn.annotations.ASN1Element;
import com.welreria.telematics.adapter.asn.annotations.ASN1Order;
import com.welreria.telematics.adapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.adapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.adapter.asn.annotations.ASN1String;
import com.welreria.telematics.adapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElementData;

/**
 * MP_UserLoggingInReq
 *
 */
@ASN1Sequence(name = "MP_UserLoggingInReq", isSet = false)
@ASN1PreparedElement
@SuppressWarnings("javadoc")
public class MP_UserLoggingInReq implements IASN1PreparedElement
{
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(MP_UserLoggingInReq.class);

	/**
	 * Required; the annotated length runs from 6 to 30, so a shorter or longer value falls outside
	 * the constraint given to the coder.
	 */
	@ASN1Element( name = "password", isOptional = false, hasTag = false, hasDefaultValue = false)
	@ASN1String( name = "", isUCS = false, stringType = 22)
	@ASN1ValueRangeConstraint( min = 6, max = 30L)
	@ASN1Order(0)
	private String password = null;

	/**
	 * Optional, with bounds 1 to 80; null leaves it out of the sequence. isDeviceIdPresent checks
	 * only for null, so an empty string counts as present even though it is below the minimum of
	 * 1.
	 */
	@ASN1Element( name = "deviceId", isOptional = true, hasTag = false, hasDefaultValue = false)
	@ASN1String( name = "", isUCS = false, stringType = 22)
	@ASN1ValueRangeConstraint( min = 1, max = 80L)
	@ASN1Order(1)
	private String deviceId = null;


	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public boolean isDeviceIdPresent() {
		return (deviceId != null);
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
