/*
 * Describes the journey-start message as an ASN.1 SET with three components. They are a mandatory
 * journey id (tag 1), an optional key-used value (tag 2) and a mandatory start time (tag 3). The
 * id and the time are Long values constrained to 0..2147483647, and the key is constrained to
 * 0..65535. Coder metadata is built once from the annotations and shared through getPreparedData.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity.remoteJourney;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

/**
 * 行程开始消息。
 */

@ASN1PreparedElement
@ASN1Sequence(name = "OTA_RVMJourneyStart", isSet = true)
public class OTA_RVMJourneyStart implements IASN1PreparedElement {

	/**
	 * Created once during class initialization and shared by all instances.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
			.newPreparedElementData(OTA_RVMJourneyStart.class);

	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	// 驾程ID
	@ASN1Element(name = "journeyId", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0, max = 2147483647)
	private Long journeyId = null;

	// 所用车钥匙
	@ASN1Element(name = "keyUsed", isOptional = true, hasTag = true, tag = 2, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0, max = 65535)
	private Integer keyUsed = null;

	// 行程开始的时间
	@ASN1Element(name = "journeyStartTime", isOptional = false, hasTag = true, tag = 3, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0, max = 2147483647)
	private Long journeyStartTime = null;

	public Long getJourneyId() {
		return journeyId;
	}

	/**
	 * Uses the same range as the end report's journeyId, but under tag 1 here rather than tag 5
	 * there.
	 */
	public void setJourneyId(Long journeyId) {
		this.journeyId = journeyId;
	}

	public Integer getKeyUsed() {
		return keyUsed;
	}

	/**
	 * Optional, so null omits tag 2. Only 0 to 65535 fits the declared range; for example, 65536
	 * does not.
	 */
	public void setKeyUsed(Integer keyUsed) {
		this.keyUsed = keyUsed;
	}

	public Long getJourneyStartTime() {
		return journeyStartTime;
	}

	public void setJourneyStartTime(Long journeyStartTime) {
		this.journeyStartTime = journeyStartTime;
	}

	/**
	 * Leaves all three fields null.
	 */
	public void initWithDefaults() {

	}

}
