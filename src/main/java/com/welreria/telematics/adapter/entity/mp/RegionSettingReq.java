/*
 * Requests a region setting with a seven-element ASN.1 SEQUENCE whose layout matches
 * RegionSearchResp field for field. A mandatory switch comes first, then an optional region type,
 * two corner positions, a center position, a radius and a region id, in ASN1Order 0 to 6. An
 * optional element is treated as absent while its field is null, as the isXPresent methods show.
 * No setter enforces the annotated bounds, so out-of-range values are stored unchanged.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.asn.annotations.ASN1Element;
import com.welreria.telematics.adapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.adapter.asn.annotations.ASN1Order;
import com.welreria.telematics.adapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.adapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.adapter.asn.annotations.ASN1String;
import com.welreria.telematics.adapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.adapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(name = "RegionSettingReq", isSet = false)
public class RegionSettingReq implements IASN1PreparedElement {
	
	/**
	 * Built once from this class's annotations at class load and returned to every instance.
	 */
	private static IASN1PreparedElementData preparedData
			= CoderFactory.getInstance().newPreparedElementData(RegionSettingReq.class);
	/**
	 * Mandatory, so it has no present check and must be set before the request is encoded.
	 */
	@ASN1Element(name = "regionSettingSwitch", isOptional = false, hasTag = false, hasDefaultValue = false)
	@ASN1Order(0)
	private RegionSettingSwitch regionSettingSwitch = null;
	@ASN1Element(name = "regionType", isOptional = true, hasTag = false, hasDefaultValue = false)
	@ASN1Order(1)
	private RegionType regionType = null;
	/**
	 * This corner and sePosition are independent optional fields. Setting one does not require the
	 * other here.
	 */
	@ASN1Element(name = "nwPosition", isOptional = true, hasTag = false, hasDefaultValue = false)
	@ASN1Order(2)
	private BasicPosition nwPosition = null;
	@ASN1Element(name = "sePosition", isOptional = true, hasTag = false, hasDefaultValue = false)
	@ASN1Order(3)
	private BasicPosition sePosition = null;
	@ASN1Element(name = "centerPosition", isOptional = true, hasTag = false, hasDefaultValue = false)
	@ASN1Order(4)
	private BasicPosition centerPosition = null;
	/**
	 * Optional, with a range of 0 to 281474976710655. That exceeds int range, hence the Long type.
	 */
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0L, max = 281474976710655L)
	@ASN1Element(name = "radius", isOptional = true, hasTag = false, hasDefaultValue = false)
	@ASN1Order(5)
	private Long radius = null;
	/**
	 * Limited to 6 characters, the same bound used for regionId in ProvinceInfo and
	 * RegionSearchResp.
	 */
	@ASN1String(name = "", isUCS = false, stringType = 22)
	@ASN1SizeConstraint(max = 6L)
	@ASN1Element(name = "regionId", isOptional = true, hasTag = false, hasDefaultValue = false)
	@ASN1Order(6)
	private String regionId = null;

	public RegionSettingSwitch getRegionSettingSwitch() {
		return regionSettingSwitch;
	}

	public void setRegionSettingSwitch(RegionSettingSwitch value) {
		regionSettingSwitch = value;
	}

	public RegionType getRegionType() {
		return regionType;
	}

	/**
	 * Reports presence as non-null only. Clearing the field with setRegionType(null) makes the
	 * element absent again.
	 */
	public boolean isRegionTypePresent() {
		return regionType != null;
	}

	public void setRegionType(RegionType value) {
		regionType = value;
	}

	public BasicPosition getNwPosition() {
		return nwPosition;
	}

	public boolean isNwPositionPresent() {
		return nwPosition != null;
	}

	public void setNwPosition(BasicPosition value) {
		nwPosition = value;
	}

	public BasicPosition getSePosition() {
		return sePosition;
	}

	public boolean isSePositionPresent() {
		return sePosition != null;
	}

	public void setSePosition(BasicPosition value) {
		sePosition = value;
	}

	public BasicPosition getCenterPosition() {
		return centerPosition;
	}

	public boolean isCenterPositionPresent() {
		return centerPosition != null;
	}

	public void setCenterPosition(BasicPosition value) {
		centerPosition = value;
	}

	public Long getRadius() {
		return radius;
	}

	/**
	 * Zero is a present radius; only a null radius is absent.
	 */
	public boolean isRadiusPresent() {
		return radius != null;
	}

	public void setRadius(Long value) {
		radius = value;
	}

	public String getRegionId() {
		return regionId;
	}

	public boolean isRegionIdPresent() {
		return regionId != null;
	}

	public void setRegionId(String value) {
		regionId = value;
	}

	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	public void initWithDefaults() {
		
	}

}
