/*
 * Describes a waypoint as an ASN.1 set of a nested RvsWGS84Point position (tag 1), an integer
 * heading (tag 2) and an integer speed (tag 3). RvsPoint holds one of these as its wayPoint
 * member. Setters store values and references without checks.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1Sequence(name = "RvsWayPoint", isSet = true)
@ASN1PreparedElement
public class RvsWayPoint implements IASN1PreparedElement {

    /**
     * One per class, built when the class loads and shared by all instances.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(RvsWayPoint.class);

    /**
     * A nested annotated element with no range of its own, because the constraints live inside
     * RvsWGS84Point.
     */
    @ASN1Element(name = "position", isOptional =  false , hasTag = true, tag = 1, hasDefaultValue = false)
    private RvsWGS84Point position = null;

    /**
     * Declared 0 to 359, so 360 lies outside the range and 359 is the top value.
     */
    @ASN1Element(name = "heading", isOptional =  false , hasTag = true, tag = 2, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0, max = 359)
    private java.lang.Integer heading = null;

    /**
     * Declared -1000 to 4500, so negative values down to -1000 are allowed.
     */
    @ASN1Element(name = "speed", isOptional =  false , hasTag = true, tag = 3, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = -1000, max = 4500)
    private java.lang.Integer speed = null;


    public RvsWayPoint() {
    
    }

    public RvsWGS84Point getPosition() {
        return position;
    }

    /**
     * Keeps the caller's object itself, so later edits to that RvsWGS84Point are seen here.
     */
    public void setPosition(RvsWGS84Point position) {
        this.position = position;
    }

    public java.lang.Integer getHeading() {
        return heading;
    }

    public void setHeading(java.lang.Integer heading) {
        this.heading = heading;
    }

    public java.lang.Integer getSpeed() {
        return speed;
    }

    public void setSpeed(java.lang.Integer speed) {
        this.speed = speed;
    }


    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * Does nothing, so position, heading and speed stay null until set.
     */
    public void initWithDefaults() {
    
    }

}
