/*
 * Carries a request holding a list of POI entries, as an ASN.1 SEQUENCE whose only element is a
 * SEQUENCE OF POI. Callers fill the list through the setter, and the coder reads the class
 * metadata through getPreparedData.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.asn.annotations.ASN1Element;
import com.welreria.telematics.adapter.asn.annotations.ASN1Order;
import com.welreria.telematics.adapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.adapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.adapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.adapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElementData;

import java.util.Collection;

@ASN1PreparedElement
@ASN1Sequence(name = "POISendToCarReq", isSet = false)
public class POISendToCarReq implements IASN1PreparedElement {
	
	/**
	 * Created once per class from these annotations and returned to every instance.
	 */
	private static IASN1PreparedElementData preparedData
			= CoderFactory.getInstance().newPreparedElementData(POISendToCarReq.class);
	/**
	 * Mandatory and bounded to 1 to 256 entries. The setter keeps the caller's own collection
	 * reference and checks neither bound, so later changes by the caller show up here.
	 */
	@ASN1SequenceOf(name = "poiList", isSetOf = false)
	@ASN1ValueRangeConstraint(min = 1L, max = 256L)
	@ASN1Element(name = "poiList", isOptional = false, hasTag = false, hasDefaultValue = false)
	@ASN1Order(0)
	private Collection<POI> poiList = null;

	public Collection<POI> getPoiList() {
		return poiList;
	}

	public void setPoiList(Collection<POI> value) {
		poiList = value;
	}

	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	public void initWithDefaults() {
		
	}

}
