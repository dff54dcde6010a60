/*
 * Describes one country-level record as an ASN.1 SEQUENCE, so its elements keep the order of their
 * tags 1 to 4. The coder learns each element's name, tag, optionality and bounds from the field
 * annotations, through the shared prepared data. A full tree is built bottom up: fill the
 * TheThirdLeavelCountryInfo entries first, then pass the collection to setRegionProvinceInfoList.
 * The accessors only read and write fields; nothing is checked here.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

import java.util.Collection;

@ASN1Sequence(name = "TheSecondLeavelCountryInfo", isSet = false)
@ASN1PreparedElement
public class TheSecondLeavelCountryInfo implements IASN1PreparedElement {

	/**
	 * Built once when the class is initialized and shared by every instance, so the coder's
	 * per-class metadata is not rebuilt for each object; getPreparedData hands back this same
	 * object.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory
			.getInstance()
			.newPreparedElementData(TheSecondLeavelCountryInfo.class);

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	/**
	 * Empty, so each field keeps its initializer and every element stays null.
	 */
	@Override
	public void initWithDefaults() {

	}

	/**
	 * Declared mandatory yet initialized to null, so addressId has to be set before the object
	 * reaches the coder; its declared bounds run from 1 to 8.
	 */
	@ASN1Element(name = "addressId", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
	@ASN1String(name = "", isUCS = false, stringType = 22)
	@ASN1ValueRangeConstraint(min = 1 , max = 8)
	private String addressId = null;
	/**
	 * name and code are optional octet strings bounded from 1 to 128; leaving one null marks it
	 * absent.
	 */
	@ASN1Element(name = "name", isOptional = true, hasTag = true, tag = 2, hasDefaultValue = false)
	@ASN1OctetString(name = "")
	@ASN1ValueRangeConstraint(min = 1 , max = 128)
	private byte[] name = null;
	@ASN1Element(name = "code", isOptional = true, hasTag = true, tag = 3, hasDefaultValue = false)
	@ASN1OctetString(name = "")
	@ASN1ValueRangeConstraint(min = 1 , max = 128)
	private byte[] code = null;
	/**
	 * Tag 4 holds an ordered list (isSetOf is false) declared with 0 to 256 entries, so an empty
	 * collection is within range.
	 */
	@ASN1Element(name = "regionProvinceInfoList", isOptional = true, hasTag = true, tag = 4, hasDefaultValue = false)
	@ASN1SequenceOf(name = "regionProvinceInfoList", isSetOf = false)
	@ASN1ValueRangeConstraint(min = 0 , max = 256)
	private Collection<TheThirdLeavelCountryInfo> regionProvinceInfoList = null;

	public byte[] getName() {
		return name;
	}

	public Collection<TheThirdLeavelCountryInfo> getRegionProvinceInfoList() {
		return regionProvinceInfoList;
	}

	/**
	 * Keeps the caller's collection itself, not a copy, so entries added to it later also end up
	 * in this record.
	 */
	public void setRegionProvinceInfoList(
			Collection<TheThirdLeavelCountryInfo> regionProvinceInfoList) {
		this.regionProvinceInfoList = regionProvinceInfoList;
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

	public byte[] getCode() {
		return code;
	}

	public void setCode(byte[] code) {
		this.code = code;
	}


}
