/*
 * Holds a pair of required byte-sized integers, id and value, as an ASN.1 SET for the coder from
 * CoderFactory. getPreparedData hands the coder the metadata built once from this class. Neither
 * field has a default and initWithDefaults sets nothing, so both stay null until their setters
 * run.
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

/**
 * One vehicle alert or info item: its id and its state value.
 */
@ASN1PreparedElement
@ASN1Sequence(name = "VehicleAlertInfo", isSet = true)
public class VehicleAlertInfo implements IASN1PreparedElement {

    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(VehicleAlertInfo.class);

    /**
     * Because the type is a SET, the context tags 1 and 2 tell the two elements apart rather than
     * their declaration order, so each tag must stay unique.
     */
    @ASN1Element(name = "id", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 255L)
    private Integer id = null;

    @ASN1Element(name = "value", isOptional = false, hasTag = true, tag = 2, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 255L)
    private Integer value = null;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getValue() {
        return value;
    }

    /**
     * Accepts any Integer. The 0 to 255 range fits one unsigned byte, so a value like 256 is kept
     * here but lies outside it.
     */
    public void setValue(Integer value) {
        this.value = value;
    }

    @Override
    public void initWithDefaults() {
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }
}
