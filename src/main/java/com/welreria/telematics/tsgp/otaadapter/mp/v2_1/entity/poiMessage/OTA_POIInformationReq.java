/*
 * Carries a required list of POI identifiers as an ASN.1 set with one element under tag 1. The
 * list is declared as a sequence-of limited to 1 through 256 entries. The setter stores the
 * collection by reference, and initWithDefaults leaves it null. getPreparedData returns one
 * descriptor built from the class object at class initialization and shared by all instances.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.poiMessage;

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

@ASN1Sequence(name = "OTA_POIInformationReq", isSet = true)
@ASN1PreparedElement
public class OTA_POIInformationReq implements IASN1PreparedElement {

	/**
	 * The element is not optional and its range starts at 1, so a request needs at least one
	 * identifier. An empty or null collection falls outside what the annotations declare.
	 */
	@ASN1Element(name = "poiIdList", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
	@ASN1SequenceOf(name = "", isSetOf = false)
	@ASN1ValueRangeConstraint(min = 1L, max = 256L)
	private Collection<PoiId> poiIdList = null;
	
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(OTA_POIInformationReq.class);
	
	public Collection<PoiId> getPoiIdList() {
		return poiIdList;
	}

	/**
	 * Keeps the caller's collection itself, so later edits to it are visible here.
	 */
	public void setPoiIdList(Collection<PoiId> poiIdList) {
		this.poiIdList = poiIdList;
	}
	
	public void initWithDefaults() {
	}

	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}
}
