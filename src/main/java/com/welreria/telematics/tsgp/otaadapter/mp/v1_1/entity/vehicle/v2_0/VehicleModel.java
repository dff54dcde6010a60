/*
 * Describes one vehicle model as an ASN.1 SET with a numeric id, a byte-encoded name and an
 * optional list of VehicleColor entries, for the annotation-driven coder. Its layout matches
 * VehicleBrand, with colors in place of model years and a longer name range. Element tags and
 * constraints live in the annotations, which CoderFactory turns once into the static prepared data
 * that getPreparedData returns for every instance.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.vehicle.v2_0;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

import java.util.Collection;

@ASN1PreparedElement
@ASN1Sequence(name = "VehicleModel", isSet = true)
public class VehicleModel implements IASN1PreparedElement{

    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(VehicleModel.class);

    /**
     * Mandatory, tag 1, with the same 1 to 0xFFFFFFFFFFFF range as the brand and color ids.
     */
    @ASN1Element ( name = "modelId", isOptional =  false , hasTag = true, tag = 1, hasDefaultValue = false )
    @ASN1Integer ( name = "" )
    @ASN1ValueRangeConstraint ( min = 1L, max = 0xFFFFFFFFFFFFL )
        private Long modelId = null;

        /**
    * @return The modelId member
    */
               public Long getModelId(){
         return this.modelId;
  }
        
        
        /**
    * @param value The modelId member
    */
               public void setModelId(Long value){
         this.modelId = value;
  }
        
    /**
     * Mandatory, tag 2; its range annotation runs to 100, twice the 50 allowed for brand and color
     * names, and the bytes are kept without copying.
     */
    @ASN1Element ( name = "modelName", isOptional =  false , hasTag = true, tag = 2, hasDefaultValue = false )
    @ASN1OctetString ( name = "" )
    @ASN1ValueRangeConstraint ( min = 1L, max = 100L )
        private byte[] modelName = null;

        /**
    * @return The modelName member
    */
               public byte[] getModelName(){
         return this.modelName;
  }
        
        
        /**
    * @param value The modelName member
    */
               public void setModelName(byte[] value){
         this.modelName = value;
  }
        
    /**
     * Optional, tag 3, holding 1 to 1000 VehicleColor entries by its range annotation; the set and
     * get methods pass the same collection reference through.
     */
    @ASN1Element ( name = "colorList", isOptional =  true , hasTag = true, tag = 3, hasDefaultValue = false )
    @ASN1SequenceOf ( name = "", isSetOf = false )
    @ASN1ValueRangeConstraint ( min = 1L, max = 1000L )
        private Collection<VehicleColor> colorList = null;

        /**
    * @return The colorList member
    */
               public Collection<VehicleColor> getColorList(){
         return this.colorList;
  }
        
        
        /**
    * @param value The colorList member
    */
               public void setColorList(Collection<VehicleColor> value){
         this.colorList = value;
  }
        
    /**
     * Empty since no element here declares a default value.
     */
    @Override
    public void initWithDefaults() {
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }


}
