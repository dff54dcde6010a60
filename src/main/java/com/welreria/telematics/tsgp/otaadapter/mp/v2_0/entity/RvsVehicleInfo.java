/*
 * Carries a timestamped snapshot made of one position and a list of VehicleAlertInfo entries, laid
 * out as an annotated ASN.1 SET with context tags 1 to 3. Its shape matches RvsVehicleAlert
 * element for element. It differs only in the element names infoTime and vehicleInfos and the type
 * name it is encoded under. The coder reads the layout from the shared prepared data; this class
 * only stores values.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

import java.util.Collection;

@ASN1PreparedElement
@ASN1Sequence(name = "RvsVehicleInfo", isSet = true)
public class RvsVehicleInfo implements IASN1PreparedElement {

    /**
     * Created once per class load and reused by all instances.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
            .newPreparedElementData(RvsVehicleInfo.class);

    /**
     * Range 0 to 2147483647, held as a Long; it is required and starts as null.
     */
    @ASN1Element(name = "infoTime", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0, max = 2147483647)
    private Long infoTime = null;

    /**
     * Required nested RvsPosition, null until setGpsPosition is called.
     */
    @ASN1Element(name = "gpsPosition", isOptional = false, hasTag = true, tag = 2, hasDefaultValue = false)
    @ASN1SizeConstraint(max = 1)
    private RvsPosition gpsPosition = null;

    /**
     * Declared as an ordered SEQUENCE OF, so iteration order is the element order. Its element
     * type is VehicleAlertInfo, the same type RvsVehicleAlert uses for its list.
     */
    @ASN1Element(name = "vehicleInfos", isOptional = false, hasTag = true, tag = 3, hasDefaultValue = false)
    @ASN1SequenceOf(name = "", isSetOf = false)
    @ASN1ValueRangeConstraint(min = 0, max = 64)
    private Collection<VehicleAlertInfo> vehicleInfos = null;

    /**
     * Empty Constructor
     */
    public RvsVehicleInfo() {
    }

    public RvsPosition getGpsPosition() {
        return this.gpsPosition;
    }

    public void setGpsPosition(RvsPosition gpsPosition) {
        this.gpsPosition = gpsPosition;
    }

    public Long getInfoTime() {
        return this.infoTime;
    }

    public void setInfoTime(Long infoTime) {
        this.infoTime = infoTime;
    }

    public Collection<VehicleAlertInfo> getVehicleInfos() {
        return this.vehicleInfos;
    }

    /**
     * Keeps a reference to the caller's collection rather than copying it, so changes made through
     * either reference are seen by both.
     */
    public void setVehicleInfos(Collection<VehicleAlertInfo> vehicleInfos) {
        this.vehicleInfos = vehicleInfos;
    }

    /**
     * required by IASN1PreparedElement interface
     */
    @Override
    public void initWithDefaults() {
        //do nothing...
    }

    /**
     * required by IASN1PreparedElement interface
     */
    @Override
    public IASN1PreparedElementData getPreparedData() {
        // Returns the static layout shared across instances.
        return preparedData;
    }
}
