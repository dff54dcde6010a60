/*
 * Carries an activation code request as an ASN.1 SET, where elements are told apart by their
 * context tags rather than by order. idNo is an optional string bounded from 1 to 50, and userName
 * is a mandatory octet string bounded from 1 to 128. The coder reads these rules from the
 * annotations through the shared prepared data.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.activation;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1Sequence(name = "ActivationCodeReq", isSet = true)
@ASN1PreparedElement
public class ActivationCodeReq implements IASN1PreparedElement {

	private static IASN1PreparedElementData preparedData = CoderFactory
			.getInstance().newPreparedElementData(ActivationCodeReq.class);

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	/**
	 * Does nothing, so both fields stay null after it runs.
	 */
	@Override
	public void initWithDefaults() {

	}

	@ASN1Element(name = "idNo", isOptional = true, hasTag = true, tag = 1, hasDefaultValue = false)
	@ASN1String(name = "", isUCS = false, stringType = 22)
	@ASN1ValueRangeConstraint(min = 1, max = 50)
	private String idNo = null;

	/**
	 * Mandatory but starts as null, and initWithDefaults leaves it that way, so callers must set
	 * it before encoding.
	 */
	@ASN1Element(name = "userName", isOptional = false, hasTag = true, tag = 2, hasDefaultValue = false)
	@ASN1OctetString(name = "")
	@ASN1ValueRangeConstraint(min = 1, max = 128)
	private byte[] userName = null;

	public String getIdNo() {
		return idNo;
	}

	public void setIdNo(String idNo) {
		this.idNo = idNo;
	}

	public byte[] getUserName() {
		return userName;
	}

	/**
	 * Keeps the given array, not a copy.
	 */
	public void setUserName(byte[] userName) {
		this.userName = userName;
	}

}
