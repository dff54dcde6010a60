/*
 * Carries a vehicle status request as an ASN.1 SET with one mandatory integer, the request type,
 * limited to 0 to 255. The codec handles it through the IASN1PreparedElement contract, and callers
 * set the type before encoding.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity.vehicle;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(
        name = "OTA_RVMVehicleStatusReq",
        isSet = true
)
public class OTA_RVMVehicleStatusReq implements IASN1PreparedElement {

    /**
     * Initialised once per class and returned by getPreparedData for every instance, so all
     * requests share the same metadata.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(OTA_RVMVehicleStatusReq.class);

    /**
     * The range 0 to 255 fits in one octet. The Integer setter accepts anything, including null or
     * 300, so keeping values inside the range falls to the caller or the constraint.
     */
    @ASN1Element(name = "vehStatusReqType",
            hasTag = true,
            tag = 1,
            hasDefaultValue = false,
            isOptional = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0, max = 255)
    private Integer vehStatusReqType = null;


    public Integer getVehStatusReqType() {
        return vehStatusReqType;
    }

    public void setVehStatusReqType(Integer vehStatusReqType) {
        this.vehStatusReqType = vehStatusReqType;
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * Does nothing, so vehStatusReqType stays null until it is set or decoded.
     */
    @Override
    public void initWithDefaults() {

    }
}
