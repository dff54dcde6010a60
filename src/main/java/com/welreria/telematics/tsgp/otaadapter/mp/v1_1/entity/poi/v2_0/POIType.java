/*
 * Wraps an ASN.1 ENUMERATED point-of-interest category for the annotation-driven coder. The class
 * annotations describe the type, and the nested enum supplies the items with their tags. Each
 * instance holds the chosen item plus a separate integer form.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Enum;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1EnumItem;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1Enum(name = "POIType")
@ASN1PreparedElement
public class POIType implements IASN1PreparedElement {
    /**
     * Built once when the class loads and shared by every instance; getPreparedData hands back
     * this same object.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(POIType.class);

    private POIType.EnumType value;
    /**
     * Kept apart from value: neither setter updates the other, so callers set each one they need.
     */
    private Integer integerForm;


    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    @Override
    public void initWithDefaults() {}

    public POIType.EnumType getValue() {
        return value;
    }

    public void setValue(POIType.EnumType value) {
        this.value = value;
    }

    public Integer getIntegerForm() {
        return integerForm;
    }

    public void setIntegerForm(Integer integerForm) {
        this.integerForm = integerForm;
    }



    /**
     * Item tags run from 0 to 3 in declaration order.
     */
    public enum EnumType {
        @ASN1EnumItem(name = "def", tag = 0, hasTag = true)
        def,
        @ASN1EnumItem(name = "home", tag = 1, hasTag = true)
        home,
        @ASN1EnumItem(name = "work", tag = 2, hasTag = true)
        work,
        @ASN1EnumItem(name = "school", tag = 3, hasTag = true)
        school,

    }


}
