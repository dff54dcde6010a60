/*
 * Wraps a point-of-interest identifier in a one-field ASN.1 SEQUENCE holding a required, tagged
 * INTEGER. POI holds an instance as its optional poiID.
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
 * PoiId
 * <pre>
 * {@code
 *       PoiId ::= SEQUENCE {
 *             poiId      INTEGER(0..281474976710655)
 *         }
 * }
 * </pre>
 *
 */
@ASN1Sequence(name = "PoiId", isSet = true)
@ASN1PreparedElement
public class PoiId implements IASN1PreparedElement
{   
    /**
     * {@code
     *     poiId      INTEGER(0..281474976710655)
     * }
     */
    @ASN1Element(name = "poiId", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 281474976710655L)
    private Long poiId = null;
    
    /**
     * Null until set or decoded. The field is a Long because the declared maximum,
     * 281474976710655, exceeds the int range.
     */
    public Long getPoiId() 
    {
        return this.poiId;
    }

    /**
     * Stores the value without enforcing the 0..281474976710655 bounds. Those bounds live only in
     * the annotation.
     */
    public void setPoiId(Long value) 
    {
        this.poiId = value;
    }
    
    @Override
    public void initWithDefaults() 
    {
        
    }

    /**
     * Built once from the PoiId class object and shared by every instance through getPreparedData.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(PoiId.class);

    @Override
    public IASN1PreparedElementData getPreparedData() 
    {
        return preparedData;
    }
}
