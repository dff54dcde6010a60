/*
 * Holds one content identifier as a single required, tagged INTEGER field so the ASN.1 coder can
 * encode or decode it. Message carries a list of these in its contentIdList.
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
 * ContentID
 * <pre>
 * {@code
 *       ContentID ::= SEQUENCE {
 *             contentId      INTEGER(0..281474976710655)
 *         }
 * }
 * </pre>
 *
 */
@ASN1Sequence(name = "ContentID", isSet = true)
@ASN1PreparedElement
public class ContentID implements IASN1PreparedElement
{   /**
     * {@code
     *       contentId      INTEGER(0..281474976710655)
     * }
     */
    @ASN1Element(name = "contentId", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 281474976710655L)
    private Long contentId = null;
    
    /**
     * Returns null until setContentId is called or a decoder fills the field. The declared upper
     * bound is larger than the int maximum, so the value needs a Long.
     */
    public Long getContentId() 
    {
        return this.contentId;
    }

    /**
     * Stores the value without checking it against the 0..281474976710655 range. The range is only
     * declared in the field's annotation.
     */
    public void setContentId(Long value) 
    {
        this.contentId = value;
    }
    
    @Override
    public void initWithDefaults() 
    {
        
    }

    /**
     * Built once when the class is initialised, from the ContentID class object. Every call to
     * getPreparedData returns this same object, so all instances share it.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(ContentID.class);

    @Override
    public IASN1PreparedElementData getPreparedData() 
    {
        return preparedData;
    }
}
