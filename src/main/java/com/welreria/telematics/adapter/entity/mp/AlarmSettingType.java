/*
 * Holds one value of the ASN.1 enumeration AlarmSettingType for the annotation-driven coder. The
 * nested enum lists the allowed items with their tags and order, and the instance keeps the chosen
 * item plus a separate numeric form. A prepared-data object is built once per class from the
 * annotations and handed to the coder through getPreparedData.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.asn.annotations.ASN1Enum;
import com.welreria.telematics.adapter.asn.annotations.ASN1EnumItem;
import com.welreria.telematics.adapter.asn.annotations.ASN1Order;
import com.welreria.telematics.adapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElementData;

@ASN1Enum(name = "AlarmSettingType")
@ASN1PreparedElement
public class AlarmSettingType implements IASN1PreparedElement {
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(AlarmSettingType.class);

    /**
     * Tags run from 0 to 4 and match the ASN1Order positions, so abnormal is tag 0 and
     * startVehicleStatus is tag 4; the item list is the same as in AlarmType.
     */
    public enum EnumType {
        //abnormal
        @ASN1EnumItem(tag =0, hasTag =true, name ="abnormal" )
        @ASN1Order(0)
        abnormal,

        //moving
        @ASN1EnumItem(tag =1, hasTag =true, name ="moving" )
        @ASN1Order(1)
        moving,

        //region
        @ASN1EnumItem(tag =2, hasTag =true, name ="region" )
        @ASN1Order(2)
        region,

        //enginStart
        @ASN1EnumItem(tag =3, hasTag =true, name ="enginStart" )
        @ASN1Order(3)
        enginStart,

        //startVehicleStatus
        @ASN1EnumItem(tag =4, hasTag =true, name ="startVehicleStatus" )
        @ASN1Order(4)
        startVehicleStatus;
    }

    /**
     * Numeric form held beside value; neither setter updates the other field.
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

    public AlarmSettingType () {

    }

    @Override
    public void initWithDefaults() {

    }

    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * Starts null, so getValue returns null until setValue is called.
     */
    private EnumType value;
}
