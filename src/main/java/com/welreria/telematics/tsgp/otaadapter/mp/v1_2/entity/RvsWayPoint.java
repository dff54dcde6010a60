/*
 * Describes a way point as an ASN.1 sequence made of a nested RvsWGS84Point position plus integer
 * heading and speed. The fields are tagged 1 to 3 and none is optional. The integer fields carry
 * declared ranges, while the position is described by its own class. The shared prepared data is
 * built once from these annotations.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

/*
rvsWayPoint SEQUENCE
{
    position            RvsWGS84Point,
    heading             INTEGER,
    speed               INTEGER
}

*/

@ASN1PreparedElement
@ASN1Sequence( name = "RvsWayPoint", isSet = true )
public class RvsWayPoint implements IASN1PreparedElement
{
    /**
     * Built once per class load and shared by all way points.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(RvsWayPoint.class);

    /**
     * Refers to a separate prepared element, so its latitude, longitude and altitude ranges come
     * from that class's annotations, not from this one.
     */
    @ASN1Element( name = "position", hasTag = true, tag = 1, hasDefaultValue = false, isOptional =  false)
    private  RvsWGS84Point position = null;

    /**
     * Declared range is 0 to 359, so 360 falls outside it.
     */
    @ASN1Element( name = "heading", hasTag = true, tag = 2, hasDefaultValue = false, isOptional =  false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(max = 359, min = 0)
    private Integer heading = null;

    /**
     * The declared range allows negative values down to -1000 and runs up to 4500.
     */
    @ASN1Element( name = "speed", hasTag = true, tag = 3, hasDefaultValue = false, isOptional =  false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(max = 4500, min = -1000)
    private Integer speed = null;

    //非编解码区间边界
    public RvsWGS84Point getPosition() {
        return position;
    }

    /**
     * Stores the caller's position object by reference, with no copy and no null check.
     */
    public void setPosition(RvsWGS84Point position) {
        this.position = position;
    }

    public Integer getHeading() {
        return heading;
    }

    /**
     * Does not check the 0 to 359 range, so a caller passing 360 stores 360.
     */
    public void setHeading(Integer heading) {
        this.heading = heading;
    }

    public Integer getSpeed() {
        return speed;
    }

    /**
     * Stores the value unchecked. Both -1000 and 4500 are the ends of the declared range, and
     * values beyond them are still accepted here.
     */
    public void setSpeed(Integer speed) {
        this.speed = speed;
    }
    //非编解码区间边界

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * Empty body: position, heading and speed stay null on a new instance.
     */
    @Override
    public void initWithDefaults() {
    }
}
