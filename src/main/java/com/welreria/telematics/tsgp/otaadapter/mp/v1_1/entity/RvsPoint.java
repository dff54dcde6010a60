/*
 * Groups a waypoint, a timestamp and a GPS status into an ASN.1 set tagged 1 to 3. RvsWayPoint in
 * turn holds an RvsWGS84Point, so a complete point is a tree running RvsPoint, RvsWayPoint,
 * RvsWGS84Point, with GPSStatus and Timestamp beside the waypoint. All members are required but
 * start null.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1Sequence(name = "RvsPoint", isSet = true)
@ASN1PreparedElement
public class RvsPoint implements IASN1PreparedElement {

    /**
     * Built once per class at load time and shared through getPreparedData.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(RvsPoint.class);

    /**
     * These members have only an element tag and no integer or range annotation. Their shape comes
     * from the nested classes.
     */
    @ASN1Element(name = "wayPoint", isOptional =  false , hasTag = true, tag = 1, hasDefaultValue = false)
    private RvsWayPoint wayPoint = null;

    @ASN1Element(name = "timestamp", isOptional =  false , hasTag = true, tag = 2, hasDefaultValue = false)
    private Timestamp timestamp = null;

    @ASN1Element(name = "gpsStatus", isOptional =  false , hasTag = true, tag = 3, hasDefaultValue = false)
    private GPSStatus gpsStatus = null;


    public RvsPoint() {
    
    }

    public RvsWayPoint getWayPoint() {
        return wayPoint;
    }

    /**
     * Stores the reference, not a copy, so later changes to the passed RvsWayPoint show through
     * this point.
     */
    public void setWayPoint(RvsWayPoint wayPoint) {
        this.wayPoint = wayPoint;
    }

    public Timestamp getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Timestamp timestamp) {
        this.timestamp = timestamp;
    }

    public GPSStatus getGpsStatus() {
        return gpsStatus;
    }

    public void setGpsStatus(GPSStatus gpsStatus) {
        this.gpsStatus = gpsStatus;
    }


    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * Does nothing, so the three nested members stay null until set.
     */
    public void initWithDefaults() {
    
    }

}
