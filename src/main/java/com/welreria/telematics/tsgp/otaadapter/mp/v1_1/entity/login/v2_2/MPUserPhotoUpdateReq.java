/*
 * Carries a photo upload as an ASN.1 SET with a single mandatory octet string under tag 1.
 * preparedData is built once from the annotations, shared by every instance and returned by
 * getPreparedData.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_2;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(isSet = true, name = "MPUserPhotoUpdateReq")
public class MPUserPhotoUpdateReq implements IASN1PreparedElement {
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
			.newPreparedElementData(MPUserPhotoUpdateReq.class);

	/**
	 * Raw photo bytes with a declared range of 1 to 10240; null leaves the mandatory element
	 * unset.
	 */
	@ASN1OctetString(name = "")
	@ASN1ValueRangeConstraint(max = 10240L, min = 1L)
	@ASN1Element(hasDefaultValue = false, hasTag = true, isOptional = false, name = "userPhoto", tag = 1)
	private byte[] userPhoto = null;

	/**
	 * Returns the stored array itself; no copy is made on either get or set.
	 */
	public byte[] getUserPhoto() {
		return this.userPhoto;
	}

	public void setUserPhoto(byte[] value) {
		this.userPhoto = value;
	}

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	@Override
	public void initWithDefaults() {
	}
}
