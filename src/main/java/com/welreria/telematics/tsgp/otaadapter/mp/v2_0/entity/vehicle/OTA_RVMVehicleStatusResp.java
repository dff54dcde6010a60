/*
 * Carries a vehicle status response as an ASN.1 SET of four tagged members: a status time, a GPS
 * position, a basic status and an optional extended status. The position type comes from the v2_0
 * entity package, while both status types come from v2_1. The codec reaches the class metadata
 * through getPreparedData. Callers fill the three mandatory members before encoding and may leave
 * extendedVehicleStatus null.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity.vehicle;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.RvsBasicStatus;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.RvsExtStatus;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity.RvsPosition;

@ASN1PreparedElement
@ASN1Sequence(
        name = "OTA_RVMVehicleStatusResp",
        isSet = true
)
public class OTA_RVMVehicleStatusResp implements IASN1PreparedElement {
    /**
     * Created once at class initialisation and shared by every response instance.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(OTA_RVMVehicleStatusResp.class);

    /**
     * Stored as a Long, but the declared range stops at 2147483647, the largest Java int. So 0 to
     * 2147483647 is the allowed span, and 2147483648 already lies outside it.
     */
    @ASN1Element(
            name = "statusTime",
            hasTag = true,
            tag = 1,
            hasDefaultValue = false,
            isOptional = false
    )
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 2147483647)
    private Long statusTime = null;

    /**
     * Tags 2 and 3 for the position and the basic status make these members mandatory alongside
     * the time, so none of the three should be left null when encoding.
     */
    @ASN1Element(
            name = "gpsPosition",
            hasTag = true,
            tag = 2,
            hasDefaultValue = false,
            isOptional = false
    )
    @ASN1SizeConstraint(max = 1)
    private RvsPosition gpsPosition = null;

    @ASN1Element(
            name = "basicVehicleStatus",
            hasTag = true,
            tag = 3,
            hasDefaultValue = false,
            isOptional = false
    )
    @ASN1SizeConstraint(max = 1)
    private RvsBasicStatus basicVehicleStatus = null;

    /**
     * The only optional member in this SET. With isOptional true, a null value here is allowed,
     * unlike for the other three.
     */
    @ASN1Element(
            name = "extendedVehicleStatus",
            hasTag = true,
            tag = 4,
            hasDefaultValue = false,
            isOptional = true
    )
    @ASN1SizeConstraint(max = 1)
    private RvsExtStatus extendedVehicleStatus = null;

    public RvsPosition getGpsPosition() {
        return gpsPosition;
    }

    public void setGpsPosition(RvsPosition gpsPosition) {
        this.gpsPosition = gpsPosition;
    }

    public Long getStatusTime() {
        return statusTime;
    }

    public void setStatusTime(Long statusTime) {
        this.statusTime = statusTime;
    }

    public RvsBasicStatus getBasicVehicleStatus() {
        return basicVehicleStatus;
    }

    public void setBasicVehicleStatus(RvsBasicStatus basicVehicleStatus) {
        this.basicVehicleStatus = basicVehicleStatus;
    }

    public RvsExtStatus getExtendedVehicleStatus() {
        return extendedVehicleStatus;
    }

    public void setExtendedVehicleStatus(RvsExtStatus extendedVehicleStatus) {
        this.extendedVehicleStatus = extendedVehicleStatus;
    }

    /**
     * Builds a one-line summary of the four fields. Nested objects appear through their own
     * toString, and string concatenation prints null fields as null.
     */
    @Override
    public String toString() {
        return "SP_RVMVehicleStatusResp [statusTime=" + statusTime
                + ", gpsPosition=" + gpsPosition
                + ", basicVehicleStatus=" + basicVehicleStatus
                + ", extendedVehicleStatus=" + extendedVehicleStatus
                + "]";
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * Empty: the optional member declares no default, so it stays null unless set.
     */
    @Override
    public void initWithDefaults() {
    }
}
