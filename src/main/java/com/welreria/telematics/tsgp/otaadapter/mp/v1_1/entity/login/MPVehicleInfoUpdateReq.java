/*
 * Vehicle update request with two optional octet-string fields, tagged 1 and 2 inside an ASN.1
 * SET. Either field, both or neither may be set. The coder reads them through the class-level
 * preparedData.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(name = "MPVehicleInfoUpdateReq", isSet = true)
public class MPVehicleInfoUpdateReq implements IASN1PreparedElement {
	/**
	 * Same tag and 1 to 50 octet bounds as nickName in the user update request.
	 */
	@ASN1Element(name = "nickName", isOptional = true, hasTag = true, tag = 1, hasDefaultValue = false)
	@ASN1OctetString()
	@ASN1ValueRangeConstraint(min = 1, max = 50)
	private byte[] nickName = null;

	/**
	 * Bounds of 1 to 20 octets, matching licenceNumber in the vehicle info response.
	 */
	@ASN1Element(name = "licenceNumber", isOptional = true, hasTag = true, tag = 2, hasDefaultValue = false)
	@ASN1OctetString()
	@ASN1ValueRangeConstraint(min = 1, max = 20)
	private byte[] licenceNumber = null;

	public byte[] getLicenceNumber() {
		return licenceNumber;
	}

	/**
	 * Stores the caller's array reference directly.
	 */
	public void setLicenceNumber(byte[] licenceNumber) {
		this.licenceNumber = licenceNumber;
	}

	public byte[] getNickName() {
		return nickName;
	}

	public void setNickName(byte[] nickName) {
		this.nickName = nickName;
	}

	/**
	 * Built once per class, shared by all instances.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
			.newPreparedElementData(MPVehicleInfoUpdateReq.class);

	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	/**
	 * Nothing to do, since no element declares a default.
	 */
	@Override
	public void initWithDefaults() {
	}
}
