/*
 * Carries a single charging control request code as an ASN.1 SET with one required element under
 * context tag 1, which the OTA coder encodes and decodes from the annotations and the shared
 * prepared data.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.charging;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(name="OTA_ChrgCtrlReq", isSet=true)
public class OTA_ChrgCtrlReq implements IASN1PreparedElement {
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(OTA_ChrgCtrlReq.class);

    /**
     * Required integer limited to 0..255, so every valid value fits in one unsigned byte; it stays
     * null until setChrgCtrlReq is called.
     */
    @ASN1Element(name = "chrgCtrlReq", isOptional = false, hasTag = true, tag = 01, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min=0, max=255)
    private Integer chrgCtrlReq = null;

    /**
     * @return TAG[01]
     */
    public Integer getChrgCtrlReq() {
        return chrgCtrlReq;
    }

    /**
     * @param chrgCtrlReq INTEGER[0..255]
     */
    public void setChrgCtrlReq(Integer chrgCtrlReq) {
        this.chrgCtrlReq = chrgCtrlReq;
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * No defaults to apply, because the single field is required and declares no default value.
     */
    @Override
    public void initWithDefaults() {
    }
}
