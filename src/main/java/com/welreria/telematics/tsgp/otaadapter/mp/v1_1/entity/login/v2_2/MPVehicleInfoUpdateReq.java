/*
 * Carries an update to one vehicle's details as an ASN.1 SET of three optional elements under tags
 * 1 to 3: a nickname and a licence number as octet strings, and an integer marker. Any subset can
 * be sent, since each field left null stands for an absent element. The annotations hold the
 * bounds, and the static preparedData built from them is returned by getPreparedData.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_2;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(isSet = true, name = "MPVehicleInfoUpdateReq")
public class MPVehicleInfoUpdateReq implements IASN1PreparedElement {
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
			.newPreparedElementData(MPVehicleInfoUpdateReq.class);

	/**
	 * Range 1 to 50 for the nickname bytes and 1 to 20 for licenceNumber below; both are stored as
	 * passed, with no character set applied.
	 */
	@ASN1OctetString(name = "")
	@ASN1ValueRangeConstraint(max = 50, min = 1)
	@ASN1Element(hasDefaultValue = false, hasTag = true, isOptional = true, name = "nickName", tag = 1)
	private byte[] nickName = null;

	@ASN1OctetString(name = "")
	@ASN1ValueRangeConstraint(max = 20, min = 1)
	@ASN1Element(hasDefaultValue = false, hasTag = true, isOptional = true, name = "licenceNumber", tag = 2)
	private byte[] licenceNumber = null;

	/**
	 * An Integer rather than a boolean, with a declared range of 0 to 10; boxed so that null can
	 * mean the element is absent.
	 */
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(max = 10, min = 0)
	@ASN1Element(hasDefaultValue = false, hasTag = true, isOptional = true, name = "isCurrentVehicle", tag = 3)
	private java.lang.Integer isCurrentVehicle = null;

	public java.lang.Integer getIsCurrentVehicle() {
		return this.isCurrentVehicle;
	}

	public void setIsCurrentVehicle(java.lang.Integer value) {
		this.isCurrentVehicle = value;
	}

	public byte[] getLicenceNumber() {
		return this.licenceNumber;
	}

	public void setLicenceNumber(byte[] value) {
		this.licenceNumber = value;
	}

	public byte[] getNickName() {
		return this.nickName;
	}

	public void setNickName(byte[] value) {
		this.nickName = value;
	}

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	/**
	 * No element has a default value, so this leaves all three fields unchanged.
	 */
	@Override
	public void initWithDefaults() {
	}
}
