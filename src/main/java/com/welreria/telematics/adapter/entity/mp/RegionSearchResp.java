/*
 * Answers a region search with the same seven-element ASN.1 SEQUENCE layout as RegionSettingReq. A
 * mandatory switch comes first, followed by an optional region type, two corner positions, a
 * center position, a radius and a region id, in ASN1Order 0 to 6. An optional field counts as
 * absent while it is null, which the isXPresent methods report. Setters store values without
 * checking the annotated bounds.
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
@ASN1Sequence(name = "RegionSearchResp", isSet = false)
public class RegionSearchResp implements IASN1PreparedElement {
	
	/**
	 * Shared by all instances and built once from the annotations when the class loads.
	 */
	private static IASN1PreparedElementData preparedData
			= CoderFactory.getInstance().newPreparedElementData(RegionSearchResp.class);
	/**
	 * The only mandatory element, so it has no present check and must be non-null before encoding.
	 */
	@ASN1Element(name = "regionSettingSwitch", isOptional = false, hasTag = false, hasDefaultValue = false)
	@ASN1Order(0)
	private RegionSettingSwitch regionSettingSwitch = null;
	@ASN1Element(name = "regionType", isOptional = true, hasTag = false, hasDefaultValue = false)
	@ASN1Order(1)
	private RegionType regionType = null;
	/**
	 * This field and sePosition are separate optional fields. Nothing here requires both or
	 * neither to be set.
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
	 * Optional and limited to 0 to 281474976710655, which is beyond int range, hence the Long.
	 */
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0L, max = 281474976710655L)
	@ASN1Element(name = "radius", isOptional = true, hasTag = false, hasDefaultValue = false)
	@ASN1Order(5)
	private Long radius = null;
	/**
	 * At most 6 characters, the same bound as regionId in ProvinceInfo.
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
	 * Presence means non-null, so a RegionType set and then cleared with setRegionType(null) is
	 * reported absent.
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
	 * A radius of 0 still counts as present; only null means absent.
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
