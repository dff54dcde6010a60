/*
 * Carries a list of POI entries as the ASN.1 sequence POISendToCarReq, the request for sending
 * points of interest to the car. The list is the only field, and the static prepared data is
 * shared by all instances.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

import java.util.Collection;

/**
 * 点到车发送POI到车机请求
 * 
 *
 */
@ASN1PreparedElement
@ASN1Sequence(name = "POISendToCarReq", isSet = false)
public class POISendToCarReq implements IASN1PreparedElement {
	/**
	 * The list is mandatory here, unlike the optional list in FavoritePOIQueryResp, but has the
	 * same annotated range of 1 to 256 entries. The setter keeps the caller's collection rather
	 * than a copy.
	 */
	@ASN1Element(name = "poiList", isOptional = false, hasTag = false, hasDefaultValue = false)
	@ASN1SequenceOf(name = "poiList", isSetOf = false)
	@ASN1ValueRangeConstraint(min = 1L, max = 256L)
	private Collection<POI> poiList = null;

	public Collection<POI> getPoiList() {
		return poiList;
	}

	public void setPoiList(Collection<POI> poiList) {
		this.poiList = poiList;
	}

	/**
	 * Created once per class load and returned unchanged by getPreparedData.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
			.newPreparedElementData(POISendToCarReq.class);

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	@Override
	public void initWithDefaults() {

	}
}
