/*
 * Represents a GPS status as an ASN.1 enumerated value with four items tagged 0 to 3 in
 * declaration order, so an item's ordinal equals its tag, for example fix3D has ordinal 3 and tag
 * 3. Each instance stores the constant and an integer form separately.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Enum;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1EnumItem;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1Enum(name = "GPSStatus" )
@ASN1PreparedElement
public class GPSStatus implements IASN1PreparedElement {
    
    /**
     * One instance per class, built when the class loads and shared by every object through
     * getPreparedData.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(GPSStatus.class);

    public enum EnumType{


        @ASN1EnumItem(name = "noGpsSignal", tag = 0, hasTag = true )
        noGpsSignal,


        @ASN1EnumItem(name = "timeFix", tag = 1, hasTag = true )
        timeFix,


        @ASN1EnumItem(name = "fix2D", tag = 2, hasTag = true )
        fix2D,


        @ASN1EnumItem(name = "fix3D", tag = 3, hasTag = true )
        fix3D
    }
    private EnumType value;

    /**
     * Independent of value: setting one leaves the other untouched.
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
     * Does nothing, so both fields remain null on a fresh object.
     */
    public void initWithDefaults() {
    
    }

}
