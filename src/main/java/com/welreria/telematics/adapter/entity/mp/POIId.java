/*
 * Holds one point-of-interest identifier as an ASN.1 SEQUENCE with a single mandatory integer
 * element. The annotations on the class and the field describe that shape, and getPreparedData
 * gives the coder the metadata built from them.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.asn.annotations.ASN1Element;
import com.welreria.telematics.adapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.adapter.asn.annotations.ASN1Order;
import com.welreria.telematics.adapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.adapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.adapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(name = "POIId", isSet = false)
public class POIId implements IASN1PreparedElement {
	
	/**
	 * Built once when the class loads, from this class's annotations, and shared by every
	 * instance.
	 */
	private static IASN1PreparedElementData preparedData
			= CoderFactory.getInstance().newPreparedElementData(POIId.class);
	/**
	 * The allowed range is 0 to 281474976710655, the largest unsigned 48-bit value, which is
	 * beyond int range. The setter does not check it.
	 */
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0L, max = 281474976710655L)
	@ASN1Element(name = "poiId", isOptional = false, hasTag = false, hasDefaultValue = false)
	@ASN1Order(0)
	private Long poiId = null;

	public Long getPoiId() {
		return poiId;
	}

	public void setPoiId(Long value) {
		poiId = value;
	}

	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	public void initWithDefaults() {
		
	}

}
