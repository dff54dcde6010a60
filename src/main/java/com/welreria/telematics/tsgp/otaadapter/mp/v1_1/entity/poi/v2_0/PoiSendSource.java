/*
 * Wraps an ASN.1 ENUMERATED send source for the annotation-driven coder. The nested enum lists six
 * items tagged 0 to 5, and an instance stores the chosen item and an integer form side by side.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Enum;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1EnumItem;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1Enum(name = "PoiSendSource")
@ASN1PreparedElement
public class PoiSendSource implements IASN1PreparedElement {
    /**
     * Shared by all instances and created once when the class loads.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(PoiSendSource.class);

    private PoiSendSource.EnumType value;
    /**
     * Independent of value; neither setter updates the other.
     */
    private Integer integerForm;


    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    @Override
    public void initWithDefaults() {}

    public PoiSendSource.EnumType getValue() {
        return value;
    }

    public void setValue(PoiSendSource.EnumType value) {
        this.value = value;
    }

    public Integer getIntegerForm() {
        return integerForm;
    }

    public void setIntegerForm(Integer integerForm) {
        this.integerForm = integerForm;
    }



    /**
     * Tags follow declaration order, from 0 for def through 5 for gaode.
     */
    public enum EnumType {
        @ASN1EnumItem(name = "def", tag = 0, hasTag = true)
        def,
        /**
         * The constant is named mp but its ASN.1 item name is rvm: Java code refers to mp, while
         * the encoded item under tag 1 is named rvm.
         */
        @ASN1EnumItem(name = "rvm", tag = 1, hasTag = true)
        mp,
        @ASN1EnumItem(name = "b2c", tag = 2, hasTag = true)
        b2c,
        @ASN1EnumItem(name = "baidu", tag = 3, hasTag = true)
        baidu,
        @ASN1EnumItem(name = "weixin", tag = 4, hasTag = true)
        weixin,
        @ASN1EnumItem(name = "gaode", tag = 5, hasTag = true)
        gaode,
    }


}
