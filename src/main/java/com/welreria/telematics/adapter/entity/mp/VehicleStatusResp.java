/*
 * Wraps a single required VehicleStatus as a one-field ASN.1 SEQUENCE, so encoding this reply
 * nests the VehicleStatus fields inside it. Metadata is built once for the class and returned by
 * getPreparedData.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.asn.annotations.ASN1Element;
import com.welreria.telematics.adapter.asn.annotations.ASN1Order;
import com.welreria.telematics.adapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.adapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(name = "VehicleStatusResp", isSet = false)
public class VehicleStatusResp implements IASN1PreparedElement {

    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(VehicleStatusResp.class);

    /**
     * The field is not optional, so it must be non-null before encoding.
     */
    @ASN1Element(name = "vehicleStatus", hasTag = false, hasDefaultValue = false, isOptional = false)
    @ASN1Order(0)
    private VehicleStatus vehicleStatus = null;

    public VehicleStatusResp() {
    }

    public VehicleStatus getVehicleStatus() {
        return vehicleStatus;
    }

    public void setVehicleStatus(VehicleStatus vehicleStatus) {
        this.vehicleStatus = vehicleStatus;
    }

    /**
     * Empty because no field has a default value.
     */
    @Override
    public void initWithDefaults() {
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }
}
