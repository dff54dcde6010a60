/*
 * Represents a language choice as an ASN.1 ENUMERATED of six items tagged 0 to 5, with a
 * class-wide prepared-data object returned by getPreparedData; MPUserInfoResp in this package uses
 * it for its languageType element.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Enum;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1EnumItem;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

/**
 * The user's language: the items of entity.LanguageType, with thai added after them.
 */
@ASN1Enum(name = "LanguageType" )
@ASN1PreparedElement
public class LanguageType implements IASN1PreparedElement {
    
    /**
     * Created once when the class loads and shared by all instances.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(LanguageType.class);

    /**
     * Declaration order matches the tags, so ordinal() equals each tag, simplifiedChinese 0
     * through thai 5; reordering items breaks that match.
     */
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
        hindi,

        /**
         * Tag 5 sits after hindi's 4, so the five earlier items keep their tags 0 to 4.
         */
        @ASN1EnumItem(name = "thai", tag = 5, hasTag = true )
        thai
    }
    /**
     * value and integerForm are separate fields. Setting one never updates the other.
     */
    private EnumType value;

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

    /**
     * Not checked against 0 to 5 or against value.
     */
    public void setIntegerForm(java.lang.Integer integerForm) {
        this.integerForm = integerForm;
    }


    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * Empty, so a new instance has value and integerForm both null.
     */
    public void initWithDefaults() {
    
    }

}
