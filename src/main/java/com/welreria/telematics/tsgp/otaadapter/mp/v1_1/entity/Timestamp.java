/*
 * Holds a single seconds count, 0 to 4294967295, as an ASN.1 SEQUENCE whose prepared data is
 * created once per class and handed out through getPreparedData.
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

/**
 * A single mandatory field wrapped in its own SEQUENCE.
 */
@ASN1PreparedElement
@ASN1Sequence(name = "Timestamp", isSet = false)
public class Timestamp implements IASN1PreparedElement {

    /**
     * Built when the class loads and shared by every instance, so getPreparedData returns the same
     * object each time.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(Timestamp.class);

    /**
     * The range is 0 to 2^32 - 1 (4294967295), above Integer.MAX_VALUE, so the value is held in a
     * Long. Null leaves this mandatory field unset.
     */
    @ASN1Element(name = "seconds", hasTag = false, hasDefaultValue = false, isOptional = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 4294967295L)
    private Long seconds = null;

    public Timestamp() {
    }

    public Long getSeconds() {
        return seconds;
    }

    /**
     * Stores the value without a range check; -1 or 4294967296 is kept as given.
     */
    public void setSeconds(Long seconds) {
        this.seconds = seconds;
    }

    /**
     * Empty, so seconds stays null until setSeconds is called.
     */
    @Override
    public void initWithDefaults() {
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }
}
