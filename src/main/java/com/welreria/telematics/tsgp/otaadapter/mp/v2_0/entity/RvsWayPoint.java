/*
 * Combines a nested RvsWGS84Point with four bounded integer readings in an annotated ASN.1 SET
 * tagged 1 to 5. RvsPosition holds one of these as its first element, so it sits two levels below
 * RvsUpdate. All five elements are required and none has a default. Ranges are declared by
 * annotation only; the setters store whatever they are given without checking.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(name = "RvsWayPoint", isSet = true)
public class RvsWayPoint implements IASN1PreparedElement {

    /**
     * Created once when the class loads and reused by every way point.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
            .newPreparedElementData(RvsWayPoint.class);

    /**
     * Nested point that carries its own three ranged coordinates; it is required and stays null
     * until setPosition is called.
     */
    @ASN1Element(name = "position", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    private RvsWGS84Point position = null;

    /**
     * Range 0 to 359 inclusive, 360 values in all; 360 itself is out of range.
     */
    @ASN1Element(name = "heading", isOptional = false, hasTag = true, tag = 2, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0, max = 359)
    private Integer heading = null;

    /**
     * Unlike the other readings, this range admits negatives, from -1000 to 4500. Nothing here
     * clamps the value set.
     */
    @ASN1Element(name = "speed", isOptional = false, hasTag = true, tag = 3, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = -1000, max = 4500)
    private Integer speed = null;

    /**
     * Range 0 to 1000 inclusive.
     */
    @ASN1Element(name = "hdop", isOptional = false, hasTag = true, tag = 4, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0, max = 1000)
    private Integer hdop = null;

    /**
     * Range 0 to 16 inclusive, 17 possible values.
     */
    @ASN1Element(name = "satellites", isOptional = false, hasTag = true, tag = 5, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0, max = 16)
    private Integer satellites = null;

    /**
     * Empty Constructor
     */
    public RvsWayPoint() {
    }

    public RvsWGS84Point getPosition() {
        return this.position;
    }

    public void setPosition(RvsWGS84Point position) {
        this.position = position;
    }

    public Integer getHeading() {
        return this.heading;
    }

    public void setHeading(Integer heading) {
        this.heading = heading;
    }

    public Integer getSpeed() {
        return this.speed;
    }

    public void setSpeed(Integer speed) {
        this.speed = speed;
    }

    public Integer getHdop() {
        return this.hdop;
    }

    public void setHdop(Integer hdop) {
        this.hdop = hdop;
    }

    public Integer getSatellites() {
        return this.satellites;
    }

    public void setSatellites(Integer satellites) {
        this.satellites = satellites;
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
        // Hands back the static layout shared by all instances.
        return preparedData;
    }
}
