/*
 * Groups three nested structures into one annotated ASN.1 SET with context tags 1 to 3: a way
 * point, a short timestamp and a GPS status. It has no logic of its own; the class only stores the
 * parts and exposes its shared prepared data to the coder. RvsUpdate, RvsVehicleAlert and
 * RvsVehicleInfo each embed one.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(name = "RvsPosition", isSet = true)
public class RvsPosition implements IASN1PreparedElement {

    /**
     * Built once per class load and shared by all instances.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
            .newPreparedElementData(RvsPosition.class);

    /**
     * No range annotation appears here; RvsWayPoint declares its own per-field ranges.
     */
    @ASN1Element(name = "wayPoint", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    private RvsWayPoint wayPoint = null;

    @ASN1Element(name = "timestamp4Short", isOptional = false, hasTag = true, tag = 2, hasDefaultValue = false)
    private Timestamp4Short timestamp4Short = null;

    /**
     * Required like the other two elements and starts as null. A position made with the empty
     * constructor needs all three setters called before it is complete.
     */
    @ASN1Element(name = "gpsStatus", isOptional = false, hasTag = true, tag = 3, hasDefaultValue = false)
    private GPSStatus gpsStatus = null;

    /**
     * Empty Constructor
     */
    public RvsPosition() {
    }

    public RvsWayPoint getWayPoint() {
        return this.wayPoint;
    }

    public void setWayPoint(RvsWayPoint wayPoint) {
        this.wayPoint = wayPoint;
    }

    public Timestamp4Short getTimestamp4Short() {
        return this.timestamp4Short;
    }

    public void setTimestamp4Short(Timestamp4Short timestamp4Short) {
        this.timestamp4Short = timestamp4Short;
    }

    public GPSStatus getGpsStatus() {
        return this.gpsStatus;
    }

    public void setGpsStatus(GPSStatus gpsStatus) {
        this.gpsStatus = gpsStatus;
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
        // Hands back the shared static layout rather than a per-object one.
        return preparedData;
    }
}
