/*
 * Holds one parameter id and its value bytes as a two-member ASN.1 SET, tags 1 and 2, both
 * mandatory. The coder takes the layout from the annotations through the prepared data shared by
 * all instances, and a caller sets both members before encoding.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

/**
 * One classified status value: the parameter id asked for and its raw value bytes.
 */
@ASN1PreparedElement
@ASN1Sequence(name = "RvsStatusParam", isSet = true)
public class RvsStatusParam implements IASN1PreparedElement {

    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(RvsStatusParam.class);

    /**
     * Mandatory; the range 0 to 65535 is the span of an unsigned 16-bit number, so values such as
     * 70000 or -1 lie outside it.
     */
    @ASN1Element(name = "paramId", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 65535L)
    private Integer paramId = null;

    /**
     * Mandatory octet string whose annotation allows 1 to 255, so an empty array lies below the
     * lower bound.
     */
    @ASN1Element(name = "paramValue", isOptional = false, hasTag = true, tag = 2, hasDefaultValue = false)
    @ASN1OctetString(name = "")
    @ASN1ValueRangeConstraint(min = 1L, max = 255L)
    private byte[] paramValue = null;

    public Integer getParamId() {
        return paramId;
    }

    public void setParamId(Integer paramId) {
        this.paramId = paramId;
    }

    public byte[] getParamValue() {
        return paramValue;
    }

    /**
     * Keeps the caller's array by reference, with no copy and no length check.
     */
    public void setParamValue(byte[] paramValue) {
        this.paramValue = paramValue;
    }

    /**
     * No member has a default, so both stay null until set.
     */
    @Override
    public void initWithDefaults() {
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }
}
