/*
 * Describes one fence entry as an ASN.1 SET of eighteen tagged members, of which only name (tag 1)
 * and regionSettingSwitch (tag 2) are required. No member depends on another in this class:
 * radius, for example, can be set without centerPosition, and nothing checks which positions are
 * filled. Each field's annotations carry its tag and bounds, and the coder reads them through
 * prepared data shared by all instances. Optional members are absent while null, and several of
 * them have an isXPresent method that tests exactly that.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.region.v2_0;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.BasicPosition;

@ASN1PreparedElement
@ASN1Sequence(name = "ElecFence", isSet = true)
public class ElecFence implements IASN1PreparedElement {
	/**
	 * Built at class load from the annotations and returned by getPreparedData to every instance.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(ElecFence.class);
	
	/**
	 * Required octet string of 1 to 90 bytes; it is held as raw bytes, so this class applies no
	 * character encoding.
	 */
	@ASN1Element(name = "name", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
	@ASN1OctetString(name = "")
	@ASN1ValueRangeConstraint(min = 1, max = 90)
	private byte[] name = null;
	
	/**
	 * Required member with no bounds given here; its own class supplies its encoding.
	 */
	@ASN1Element(name = "regionSettingSwitch", isOptional = false, hasTag = true, tag = 2, hasDefaultValue = false)
	private RegionSettingSwitch regionSettingSwitch = null;
	
	/**
	 * Optional, like every member after this one; null leaves it out of the encoded SET.
	 */
	@ASN1Element(name = "regionType", isOptional = true, hasTag = true, tag = 3, hasDefaultValue = false)
	private RegionType regionType = null;
	
	@ASN1Element(name = "nwPosition", isOptional = true, hasTag = true, tag = 4, hasDefaultValue = false)
	private BasicPosition nwPosition = null;
	
	@ASN1Element(name = "sePosition", isOptional = true, hasTag = true, tag = 5, hasDefaultValue = false)
	private BasicPosition sePosition = null;
	
	@ASN1Element(name = "centerPosition", isOptional = true, hasTag = true, tag = 6, hasDefaultValue = false)
	private BasicPosition centerPosition = null;
	
	/**
	 * Optional unsigned value up to 281474976710655, the 48-bit maximum, so a Long is needed to
	 * hold it.
	 */
	@ASN1Element(name = "radius", isOptional = true, hasTag = true, tag = 7, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0, max = 281474976710655L)
	private Long radius = null;
	
	/**
	 * Optional string of at most 6 characters.
	 */
	@ASN1Element(name = "regionId", isOptional = true, hasTag = true, tag = 8, hasDefaultValue = false)
	@ASN1String(name = "", stringType = 18, isUCS = false)
	@ASN1SizeConstraint(max = 6)
	private String regionId = null;
	
	@ASN1Element(name = "fenceId", isOptional = true, hasTag = true, tag = 9, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0, max = 281474976710655L)
	private Long fenceId = null;
	
	/**
	 * Optional; only 1 and 2 are in range.
	 */
	@ASN1Element(name = "fenceType", isOptional = true, hasTag = true, tag = 10, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 1, max = 2)
	private Integer fenceType = null;
	
	/**
	 * Optional string bounded to 1 to 150 characters.
	 */
	@ASN1Element(name = "warningAccount", isOptional = true, hasTag = true, tag = 11, hasDefaultValue = false)
	@ASN1String(name = "", stringType = 22, isUCS = false)
	@ASN1ValueRangeConstraint(min = 1, max = 150)
	private String warningAccount = null;
	
	@ASN1Element(name = "contentId", isOptional = true, hasTag = true, tag = 12, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0, max = 281474976710655L)
	private Long contentId = null;
	
	/**
	 * Optional octet string of 1 to 150 bytes, stored as given.
	 */
	@ASN1Element(name = "content", isOptional = true, hasTag = true, tag = 13, hasDefaultValue = false)
	@ASN1OctetString(name = "")
	@ASN1ValueRangeConstraint(min = 1, max = 150)
	private byte[] content = null;
	
	/**
	 * Optional; range 1 to 5.
	 */
	@ASN1Element(name = "platform", isOptional = true, hasTag = true, tag = 14, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 1, max = 5)
	private Integer platform = null;
	
	/**
	 * Optional; 0 to 4294967295 is the full unsigned 32-bit range, which does not fit an int and
	 * so uses a Long.
	 */
	@ASN1Element(name = "chargeTime", isOptional = true, hasTag = true, tag = 15, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0, max = 4294967295L)
	private Long chargeTime = null;
	
	/**
	 * Optional, range 1 to 3; there is no isStatusPresent, so callers test getStatus for null.
	 */
	@ASN1Element(name = "status", isOptional = true, hasTag = true, tag = 16, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 1, max = 3)
	private Integer status = null;
	
	/**
	 * Optional octet string of 1 to 512 bytes.
	 */
	@ASN1Element(name = "centerName", isOptional = true, hasTag = true, tag = 17, hasDefaultValue = false)
	@ASN1OctetString(name = "")
	@ASN1ValueRangeConstraint(min = 1, max = 512)
	private byte[] centerName = null;
	
	/**
	 * Optional octet string of 1 to 512 bytes, with the same bounds as centerName.
	 */
	@ASN1Element(name = "centerAddress", isOptional = true, hasTag = true, tag = 18, hasDefaultValue = false)
	@ASN1OctetString(name = "")
	@ASN1ValueRangeConstraint(min = 1, max = 512)
	private byte[] centerAddress = null;

	public ElecFence() {
		super();
	}

	public byte[] getCenterName() {
		return this.centerName;
	}

	/**
	 * Keeps the caller's array itself, so changing that array later changes this element too.
	 */
	public void setCenterName(byte[] centerName) {
		this.centerName = centerName;
	}

	public byte[] getCenterAddress() {
		return this.centerAddress;
	}

	public void setCenterAddress(byte[] centerAddress) {
		this.centerAddress = centerAddress;
	}

	public Integer getStatus() {
		return this.status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public byte[] getName() {
		return this.name;
	}

	public void setName(byte[] name) {
		this.name = name;
	}

	public String getRegionId() {
		return this.regionId;
	}
	
	/**
	 * @return TRUE if the optional element regionId is present, otherwise FALSE
	 */
	public boolean isRegionIdPresent() {
		return this.regionId != null;
	}

	public void setRegionId(String regionId) {
		this.regionId = regionId;
	}

	public Long getFenceId() {
		return this.fenceId;
	}
	
	/**
	 * @return TRUE if the optional element fenceId is present, otherwise FALSE
	 */
	public boolean isFenceIdPresent() {
		return this.fenceId != null;
	}

	public void setFenceId(Long fenceId) {
		this.fenceId = fenceId;
	}

	public Integer getFenceType() {
		return this.fenceType;
	}
	
	/**
	 * @return TRUE if the optional element fenceType is present, otherwise FALSE
	 */
	public boolean isFenceTypePresent() {
		return this.fenceType != null;
	}

	public void setFenceType(Integer fenceType) {
		this.fenceType = fenceType;
	}

	public String getWarningAccount() {
		return this.warningAccount;
	}
	
	/**
	 * @return TRUE if the optional element warningAccount is present, otherwise FALSE
	 */
	public boolean isWarningAccountPresent() {
		return this.warningAccount != null;
	}

	public void setWarningAccount(String warningAccount) {
		this.warningAccount = warningAccount;
	}

	public Long getContentId() {
		return this.contentId;
	}
	
	/**
	 * @return TRUE if the optional element contentId is present, otherwise FALSE
	 */
	public boolean isContentIdPresent() {
		return this.contentId != null;
	}

	public void setContentId(Long contentId) {
		this.contentId = contentId;
	}

	public byte[] getContent() {
		return this.content;
	}
	
	/**
	 * @return TRUE if the optional element content is present, otherwise FALSE
	 */
	public boolean isContentPresent() {
		return this.content != null;
	}

	public void setContent(byte[] content) {
		this.content = content;
	}

	public Integer getPlatform() {
		return this.platform;
	}
	
	/**
	 * @return TRUE if the optional element platform is present, otherwise FALSE
	 */
	public boolean isPlatformPresent() {
		return this.platform != null;
	}

	public void setPlatform(Integer platform) {
		this.platform = platform;
	}

	public Long getChargeTime() {
		return this.chargeTime;
	}
	
	/**
	 * @return TRUE if the optional element chargeTime is present, otherwise FALSE
	 */
	public boolean isChargeTimePresent() {
		return this.chargeTime != null;
	}

	public void setChargeTime(Long chargeTime) {
		this.chargeTime = chargeTime;
	}

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return ElecFence.preparedData;
	}

	/**
	 * Left empty because no member has a default value, so a new instance has every member null.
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

	public Long getRadius() {
		return radius;
	}

	public void setRadius(Long radius) {
		this.radius = radius;
	}
	
	/**
	 * True whenever radius is non-null, including zero: after setRadius(0L) this returns true.
	 */
	public boolean isRadiusPresent() {
		return radius != null;
	}
}
