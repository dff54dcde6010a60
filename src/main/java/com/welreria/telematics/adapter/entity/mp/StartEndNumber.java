/*
 * Carries a pair of unsigned 48-bit numbers as an ASN.1 SEQUENCE, with start first and end second
 * as ASN1Order sets, and uses class-level coder metadata that is built once and returned by
 * getPreparedData. Both fields are required and start null, so each must be set before encoding.
 * The class places no rule on how the two values relate.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.asn.annotations.ASN1Element;
import com.welreria.telematics.adapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.adapter.asn.annotations.ASN1Order;
import com.welreria.telematics.adapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.adapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.adapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(name = "StartEndNumber", isSet = false)
public class StartEndNumber implements IASN1PreparedElement {

    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(StartEndNumber.class);

    /**
     * 281474976710655 is 2^48 − 1, the same bound endNumber uses, so both values need a Long.
     */
    @ASN1Element(name = "startNumber", hasTag = false, hasDefaultValue = false, isOptional = false)
    @ASN1Order(0)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 281474976710655L)
    private Long startNumber = null;

    @ASN1Element(name = "endNumber", hasTag = false, hasDefaultValue = false, isOptional = false)
    @ASN1Order(1)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 281474976710655L)
    private Long endNumber = null;

    /**
     * Leaves both fields null until the setters run.
     */
    public StartEndNumber() {
    }

    public Long getStartNumber() {
        return startNumber;
    }

    public void setStartNumber(Long startNumber) {
        this.startNumber = startNumber;
    }

    public Long getEndNumber() {
        return endNumber;
    }

    public void setEndNumber(Long endNumber) {
        this.endNumber = endNumber;
    }

    /**
     * No field has a default value, so there is nothing to initialise.
     */
    @Override
    public void initWithDefaults() {
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }
}
