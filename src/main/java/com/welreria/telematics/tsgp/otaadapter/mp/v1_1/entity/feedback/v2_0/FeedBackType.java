/*
 * Represents a feedback category as an ASN.1 ENUMERATED of four items tagged 0 to 3, with one
 * class-wide prepared-data object from CoderFactory returned by getPreparedData.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.feedback.v2_0;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Enum;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1EnumItem;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

/**
 * What a user feedback is about.
 */
@ASN1Enum(name = "FeedBackType" )
@ASN1PreparedElement
public class FeedBackType implements IASN1PreparedElement {
    
    /**
     * Created once at class load and shared by all instances.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(FeedBackType.class);

    /**
     * Items are declared in tag order, so each item's ordinal() equals its tag, from remoteControl
     * at 0 to other at 3; inserting an item mid-list breaks that match.
     */
    public enum EnumType{

        @ASN1EnumItem(name = "remoteControl", tag = 0, hasTag = true )
        remoteControl,

        @ASN1EnumItem(name = "vehicleManagement", tag = 1, hasTag = true )
        vehicleManagement,

        @ASN1EnumItem(name = "myProfile", tag = 2, hasTag = true )
        myProfile,

        @ASN1EnumItem(name = "other", tag = 3, hasTag = true )
        other
    }
    /**
     * value and integerForm are separate fields. Setting one never updates the other.
     */
    private EnumType value;

    private java.lang.Integer integerForm;

    public EnumType getValue() {
        return value;
    }

    /**
     * Accepts null, which leaves no category chosen.
     */
    public void setValue(EnumType value) {
        this.value = value;
    }

    public java.lang.Integer getIntegerForm() {
        return integerForm;
    }

    /**
     * No check that the number lies in 0 to 3 or agrees with value.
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
