/*
 * Wraps one RvsUpdate of in-drive journey data as the single mandatory component, tag 1, of an
 * ASN.1 SET. Coder metadata is built once from the annotations and shared through getPreparedData.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity.remoteJourney;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity.RvsUpdate;

/**
 * 驾驶中的行程更新数据。
 */

@ASN1PreparedElement
@ASN1Sequence(name = "OTA_RVMJourneyUpdate", isSet = true)
public class OTA_RVMJourneyUpdate implements IASN1PreparedElement {

	/**
	 * Built at class initialization and shared by every instance.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
			.newPreparedElementData(OTA_RVMJourneyUpdate.class);

	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	// 驾程实时数据
	@ASN1Element(name = "journeyUpdateData", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
	@ASN1ValueRangeConstraint(min = 1, max = 50)
	private RvsUpdate journeyUpdateData = null;

	public RvsUpdate getJourneyUpdateData() {
		return journeyUpdateData;
	}

	/**
	 * Stores the reference as given. Because this is the only component and it is declared
	 * mandatory, the message has no content until this is set.
	 */
	public void setJourneyUpdateData(RvsUpdate journeyUpdateData) {
		this.journeyUpdateData = journeyUpdateData;
	}

	/**
	 * Leaves the single field null.
	 */
	public void initWithDefaults() {

	}

}
