/*
 * Describes one recorded point as an ASN.1 sequence that nests other prepared elements: a way
 * point, a timestamp and a GPS status, tagged 1 to 3. The way point in turn carries its own
 * position object. None of the three fields has a value-type annotation of its own, so each is
 * described by its class's own annotations. The prepared data built from this class is shared by
 * all instances.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

/*
rvsPoint SEQUENCE
{
    wayPoint                RvsWayPoint,
    timestamp               Timestamp,
    gpsStatus               GPSStatus
}

*/
@ASN1PreparedElement
@ASN1Sequence( name = "RvsPoint", isSet = true )
public class RvsPoint implements IASN1PreparedElement
{
    /**
     * Built once at class load and shared, like the prepared data in the nested element classes.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(RvsPoint.class);

    /**
     * Holds a reference to a whole RvsWayPoint, which itself holds a position, so this field is
     * the top of a three-level nesting.
     */
    @ASN1Element( name = "wayPoint", hasTag = true, tag = 1, hasDefaultValue = false, isOptional =  false)
    private  RvsWayPoint wayPoint = null;

    @ASN1Element( name = "timestamp", hasTag = true, tag = 2, hasDefaultValue = false, isOptional =  false)
    private  Timestamp timestamp = null;

    @ASN1Element( name = "gpsStatus", hasTag = true, tag = 3, hasDefaultValue = false, isOptional =  false)
    private  GPSStatus gpsStatus = null;


    public RvsWayPoint getWayPoint() {
        return wayPoint;
    }

    /**
     * Keeps the caller's reference rather than a copy, so later changes to that RvsWayPoint show
     * up through this object.
     */
    public void setWayPoint(RvsWayPoint wayPoint) {
        this.wayPoint = wayPoint;
    }

    public Timestamp getTimestamp() {
        return timestamp;
    }

    /**
     * Stores the given Timestamp reference directly, and null is accepted.
     */
    public void setTimestamp(Timestamp timestamp) {
        this.timestamp = timestamp;
    }

    public GPSStatus getGpsStatus() {
        return gpsStatus;
    }

    /**
     * Stores the reference directly, so a GPSStatus that is later changed through setValue also
     * changes what this point holds.
     */
    public void setGpsStatus(GPSStatus gpsStatus) {
        this.gpsStatus = gpsStatus;
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * Does nothing, so all three nested objects stay null until they are set.
     */
    @Override
    public void initWithDefaults()
    {
    }
}
