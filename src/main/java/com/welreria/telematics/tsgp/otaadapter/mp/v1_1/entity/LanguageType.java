/*
 * Represents a language choice as an ASN.1 enumerated value with five items tagged 0 to 4 in
 * declaration order, so ordinal and tag match, for example hindi is 4 in both. An instance holds
 * the constant and a separate integer form, and the prepared metadata is shared by the whole
 * class.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Enum;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1EnumItem;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1Enum(name = "LanguageType" )
@ASN1PreparedElement
public class LanguageType implements IASN1PreparedElement {
    
    /**
     * Built once from this class at load time and returned unchanged by getPreparedData.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(LanguageType.class);

    public enum EnumType{


        @ASN1EnumItem(name = "simplifiedChinese", tag = 0, hasTag = true )
        simplifiedChinese,


        @ASN1EnumItem(name = "english", tag = 1, hasTag = true )
        english,


        @ASN1EnumItem(name = "spanish", tag = 2, hasTag = true )
        spanish,


        @ASN1EnumItem(name = "arabic", tag = 3, hasTag = true )
        arabic,


        @ASN1EnumItem(name = "hindi", tag = 4, hasTag = true )
        hindi
    }
    private EnumType value;

    /**
     * Not derived from value. The two setters write only their own field, so they can disagree.
     */
    private java.lang.Integer integerForm;

    public EnumType getValue() {
        return value;
    }

    public void setValue(EnumType value) {
        this.value = value;
    }

    public java.lang.Integer getIntegerForm() {
        return integerForm;
    }

    public void setIntegerForm(java.lang.Integer integerForm) {
        this.integerForm = integerForm;
    }


    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * Empty, so a new instance keeps both fields null.
     */
    public void initWithDefaults() {
    
    }

}
