/*
 * Models a province record as a four-element ASN.1 SEQUENCE: a region id, the name as bytes, a
 * short name and a nested list of CityInfo entries. All four are mandatory and are encoded in
 * ASN1Order 0 to 3. Setters store values exactly as passed. Every size or range bound lives only
 * in the annotations, which the coder reads through the shared preparedData.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.asn.annotations.ASN1Element;
import com.welreria.telematics.adapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.adapter.asn.annotations.ASN1Order;
import com.welreria.telematics.adapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.adapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.adapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.adapter.asn.annotations.ASN1String;
import com.welreria.telematics.adapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.adapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElementData;

import java.util.Collection;

@ASN1PreparedElement
@ASN1Sequence(name = "ProvinceInfo", isSet = false)
public class ProvinceInfo implements IASN1PreparedElement {
	
	/**
	 * Computed once from the annotations below and shared by all instances.
	 */
	private static IASN1PreparedElementData preparedData
			= CoderFactory.getInstance().newPreparedElementData(ProvinceInfo.class);
	/**
	 * Only an upper size of 6 characters is declared for this string.
	 */
	@ASN1String(name = "", isUCS = false, stringType = 22)
	@ASN1SizeConstraint(max = 6L)
	@ASN1Element(name = "regionId", isOptional = false, hasTag = false, hasDefaultValue = false)
	@ASN1Order(0)
	private String regionId = null;
	/**
	 * Raw octets with a declared bound of 1 to 64. No text conversion happens in this class, so
	 * callers supply bytes that are already encoded.
	 */
	@ASN1OctetString(name = "")
	@ASN1ValueRangeConstraint(min = 1L, max = 64L)
	@ASN1Element(name = "realName", isOptional = false, hasTag = false, hasDefaultValue = false)
	@ASN1Order(1)
	private byte[] realName = null;
	/**
	 * Unlike regionId, this field carries a 1 to 16 range, so it also has a lower bound of one.
	 */
	@ASN1String(name = "", isUCS = false, stringType = 22)
	@ASN1ValueRangeConstraint(min = 1L, max = 16L)
	@ASN1Element(name = "shortName", isOptional = false, hasTag = false, hasDefaultValue = false)
	@ASN1Order(2)
	private String shortName = null;
	/**
	 * The setter keeps the collection reference rather than a copy, so later changes by the caller
	 * show up in this object.
	 */
	@ASN1SequenceOf(name = "cityInfoList", isSetOf = false)
	@ASN1ValueRangeConstraint(min = 1L, max = 256L)
	@ASN1Element(name = "cityInfoList", isOptional = false, hasTag = false, hasDefaultValue = false)
	@ASN1Order(3)
	private Collection<CityInfo> cityInfoList = null;

	/**
	* 区域名 - 省
	*/
	public String getRegionId() {
		return regionId;
	}

	public void setRegionId(String value) {
		regionId = value;
	}

	/**
	* 省名称
	*/
	public byte[] getRealName() {
		return realName;
	}

	public void setRealName(byte[] value) {
		realName = value;
	}

	public String getShortName() {
		return shortName;
	}

	public void setShortName(String value) {
		shortName = value;
	}

	/**
	* 城市信息列表，最多256项，至少1项
	*/
	public Collection<CityInfo> getCityInfoList() {
		return cityInfoList;
	}

	public void setCityInfoList(Collection<CityInfo> value) {
		cityInfoList = value;
	}

	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	public void initWithDefaults() {
		
	}

}
