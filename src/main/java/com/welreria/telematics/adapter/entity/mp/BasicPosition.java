/*
 * Carries a position as an ASN.1 SEQUENCE of two required integers, latitude then longitude. Their
 * order and bounds are declared only in annotations for the coder. The coding metadata is prepared
 * once per class in the static preparedData and shared by all instances. initWithDefaults sets
 * nothing, so both fields stay null until their setters run.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.asn.annotations.ASN1Element;
import com.welreria.telematics.adapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.adapter.asn.annotations.ASN1Order;
import com.welreria.telematics.adapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.adapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.adapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElementData;

@ASN1Sequence(name = "BasicPosition", isSet = false)
@ASN1PreparedElement
public class BasicPosition implements IASN1PreparedElement {
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(BasicPosition.class);
    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    @Override
    public void initWithDefaults() {
    }

    /**
     * Bounded to ±90,000,000, which sits well within Integer's limit of about 2.1 billion.
     */
    @ASN1Element(name = "latitude", isOptional = false, hasTag = false, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = -90000000, max = 90000000)
    @ASN1Order(0)
    private Integer 	 	        latitude = null;

    public Integer getLatitude() {
        return this.latitude;
    }

    /**
     * The setter does no range check; the bound exists only in the annotation.
     */
    public void setLatitude(Integer value) {
        this.latitude = value;
    }

    /**
     * The range is twice the latitude bound, ±180,000,000, and still fits inside Integer's
     * 2,147,483,647.
     */
    @ASN1Element(name = "longitude", isOptional = false, hasTag = false, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = -180000000, max = 180000000)
    @ASN1Order(1)
    private Integer 	 	        longitude = null;

    public Integer getLongitude() {
        return this.longitude;
    }

    public void setLongitude(Integer value) {
        this.longitude = value;
    }

}
