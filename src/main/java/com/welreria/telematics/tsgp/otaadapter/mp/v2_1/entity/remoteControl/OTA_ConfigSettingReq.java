/*
 * Builds a configuration request as an ASN.1 SET: a mandatory one-byte request type under tag 1
 * and an optional sequence of RvcReqParam entries under tag 2. Callers set the type, add
 * parameters when needed, and pass the object to the coder, which gets the field layout from the
 * shared prepared data.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.remoteControl;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.RvcReqParam;

/**
 * A configuration setting sent to the vehicle, laid out like OTA_RVCReq: the request type byte and its
 * parameters.
 */
@ASN1PreparedElement
@ASN1Sequence(name = "OTA_ConfigSettingReq", isSet = true)
public class OTA_ConfigSettingReq implements IASN1PreparedElement {

    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(OTA_ConfigSettingReq.class);

    /**
     * Mandatory and capped at one byte by its size annotation, so a two-byte array exceeds it; the
     * array is stored by reference.
     */
    @ASN1Element(name = "rvcReqType", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    @ASN1OctetString(name = "")
    @ASN1SizeConstraint(max = 1L)
    private byte[] rvcReqType = null;

    /**
     * Optional, so null omits it; the range annotation spans 1 to 10, which puts an empty
     * collection below its lower bound.
     */
    @ASN1Element(name = "rvcParams", isOptional = true, hasTag = true, tag = 2, hasDefaultValue = false)
    @ASN1SequenceOf(name = "RvcReqParam", isSetOf = false)
    @ASN1ValueRangeConstraint(min = 1L, max = 10L)
    private java.util.Collection<RvcReqParam> rvcParams = null;

    public byte[] getRvcReqType() {
        return rvcReqType;
    }

    public void setRvcReqType(byte[] rvcReqType) {
        this.rvcReqType = rvcReqType;
    }

    public java.util.Collection<RvcReqParam> getRvcParams() {
        return rvcParams;
    }

    /**
     * Keeps the given collection itself, so adding to it afterwards changes this request.
     */
    public void setRvcParams(java.util.Collection<RvcReqParam> rvcParams) {
        this.rvcParams = rvcParams;
    }

    /**
     * No default applies, so the fields stay null until set.
     */
    @Override
    public void initWithDefaults() {
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }
}
