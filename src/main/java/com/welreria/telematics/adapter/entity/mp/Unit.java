/*
 * Represents an ASN.1 ENUMERATED with four items as a wrapper that holds an EnumType value and a
 * separate Integer form, with coder metadata built once for the class. The two fields are set
 * independently: setValue leaves integerForm unchanged and setIntegerForm leaves value unchanged,
 * so callers must keep them in step.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.asn.annotations.ASN1Enum;
import com.welreria.telematics.adapter.asn.annotations.ASN1EnumItem;
import com.welreria.telematics.adapter.asn.annotations.ASN1Order;
import com.welreria.telematics.adapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElementData;

@ASN1Enum(name = "Unit")
@ASN1PreparedElement
public class Unit implements IASN1PreparedElement {

    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(Unit.class);

    /**
     * Starts null, and nothing in this class derives it from value.
     */
    private Integer integerForm;

    private EnumType value;

    public EnumType getValue() {
        return value;
    }

    public void setValue(EnumType value) {
        this.value = value;
    }

    public Integer getIntegerForm() {
        return integerForm;
    }

    public void setIntegerForm(Integer aIntegerForm) {
        this.integerForm = aIntegerForm;
    }

    /**
     * Empty because the enum declares no default item.
     */
    @Override
    public void initWithDefaults() {
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * Enum items
     */
    public static enum EnumType {
        /**
         * The tags follow declaration order, so hour is 0, day is 1, week is 2 and month is 3.
         */
        @ASN1EnumItem(name = "hour", tag = 0, hasTag = true)
        @ASN1Order(0)
        hour(),
        @ASN1EnumItem(name = "day", tag = 1, hasTag = true)
        @ASN1Order(1)
        day(),
        @ASN1EnumItem(name = "week", tag = 2, hasTag = true)
        @ASN1Order(2)
        week(),
        @ASN1EnumItem(name = "month", tag = 3, hasTag = true)
        @ASN1Order(3)
        month(),;

    }
}
