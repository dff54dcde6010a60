/*
 * Holds one position as two whole-number coordinates, latitude and longitude, declared as an ASN.1
 * set whose members carry context tags 1 and 2. The annotations describe the wire shape, and
 * getPreparedData returns metadata built once from this class for every instance.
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

@ASN1Sequence(name = "BasicPosition", isSet = true)
@ASN1PreparedElement
public class BasicPosition implements IASN1PreparedElement {

    /**
     * Built once when the class loads and shared by all instances, so getPreparedData never builds
     * it again.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(BasicPosition.class);

    /**
     * Declared range is -90000000 to 90000000, half the span of longitude's. The field starts null
     * even though it is not optional, so a caller has to set it.
     */
    @ASN1Element(name = "latitude", isOptional =  false , hasTag = true, tag = 1, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = -90000000, max = 90000000)
    private java.lang.Integer latitude = null;

    @ASN1Element(name = "longitude", isOptional =  false , hasTag = true, tag = 2, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = -180000000, max = 180000000)
    private java.lang.Integer longitude = null;


    public BasicPosition() {
    
    }

    public java.lang.Integer getLatitude() {
        return latitude;
    }

    /**
     * Stores the value as given with no range check, so 90000001 is accepted here although it is
     * above the declared maximum.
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


    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * Does nothing, because neither field declares a default value, so both stay null until set.
     */
    public void initWithDefaults() {
    
    }

}
