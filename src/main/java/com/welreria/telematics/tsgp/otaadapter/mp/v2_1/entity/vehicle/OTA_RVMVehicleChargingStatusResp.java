/*
 * Holds a charging status response as an ASN.1 set of three mandatory components: status time, GPS
 * position and a nested charging status. These use tags 1 to 3. The event id and status type from
 * the charging status info record are absent, so the nested status has tag 3 here instead of 5.
 * The accessors only store and return references.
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
   name = "OTA_RVMVehicleChargingStatusResp",
   isSet = true
)
public class OTA_RVMVehicleChargingStatusResp implements IASN1PreparedElement {

   private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(OTA_RVMVehicleChargingStatusResp.class);
   /**
    * Tag 1, from 0 up to Integer.MAX_VALUE, held in a Long.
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
    * Tag 2 nested position, with a size constraint of at most 1.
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
    * Tag 3 nested charging status, with a size constraint of at most 1.
    */
   @ASN1Element(
      name = "vehicleChargingStatus",
      hasTag = true,
      tag = 3,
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

   public void setStatusTime(Long statusTime) {
      this.statusTime = statusTime;
   }

   public RvsPosition getGpsPosition() {
      return this.gpsPosition;
   }

   public void setGpsPosition(RvsPosition gpsPosition) {
      this.gpsPosition = gpsPosition;
   }

   public RvsChargingStatus getVehicleChargingStatus() {
      return this.vehicleChargingStatus;
   }

   public void setVehicleChargingStatus(RvsChargingStatus vehicleChargingStatus) {
      this.vehicleChargingStatus = vehicleChargingStatus;
   }

   /**
    * Returns the class-wide prepared data built at class load, the same object for every instance.
    */
   public IASN1PreparedElementData getPreparedData() {
      return preparedData;
   }

   public void initWithDefaults() {}
}
