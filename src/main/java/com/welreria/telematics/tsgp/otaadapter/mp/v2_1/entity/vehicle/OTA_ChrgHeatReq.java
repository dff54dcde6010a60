/*
 * Holds one integer request value as an annotated ASN.1 element whose components are marked as a
 * set. The annotations on the class and its field describe the encoding. The static prepared data
 * gives the coder that description without rebuilding it for each instance.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.vehicle;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(
   name = "OTA_ChrgHeatReq",
   isSet = true
)
public class OTA_ChrgHeatReq implements IASN1PreparedElement {

   /**
    * Built once, when the class is first loaded, from this class's metadata, and getPreparedData
    * returns that same object for every instance.
    */
   private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(OTA_ChrgHeatReq.class);
   /**
    * Mandatory component with context tag 1, limited to 0 through 255, the range of one unsigned
    * byte. It is null until a setter runs, and an encode that sees null breaks the mandatory rule.
    */
   @ASN1Element(
      name = "ptcHeatReq",
      hasTag = true,
      tag = 1,
      hasDefaultValue = false,
      isOptional = false
   )
   @ASN1Integer(
      name = ""
   )
   @ASN1ValueRangeConstraint(
      max = 255L,
      min = 0L
   )
   private Integer ptcHeatReq = null;


   public Integer getPtcHeatReq() {
      return this.ptcHeatReq;
   }

   public void setPtcHeatReq(Integer ptcHeatReq) {
      this.ptcHeatReq = ptcHeatReq;
   }

   public IASN1PreparedElementData getPreparedData() {
      return preparedData;
   }

   /**
    * Does nothing, so defaults never replace nulls; every mandatory field must be set explicitly
    * before encoding.
    */
   public void initWithDefaults() {}
}
