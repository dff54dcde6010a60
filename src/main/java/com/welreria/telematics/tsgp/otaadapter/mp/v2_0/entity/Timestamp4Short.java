/*
 * Wraps one tagged integer count of seconds so the ASN.1 coder obtained from CoderFactory can
 * encode and decode it. The coder works from the prepared data, which is built once from this
 * class.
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
 * A time in whole seconds since 1970, held in the 31 bits the v2 frames give their times.
 */
@ASN1PreparedElement
@ASN1Sequence(name = "Timestamp4Short", isSet = false)
public class Timestamp4Short implements IASN1PreparedElement {

    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(Timestamp4Short.class);

    /**
     * The range 0 to 2147483647 equals Integer.MAX_VALUE, so every non-negative int fits and only
     * negative values fall outside it. Null means not set, even though the element is required.
     */
    @ASN1Element(name = "seconds", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 2147483647L)
    private Integer seconds = null;

    public Integer getSeconds() {
        return seconds;
    }

    /**
     * Stores any Integer without a check, so -1 or null is kept even though the element is
     * required and its range starts at 0.
     */
    public void setSeconds(Integer seconds) {
        this.seconds = seconds;
    }

    @Override
    public void initWithDefaults() {
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }
}
