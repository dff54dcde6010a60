/*
 * Answers a list query with a record count and an optional list of Message elements, held in an
 * ASN.1 SET under tags 1 and 2. The count is an independent field: its range reaches 2^48 − 1,
 * while the list holds at most 256 entries, so the two need not match. The annotations drive the
 * encoding, and the static prepared data built from them is what getPreparedData returns.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.message;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

import java.util.Collection;

/**
 * Class representation for SET: MessageListResp
 * <pre>
 * 	<em>MessageListResp ::= SET {
 * 	    	recordsNumber INTEGER(0..281474976710655),
 * 	    	messages SEQUENCE(SIZE(1..256)) OF Message OPTIONAL
 * 	    }</em>
 * </pre>
 * 
 */
@ASN1PreparedElement
@ASN1Sequence(name = "MessageListResp", isSet = true)
public class MessageListResp implements IASN1PreparedElement {

	/**
	 * Built once per class load and shared by every instance.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
			.newPreparedElementData(MessageListResp.class);

	/**
	 * A Long, because the upper bound 2^48 − 1 is beyond the int range.
	 */
	@ASN1Element(name = "recordsNumber", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0, max = 281474976710655L)
	private Long recordsNumber = null;

	/**
	 * An optional SEQUENCE OF Message with 1 to 256 entries (isSetOf is false). Null means the
	 * member is absent.
	 */
	@ASN1Element(name = "messages", isOptional = true, hasTag = true, tag = 2, hasDefaultValue = false)
	@ASN1SequenceOf(name = "messages", isSetOf = false)
	@ASN1ValueRangeConstraint(min = 1, max = 256)
	private Collection<Message> messages = null;

	public Long getRecordsNumber() {
		return this.recordsNumber;
	}

	public void setRecordsNumber(Long value) {
		this.recordsNumber = value;
	}

	public Collection<Message> getMessages() {
		return this.messages;
	}

	/**
	 * Checks only for null, so an empty collection is reported as present.
	 */
	public boolean isMessagesPresent() {
		return this.messages != null;
	}

	/**
	 * Keeps the caller's collection reference as it is, so later changes to that collection show
	 * through getMessages.
	 */
	public void setMessages(Collection<Message> value) {
		this.messages = value;
	}

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	/**
	 * Neither member declares a default, so there is nothing to fill in.
	 */
	@Override
	public void initWithDefaults() {
	}

}
