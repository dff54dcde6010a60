/*
 * Models an ASN.1 SET message whose only member is a required list of RegionSettingId values under
 * tag 1. The class holds data and no logic. The field annotations describe the tag, list form and
 * bounds, and the coder reads them through prepared data built once per class and returned by
 * getPreparedData.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.region.v2_0;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

import java.util.Collection;

@ASN1PreparedElement
@ASN1Sequence(name = "MP_ArchiveElecFenceDelReq", isSet = true)
public class ArchiveElecFenceDelReq implements IASN1PreparedElement {
	/**
	 * Built once when the class loads, from this class's annotations, and shared by every
	 * instance; the coder reaches it through getPreparedData.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(ArchiveElecFenceDelReq.class);
	
	/**
	 * Required member whose list must hold 1 to 256 entries; it starts null, so the caller sets it
	 * before the message is encoded.
	 */
	@ASN1Element(name = "regionSettingIds", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
	@ASN1SequenceOf(name = "regionSettingIds", isSetOf = false)
	@ASN1ValueRangeConstraint(min = 1, max = 256)
	private Collection<RegionSettingId> regionSettingIds = null;

	public ArchiveElecFenceDelReq() {
		super();
	}

	public Collection<RegionSettingId> getRegionSettingIds() {
		return this.regionSettingIds;
	}

	/**
	 * Stores the given collection itself, so later changes the caller makes to it show up in this
	 * message.
	 */
	public void setRegionSettingIds(Collection<RegionSettingId> regionSettingIds) {
		this.regionSettingIds = regionSettingIds;
	}

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return ArchiveElecFenceDelReq.preparedData;
	}

	/**
	 * Empty because no member declares a default value.
	 */
	@Override
	public void initWithDefaults() {
	}
}
