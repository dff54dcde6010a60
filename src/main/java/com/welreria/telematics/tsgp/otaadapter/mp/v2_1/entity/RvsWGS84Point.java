/*
 * Holds a WGS84 point as three integers (latitude, longitude and altitude) for the
 * annotation-driven ASN.1 coder. It is a SET whose components carry context tags 1 to 3, so they
 * are matched by tag. All three are mandatory and have no default. The coder reads the class
 * metadata through getPreparedData.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(name = "RvsWGS84Point", isSet = true)
public class RvsWGS84Point implements IASN1PreparedElement {

    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
            .newPreparedElementData(RvsWGS84Point.class);

    /**
     * The bounds of plus or minus 90,000,000 are the ±90 degree latitude limit times 1,000,000;
     * longitude below uses the ±180 limit times the same factor.
     */
    @ASN1Element(name = "latitude", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = -90000000, max = 90000000)
    private Integer latitude = null;

    @ASN1Element(name = "longitude", isOptional = false, hasTag = true, tag = 2, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = -180000000, max = 180000000)
    private Integer longitude = null;

    /**
     * The range is -100 to 8900 and, unlike the two coordinates, it is not symmetric about zero.
     */
    @ASN1Element(name = "altitude", isOptional = false, hasTag = true, tag = 3, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = -100, max = 8900)
    private Integer altitude = null;

    /**
     * Empty Constructor
     */
    public RvsWGS84Point() {
    }

    public Integer getLatitude() {
        return this.latitude;
    }

    /**
     * None of the setters checks the annotated ranges; any Integer, including null, is stored as
     * given.
     */
    public void setLatitude(Integer latitude) {
        this.latitude = latitude;
    }

    public Integer getLongitude() {
        return this.longitude;
    }

    public void setLongitude(Integer longitude) {
        this.longitude = longitude;
    }

    public Integer getAltitude() {
        return this.altitude;
    }

    public void setAltitude(Integer altitude) {
        this.altitude = altitude;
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
        return preparedData;
    }
}
