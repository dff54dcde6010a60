/*
 * Describes a latitude/longitude pair as an ASN.1 sequence for the project's annotation-driven
 * coder. The field annotations give each coordinate its context tag, integer type and declared
 * range. The class-level prepared data is built once from those annotations and returned by
 * getPreparedData. The getters and setters only move values in and out.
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
basicposition SEQUENCE{
        latitude INTEGER,
        longitude INTEGER,
 }
*/
@ASN1PreparedElement
@ASN1Sequence( name = "BasicPosition", isSet = true )
public class BasicPosition implements IASN1PreparedElement
{
    /**
     * Built once when the class loads and shared by every instance, so the annotations are read a
     * single time rather than once per object.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(BasicPosition.class);
    
    //纬度
    //SEQ [latitude]
    @ASN1Element( name = "latitude", hasTag = true, tag = 1, hasDefaultValue = false, isOptional =  false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(max = 90000000, min = -90000000)
    private Integer latitude = null;
    //经度
    //SEQ [longitude]
    @ASN1Element( name = "longitude", hasTag = true, tag = 2, hasDefaultValue = false, isOptional =  false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(max = 180000000, min = -180000000)
    private Integer longitude = null;
    
    //非编解码区间边界
    public Integer getLatitude() {
        return latitude;
    }

    /**
     * Stores the value as given and does no check against the declared range of -90,000,000 to
     * 90,000,000, so 90,000,001 is accepted here.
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

    //非编解码区间边界

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * Leaves both coordinates as they are, so a newly constructed object still has null latitude
     * and longitude.
     */
    @Override
    public void initWithDefaults()
    {
    }
}
