/*
 * Carries the result of an activation code request as an ASN.1 SET with one optional element,
 * activationCode, under tag 1.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.activation;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1Sequence(name = "ActivationCodeResp", isSet = true)
@ASN1PreparedElement
public class ActivationCodeResp implements IASN1PreparedElement {

	/**
	 * Shared by all instances and built when the class is first initialized.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory
			.getInstance().newPreparedElementData(ActivationCodeResp.class);

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	@Override
	public void initWithDefaults() {
	}

	/**
	 * Unlike the other bounded strings here, the lower bound is 0, so an empty string is within
	 * the declared range. Because isOptional is true, null leaves the element out.
	 */
	@ASN1Element(name = "activationCode", isOptional = true, hasTag = true, tag = 1, hasDefaultValue = false)
	@ASN1String(name = "", isUCS = false, stringType = 22)
	@ASN1ValueRangeConstraint(min = 0, max = 16)
	private String activationCode = null;

	public String getActivationCode() {
		return activationCode;
	}

	public void setActivationCode(String activationCode) {
		this.activationCode = activationCode;
	}

}
