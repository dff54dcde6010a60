/*
 * Holds a login request: a required password under tag 1 and an optional device identifier under
 * tag 2. isDeviceIdPresent reports whether the optional field has been given.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_0;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1Sequence(name = "MP_UserLoggingInReq", isSet = true)
@ASN1PreparedElement
public class MP_UserLoggingInReq implements IASN1PreparedElement {

	public MP_UserLoggingInReq() {
		
	}
	/**
	 * Shared by all instances and built once from this class's annotations.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(MP_UserLoggingInReq.class);

	/**
	 * Required, with a range annotation of 6 to 30, the same bounds as the password in the
	 * registration and update requests.
	 */
	@ASN1Element(name = "password", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
	@ASN1String(name = "", isUCS = false, stringType = 22)
	@ASN1ValueRangeConstraint(min = 6,max=30)
	private String password = null;

	public String getPassword() {	
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * Optional under tag 2 with a 1-to-200 range annotation, whereas MPFastRegisterReq makes
	 * deviceId required.
	 */
	@ASN1Element(name = "deviceId", isOptional = true, hasTag = true, tag = 2, hasDefaultValue = false)
	@ASN1String(name = "", isUCS = false, stringType = 22)
	@ASN1ValueRangeConstraint(min = 1,max=200)
	private String deviceId = null;

	public String getDeviceId() {	
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	/**
	 * Tests only for null, so an empty string counts as present even though it is below the
	 * declared minimum of 1.
	 */
	public boolean isDeviceIdPresent() {
		return deviceId!=null;
	}

	/**
	 * Leaves deviceId null, so isDeviceIdPresent returns false on a new instance.
	 */
	@Override
	public void initWithDefaults() {

	}
	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

}
