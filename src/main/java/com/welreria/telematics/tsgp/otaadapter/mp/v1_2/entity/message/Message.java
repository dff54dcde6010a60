/*
 * Models one message record as the ASN.1 SET shown below, with five mandatory members and four
 * optional ones. Each field carries annotations that give its context tag (1 to 9), whether it is
 * optional and its bounds. getPreparedData gives the coder the static prepared data built from
 * those annotations. MessageDetailResp wraps one Message and MessageListResp holds a list of them,
 * and a Message in turn holds ContentId entries and a Timestamp. Getters and setters only read and
 * write fields, and nothing is validated here.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.message;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.Timestamp;

import java.util.Collection;

/**
 * Class representation for SET: Message
 * <pre>
 * 	<em>Message ::= SET {
 * 	    	messageId INTEGER(0..281474976710655),
 * 	    	messageType IA5String(SIZE(3)) IMPLICIT,
 * 	    	title OCTET STRING(SIZE(1..128)),
 * 	    	messageTime Timestamp,
 * 	    	sender OCTET STRING(SIZE(1..64)),
 * 	    	contentId SEQUENCE(SIZE(1..256)) OF ContentId OPTIONAL,
 * 	    	content OCTET STRING(SIZE(1..2048)) OPTIONAL,
 * 	    	readStatus INTEGER(-128..128) OPTIONAL,
 * 	    	vin IA5String(SIZE(17)) IMPLICIT OPTIONAL
 * 	    }</em>
 * </pre>
 * 
 */
@ASN1PreparedElement
@ASN1Sequence(name = "Message", isSet = true)
public class Message implements IASN1PreparedElement {

	/**
	 * Computed once per class load from Message's annotations, and every Message instance returns
	 * this same object.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
			.newPreparedElementData(Message.class);

	/**
	 * Tags 1 to 9 are distinct, so the members of the SET can be told apart in whatever order they
	 * arrive. The 2^48 − 1 bound needs a Long.
	 */
	@ASN1Element(name = "messageId", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0, max = 281474976710655L)
	private Long messageId = null;

	/**
	 * stringType 22 is the ASN.1 universal tag number of IA5String, which matches the schema's
	 * three-character messageType.
	 */
	@ASN1Element(name = "messageType", isOptional = false, hasTag = true, tag = 2, hasDefaultValue = false)
	@ASN1String(name = "", stringType = 22, isUCS = false)
	@ASN1SizeConstraint(max = 3)
	private String messageType = null;

	/**
	 * The 1..128 bound mirrors the schema's SIZE limit on the title bytes.
	 */
	@ASN1Element(name = "title", isOptional = false, hasTag = true, tag = 3, hasDefaultValue = false)
	@ASN1OctetString(name = "")
	@ASN1ValueRangeConstraint(min = 1, max = 128)
	private byte[] title = null;

	@ASN1Element(name = "messageTime", isOptional = false, hasTag = true, tag = 4, hasDefaultValue = false)
	private Timestamp messageTime = null;

	@ASN1Element(name = "sender", isOptional = false, hasTag = true, tag = 5, hasDefaultValue = false)
	@ASN1OctetString(name = "")
	@ASN1ValueRangeConstraint(min = 1, max = 64)
	private byte[] sender = null;

	/**
	 * Optional list of 1 to 256 ContentId entries. Because isSetOf is false, it is marked as
	 * SEQUENCE OF rather than SET OF. Null means the member is absent, which is what
	 * isContentIdPresent reports.
	 */
	@ASN1Element(name = "contentId", isOptional = true, hasTag = true, tag = 6, hasDefaultValue = false)
	@ASN1SequenceOf(name = "contentId", isSetOf = false)
	@ASN1ValueRangeConstraint(min = 1, max = 256)
	private Collection<ContentId> contentId = null;

	@ASN1Element(name = "content", isOptional = true, hasTag = true, tag = 7, hasDefaultValue = false)
	@ASN1OctetString(name = "")
	@ASN1ValueRangeConstraint(min = 1, max = 2048)
	private byte[] content = null;

	/**
	 * An Integer is used for the -128..128 range because 128 is one past the byte maximum, so a
	 * byte could not hold it.
	 */
	@ASN1Element(name = "readStatus", isOptional = true, hasTag = true, tag = 8, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = -128, max = 128)
	private Integer readStatus = null;

	/**
	 * An IA5String like messageType, with a schema size of 17. Null leaves it out of the SET.
	 */
	@ASN1Element(name = "vin", isOptional = true, hasTag = true, tag = 9, hasDefaultValue = false)
	@ASN1String(name = "", stringType = 22, isUCS = false)
	@ASN1SizeConstraint(max = 17)
	private String vin = null;

	public Long getMessageId() {
		return this.messageId;
	}

	public void setMessageId(Long value) {
		this.messageId = value;
	}

	public String getMessageType() {
		return this.messageType;
	}

	public void setMessageType(String value) {
		this.messageType = value;
	}

	public byte[] getTitle() {
		return this.title;
	}

	public void setTitle(byte[] value) {
		this.title = value;
	}

	public Timestamp getMessageTime() {
		return this.messageTime;
	}

	public void setMessageTime(Timestamp value) {
		this.messageTime = value;
	}

	public byte[] getSender() {
		return this.sender;
	}

	public void setSender(byte[] value) {
		this.sender = value;
	}

	public Collection<ContentId> getContentId() {
		return this.contentId;
	}

	/**
	 * Checks only for null, so an empty collection still counts as present.
	 */
	public boolean isContentIdPresent() {
		return this.contentId != null;
	}

	/**
	 * Stores the caller's collection reference itself, so later changes to that collection show
	 * through getContentId.
	 */
	public void setContentId(Collection<ContentId> value) {
		this.contentId = value;
	}

	public byte[] getContent() {
		return this.content;
	}

	/**
	 * Checks only for null, so a zero-length array counts as present.
	 */
	public boolean isContentPresent() {
		return this.content != null;
	}

	/**
	 * Keeps the caller's array reference, not a copy.
	 */
	public void setContent(byte[] value) {
		this.content = value;
	}

	public Integer getReadStatus() {
		return this.readStatus;
	}

	public void setReadStatus(Integer value) {
		this.readStatus = value;
	}

	public String getVin() {
		return this.vin;
	}

	public void setVin(String value) {
		this.vin = value;
	}

	/**
	 * Returns the shared static data rather than building it on each call.
	 */
	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	/**
	 * Left empty because no member declares a default value (hasDefaultValue is false throughout),
	 * so there is nothing to initialise.
	 */
	@Override
	public void initWithDefaults() {
	}

}
