/*
 * Carries a classified status request as an ASN.1 set of two mandatory components: an octet-string
 * classification type with tag 1 and an integer request type with tag 2. The coder uses the shared
 * prepared data built from these annotations. The accessors store values as given, and
 * initWithDefaults sets nothing.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.vehicle;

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
@ASN1Sequence(
   name = "OTA_RVMVehicleClassifiedStatusReq",
   isSet = true
)
public class OTA_RVMVehicleClassifiedStatusReq implements IASN1PreparedElement {

   private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(OTA_RVMVehicleClassifiedStatusReq.class);
   /**
    * Octet string with tag 1, carrying a value range constraint of 1 to 100 rather than a size
    * constraint.
    */
   @ASN1Element(
      name = "rvmClassifiedType",
      hasTag = true,
      tag = 1,
      hasDefaultValue = false,
      isOptional = false
   )
   @ASN1OctetString(
      name = ""
   )
   @ASN1ValueRangeConstraint(
      max = 100L,
      min = 1L
   )
   private byte[] rvmClassifiedType = null;
   /**
    * Tag 2, integer in the one-byte range 0 to 255.
    */
   @ASN1Element(
      name = "vehStatusReqType",
      hasTag = true,
      tag = 2,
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
   private Integer vehStatusReqType = null;


   public byte[] getRvmClassifiedType() {
      return this.rvmClassifiedType;
   }

   /**
    * Keeps the caller's byte array reference without copying, so changes to that array after the
    * call alter this request.
    */
   public void setRvmClassifiedType(byte[] rvmClassifiedType) {
      this.rvmClassifiedType = rvmClassifiedType;
   }

   public Integer getVehStatusReqType() {
      return this.vehStatusReqType;
   }

   public void setVehStatusReqType(Integer vehStatusReqType) {
      this.vehStatusReqType = vehStatusReqType;
   }

   public IASN1PreparedElementData getPreparedData() {
      return preparedData;
   }

   public void initWithDefaults() {}
}
