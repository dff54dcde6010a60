/*
 * Describes one brand as an ASN.1 SET with a numeric id, a byte-encoded name and an optional list
 * of ModelYear entries, for the annotation-driven coder. Each element's tag, optionality and range
 * come from its annotations, which CoderFactory reads once into the shared static prepared data
 * returned by getPreparedData. Accessors store and return the given references as they are, so a
 * caller's array or collection is shared, not copied.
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
@ASN1Sequence(name = "VehicleBrand", isSet = true)
public class VehicleBrand implements IASN1PreparedElement{

    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(VehicleBrand.class);

    /**
     * Mandatory, tag 1; the range 1 to 0xFFFFFFFFFFFF allows ids up to 281474976710655, the
     * largest 48-bit value, which fits in a Long.
     */
    @ASN1Element ( name = "brandId", isOptional =  false , hasTag = true, tag = 1, hasDefaultValue = false )
    @ASN1Integer ( name = "" )
    @ASN1ValueRangeConstraint ( min = 1L, max = 0xFFFFFFFFFFFFL )
        private Long brandId = null;

        /**
    * @return The brandId member
    */
               public Long getBrandId(){
         return this.brandId;
  }
        
        
        /**
    * @param value The brandId member
    */
               public void setBrandId(Long value){
         this.brandId = value;
  }
        
    /**
     * Mandatory, tag 2, held as raw bytes so the text encoding is left to the caller; the
     * annotations give it a range of 1 to 50.
     */
    @ASN1Element ( name = "brandName", isOptional =  false , hasTag = true, tag = 2, hasDefaultValue = false )
    @ASN1OctetString ( name = "" )
    @ASN1ValueRangeConstraint ( min = 1L, max = 50L )
        private byte[] brandName = null;

        /**
    * @return The brandName member
    */
               public byte[] getBrandName(){
         return this.brandName;
  }
        
        
        /**
    * @param value The brandName member
    */
               public void setBrandName(byte[] value){
         this.brandName = value;
  }
        
    /**
     * The only optional element here, tag 3, so a brand may carry no model years; its range
     * annotation gives 1 to 1000 entries.
     */
    @ASN1Element ( name = "modelYearList", isOptional =  true , hasTag = true, tag = 3, hasDefaultValue = false )
    @ASN1SequenceOf ( name = "", isSetOf = false )
    @ASN1ValueRangeConstraint ( min = 1L, max = 1000L )
        private Collection<ModelYear> modelYearList = null;

        /**
    * @return The modelYearList member
    */
               public Collection<ModelYear> getModelYearList(){
         return this.modelYearList;
  }
        
        
        /**
    * @param value The modelYearList member
    */
               public void setModelYearList(Collection<ModelYear> value){
         this.modelYearList = value;
  }
        
    /**
     * Empty, since none of the three elements declares a default value.
     */
    @Override
    public void initWithDefaults() {
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }


}
