/*
 * Describes one color as an ASN.1 SET with an optional numeric id and an optional byte-encoded
 * name, for the annotation-driven coder. Both elements are optional, so a color may carry either,
 * both or neither. The static prepared data is built from the annotations once per class and
 * shared by every instance through getPreparedData.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.vehicle.v2_0;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(name = "VehicleColor", isSet = true)
public class VehicleColor implements IASN1PreparedElement{

    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(VehicleColor.class);

    /**
     * Optional, tag 1; allowed values run from 1 to 0xFFFFFFFFFFFF, that is 281474976710655, so
     * zero or negative ids fall outside the range.
     */
    @ASN1Element ( name = "colorId", isOptional =  true , hasTag = true, tag = 1, hasDefaultValue = false )
    @ASN1Integer ( name = "" )
    @ASN1ValueRangeConstraint ( min = 1L, max = 0xFFFFFFFFFFFFL )
        private Long colorId = null;

        /**
    * @return The colorId member
    */
               public Long getColorId(){
         return this.colorId;
  }
        
        
        /**
    * @param value The colorId member
    */
               public void setColorId(Long value){
         this.colorId = value;
  }
        
    /**
     * Optional, tag 2, kept as raw bytes with a 1 to 50 range annotation, the same range
     * VehicleBrand uses for its name.
     */
    @ASN1Element ( name = "colorName", isOptional =  true , hasTag = true, tag = 2, hasDefaultValue = false )
    @ASN1OctetString ( name = "" )
    @ASN1ValueRangeConstraint ( min = 1L, max = 50L )
        private byte[] colorName = null;

        /**
    * @return The colorName member
    */
               public byte[] getColorName(){
         return this.colorName;
  }
        
        
        /**
    * @param value The colorName member
    */
               public void setColorName(byte[] value){
         this.colorName = value;
  }
        
    /**
     * Empty because neither element declares a default value.
     */
    @Override
    public void initWithDefaults() {
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }


}
