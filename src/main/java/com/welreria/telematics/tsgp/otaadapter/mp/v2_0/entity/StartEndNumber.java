/*
 * Holds a pair of large non-negative integers, a start and an end, as an annotated ASN.1 SET with
 * context tags 1 and 2. Both are required, both start as null and neither has a default. Nothing
 * here relates the two values to each other; the setters store whatever is passed.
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

@ASN1PreparedElement
@ASN1Sequence(name = "StartEndNumber", isSet = true)
public class StartEndNumber implements IASN1PreparedElement {

    /**
     * Built once per class load and shared by every instance.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
            .newPreparedElementData(StartEndNumber.class);

    /**
     * The upper bound 281474976710655 is 2^48 - 1, beyond the int range, which is why the field is
     * a Long. It fits easily, since a long reaches about 9.2e18.
     */
    @ASN1Element(name = "startNumber", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0, max = 281474976710655L)
    private Long startNumber = null;

    /**
     * Same 48-bit range as startNumber. No code here keeps endNumber at or above startNumber, so a
     * pair of 10 and 5 is stored as given.
     */
    @ASN1Element(name = "endNumber", isOptional = false, hasTag = true, tag = 2, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0, max = 281474976710655L)
    private Long endNumber = null;

    /**
     * Empty Constructor
     */
    public StartEndNumber() {
    }

    public Long getStartNumber() {
        return this.startNumber;
    }

    public void setStartNumber(Long startNumber) {
        this.startNumber = startNumber;
    }

    public Long getEndNumber() {
        return this.endNumber;
    }

    public void setEndNumber(Long endNumber) {
        this.endNumber = endNumber;
    }

    /**
     * required by IASN1PreparedElement interface
     */
    @Override
    public void initWithDefaults() {
        //do nothing...
    }

    /**
     * required by IASN1PreparedElement interface
     */
    @Override
    public IASN1PreparedElementData getPreparedData() {
        // Returns the shared static layout.
        return preparedData;
    }
}
