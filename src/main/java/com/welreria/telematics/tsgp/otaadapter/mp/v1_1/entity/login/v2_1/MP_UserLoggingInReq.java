/*
 * Carries a login request as an ASN.1 SET whose annotations give each element's context tag,
 * optionality and bounds. The static preparedData built from those annotations is what
 * getPreparedData hands to the coder. password is mandatory, while a null deviceId stands for the
 * absent optional element, as isDeviceIdPresent reports.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_1;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(isSet = true, name = "MP_UserLoggingInReq")
public class MP_UserLoggingInReq implements IASN1PreparedElement {
	/**
	 * Built once when the class loads, from this class's annotations, and shared by every
	 * instance; getPreparedData returns this same object.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
			.newPreparedElementData(MP_UserLoggingInReq.class);

	/**
	 * Mandatory element under context tag 1 with a declared range of 6 to 30; it starts null, so
	 * it must be set before the message is complete.
	 */
	@ASN1String(isUCS = false, name = "", stringType = 22)
	@ASN1ValueRangeConstraint(max = 30, min = 6)
	@ASN1Element(hasDefaultValue = false, hasTag = true, isOptional = false, name = "password", tag = 1)
	private java.lang.String password = null;

	@ASN1String(isUCS = false, name = "", stringType = 22)
	@ASN1ValueRangeConstraint(max = 200L, min = 1L)
	@ASN1Element(hasDefaultValue = false, hasTag = true, isOptional = true, name = "deviceId", tag = 2)
	private java.lang.String deviceId = null;

	public java.lang.String getPassword() {
		return this.password;
	}

	public void setPassword(java.lang.String value) {
		this.password = value;
	}

	public java.lang.String getDeviceId() {
		return this.deviceId;
	}

	public void setDeviceId(java.lang.String value) {
		this.deviceId = value;
	}

    /**
     * True only when deviceId is non-null, so an empty string still counts as present.
     */
    public boolean isDeviceIdPresent() {
        return this.deviceId != null;
    }


	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	/**
	 * No element declares a default value, so there is nothing to fill and both fields stay as
	 * they are.
	 */
	@Override
	public void initWithDefaults() {
	}
}
