/*
 * Holds a single PIN string as an ASN.1 SET message for the project's annotation-driven coder. The
 * static prepared data is built once from this class's annotations and handed back through
 * getPreparedData, while the pin field is read and written through its plain accessor pair.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.vehicle.v2_0;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(name = "PINVerificationReq", isSet = true)
public class PINVerificationReq implements IASN1PreparedElement{

    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(PINVerificationReq.class);

    /**
     * Mandatory element under context tag 1, limited by its size constraint to at most 32
     * characters; it stays null until setPin is called.
     */
    @ASN1Element ( name = "pin", isOptional =  false , hasTag = true, tag = 1, hasDefaultValue = false )
    @ASN1String ( name = "", isUCS =  false , stringType =  22 )
    @ASN1SizeConstraint ( max = 32L )
        private String pin = null;

        /**
    * @return The pin member
    */
               public String getPin(){
         return this.pin;
  }
        
        
        /**
    * @param value The pin member
    */
               public void setPin(String value){
         this.pin = value;
  }
        
    /**
     * Left empty because the only element declares no default value.
     */
    @Override
    public void initWithDefaults() {
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }


}
