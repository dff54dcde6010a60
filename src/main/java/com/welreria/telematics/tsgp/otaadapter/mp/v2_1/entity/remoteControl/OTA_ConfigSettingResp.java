/*
 * Carries the answer to a configuration request as an ASN.1 SET of three tagged members: a
 * mandatory one-byte request type, a mandatory one-byte status, and an optional failure code. The
 * coder reads the layout from the prepared data shared by every instance, and callers fill the
 * members through the setters.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.remoteControl;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

/**
 * The answer to OTA_ConfigSettingReq, laid out like the head of OTA_RVCStatus; rvcReqSts 1 = done.
 */
@ASN1PreparedElement
@ASN1Sequence(name = "OTA_ConfigSettingResp", isSet = true)
public class OTA_ConfigSettingResp implements IASN1PreparedElement {

    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(OTA_ConfigSettingResp.class);

    /**
     * Mandatory and capped at one byte. It has the same tag and constraint as the request's type
     * field, so a handler can copy that byte across unchanged.
     */
    @ASN1Element(name = "rvcReqType", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    @ASN1OctetString(name = "")
    @ASN1SizeConstraint(max = 1L)
    private byte[] rvcReqType = null;

    /**
     * Mandatory status byte, at most one byte under its size annotation.
     */
    @ASN1Element(name = "rvcReqSts", isOptional = false, hasTag = true, tag = 2, hasDefaultValue = false)
    @ASN1OctetString(name = "")
    @ASN1SizeConstraint(max = 1L)
    private byte[] rvcReqSts = null;

    /**
     * Optional, so null omits it; a set value must lie in 0 to 255.
     */
    @ASN1Element(name = "failureType", isOptional = true, hasTag = true, tag = 3, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 255L)
    private Integer failureType = null;

    public byte[] getRvcReqType() {
        return rvcReqType;
    }

    public void setRvcReqType(byte[] rvcReqType) {
        this.rvcReqType = rvcReqType;
    }

    public byte[] getRvcReqSts() {
        return rvcReqSts;
    }

    /**
     * Stores the caller's array by reference, not a copy.
     */
    public void setRvcReqSts(byte[] rvcReqSts) {
        this.rvcReqSts = rvcReqSts;
    }

    public Integer getFailureType() {
        return failureType;
    }

    public void setFailureType(Integer failureType) {
        this.failureType = failureType;
    }

    /**
     * No member declares a default, so all three stay null until set.
     */
    @Override
    public void initWithDefaults() {
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }
}
