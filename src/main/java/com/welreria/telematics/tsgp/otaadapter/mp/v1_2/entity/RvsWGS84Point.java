/*
 * Describes a three-dimensional position, latitude, longitude and altitude, as an ASN.1 sequence
 * for the annotation-driven coder. Each coordinate is a non-optional tagged integer with its own
 * declared range. The class-level prepared data is built once from these annotations, and the
 * accessors read and write the fields without checks.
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
rvsWGS84Point SEQUENCE
{
    latitude            INTEGER,
    longitude           INTEGER,
    altitude            INTEGER
}

*/

@ASN1PreparedElement
@ASN1Sequence( name = "RvsWGS84Point", isSet = true )
public class RvsWGS84Point implements IASN1PreparedElement
{
    /**
     * Created from this class's annotations when it first loads and returned for every instance.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(RvsWGS84Point.class);

    /**
     * Declared range is -90,000,000 to 90,000,000, the same as the latitude in BasicPosition.
     */
    @ASN1Element( name = "latitude", hasTag = true, tag = 1, hasDefaultValue = false, isOptional =  false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(max = 90000000, min = -90000000)
    private Integer latitude = null;

    /**
     * Declared range is -180,000,000 to 180,000,000, twice the latitude span.
     */
    @ASN1Element( name = "longitude", hasTag = true, tag = 2, hasDefaultValue = false, isOptional =  false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(max = 180000000, min = -180000000)
    private Integer longitude = null;

    /**
     * The declared range is not symmetric: it runs from -100 up to 8900, so a value of -101 or
     * 8901 falls outside it.
     */
    @ASN1Element( name = "altitude", hasTag = true, tag = 3, hasDefaultValue = false, isOptional =  false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(max = 8900, min = -100)
    private Integer altitude = null;

    //非编解码区间边界
    public Integer getLatitude() {
        return latitude;
    }

    /**
     * Stores the value without a range check.
     */
    public void setLatitude(Integer latitude) {
        this.latitude = latitude;
    }

    public Integer getLongitude() {
        return longitude;
    }

    public void setLongitude(Integer longitude) {
        this.longitude = longitude;
    }

    public Integer getAltitude() {
        return altitude;
    }

    /**
     * Accepts any Integer, including values outside -100 to 8900 and null.
     */
    public void setAltitude(Integer altitude) {
        this.altitude = altitude;
    }
    //非编解码区间边界

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * Leaves latitude, longitude and altitude as null and supplies no defaults.
     */
    @Override
    public void initWithDefaults() {

    }

}
