/*
 * Answers a photo upload with an ASN.1 SET holding one optional string, resourceId, under tag 1.
 * The shared preparedData comes from the annotations and is returned by getPreparedData.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_2;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(isSet = true, name = "MPUserPhotoUpdateResp")
public class MPUserPhotoUpdateResp implements IASN1PreparedElement {
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
			.newPreparedElementData(MPUserPhotoUpdateResp.class);

	/**
	 * Optional, with a declared range of 1 to 128; null marks it absent from the message.
	 */
	@ASN1String(isUCS = false, name = "", stringType = 22)
	@ASN1ValueRangeConstraint(max = 128L, min = 1L)
	@ASN1Element(hasDefaultValue = false, hasTag = true, isOptional = true, name = "resourceId", tag = 1)
	private java.lang.String resourceId = null;

	public java.lang.String getResourceId() {
		return this.resourceId;
	}

	public void setResourceId(java.lang.String value) {
		this.resourceId = value;
	}

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	/**
	 * Empty because resourceId has no default value, so it stays null until set.
	 */
	@Override
	public void initWithDefaults() {
	}
}
