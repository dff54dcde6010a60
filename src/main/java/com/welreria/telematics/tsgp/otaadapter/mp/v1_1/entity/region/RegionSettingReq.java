/*
 * Carries the fields of a RegionSettingReq ASN.1 SET for the annotation-driven coder, with the
 * same seven components, tag numbers and types as RegionSearchResp. The coder's metadata is built
 * once, when the class is initialised, and getPreparedData hands it out. regionSettingSwitch is
 * the only non-optional component; the rest start null and stay absent until they are set. Unlike
 * the response, regionId is limited to 6 characters, and only radius and regionId have presence
 * checks.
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
 * As a SET with context tags 1 to 7, the tags rather than the field order identify each component.
 */
@ASN1PreparedElement
@ASN1Sequence(name = "RegionSettingReq", isSet = true)
public class RegionSettingReq implements IASN1PreparedElement{
	/**
	 * This is shared by all instances, and getPreparedData returns it.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(RegionSettingReq.class);

	/**
	 * This is declared non-optional, yet it starts as null, so it must be set before the request
	 * is complete.
	 */
	@ASN1Element(name = "regionSettingSwitch", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    private RegionSettingSwitch regionSettingSwitch = null;


    @ASN1Element(name = "regionType", isOptional = true, hasTag = true, tag = 2 ,hasDefaultValue = false)
    private RegionType regionType = null;


    @ASN1Element(name = "nwPosition", isOptional = true, hasTag = true, tag = 3,hasDefaultValue = false)
    private BasicPosition nwPosition = null ;


    @ASN1Element(name = "sePosition", isOptional = true, hasTag = true, tag = 4,hasDefaultValue = false)
    private BasicPosition sePosition = null ;


    @ASN1Element(name = "centerPosition", isOptional = true, hasTag = true, tag = 5,hasDefaultValue = false)
    private BasicPosition centerPosition = null;


    /**
     * The allowed values run from 0 to 2^48 - 1, which is 281474976710655. That exceeds the int
     * range, so the field is a Long.
     */
    @ASN1Element(name = "radius", isOptional = true, hasTag = true, tag = 6,hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0, max = 0xFFFFFFFFFFFFL)
	private Long radius = null;


    /**
     * The limit of 0x6 allows a regionId of up to 6 characters, which is shorter than the 11
     * allowed in RegionSearchResp.
     */
    @ASN1Element(name = "regionId", isOptional = true, hasTag = true, tag = 7,hasDefaultValue = false)
	@ASN1String(name = "", stringType = 18, isUCS = false)
	@ASN1SizeConstraint(max = 0x6L)
	private String regionId = null;

    public Long getRadius() {
        return this.radius;
    }

    public void setRadius(Long radius) {
        this.radius = radius;
    }

    /**
     * This returns true only when radius is non-null; null is how an optional component is left
     * absent.
     */
    public boolean isRadiusPresent() {
        return this.radius != null;
    }

    public String getRegionId() {
        return this.regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public boolean isRegionIdPresent() {
        return this.regionId != null;
    }

  @Override
  public IASN1PreparedElementData getPreparedData() {
    return preparedData;
  }

    /**
     * Every component has hasDefaultValue = false, so there are no defaults to apply.
     */
    @Override
    public void initWithDefaults() {

    }

	public RegionSettingSwitch getRegionSettingSwitch() {
		return regionSettingSwitch;
	}

	public void setRegionSettingSwitch(RegionSettingSwitch regionSettingSwitch) {
		this.regionSettingSwitch = regionSettingSwitch;
	}

	public RegionType getRegionType() {
		return regionType;
	}

	public void setRegionType(RegionType regionType) {
		this.regionType = regionType;
	}

	public BasicPosition getNwPosition() {
		return nwPosition;
	}

	public void setNwPosition(BasicPosition nwPosition) {
		this.nwPosition = nwPosition;
	}

	public BasicPosition getSePosition() {
		return sePosition;
	}

	public void setSePosition(BasicPosition sePosition) {
		this.sePosition = sePosition;
	}

	public BasicPosition getCenterPosition() {
		return centerPosition;
	}

	public void setCenterPosition(BasicPosition centerPosition) {
		this.centerPosition = centerPosition;
	}

}
