/*
 * Holds one ASN.1 ENUMERATED alarm type setting, and its coding rules come from annotations rather
 * than code. The static preparedData is built once when the class loads and is shared by every
 * instance; getPreparedData hands it to the coder. The choice can sit in the Java enum field or in
 * a separate integer field, and this class never links the two.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.asn.annotations.ASN1Enum;
import com.welreria.telematics.adapter.asn.annotations.ASN1EnumItem;
import com.welreria.telematics.adapter.asn.annotations.ASN1Order;
import com.welreria.telematics.adapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElementData;

@ASN1Enum(name = "AlarmTypeSetting")
@ASN1PreparedElement
public class AlarmTypeSetting implements IASN1PreparedElement {
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(AlarmTypeSetting.class);
    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    @Override
    public void initWithDefaults() {
    }

    /**
     * Each constant carries its own tag, and tags 0 to 3 follow declaration order. When adding a
     * constant, keep its tag, its ASN1Order and its position in step.
     */
    public enum EnumType {
        @ASN1EnumItem(tag = 0, hasTag = true, name = "abnormal")
        @ASN1Order(0)
        abnormal,

        @ASN1EnumItem(tag = 1, hasTag = true, name = "moving")
        @ASN1Order(1)
        moving,

        @ASN1EnumItem(tag = 2, hasTag = true, name = "region")
        @ASN1Order(2)
        region,

        @ASN1EnumItem(tag = 3, hasTag = true, name = "enginStart")
        @ASN1Order(3)
        enginStart,
    }

    /**
     * Starts as null, and initWithDefaults leaves it that way.
     */
    private EnumType value;

    public EnumType getValue() {
        return this.value;
    }

    public void setValue(EnumType value) {
        this.value = value;
    }

    private Integer integerForm;

    public Integer getIntegerForm() {
        return this.integerForm;
    }

    public void setIntegerForm(Integer value) {
        this.integerForm = value;
    }

}
