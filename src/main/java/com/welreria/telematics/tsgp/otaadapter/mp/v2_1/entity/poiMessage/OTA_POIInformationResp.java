/*
 * Carries a required list of POI objects as an ASN.1 set with one element under tag 1. The list is
 * limited to 1 through 256 entries by its annotations. The instance holds only the collection set
 * through setPoiList, by reference. getPreparedData returns a descriptor built once from the class
 * object and shared by all instances.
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
import com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity.POI;

import java.util.Collection;

@ASN1Sequence(name = "OTA_POIInformationResp", isSet = true)
@ASN1PreparedElement
public class OTA_POIInformationResp implements IASN1PreparedElement {

	/**
	 * The element is required and its range starts at 1, so at least one POI is expected. Null,
	 * which is what initWithDefaults leaves, is outside that.
	 */
	@ASN1Element(name = "poiList", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
	@ASN1SequenceOf(name = "", isSetOf = false)
	@ASN1ValueRangeConstraint(min = 1L, max = 256L)
	private Collection<POI> poiList = null;

	public Collection<POI> getPoiList() {
		return this.poiList;
	}

	/**
	 * Stores the given collection without copying it.
	 */
	public void setPoiList(Collection<POI> value) {
		this.poiList = value;
	}
	
	/**
	 * The field is declared after the accessors, but a static initializer still runs once when the
	 * class initializes, before any instance can call getPreparedData.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(OTA_POIInformationResp.class);
	
	public void initWithDefaults() {
	}

	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}
}
