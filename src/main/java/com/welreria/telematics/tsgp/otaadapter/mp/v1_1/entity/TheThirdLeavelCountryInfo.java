/*
 * Holds one region or province entry, published to the coder under the ASN.1 name
 * RegionProvinceInfo; it is the element type of regionProvinceInfoList in
 * TheSecondLeavelCountryInfo. Its three tagged fields repeat the first three of that class: a
 * mandatory addressId and optional name and code octets.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1Sequence(name = "RegionProvinceInfo", isSet = false)
@ASN1PreparedElement
public class TheThirdLeavelCountryInfo implements IASN1PreparedElement {

	/**
	 * Created once per class and returned by getPreparedData for every instance.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory
			.getInstance()
			.newPreparedElementData(TheThirdLeavelCountryInfo.class);

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	@Override
	public void initWithDefaults() {
	}


	/**
	 * Mandatory but null until set; the declared bounds are 1 to 8.
	 */
	@ASN1Element(name = "addressId", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
	@ASN1String(name = "", isUCS = false, stringType = 22)
	@ASN1ValueRangeConstraint(min = 1, max = 8)
	private String addressId = null;
	/**
	 * Optional, so null leaves the element out; when present the bounds are 1 to 128.
	 */
	@ASN1Element(name = "name", isOptional = true, hasTag = true, tag = 2, hasDefaultValue = false)
	@ASN1OctetString(name = "")
	@ASN1ValueRangeConstraint(min = 1, max = 128)
	private byte[] name = null;
	@ASN1Element(name = "code", isOptional = true, hasTag = true, tag = 3, hasDefaultValue = false)
	@ASN1OctetString(name = "")
	@ASN1ValueRangeConstraint(min = 1, max = 128)
	private byte[] code = null;

	public byte[] getCode() {
		return code;
	}

	/**
	 * Stores the array reference itself, so later changes the caller makes to that array show in
	 * the encoded value.
	 */
	public void setCode(byte[] code) {
		this.code = code;
	}

	public byte[] getName() {
		return name;
	}


	public void setName(byte[] name) {
		this.name = name;
	}


	public String getAddressId() {
		return addressId;
	}


	public void setAddressId(String addressId) {
		this.addressId = addressId;
	}
}
