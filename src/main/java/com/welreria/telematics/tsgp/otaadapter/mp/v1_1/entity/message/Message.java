/*
 * Describes one message in an ASN.1 SET under tags 1 to 8. Id, type, title, send time and sender
 * are required, while the list of ContentId elements, the body and the read status are optional.
 * The same element appears in lists in AbortSendMessageReq and on its own in MessageDetailResp.
 * The presence checks for the two optional containers are plain null tests, so setting either one
 * to null marks it absent.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.message;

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
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.Timestamp;

import java.util.Collection;

/**
 * 消息
 */
@ASN1PreparedElement
@ASN1Sequence(name = "Message", isSet = true)
public class Message implements IASN1PreparedElement {

    /**
     * Built once from Message.class and shared by every instance, including those nested in other
     * elements.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(Message.class);

    /**
     * messageId
     */
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(max = 281474976710655l, min = 0)
    @ASN1Element(name = "messageId", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    private Long messageId = null;

    /**
     * 消息类型
     */
    @ASN1String(name = "", isUCS = false, stringType = 22)
    @ASN1SizeConstraint(max = 3)
    @ASN1Element(name = "messageType", isOptional = false, hasTag = true, tag = 2, hasDefaultValue = false)
    private String messageType = null;

    /**
     * 消息标题
     */
    @ASN1OctetString(name = "")
    @ASN1ValueRangeConstraint(max = 128, min = 1)
    @ASN1Element(name = "title", isOptional = false, hasTag = true, tag = 3, hasDefaultValue = false)
    private byte[] title = null;

    /**
     * 消息发送时间
     */
    @ASN1Element(name = "messageTime", isOptional = false, hasTag = true, tag = 4, hasDefaultValue = false)
    private Timestamp messageTime = null;

    /**
     * 消息发送者
     */
    @ASN1OctetString(name = "")
    @ASN1ValueRangeConstraint(max = 64, min = 1)
    @ASN1Element(name = "sender", isOptional = false, hasTag = true, tag = 5, hasDefaultValue = false)
    private byte[] sender = null;

    /**
     * 多媒体数据ID
     */
    @ASN1SequenceOf(name = "contentId", isSetOf = false)
    @ASN1ValueRangeConstraint(max = 256, min = 1)
    @ASN1Element(name = "contentId", isOptional = true, hasTag = true, tag = 6, hasDefaultValue = false)
    private Collection<ContentId> contentId = null;

    /**
     * 消息内容
     */
    @ASN1OctetString(name = "")
    @ASN1ValueRangeConstraint(max = 2048, min = 1)
    @ASN1Element(name = "content", isOptional = true, hasTag = true, tag = 7, hasDefaultValue = false)
    private byte[] content = null;

    /**
     * 读取状态
     */
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(max = 128, min = -128)
    @ASN1Element(name = "readStatus", isOptional = true, hasTag = true, tag = 8, hasDefaultValue = false)
    private Integer readStatus = null;

    /**
     * The id's range is 0 to 2^48 − 1, the same as the ids in MessageDetailReq and
     * AbortSendMessageReq.
     */
    public Long getMessageId() {
        return messageId;
    }

    public void setMessageId(Long value) {
        this.messageId = value;
    }

    /**
     * Message type string with a size limit of at most 3 characters.
     */
    public java.lang.String getMessageType() {
        return messageType;
    }

    public void setMessageType(java.lang.String value) {
        this.messageType = value;
    }

    /**
     * Title octets with a range of 1 to 128. The stored array is returned by reference.
     */
    public byte[] getTitle() {
        return title;
    }

    public void setTitle(byte[] value) {
        this.title = value;
    }

    /**
     * Required send time with no type annotation, so its encoding follows from the Timestamp type.
     */
    public Timestamp getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(Timestamp value) {
        this.messageTime = value;
    }

    /**
     * Sender octets with a range of 1 to 64.
     */
    public byte[] getSender() {
        return sender;
    }

    public void setSender(byte[] value) {
        this.sender = value;
    }

    /**
     * An ordered list of 1 to 256 ContentId entries. The stored collection itself is returned.
     */
    public Collection<ContentId> getContentId() {
        return contentId;
    }

    /**
     * Returns true for any non-null collection, including an empty one, so an empty list counts as
     * present.
     */
    public boolean isContentIdPresent() {
        return contentId != null;
    }

    public void setContentId(Collection<ContentId> value) {
        this.contentId = value;
    }

    /**
     * Message body octets with a range of 1 to 2048, the largest limit in this element.
     */
    public byte[] getContent() {
        return content;
    }

    /**
     * The same null test as isContentIdPresent, so a zero-length array also counts as present.
     */
    public boolean isContentPresent() {
        return content != null;
    }

    public void setContent(byte[] value) {
        this.content = value;
    }

    /**
     * Optional read status with a range of -128 to 128. It is a boxed Integer so that null can
     * mean unset.
     */
    public java.lang.Integer getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(java.lang.Integer value) {
        this.readStatus = value;
    }

    /**
     * Returns the shared class-wide metadata.
     */
    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * Empty because none of the eight members has a default value.
     */
    @Override
    public void initWithDefaults() {
    }

}
