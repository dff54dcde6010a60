/*
 * Declares a two-component ASN.1 SET whose integers, tagged 1 and 2 and each limited to 0 to 255,
 * are filled through setters before encoding or read through getters after decoding.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.charging;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

/**
 * As a SET, its two components are told apart by tag rather than by order, so tags 1 and 2 must
 * remain unique.
 */
@ASN1PreparedElement
@ASN1Sequence(name = "OTA_ChrgSetngReq", isSet = true)
public class OTA_ChrgSetngReq implements IASN1PreparedElement {
	/**
	 * Both components are mandatory and start null; the setters do not enforce the 0 to 255 range,
	 * so a value such as 300 is accepted here.
	 */
	@ASN1Element(name = "onBdChrgTrgtSOCReq", tag = 1, isOptional = false, hasTag = true, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0, max = 255)
	private Integer onBdChrgTrgtSOCReq = null;

	@ASN1Element(name = "altngChrgCrntReq", tag = 2, isOptional = false, hasTag = true, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0, max = 255)
	private Integer altngChrgCrntReq = null;

	/**
	 * Computed once per class from its annotations and returned by getPreparedData for every
	 * instance.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
			.newPreparedElementData(OTA_ChrgSetngReq.class);

	public Integer getOnBdChrgTrgtSOCReq() {
		return onBdChrgTrgtSOCReq;
	}

	public void setOnBdChrgTrgtSOCReq(Integer onBdChrgTrgtSOCReq) {
		this.onBdChrgTrgtSOCReq = onBdChrgTrgtSOCReq;
	}

	public Integer getAltngChrgCrntReq() {
		return altngChrgCrntReq;
	}

	public void setAltngChrgCrntReq(Integer altngChrgCrntReq) {
		this.altngChrgCrntReq = altngChrgCrntReq;
	}

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	@Override
	public void initWithDefaults() {
	}
}
