/*
 * Login request holding a mandatory password and an optional device id, mapped to an ASN.1 SET
 * with tags 1 and 2. It is the only class here with an explicit presence check, and that check
 * treats a null deviceId as absent.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(name = "MP_UserLoggingInReq", isSet = true)
public class MP_UserLoggingInReq implements IASN1PreparedElement {
	/**
	 * Mandatory and bounded 6 to 30, so a five-character password is too short and a 31-character
	 * one too long.
	 */
	@ASN1Element(name = "password", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
	@ASN1String(name = "", isUCS = false, stringType = 22)
	@ASN1ValueRangeConstraint(min = 6, max = 30)
	private String password = null;

	/**
	 * Optional, bounded 1 to 200.
	 */
	@ASN1Element(name = "deviceId", isOptional = true, hasTag = true, tag = 2, hasDefaultValue = false)
	@ASN1String(name = "", isUCS = false, stringType = 22)
	@ASN1ValueRangeConstraint(min = 1, max = 200)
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

	/**
	 * Presence depends on null alone, so an empty string counts as present even though it falls
	 * below the annotated minimum of 1.
	 */
	public boolean isDeviceIdPresent() {
		return this.deviceId != null;
	}

	/**
	 * Built once at class load and shared.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
			.newPreparedElementData(MP_UserLoggingInReq.class);

	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	/**
	 * Empty because no element has a default value.
	 */
	@Override
	public void initWithDefaults() {
	}
}
