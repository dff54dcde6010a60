/*
 * Holds one value of the ASN.1 enumeration AbnormalAlarmType for the annotation-driven coder. The
 * nested enum lists the allowed items with their tags and order, and the instance keeps the chosen
 * item. A prepared-data object is built once per class from these annotations and handed to the
 * coder through getPreparedData.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.asn.annotations.ASN1Enum;
import com.welreria.telematics.adapter.asn.annotations.ASN1EnumItem;
import com.welreria.telematics.adapter.asn.annotations.ASN1Order;
import com.welreria.telematics.adapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElementData;

@ASN1Enum(name = "AbnormalAlarmType")
@ASN1PreparedElement
public class AbnormalAlarmType implements IASN1PreparedElement {
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(AbnormalAlarmType.class);

    /**
     * Items carry tags 1 to 4 in declaration order, so can is tag 1 and battery is tag 4, while
     * the ASN1Order values 0 to 3 fix their positions.
     */
    public enum EnumType {
        //can
        @ASN1EnumItem(tag =1, hasTag =true, name ="can" )
        @ASN1Order(0)
        can,

        //gSensor
        @ASN1EnumItem(tag =2, hasTag =true, name ="gSensor" )
        @ASN1Order(1)
        gSensor,

        //tbox
        @ASN1EnumItem(tag =3, hasTag =true, name ="tbox" )
        @ASN1Order(2)
        tbox,

        //battery
        @ASN1EnumItem(tag =4, hasTag =true, name ="battery" )
        @ASN1Order(3)
        battery;
    }

    /**
     * Numeric form kept beside value; setValue and setIntegerForm each change only their own
     * field, so the two are not kept in step.
     */
    private Integer integerForm;
        
    public EnumType getValue() {
        return value;
    }

    public void setValue(EnumType value) {
        this.value = value;
    }

    public Integer getIntegerForm() {
        return integerForm;
    }

    public void setIntegerForm(Integer integerForm) {
        this.integerForm = integerForm;
    }

    public AbnormalAlarmType () {

    }

    @Override
    public void initWithDefaults() {

    }

    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    private EnumType value;
}
