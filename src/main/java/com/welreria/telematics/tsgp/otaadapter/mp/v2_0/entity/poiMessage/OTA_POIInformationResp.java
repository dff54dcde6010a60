/*
 * Holds a required list of POI entries as the ASN.1 SET OTA_POIInformationResp, mirroring the
 * identifier list in OTA_POIInformationReq. The collection has to be present and hold from 1 to
 * 256 items. The class's single prepared-data object is what the coder reads when it encodes or
 * decodes it.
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
import com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity.POI;

import java.util.Collection;

@ASN1Sequence(isSet = true, name = "OTA_POIInformationResp")
@ASN1PreparedElement
public class OTA_POIInformationResp implements IASN1PreparedElement {
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(OTA_POIInformationResp.class);
	

	/**
	 * Required, with tag 1 and bounded to 1 to 256 entries; it starts null and has no default to
	 * fall back on.
	 */
	@ASN1SequenceOf(isSetOf = false, name = "")
	@ASN1ValueRangeConstraint(max = 256L, min = 1L)
	@ASN1Element(name = "poiList", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
	private Collection<POI> poiList = null;

	public Collection<POI> getPoiList() {
		return this.poiList;
	}

	/**
	 * Assigns the reference directly, so the caller and this object share one collection
	 * afterwards.
	 */
	public void setPoiList(Collection<POI> value) {
		this.poiList = value;
	}


	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}
	
	/**
	 * Nothing to set, because poiList declares no default value.
	 */
	public void initWithDefaults() {
	}
}
