/*
 * Holds the fields of a RegionSearchResp ASN.1 SET so that the annotation-driven coder from
 * CoderFactory can encode or decode it. The coder reads the field annotations through metadata
 * that is prepared once per class and returned by getPreparedData. Only regionSettingSwitch is
 * non-optional. The other six fields are optional, start as null, and each has an is...Present
 * check that reports whether a value is set. The field types reuse RegionSettingSwitch, RegionType
 * and BasicPosition, so a full message is a small tree of prepared elements.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.region;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.BasicPosition;

/**
 * isSet = true makes this a SET rather than a plain SEQUENCE, and every component carries its own
 * context tag from 1 to 7, so each field is identified by its tag.
 */
@ASN1PreparedElement
@ASN1Sequence(name = "RegionSearchResp", isSet = true)
public class RegionSearchResp implements IASN1PreparedElement{
	/**
	 * This is built once, when the class is initialised, and every instance shares it. Changing
	 * the field annotations changes what this metadata describes.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(RegionSearchResp.class);

	/**
	 * This is the one component declared non-optional. Unlike the others it has no presence check,
	 * so callers are expected to set it.
	 */
	@ASN1Element(name = "regionSettingSwitch", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    private RegionSettingSwitch regionSettingSwitch = null;


    /**
     * This is optional: a null value means the component is absent, and isRegionTypePresent
     * reports that state.
     */
    @ASN1Element(name = "regionType", isOptional = true , hasTag = true, tag = 2 , hasDefaultValue = false)
    private RegionType regionType = null ;


    @ASN1Element(name = "nwPosition", isOptional = true , hasTag = true, tag = 3, hasDefaultValue = false)
    private BasicPosition nwPosition = null ;


    @ASN1Element(name = "sePosition", isOptional = true , hasTag = true, tag = 4, hasDefaultValue = false)
    private BasicPosition sePosition = null ;


    @ASN1Element(name = "centerPosition", isOptional = true , hasTag = true, tag = 5 , hasDefaultValue = false)
    private BasicPosition centerPosition = null ;


    /**
     * The range runs from 0 to 0xFFFFFFFFFFFF, which is 281474976710655 (2^48 - 1). That is larger
     * than an int can hold, which is why the field is a Long.
     */
    @ASN1Element(name = "radius", isOptional = true , hasTag = true, tag = 6 , hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0, max = 0xFFFFFFFFFFFFL)
	private Long radius = null;


	/**
	 * The size limit 0xB allows at most 11 characters here, while RegionSettingReq allows only 6
	 * for the same field.
	 */
	@ASN1Element(name = "regionId", isOptional = true , hasTag = true, tag = 7 , hasDefaultValue = false)
	@ASN1String(name = "", stringType = 18, isUCS = false)
	@ASN1SizeConstraint(max = 0xBL)
	private String regionId = null;

	public RegionSettingSwitch getRegionSettingSwitch() {
		return regionSettingSwitch;
	}

	public void setRegionSettingSwitch(RegionSettingSwitch regionSettingSwitch) {
		this.regionSettingSwitch = regionSettingSwitch;
	}

	public RegionType getRegionType() {
        return this.regionType;
    }

    /**
     * Each is...Present method returns true exactly when its field is non-null, so setting a field
     * back to null marks it absent again.
     */
    public boolean isRegionTypePresent() {
        return this.regionType != null;
    }

    public void setRegionType(RegionType regionType) {
        this.regionType = regionType;
    }

    public BasicPosition getNwPosition() {
        return this.nwPosition;
    }

    public boolean isNwPositionPresent() {
        return this.nwPosition != null;
    }

    public void setNwPosition(BasicPosition nwPosition) {
        this.nwPosition = nwPosition;
    }

    public BasicPosition getSePosition() {
        return this.sePosition;
    }

    public boolean isSePositionPresent() {
        return this.sePosition != null;
    }

    public void setSePosition(BasicPosition sePosition) {
        this.sePosition = sePosition;
    }

    public BasicPosition getCenterPosition() {
        return this.centerPosition;
    }

    public boolean isCenterPositionPresent() {
        return this.centerPosition != null;
    }

    public void setCenterPosition(BasicPosition centerPosition) {
        this.centerPosition = centerPosition;
    }

    public Long getRadius() {
        return this.radius;
    }

    public boolean isRadiusPresent() {
        return this.radius != null;
    }

    public void setRadius(Long radius) {
        this.radius = radius;
    }

    public String getRegionId() {
        return this.regionId;
    }

    public boolean isRegionIdPresent() {
        return this.regionId != null;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    /**
     * No component declares a default value, so there is nothing to fill in and the body stays
     * empty.
     */
    @Override
    public void initWithDefaults() {

    }

	/**
	 * This returns the shared static metadata, not a copy built per instance.
	 */
	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}
}
