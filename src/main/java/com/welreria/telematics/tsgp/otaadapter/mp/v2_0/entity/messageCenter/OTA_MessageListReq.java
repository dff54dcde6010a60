/*
 * Carries two required whole numbers, startNumber and endNumber, as the ASN.1 SET
 * OTA_MessageListReq. Both are boxed Longs that start null, and their annotations limit them to 0
 * through 281474976710655, the largest unsigned 48-bit value. The setters store any Long they are
 * given, including null or a value outside that range, because the range is stated only in
 * annotations for the coder.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity.messageCenter;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1Sequence(isSet = true, name = "OTA_MessageListReq")
@ASN1PreparedElement
public class OTA_MessageListReq implements IASN1PreparedElement {
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(OTA_MessageListReq.class);
	
	/**
	 * Tag 1 tells this member apart inside the SET, because ASN.1 lets SET members appear in any
	 * order.
	 */
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(max = 281474976710655L, min = 0L)
	@ASN1Element(name = "startNumber", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
	private Long startNumber = null;

	/**
	 * Same bounds as startNumber but tag 2; the two tags have to stay distinct for the SET to
	 * decode.
	 */
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(max = 281474976710655L, min = 0L)
	@ASN1Element(name = "endNumber", isOptional = false, hasTag = true, tag = 2, hasDefaultValue = false)
	private Long endNumber = null;

	public Long getStartNumber() {
		return startNumber;
	}

	public void setStartNumber(Long startNumber) {
		this.startNumber = startNumber;
	}

	public Long getEndNumber() {
		return endNumber;
	}

	public void setEndNumber(Long endNumber) {
		this.endNumber = endNumber;
	}


	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}
	
	/**
	 * Empty, since neither number has a default value.
	 */
	public void initWithDefaults() {
	}
}
