/*
 * Holds a start and an end number as an ASN.1 set tagged 1 and 2, each declared from 0 to
 * 281474976710655. Nothing here relates the two, so a start above the end is stored without
 * complaint.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1Sequence(name = "StartEndNumber", isSet = true)
@ASN1PreparedElement
public class StartEndNumber implements IASN1PreparedElement {

    /**
     * Built once from this class at load time and shared via getPreparedData.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(StartEndNumber.class);

    /**
     * 281474976710655 is 2^48 - 1 and is larger than Integer.MAX_VALUE, 2147483647, so the field
     * is a Long rather than an Integer.
     */
    @ASN1Element(name = "startNumber", isOptional =  false , hasTag = true, tag = 1, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0, max = 281474976710655L)
    private java.lang.Long startNumber = null;

    @ASN1Element(name = "endNumber", isOptional =  false , hasTag = true, tag = 2, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0, max = 281474976710655L)
    private java.lang.Long endNumber = null;


    public StartEndNumber() {
    
    }

    public java.lang.Long getStartNumber() {
        return startNumber;
    }

    /**
     * Stores any Long, including negatives or values above 2^48 - 1, without checking the declared
     * range.
     */
    public void setStartNumber(java.lang.Long startNumber) {
        this.startNumber = startNumber;
    }

    public java.lang.Long getEndNumber() {
        return endNumber;
    }

    public void setEndNumber(java.lang.Long endNumber) {
        this.endNumber = endNumber;
    }


    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * Empty body: both numbers remain null on a new instance.
     */
    public void initWithDefaults() {
    
    }

}
