/*
 * Wraps a list of VehicleBrand entries as a one-element ASN.1 SET for the annotation-driven coder,
 * each brand being itself an annotated SET. The class-wide prepared data is built once from these
 * annotations by CoderFactory and returned by getPreparedData for every instance.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.vehicle.v2_0;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

import java.util.Collection;

@ASN1PreparedElement
@ASN1Sequence(name = "VehicleBrandModelResp", isSet = true)
public class VehicleBrandModelResp implements IASN1PreparedElement{

    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(VehicleBrandModelResp.class);

    /**
     * Mandatory, tag 1, so the list is expected to be set before encoding; its range annotation
     * allows 1 to 1000 brands.
     */
    @ASN1Element ( name = "brandList", isOptional =  false , hasTag = true, tag = 1, hasDefaultValue = false )
    @ASN1SequenceOf ( name = "", isSetOf = false )
    @ASN1ValueRangeConstraint ( min = 1L, max = 1000L )
        private Collection<VehicleBrand> brandList = null;

        /**
    * @return The brandList member
    */
               public Collection<VehicleBrand> getBrandList(){
         // Returns the stored collection itself, so changes made through it show up in this
         // message.
         return this.brandList;
  }
        
        
        /**
    * @param value The brandList member
    */
               public void setBrandList(Collection<VehicleBrand> value){
         this.brandList = value;
  }
        
    /**
     * Empty because the single element declares no default value.
     */
    @Override
    public void initWithDefaults() {
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }


}
