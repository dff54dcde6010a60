/*
 * ASN.1 ENUMERATED wrapper with two choices, interest (tag 0) and all (tag 1), used by
 * CityListDownloadReq. As in AlarmTypeSetting, the static preparedData is built once from the
 * annotations. The value and integerForm fields are independent, and this class never keeps them
 * in step.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.asn.annotations.ASN1Enum;
import com.welreria.telematics.adapter.asn.annotations.ASN1EnumItem;
import com.welreria.telematics.adapter.asn.annotations.ASN1Order;
import com.welreria.telematics.adapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElementData;

@ASN1Enum(name = "CityType")
@ASN1PreparedElement
public class CityType implements IASN1PreparedElement {
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(CityType.class);
    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    @Override
    public void initWithDefaults() {
    }

    public enum EnumType {
        @ASN1EnumItem(tag = 0, hasTag = true, name = "interest")
        @ASN1Order(0)
        interest,

        @ASN1EnumItem(tag = 1, hasTag = true, name = "all")
        @ASN1Order(1)
        all,
    }

    private EnumType value;

    public EnumType getValue() {
        return this.value;
    }

    public void setValue(EnumType value) {
        this.value = value;
    }

    /**
     * Set apart from value: setting one leaves the other unchanged, so callers must not assume the
     * two agree.
     */
    private Integer integerForm;

    public Integer getIntegerForm() {
        return this.integerForm;
    }

    public void setIntegerForm(Integer value) {
        this.integerForm = value;
    }

}
