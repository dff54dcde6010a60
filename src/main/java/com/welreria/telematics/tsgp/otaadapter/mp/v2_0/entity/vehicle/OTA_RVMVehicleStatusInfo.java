/*
 * Wraps a single RvsVehicleInfo as the only member of an ASN.1 SET, so that the codec can encode
 * and decode it through the IASN1PreparedElement contract. The member is mandatory but starts as
 * null, so callers set it through setVehicleStatusInfo before encoding.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity.vehicle;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity.RvsVehicleInfo;

@ASN1PreparedElement
@ASN1Sequence(
        name = "OTA_RVMVehicleStatusInfo",
        isSet = true
)
public class OTA_RVMVehicleStatusInfo implements IASN1PreparedElement {

    /**
     * Created once when the class is initialised and shared by all instances; getPreparedData
     * returns this object.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(OTA_RVMVehicleStatusInfo.class);

    /**
     * Tagged 1 and not optional, so a null value here does not stand for an absent member.
     */
    @ASN1Element(name = "vehicleStatusInfo",
            hasTag = true,
            tag = 1,
            hasDefaultValue = false,
            isOptional = false)
    @ASN1SizeConstraint(max = 1)
    private RvsVehicleInfo vehicleStatusInfo = null;

    public RvsVehicleInfo getVehicleStatusInfo() {
        return vehicleStatusInfo;
    }

    public void setVehicleStatusInfo(RvsVehicleInfo vehicleStatusInfo) {
        this.vehicleStatusInfo = vehicleStatusInfo;
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * Empty: no default exists for the single member, so it stays null until set.
     */
    @Override
    public void initWithDefaults() {

    }
}
