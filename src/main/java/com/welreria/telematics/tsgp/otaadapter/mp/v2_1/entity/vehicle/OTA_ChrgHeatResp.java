/*
 * Holds the response to a heating request as a three-component ASN.1 set: two byte-range integers
 * and a short octet string. The field annotations give each component a distinct context tag, 1 to
 * 3. Distinct tags let a set decoder match components in any order. The static prepared data lets
 * the coder reuse the class description, and the getters and setters only read and write the
 * fields.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.vehicle;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(
   name = "OTA_ChrgHeatResp",
   isSet = true
)
public class OTA_ChrgHeatResp implements IASN1PreparedElement {

   /**
    * Created once per class at load time and shared by all instances. A failure inside
    * CoderFactory here would surface while the class initialises.
    */
   private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(OTA_ChrgHeatResp.class);
   /**
    * Mandatory, tag 1, allowed values 0 to 255; a value such as 256 falls outside the declared
    * range even though an Integer can hold it.
    */
   @ASN1Element(
      name = "ptcHeatReqDspCmd",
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
   private Integer ptcHeatReqDspCmd = null;
   /**
    * Mandatory, tag 2, with the same 0 to 255 bound as the tag 1 field.
    */
   @ASN1Element(
      name = "ptcHeatResp",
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
   private Integer ptcHeatResp = null;
   /**
    * Mandatory octet string with tag 3 and a size limit of at most one byte, so an array like
    * {0x01} fits but a two-byte array exceeds the constraint.
    */
   @ASN1Element(
      name = "rvcReqSts",
      hasTag = true,
      tag = 3,
      hasDefaultValue = false,
      isOptional = false
   )
   @ASN1OctetString(
      name = ""
   )
   @ASN1SizeConstraint(
      max = 1L
   )
   private byte[] rvcReqSts = null;


   public Integer getPtcHeatReqDspCmd() {
      return this.ptcHeatReqDspCmd;
   }

   public void setPtcHeatReqDspCmd(Integer ptcHeatReqDspCmd) {
      this.ptcHeatReqDspCmd = ptcHeatReqDspCmd;
   }

   public Integer getPtcHeatResp() {
      return this.ptcHeatResp;
   }

   public void setPtcHeatResp(Integer ptcHeatResp) {
      this.ptcHeatResp = ptcHeatResp;
   }

   public byte[] getRvcReqSts() {
      return this.rvcReqSts;
   }

   /**
    * Stores the caller's array reference directly, so later changes to that array are seen by this
    * object.
    */
   public void setRvcReqSts(byte[] rvcReqSts) {
      this.rvcReqSts = rvcReqSts;
   }

   public IASN1PreparedElementData getPreparedData() {
      return preparedData;
   }

   /**
    * Intentionally empty: all components start as null and must be set before encoding.
    */
   public void initWithDefaults() {}
}
