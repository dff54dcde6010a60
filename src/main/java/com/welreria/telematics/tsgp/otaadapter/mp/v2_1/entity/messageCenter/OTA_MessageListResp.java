/*
 * Holds a count and an optional list of Message objects as an ASN.1 set with elements under tags 1
 * and 2. The count is required and limited to 0 through 2^48 − 1. The list is optional and
 * constrained to 1 to 256 entries. Getters and setters pass references straight through without
 * copying. getPreparedData returns one descriptor built from the class object at class
 * initialization and shared by all instances.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.messageCenter;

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

@ASN1Sequence(name = "OTA_MessageListResp", isSet = true)
@ASN1PreparedElement
public class OTA_MessageListResp implements IASN1PreparedElement {

	/**
	 * The count is held separately from messages and nothing here ties the two together. A value
	 * of 1000 with 256 messages attached is allowed by this class.
	 */
	@ASN1Element(name = "recordsNumber", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0L, max = 281474976710655L)
	private Long recordsNumber = null;
	
	/**
	 * The element is optional, so null means absent. Its 1..256 constraint excludes an empty
	 * collection, so when there are no messages, null is the value that stays within it.
	 */
	@ASN1Element(name = "messages", isOptional = true, hasTag = true, tag = 2, hasDefaultValue = false)
	@ASN1SequenceOf(name = "", isSetOf = false)
	@ASN1ValueRangeConstraint(min = 1L, max = 256L)
	private Collection<Message> messages = null;
	
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(OTA_MessageListResp.class);
	
	public Long getRecordsNumber() {
		return recordsNumber;
	}

	public void setRecordsNumber(Long recordsNumber) {
		this.recordsNumber = recordsNumber;
	}

	public Collection<Message> getMessages() {
		return messages;
	}

	/**
	 * The caller's collection is stored itself, so adding or removing entries afterwards changes
	 * what this object holds.
	 */
	public void setMessages(Collection<Message> messages) {
		this.messages = messages;
	}
	
	public void initWithDefaults() {
	}

	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}
}
