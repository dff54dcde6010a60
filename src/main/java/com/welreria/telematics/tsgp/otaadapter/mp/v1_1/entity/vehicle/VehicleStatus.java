/*
 * Holds one status snapshot as an ASN.1 SET of a GPS position and a block of vehicle data bytes,
 * both mandatory, and is the single element that GetVehicleStatusResp wraps.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.vehicle;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.RvsPoint;

@ASN1PreparedElement
@ASN1Sequence(name = "VehicleStatus", isSet = true)
public class VehicleStatus implements IASN1PreparedElement {
    /**
     * Created once per class and returned by getPreparedData for all instances.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(VehicleStatus.class);

    @ASN1Element(name = "gpsPosition", tag = 1, isOptional = false, hasTag = true, hasDefaultValue = false)
    private RvsPoint gpsPosition = null;

    /**
     * This class passes the bytes through without interpreting them; the annotation declares 1 to
     * 65536.
     */
    @ASN1Element(name = "vehicleData", tag = 2, isOptional = false, hasTag = true, hasDefaultValue = false)
	@ASN1OctetString(name = "")
	@ASN1ValueRangeConstraint(
		min = 1,
		max = 65536
	)
    private byte[] vehicleData = null;


    public RvsPoint getGpsPosition() {
        return gpsPosition;
    }
    public void setGpsPosition(RvsPoint gpsPosition) {
        this.gpsPosition = gpsPosition;
    }


    public byte[] getVehicleData() {
        return vehicleData;
    }
    /**
     * Keeps the caller's array rather than a copy, so later edits to that array show up in what
     * gets encoded.
     */
    public void setVehicleData(byte[] vehicleData) {
        this.vehicleData = vehicleData;
    }


    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * Empty, so both mandatory fields remain null until set.
     */
    public void initWithDefaults() {

    }
}
