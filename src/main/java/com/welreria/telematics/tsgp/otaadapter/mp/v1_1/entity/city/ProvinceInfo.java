/*
 * Holds one province-level record, with its nested list of CityInfo entries, as an ASN.1 SET whose
 * four elements are all mandatory and carry context tags 1 to 4. Coder metadata is built once per
 * class from the annotations and handed out by getPreparedData. Every field starts null and
 * initWithDefaults assigns nothing, so callers set all four before encoding.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.city;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

import java.util.Collection;

/**
 * In a SET, elements are matched by tag rather than by position, so each tag number must stay
 * unique within this class.
 */
@ASN1PreparedElement
@ASN1Sequence(name = "ProvinceInfo", isSet = true)
public class ProvinceInfo implements IASN1PreparedElement {

	/**
	 * Created once when the class loads and shared by every instance.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(ProvinceInfo.class);

	/**
	 * Province level administrative region
	 */
	@ASN1Element(name = "regionId", hasTag = true, tag = 1, isOptional = false, hasDefaultValue = false)
	@ASN1String(name="", isUCS = false, stringType = 22)
	@ASN1SizeConstraint(max = 6)
	private String regionId = null;

	/**
	 * 省级行政区实际名称
	 */
	@ASN1Element(name = "realName", hasTag = true, tag = 2, isOptional = false, hasDefaultValue = false)
	@ASN1OctetString(name = "")
	@ASN1ValueRangeConstraint(min = 1, max = 64)
	private byte[] realName = null;

	/**
	 * 简称
	 */
	@ASN1Element(name = "shortName", hasTag = true, tag = 3, isOptional = false, hasDefaultValue = false)
	@ASN1String(name="", isUCS = false, stringType = 22)
	@ASN1ValueRangeConstraint(min = 1, max = 16)
	private String shortName = null;
	
	/**
	 * Declared as an ordered SEQUENCE OF (isSetOf is false), with bounds of 1 to 256 CityInfo
	 * entries.
	 */
	@ASN1Element(name = "cityInfoList", hasTag = true, tag = 4, isOptional = false, hasDefaultValue = false)
	@ASN1SequenceOf(name = "cityInfoList", isSetOf = false)
	@ASN1ValueRangeConstraint(min = 1, max = 256)
	private Collection<CityInfo> cityInfoList = null;
	
	
	
	public String getRegionId() {
		return regionId;
	}

	public void setRegionId(String regionId) {
		this.regionId = regionId;
	}

	/**
	 * Returns the stored array itself, not a copy, so changing its bytes changes this record.
	 */
	public byte[] getRealName() {
		return realName;
	}

	public void setRealName(byte[] realName) {
		this.realName = realName;
	}

	public String getShortName() {
		return shortName;
	}

	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	/**
	 * Returns the same collection reference that was set, or null if none was.
	 */
	public Collection<CityInfo> getCityInfoList() {
		return cityInfoList;
	}

	public void setCityInfoList(Collection<CityInfo> cityInfoList) {
		this.cityInfoList = cityInfoList;
	}

	public IASN1PreparedElementData getPreparedData() {
		return ProvinceInfo.preparedData;
	}

	/**
	 * No element has a default value, so nothing is filled in here.
	 */
	public void initWithDefaults() {
	}

}
