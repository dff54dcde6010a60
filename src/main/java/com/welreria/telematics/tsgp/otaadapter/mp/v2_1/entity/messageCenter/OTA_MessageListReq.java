/*
 * Carries two bounds, startNumber and endNumber, as an ASN.1 set whose elements use tags 1 and 2
 * and are both required. Each is an integer whose annotations limit it to 0 through
 * 281474976710655. The setters store any Long they receive, so keeping to that range falls to the
 * caller. getPreparedData hands every instance the same descriptor, built once from the class
 * object.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.messageCenter;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1Sequence(name = "OTA_MessageListReq", isSet = true)
@ASN1PreparedElement
public class OTA_MessageListReq implements IASN1PreparedElement {

	/**
	 * 281474976710655 is 2^48 − 1, which is larger than an int can hold, so the value needs a
	 * Long. The field is boxed, so null stands for "not set yet".
	 */
	@ASN1Element(name = "startNumber", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0L, max = 281474976710655L)
	private Long startNumber = null;
	
	/**
	 * It has the same range as startNumber. This class does not compare the two bounds, so
	 * endNumber below startNumber is not caught here.
	 */
	@ASN1Element(name = "endNumber", isOptional = false, hasTag = true, tag = 2, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0L, max = 281474976710655L)
	private Long endNumber = null;
	
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(OTA_MessageListReq.class);
	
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
	
	/**
	 * Is empty, so both bounds remain null after it runs.
	 */
	public void initWithDefaults() {
	}

	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}
}
