/*
 * Holds a three-dimensional position as integer latitude, longitude and altitude in an ASN.1 set
 * tagged 1 to 3. Latitude and longitude use the same ranges as BasicPosition, and altitude adds a
 * third bounded value. Instances serve as the position member of RvsWayPoint.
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

@ASN1Sequence(name = "RvsWGS84Point", isSet = true)
@ASN1PreparedElement
public class RvsWGS84Point implements IASN1PreparedElement {

    /**
     * Created once from this class and returned by every instance's getPreparedData.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(RvsWGS84Point.class);

    /**
     * Declared -90000000 to 90000000, while longitude below is declared -180000000 to 180000000.
     */
    @ASN1Element(name = "latitude", isOptional =  false , hasTag = true, tag = 1, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = -90000000, max = 90000000)
    private java.lang.Integer latitude = null;

    @ASN1Element(name = "longitude", isOptional =  false , hasTag = true, tag = 2, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = -180000000, max = 180000000)
    private java.lang.Integer longitude = null;

    /**
     * Range -100 to 8900 spans 9001 values and allows negatives down to -100.
     */
    @ASN1Element(name = "altitude", isOptional =  false , hasTag = true, tag = 3, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = -100, max = 8900)
    private java.lang.Integer altitude = null;


    public RvsWGS84Point() {
    
    }

    public java.lang.Integer getLatitude() {
        return latitude;
    }

    /**
     * No range check: values outside the declared bounds are stored unchanged.
     */
    public void setLatitude(java.lang.Integer latitude) {
        this.latitude = latitude;
    }

    public java.lang.Integer getLongitude() {
        return longitude;
    }

    public void setLongitude(java.lang.Integer longitude) {
        this.longitude = longitude;
    }

    public java.lang.Integer getAltitude() {
        return altitude;
    }

    public void setAltitude(java.lang.Integer altitude) {
        this.altitude = altitude;
    }


    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * Empty, so all three coordinates start and stay null until set.
     */
    public void initWithDefaults() {
    
    }

}
