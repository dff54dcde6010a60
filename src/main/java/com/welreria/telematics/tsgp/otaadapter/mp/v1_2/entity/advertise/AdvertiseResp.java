/*
 * Answers with an advertisement version and an optional ordered list of Advertise entries as an
 * ASN.1 SET under context tags 1 and 2; both fields start null and initWithDefaults leaves them
 * so.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.advertise;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

/**
 * The advertisement list (5D7) and its version.
 */
@ASN1PreparedElement
@ASN1Sequence(name = "AdvertiseResp", isSet = true)
public class AdvertiseResp implements IASN1PreparedElement {

    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(AdvertiseResp.class);

    /**
     * Mandatory, 0 to 4294967295, which exceeds Integer.MAX_VALUE, hence Long.
     */
    @ASN1Element(name = "advertiseVersion", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 4294967295L)
    private Long advertiseVersion = null;

    /**
     * SEQUENCE OF keeps entry order; 0 to 100 entries. Null omits tag 2, while an empty collection
     * is a present list of zero entries.
     */
    @ASN1Element(name = "advertises", isOptional = true, hasTag = true, tag = 2, hasDefaultValue = false)
    @ASN1SequenceOf(name = "Advertise", isSetOf = false)
    @ASN1ValueRangeConstraint(min = 0L, max = 100L)
    private java.util.Collection<Advertise> advertises = null;

    public Long getAdvertiseVersion() {
        return advertiseVersion;
    }

    public void setAdvertiseVersion(Long advertiseVersion) {
        this.advertiseVersion = advertiseVersion;
    }

    public java.util.Collection<Advertise> getAdvertises() {
        return advertises;
    }

    /**
     * Keeps the caller's collection itself, so later changes to it show here; its size is not
     * checked against 100.
     */
    public void setAdvertises(java.util.Collection<Advertise> advertises) {
        this.advertises = advertises;
    }

    /**
     * Empty, so the mandatory version stays null until set.
     */
    @Override
    public void initWithDefaults() {
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }
}
