/*
 * Pairs a required count, recordsNumber, with an optional list of Message entries in the ASN.1 SET
 * OTA_MessageListResp. The count uses the same 0 to 281474976710655 bound as the list-request
 * numbers. The list is bounded from 1 to 256 entries and may be left out. The class never checks
 * the count against the list's actual size, so callers keep the two consistent themselves.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity.messageCenter;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity.Message;

import java.util.Collection;

@ASN1Sequence(isSet = true, name = "OTA_MessageListResp")
@ASN1PreparedElement
public class OTA_MessageListResp implements IASN1PreparedElement {
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(OTA_MessageListResp.class);
	
	/**
	 * Required, with tag 1; it starts null, and being a boxed Long it can stay null until the
	 * setter is called.
	 */
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(max = 281474976710655L, min = 0L)
	@ASN1Element(name = "recordsNumber", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
	private Long recordsNumber = null;

	/**
	 * Optional, with tag 2: a null collection leaves the element out, while a present one must
	 * hold between 1 and 256 entries, so an empty collection falls outside the range.
	 */
	@ASN1SequenceOf(isSetOf = false, name = "")
	@ASN1ValueRangeConstraint(max = 256L, min = 1L)
	@ASN1Element(name = "messages", isOptional = true, hasTag = true, tag = 2, hasDefaultValue = false)
	private Collection<Message> messages = null;

	public Long getRecordsNumber() {
		return recordsNumber;
	}

	public void setRecordsNumber(Long recordsNumber) {
		this.recordsNumber = recordsNumber;
	}

	/**
	 * Returns the stored collection itself, so changes a caller makes to it show up in this
	 * object.
	 */
	public Collection<Message> getMessages() {
		return messages;
	}

	public void setMessages(Collection<Message> messages) {
		this.messages = messages;
	}


	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}
	
	/**
	 * No defaults apply, so both fields stay null until set.
	 */
	public void initWithDefaults() {
	}
}
