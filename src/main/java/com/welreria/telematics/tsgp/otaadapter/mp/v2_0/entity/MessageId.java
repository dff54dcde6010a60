/*
 * Wraps a message identifier in a one-field ASN.1 SEQUENCE. The field is a required, tagged
 * INTEGER. Message holds one of these as its messageId, so the number is reached through two
 * getters.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

/**
 * MessageId
 * <pre>
 * {@code
 *       MessageId ::= SEQUENCE {
 *             messageId      INTEGER(0..281474976710655)
 *         }
 * }
 * </pre>
 *
 */
@ASN1Sequence(name = "MessageId", isSet = true)
@ASN1PreparedElement
public class MessageId implements IASN1PreparedElement
{   /**
     * {@code
     *       messageId      INTEGER(0..281474976710655)
     * }
     */
    @ASN1Element(name = "messageId", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 281474976710655L)
    private Long messageId = null;
    
    /**
     * Returns null until the field is set or decoded. The declared maximum, 281474976710655, is
     * beyond the int range, which is why the type is Long.
     */
    public Long getMessageId() 
    {
        return this.messageId;
    }

    /**
     * Performs no range check. The bounds 0..281474976710655 appear only in the annotation on the
     * field.
     */
    public void setMessageId(Long value) 
    {
        this.messageId = value;
    }
    
    @Override
    public void initWithDefaults() 
    {
        
    }

    /**
     * Built once from the MessageId class object and shared by all instances via getPreparedData.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(MessageId.class);

    @Override
    public IASN1PreparedElementData getPreparedData() 
    {
        return preparedData;
    }
}
