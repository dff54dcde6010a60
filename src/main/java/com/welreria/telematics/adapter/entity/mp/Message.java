/*
 * Represents one message as a seven-element ASN.1 sequence. The identifier, type code, title,
 * timestamp and sender are required, while the content-id list and the body are left out by
 * setting them to null. Title, sender and content are raw byte arrays passed to the coder as octet
 * strings, so whoever fills them chooses the text encoding. Order values 0 to 6 fix the order of
 * the elements.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.asn.annotations.ASN1Element;
import com.welreria.telematics.adapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.adapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.adapter.asn.annotations.ASN1Order;
import com.welreria.telematics.adapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.adapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.adapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.adapter.asn.annotations.ASN1String;
import com.welreria.telematics.adapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.adapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElementData;

import java.util.Collection;

/**
 * Message
 *
 */
@ASN1Sequence(name = "Message", isSet = false)
@ASN1PreparedElement
@SuppressWarnings("javadoc")
public class Message implements IASN1PreparedElement
{
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(Message.class);

	/**
	 * Required; the range 0 to 2^48 − 1 needs a Long.
	 */
	@ASN1Element( name = "messageId", isOptional = false, hasTag = false, hasDefaultValue = false)
	@ASN1Integer( name = "")
	@ASN1ValueRangeConstraint( min = 0, max = 281474976710655L)
	@ASN1Order(0)
	private Long messageId = null;

	/**
	 * At most 3 characters with no lower bound, so an empty string meets the size constraint.
	 */
	@ASN1Element( name = "messageType", isOptional = false, hasTag = false, hasDefaultValue = false)
	@ASN1String( name = "", isUCS = false, stringType = 22)
	@ASN1SizeConstraint( max = 3L)
	@ASN1Order(1)
	private String messageType = null;

	/**
	 * Length 1 to 128, counted in bytes of the array rather than characters, so multi-byte text
	 * reaches the limit sooner.
	 */
	@ASN1Element( name = "title", isOptional = false, hasTag = false, hasDefaultValue = false)
	@ASN1OctetString( name = "")
	@ASN1ValueRangeConstraint( min = 1, max = 128L)
	@ASN1Order(2)
	private byte[] title = null;

	@ASN1Element( name = "messageTime", isOptional = false, hasTag = false, hasDefaultValue = false)
	@ASN1Order(3)
	private Timestamp messageTime = null;

	/**
	 * Required, 1 to 64 bytes, counted on the array as stored.
	 */
	@ASN1Element( name = "sender", isOptional = false, hasTag = false, hasDefaultValue = false)
	@ASN1OctetString( name = "")
	@ASN1ValueRangeConstraint( min = 1, max = 64L)
	@ASN1Order(4)
	private byte[] sender = null;

	/**
	 * Optional list bounded 1 to 256; omit it with null, because isContentIdListPresent treats any
	 * non-null collection, even an empty one, as present.
	 */
	@ASN1Element( name = "contentIdList", isOptional = true, hasTag = false, hasDefaultValue = false)
	@ASN1SequenceOf( name = "contentIdList", isSetOf = false)
	@ASN1ValueRangeConstraint( min = 1, max = 256L)
	@ASN1Order(5)
	private Collection<ContentId> contentIdList = null;

	/**
	 * Optional body of 1 to 2048 bytes; an empty array is non-null, so isContentPresent reports
	 * true even though the lower bound is 1.
	 */
	@ASN1Element( name = "content", isOptional = true, hasTag = false, hasDefaultValue = false)
	@ASN1OctetString( name = "")
	@ASN1ValueRangeConstraint( min = 1, max = 2048L)
	@ASN1Order(6)
	private byte[] content = null;


	public Long getMessageId() {
		return messageId;
	}

	public void setMessageId(Long messageId) {
		this.messageId = messageId;
	}

	public String getMessageType() {
		return messageType;
	}

	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}

	public byte[] getTitle() {
		return title;
	}

	/**
	 * Keeps the caller's array reference, so changing that array afterwards also changes this
	 * message's title; the same holds for sender and content.
	 */
	public void setTitle(byte[] title) {
		this.title = title;
	}

	public Timestamp getMessageTime() {
		return messageTime;
	}

	public void setMessageTime(Timestamp messageTime) {
		this.messageTime = messageTime;
	}

	public byte[] getSender() {
		return sender;
	}

	public void setSender(byte[] sender) {
		this.sender = sender;
	}

	public Collection<ContentId> getContentIdList() {
		return contentIdList;
	}

	public void setContentIdList(Collection<ContentId> contentIdList) {
		this.contentIdList = contentIdList;
	}

	public boolean isContentIdListPresent() {
		return (contentIdList != null);
	}

	public byte[] getContent() {
		return content;
	}

	public void setContent(byte[] content) {
		this.content = content;
	}

	public boolean isContentPresent() {
		return (content != null);
	}


	@Override
	public IASN1PreparedElementData getPreparedData()
	{
		return preparedData;
	}

	@Override
	public void initWithDefaults()
	{
	}

}
