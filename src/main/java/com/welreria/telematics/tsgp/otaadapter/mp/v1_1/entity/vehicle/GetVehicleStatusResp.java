/*
 * Holds the response body that wraps a single VehicleStatus for the ASN.1 coder, which reads the
 * field annotations and the shared prepared-data descriptor returned by getPreparedData.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.vehicle;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(name = "GetVehicleStatusResp", isSet = true)
public class GetVehicleStatusResp implements IASN1PreparedElement {
    /**
     * Built once when the class loads, from the CoderFactory singleton, and shared by every
     * instance; getPreparedData hands back this same object.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(GetVehicleStatusResp.class);

    /**
     * Marked non-optional with context tag 1 yet starts as null, so set it before the object is
     * given to a coder.
     */
    @ASN1Element(name = "vehicleStatus", tag = 1, isOptional = false, hasTag = true, hasDefaultValue = false)
    private VehicleStatus vehicleStatus = null;


    public VehicleStatus getVehicleStatus() {
        return vehicleStatus;
    }
    public void setVehicleStatus(VehicleStatus vehicleStatus) {
        this.vehicleStatus = vehicleStatus;
    }


    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    public void initWithDefaults() {

    }
}
