/*
 * Holds a required list of PoiId values as the ASN.1 SET OTA_POIInformationReq. Unlike the
 * optional message-center lists, this one may not be left out. When set, it must hold from 1 to
 * 256 identifiers. The field starts null, so a caller fills it through the setter before encoding.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity.poiMessage;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity.PoiId;

import java.util.Collection;

@ASN1Sequence(isSet = true, name = "OTA_POIInformationReq")
@ASN1PreparedElement
public class OTA_POIInformationReq implements IASN1PreparedElement {
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(OTA_POIInformationReq.class);
	
	/**
	 * Non-optional, with tag 1: a null collection does not meet the schema, and an empty one falls
	 * below the minimum of 1 entry.
	 */
	@ASN1SequenceOf(isSetOf = false, name = "")
	@ASN1ValueRangeConstraint(max = 256L, min = 1L)
	@ASN1Element(name = "poiIdList", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
	private Collection<PoiId> poiIdList = null;

	public Collection<PoiId> getPoiIdList() {
		return poiIdList;
	}

	/**
	 * Keeps the given collection as is, with no copy and no size check; the coder sees any later
	 * additions.
	 */
	public void setPoiIdList(Collection<PoiId> poiIdList) {
		this.poiIdList = poiIdList;
	}


	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}
	
	/**
	 * Empty, since the list has no default.
	 */
	public void initWithDefaults() {
	}
}
