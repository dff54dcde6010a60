/*
 * Carries a response that names a region and lists the second-level areas inside it, as an ASN.1
 * SET with two optional elements under tags 1 and 2. Both fields start null. The class-wide
 * preparedData, built from the annotations, is what the coder receives through getPreparedData.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_2;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(isSet = true, name = "MPRegionProvinceResp")
public class MPRegionProvinceResp implements IASN1PreparedElement {
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
			.newPreparedElementData(MPRegionProvinceResp.class);

	/**
	 * Optional under tag 1, with only an upper size bound of 8.
	 */
	@ASN1String(isUCS = false, name = "", stringType = 22)
	@ASN1SizeConstraint(max = 8L)
	@ASN1Element(hasDefaultValue = false, hasTag = true, isOptional = true, name = "name", tag = 1)
	private java.lang.String name = null;

	/**
	 * Ordered list of TheSecondLeavelCountryInfo with a declared range of 0 to 256; since 0 is
	 * allowed, an empty collection is a different value from null, which marks the element absent.
	 */
	@ASN1SequenceOf(name = "regionProvinceInfoList", isSetOf = false)
	@ASN1Element(hasDefaultValue = false, hasTag = true, isOptional = true, name = "regionProvinceInfoList", tag = 2)
	@ASN1ValueRangeConstraint(max = 256L, min = 0L)
	private java.util.Collection<com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.TheSecondLeavelCountryInfo> regionProvinceInfoList = null;

	/**
	 * Returns the stored collection itself, not a copy.
	 */
	public java.util.Collection<com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.TheSecondLeavelCountryInfo> getRegionProvinceInfoList() {
		return this.regionProvinceInfoList;
	}

	public void setRegionProvinceInfoList(
			java.util.Collection<com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.TheSecondLeavelCountryInfo> value) {
		this.regionProvinceInfoList = value;
	}

	public java.lang.String getName() {
		return this.name;
	}

	public void setName(java.lang.String value) {
		this.name = value;
	}

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	/**
	 * Empty since neither element has a default value.
	 */
	@Override
	public void initWithDefaults() {
	}
}
