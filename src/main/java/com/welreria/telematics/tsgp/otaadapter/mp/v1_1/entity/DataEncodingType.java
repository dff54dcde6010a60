/*
 * Wraps one data encoding choice as an ASN.1 enumerated value with three items tagged 0 to 2 in
 * declaration order, so each item's ordinal equals its tag. An instance keeps the enum constant
 * and a separate integer form side by side, and the prepared metadata is shared per class.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Enum;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1EnumItem;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1Enum(name = "DataEncodingType" )
@ASN1PreparedElement
public class DataEncodingType implements IASN1PreparedElement {
    
    /**
     * Created once at class load from this class and returned by getPreparedData to every
     * instance.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(DataEncodingType.class);

    public enum EnumType{


        @ASN1EnumItem(name = "perUnaligned", tag = 0, hasTag = true )
        perUnaligned,


        @ASN1EnumItem(name = "der", tag = 1, hasTag = true )
        der,


        @ASN1EnumItem(name = "ber", tag = 2, hasTag = true )
        ber
    }
    private EnumType value;

    /**
     * Held apart from value, and no setter keeps the two in step, so der and an integer form of 0
     * can sit together.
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
     * Empty body: a new instance keeps value and integerForm null.
     */
    public void initWithDefaults() {
    
    }

}
