/*
 * Models one message record as an ASN.1 SEQUENCE of seven context-tagged fields, numbered 1 to 7
 * in declaration order. The fields are an identifier wrapped in MessageId, a short IA5 type
 * string, title and sender bytes, a Timestamp4Short time, an optional list of ContentID entries
 * and an optional content byte block. Callers fill the object through setters, and the coder reads
 * the fields through their annotations plus metadata that every instance shares. Fields 1 to 5 are
 * marked required and 6 and 7 optional. All start null, and initWithDefaults sets none of them.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

import java.util.Collection;

/**
 * 消息
 *
 * <pre>
 * {@code
 * Message ::= SEQUENCE
 * {
 *     messageId         MessageId,
 *     messageType       IA5String(SIZE(0..3)),
 *     title             OCTET STRING(SIZE(1..128)),
 *     messageTime       Timestamp4Short,
 *     sender            OCTET STRING(SIZE(1..64)),
 *     contentIdList     SEQUENCE (SIZE(1..256)) OF ContentID OPTIONAL,
 *     content           OCTET STRING(SIZE(1..2048)) OPTIONAL
 * }
 * }
 * </pre>
 *
 */
@ASN1Sequence(name = "Message", isSet = true)
@ASN1PreparedElement
public class Message implements IASN1PreparedElement
{
    /**
     * {@code
     * messageId         MessageId,
     * }
     */
    @ASN1Element(name = "messageId", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    private MessageId messageId = null;

    /**
     * {@code
     * messageType       IA5String(SIZE(0..3)),
     * }
     */
    @ASN1Element(name = "messageType", isOptional = false, hasTag = true, tag = 2, hasDefaultValue = false)
    @ASN1String(name = "", stringType = 22, isUCS = false)
    @ASN1SizeConstraint(max = 3)
    private String messageType = null;

    /**
     * {@code
     * title             OCTET STRING(SIZE(1..128)),
     * }
     */
    @ASN1Element(name = "title", isOptional = false, hasTag = true, tag = 3, hasDefaultValue = false)
    @ASN1OctetString(name = "")
    @ASN1ValueRangeConstraint(min = 1L, max = 128L)
    private byte[] title = null;

    /**
     * {@code
     * messageTime       Timestamp4Short,
     * }
     */
    @ASN1Element(name = "messageTime", isOptional = false, hasTag = true, tag = 4, hasDefaultValue = false)
    private Timestamp4Short messageTime = null;

    /**
     * {@code
     * sender            OCTET STRING(SIZE(1..64)),
     * }
     */
    @ASN1Element(name = "sender", isOptional = false, hasTag = true, tag = 5, hasDefaultValue = false)
    @ASN1OctetString(name = "")
    @ASN1ValueRangeConstraint(min = 1L, max = 64L)
    private byte[] sender = null;

    /**
     * {@code
     * contentIdList     SEQUENCE (SIZE(1..256)) OF ContentID OPTIONAL,
     * }
     */
    @ASN1Element(name = "contentIdList", isOptional = true, hasTag = true, tag = 6, hasDefaultValue = false)
    @ASN1SequenceOf(name = "", isSetOf = false)
    @ASN1ValueRangeConstraint(min = 1L, max = 256L)
    private Collection<ContentID> contentIdList = null;

    /**
     * {@code
     * content           OCTET STRING(SIZE(1..2048)) OPTIONAL
     * }
     */
    @ASN1Element(name = "content", isOptional = true, hasTag = true, tag = 7, hasDefaultValue = false)
    @ASN1OctetString(name = "")
    @ASN1ValueRangeConstraint(min = 1L, max = 2048L)
    private byte[] content = null;

    /**
     * Returns the wrapper object rather than the Long inside it. The number itself is reached with
     * getMessageId().getMessageId().
     */
    public MessageId getMessageId()
    {
        return this.messageId;
    }

    public void setMessageId(MessageId value)
    {
        this.messageId = value;
    }

    /**
     * Limited to at most 3 characters by its size constraint. An empty string also fits, since the
     * schema's lower bound is 0.
     */
    public String getMessageType()
    {
        return this.messageType;
    }

    public void setMessageType(String value)
    {
        this.messageType = value;
    }

    /**
     * Raw bytes rather than a String, so the caller chooses the character encoding. The constraint
     * allows 1 to 128 bytes.
     */
    public byte[] getTitle()
    {
        return this.title;
    }

    /**
     * Keeps the caller's array reference. Later writes to that array change what this object
     * holds.
     */
    public void setTitle(byte[] value)
    {
        this.title = value;
    }

    public Timestamp4Short getMessageTime()
    {
        return this.messageTime;
    }

    public void setMessageTime(Timestamp4Short value)
    {
        this.messageTime = value;
    }

    /**
     * Required, 1 to 64 bytes, and stored as given just like title.
     */
    public byte[] getSender()
    {
        return this.sender;
    }

    public void setSender(byte[] value)
    {
        this.sender = value;
    }

    /**
     * Null means the optional list is absent. A present list must hold between 1 and 256 ContentID
     * entries, so an empty collection falls outside the declared bounds.
     */
    public Collection<ContentID> getContentIdList()
    {
        return this.contentIdList;
    }

    /**
     * Stores the collection itself, not a copy. Adding to it afterwards changes the list this
     * message holds.
     */
    public void setContentIdList(Collection<ContentID> value)
    {
        this.contentIdList = value;
    }

    /**
     * Optional body of 1 to 2048 bytes. Null means absent.
     */
    public byte[] getContent()
    {
        return this.content;
    }

    public void setContent(byte[] value)
    {
        this.content = value;
    }

    /**
     * None of the seven fields declares a default value, so there is nothing to fill in here.
     */
    @Override
    public void initWithDefaults()
    {

    }

    /**
     * Created once per class at initialisation and returned by every getPreparedData call.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(Message.class);

    @Override
    public IASN1PreparedElementData getPreparedData()
    {
        return preparedData;
    }
}
