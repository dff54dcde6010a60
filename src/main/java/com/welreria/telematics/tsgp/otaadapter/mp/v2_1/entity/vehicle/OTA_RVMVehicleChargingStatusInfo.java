/*
 * Represents one charging status record as an ASN.1 set of five mandatory components: a status
 * time, a GPS position, a charging event id, a status type and a nested charging status. The
 * annotations give each component a distinct tag, 1 to 5, and bounds for the numeric ones.
 * Encoding and decoding go through the prepared data built once from this class. The setters copy
 * nothing and check nothing, and initWithDefaults leaves all fields null.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.vehicle;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.RvsChargingStatus;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity.RvsPosition;

@ASN1PreparedElement
@ASN1Sequence(
   name = "OTA_RVMVehicleChargingStatusInfo",
   isSet = true
)
public class OTA_RVMVehicleChargingStatusInfo implements IASN1PreparedElement {

   private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(OTA_RVMVehicleChargingStatusInfo.class);
   /**
    * Tag 1, range 0 to 2147483647, which is Integer.MAX_VALUE; the Long type can hold larger
    * values such as 2147483648, but those lie outside the declared range.
    */
   @ASN1Element(
      name = "statusTime",
      hasTag = true,
      tag = 1,
      hasDefaultValue = false,
      isOptional = false
   )
   @ASN1Integer(
      name = ""
   )
   @ASN1ValueRangeConstraint(
      max = 2147483647L,
      min = 0L
   )
   private Long statusTime = null;
   /**
    * Nested position element with tag 2. It carries a size constraint of at most 1 and is
    * otherwise described by RvsPosition's own annotations.
    */
   @ASN1Element(
      name = "gpsPosition",
      hasTag = true,
      tag = 2,
      hasDefaultValue = false,
      isOptional = false
   )
   @ASN1SizeConstraint(
      max = 1L
   )
   private RvsPosition gpsPosition = null;
   /**
    * Tag 3, with the same 0 to 2147483647 range as statusTime and the same Long storage.
    */
   @ASN1Element(
      name = "chargingEventId",
      hasTag = true,
      tag = 3,
      hasDefaultValue = false,
      isOptional = false
   )
   @ASN1Integer(
      name = ""
   )
   @ASN1ValueRangeConstraint(
      max = 2147483647L,
      min = 0L
   )
   private Long chargingEventId = null;
   /**
    * Tag 4, one-byte range 0 to 255.
    */
   @ASN1Element(
      name = "chargingStatusType",
      hasTag = true,
      tag = 4,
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
   private Integer chargingStatusType = null;
   /**
    * Tag 5, nested charging status with a size constraint of at most 1; its inner layout comes
    * from RvsChargingStatus.
    */
   @ASN1Element(
      name = "vehicleChargingStatus",
      hasTag = true,
      tag = 5,
      hasDefaultValue = false,
      isOptional = false
   )
   @ASN1SizeConstraint(
      max = 1L
   )
   private RvsChargingStatus vehicleChargingStatus = null;


   public Long getStatusTime() {
      return this.statusTime;
   }

   /**
    * Accepts null and values out of range alike, because checks happen only where the coder
    * applies the annotations.
    */
   public void setStatusTime(Long statusTime) {
      this.statusTime = statusTime;
   }

   public RvsPosition getGpsPosition() {
      return this.gpsPosition;
   }

   public void setGpsPosition(RvsPosition gpsPosition) {
      this.gpsPosition = gpsPosition;
   }

   public Long getChargingEventId() {
      return this.chargingEventId;
   }

   public void setChargingEventId(Long chargingEventId) {
      this.chargingEventId = chargingEventId;
   }

   public Integer getChargingStatusType() {
      return this.chargingStatusType;
   }

   public void setChargingStatusType(Integer chargingStatusType) {
      this.chargingStatusType = chargingStatusType;
   }

   public RvsChargingStatus getVehicleChargingStatus() {
      return this.vehicleChargingStatus;
   }

   public void setVehicleChargingStatus(RvsChargingStatus vehicleChargingStatus) {
      this.vehicleChargingStatus = vehicleChargingStatus;
   }

   public IASN1PreparedElementData getPreparedData() {
      return preparedData;
   }

   /**
    * Empty, so a new instance has all five mandatory fields null until they are set.
    */
   public void initWithDefaults() {}
}
