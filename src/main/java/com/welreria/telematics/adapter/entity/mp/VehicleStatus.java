/*
 * Pairs an RvsPoint position with a block of vehicle bytes as a two-field ASN.1 SEQUENCE. Both
 * fields are required and start null. Coder metadata is built once for the class and returned by
 * getPreparedData, and the nested RvsPoint is encoded through its own annotations.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.asn.annotations.ASN1Element;
import com.welreria.telematics.adapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.adapter.asn.annotations.ASN1Order;
import com.welreria.telematics.adapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.adapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.adapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(name = "VehicleStatus", isSet = false)
public class VehicleStatus implements IASN1PreparedElement {

    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(VehicleStatus.class);

    /**
     * Has no type annotation besides its order, so its encoding comes from the RvsPoint class.
     */
    @ASN1Element(name = "gpsPosition", hasTag = false, hasDefaultValue = false, isOptional = false)
    @ASN1Order(0)
    private RvsPoint gpsPosition = null;

    /**
     * Holds 1 to 65536 bytes. 65536 is 2^16, so an empty array is below the range.
     */
    @ASN1Element(name = "vehicleData", hasTag = false, hasDefaultValue = false, isOptional = false)
    @ASN1Order(1)
    @ASN1OctetString(name = "")
    @ASN1ValueRangeConstraint(min = 1L, max = 65536L)
    private byte[] vehicleData = null;

    public VehicleStatus() {
    }

    public RvsPoint getGpsPosition() {
        return gpsPosition;
    }

    public void setGpsPosition(RvsPoint gpsPosition) {
        this.gpsPosition = gpsPosition;
    }

    /**
     * Returns the stored array, so edits the caller makes change this object's content.
     */
    public byte[] getVehicleData() {
        return vehicleData;
    }

    /**
     * Stores the caller's array by reference without checking its length.
     */
    public void setVehicleData(byte[] vehicleData) {
        this.vehicleData = vehicleData;
    }

    @Override
    public void initWithDefaults() {
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }
}
