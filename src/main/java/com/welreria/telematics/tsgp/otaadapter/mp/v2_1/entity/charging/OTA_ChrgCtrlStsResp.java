/*
 * Carries a charging control status reply as an ASN.1 SET of three required elements, tagged 1 to
 * 3: two integer codes and a byte string. The OTA coder maps each field through its annotations
 * and uses the prepared data shared by all instances. This class only stores and returns values
 * and leaves range checks to the annotations.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.charging;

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

@ASN1PreparedElement
@ASN1Sequence(name="OTA_ChrgCtrlStsResp", isSet=true)
public class OTA_ChrgCtrlStsResp implements IASN1PreparedElement {
    /**
     * Built once for the class through the CoderFactory singleton and returned unchanged by
     * getPreparedData.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(OTA_ChrgCtrlStsResp.class);

    /**
     * Required code under tag 1, limited to 0..255.
     */
    @ASN1Element(name = "chrgCtrlDspCmd", isOptional = false, hasTag = true, tag = 0x01, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min=0, max=255)
    private Integer chrgCtrlDspCmd = null;

    /**
     * Same 0..255 range as chrgCtrlDspCmd, but under tag 2.
     */
    @ASN1Element(name = "chrgCtrlResp", isOptional = false, hasTag = true, tag = 0x02, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min=0, max=255)
    private Integer chrgCtrlResp = null;

    /**
     * Byte string of at most one byte under the size constraint, held as byte[] rather than a
     * number; the setter stores the caller's array without copying it.
     */
    @ASN1Element(name = "rvcReqSts", isOptional = false, hasTag = true, tag = 0x03, hasDefaultValue = false)
    @ASN1OctetString(name = "")
    @ASN1SizeConstraint(max=1)
    private byte[] rvcReqSts = null;

    /**
     * @return chrgCtrlDspCmd
     */
    public Integer getChrgCtrlDspCmd() {
        return chrgCtrlDspCmd;
    }

    /**
     * @param chrgCtrlDspCmd INTEGER[0..255]
     */
    public void setChrgCtrlDspCmd(Integer chrgCtrlDspCmd) {
        this.chrgCtrlDspCmd = chrgCtrlDspCmd;
    }

    /**
     * @return chrgCtrlResp
     */
    public Integer getChrgCtrlResp() {
        return chrgCtrlResp;
    }

    /**
     * @param chrgCtrlResp INTEGER[0..255]
     */
    public void setChrgCtrlResp(Integer chrgCtrlResp) {
        this.chrgCtrlResp = chrgCtrlResp;
    }

    /**
     * @return rvcReqSts
     */
    public byte[] getRvcReqSts() {
        return rvcReqSts;
    }

    /**
     * @param rvcReqSts OCTET STRING[SIZE(1)]
     */
    public void setRvcReqSts(byte[] rvcReqSts) {
        this.rvcReqSts = rvcReqSts;
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * Empty, because no element declares a default value.
     */
    @Override
    public void initWithDefaults() {
    }
}
