/*
 * Carries one notification as an ASN.1 set with nine tagged members: tags 1 through 5 are marked
 * required and tags 6 through 9 optional, and the optional members include a list of ContentId
 * entries. Every field starts null and initWithDefaults sets nothing, so callers fill in the
 * required members themselves. The prepared-data object is built once per class by CoderFactory
 * and returned for every instance.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.message.v2_0;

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

@ASN1PreparedElement
@ASN1Sequence(name="Notification", isSet=true)
public class Notification implements IASN1PreparedElement {

    /**
     * The allowed range is 0 to 2^48 − 1 (281474976710655), which lies within the span of a Long.
     */
    @ASN1Integer(name="")
    @ASN1ValueRangeConstraint(min = 0L, max = 281474976710655L)
    @ASN1Element(name="messageId", hasTag=true, tag=1, hasDefaultValue=false, isOptional=false)
    private Long messageId = null;
    public Long getMessageId() {
        return messageId;
    }
    public void setMessageId(Long messageId) {
        this.messageId = messageId;

    }

    /**
     * The size constraint caps this string at 3 characters.
     */
    @ASN1String(isUCS=false, name="", stringType=22)
    @ASN1SizeConstraint(max = 3)
    @ASN1Element(name="messageType", hasTag=true, tag=2, hasDefaultValue=false, isOptional=false)
    private String messageType = null;
    public String getMessageType() {
        return messageType;
    }
    public void setMessageType(String messageType) {
        this.messageType = messageType;

    }

    /**
     * A range of 1 to 128 is declared for this byte array; like sender and content, it is stored
     * by reference, not copied.
     */
    @ASN1OctetString(name="")
    @ASN1ValueRangeConstraint(min = 1L, max = 128L)
    @ASN1Element(name="title", hasTag=true, tag=3, hasDefaultValue=false, isOptional=false)
    private byte[] title = null;
    public byte[] getTitle() {
        return title;
    }
    public void setTitle(byte[] title) {
        this.title = title;

    }

    /**
     * Required tag 4 holds a nested Timestamp object, with no constraint annotations on this
     * field.
     */
    @ASN1Element(name="messageTime", hasTag=true, tag=4, hasDefaultValue=false, isOptional=false)
    private Timestamp messageTime = null;
    public Timestamp getMessageTime() {
        return messageTime;
    }
    public void setMessageTime(Timestamp messageTime) {
        this.messageTime = messageTime;

    }

    @ASN1OctetString(name="")
    @ASN1ValueRangeConstraint(min = 1L, max = 64L)
    @ASN1Element(name="sender", hasTag=true, tag=5, hasDefaultValue=false, isOptional=false)
    private byte[] sender = null;
    public byte[] getSender() {
        return sender;
    }
    public void setSender(byte[] sender) {
        this.sender = sender;

    }

    /**
     * Optional list of ContentId entries with a declared range of 1 to 256; isSetOf=false makes it
     * a SEQUENCE OF, so element order is kept, unlike the unordered members of the enclosing set.
     */
    @ASN1ValueRangeConstraint(min = 1L, max = 256L)
    @ASN1SequenceOf(name="contentIds", isSetOf=false)
    @ASN1Element(name="contentIds", hasTag=true, tag=6, hasDefaultValue=false, isOptional=true)
    private Collection<ContentId> contentIds = null;
    public Collection<ContentId> getContentIds() {
        return contentIds;
    }
    public void setContentIds(Collection<ContentId> contentIds) {
        this.contentIds = contentIds;

    }

    @ASN1OctetString(name="")
    @ASN1ValueRangeConstraint(min = 1L, max = 2048L)
    @ASN1Element(name="content", hasTag=true, tag=7, hasDefaultValue=false, isOptional=true)
    private byte[] content = null;
    public byte[] getContent() {
        return content;
    }
    public void setContent(byte[] content) {
        this.content = content;

    }

    /**
     * The range spans -128 to 128 inclusive, which is 257 possible values.
     */
    @ASN1Integer(name="")
    @ASN1ValueRangeConstraint(min = -128L, max = 128L)
    @ASN1Element(name="readStatus", hasTag=true, tag=8, hasDefaultValue=false, isOptional=true)
    private Integer readStatus = null;
    public Integer getReadStatus() {
        return readStatus;
    }
    public void setReadStatus(Integer readStatus) {
        this.readStatus = readStatus;

    }

    /**
     * Limited to 17 characters and uses the same string type (22) as messageType.
     */
    @ASN1String(isUCS=false, name="", stringType=22)
    @ASN1SizeConstraint(max = 17)
    @ASN1Element(name="vin", hasTag=true, tag=9, hasDefaultValue=false, isOptional=true)
    private String vin = null;
    public String getVin() {
        return vin;
    }
    public void setVin(String vin) {
        this.vin = vin;

    }

    /**
     * No member has a default value (hasDefaultValue is false throughout), so there is nothing to
     * initialize and all fields stay null.
     */
    @Override
    public void initWithDefaults() {

    }

    /**
     * Built once when the class loads and shared by all instances; getPreparedData below hands out
     * this same object.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(Notification.class);

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }
}
