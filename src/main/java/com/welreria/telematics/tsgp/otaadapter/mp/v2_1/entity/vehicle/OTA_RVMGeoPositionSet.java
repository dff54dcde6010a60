/*
 * Describes a geographic position setting as an ASN.1 set of four mandatory components: a WGS84
 * point, a maximum distance, an alert type and an operation type. Each component has its own
 * context tag, 1 to 4, and its own value bounds. The encoder and decoder read these through the
 * shared prepared data. The accessors are plain field reads and writes with no validation, so
 * range checks depend on the coder.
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
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.RvsWGS84Point;

@ASN1PreparedElement
@ASN1Sequence(
   name = "OTA_RVMGeoPositionSet",
   isSet = true
)
public class OTA_RVMGeoPositionSet implements IASN1PreparedElement {

   private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(OTA_RVMGeoPositionSet.class);
   /**
    * Nested element with tag 1, encoded from the annotations of RvsWGS84Point; it has no range
    * annotation of its own.
    */
   @ASN1Element(
      name = "position",
      hasTag = true,
      tag = 1,
      hasDefaultValue = false,
      isOptional = false
   )
   private RvsWGS84Point position = null;
   /**
    * Tag 2, limited to 0 through 65535, the range of two unsigned bytes; 70000, for example, is
    * out of range.
    */
   @ASN1Element(
      name = "maxDist",
      hasTag = true,
      tag = 2,
      hasDefaultValue = false,
      isOptional = false
   )
   @ASN1Integer(
      name = ""
   )
   @ASN1ValueRangeConstraint(
      max = 65535L,
      min = 0L
   )
   private Integer maxDist = null;
   /**
    * Tag 3, one-byte range 0 to 255.
    */
   @ASN1Element(
      name = "alertType",
      hasTag = true,
      tag = 3,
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
   private Integer alertType = null;
   /**
    * Tag 4, also 0 to 255; any value outside this range is still accepted by the setter.
    */
   @ASN1Element(
      name = "operationType",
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
   private Integer operationType = null;


   public RvsWGS84Point getPosition() {
      return this.position;
   }

   /**
    * Keeps the given point object itself, so later changes to that point show up here.
    */
   public void setPosition(RvsWGS84Point position) {
      this.position = position;
   }

   public Integer getMaxDist() {
      return this.maxDist;
   }

   public void setMaxDist(Integer maxDist) {
      this.maxDist = maxDist;
   }

   public Integer getAlertType() {
      return this.alertType;
   }

   public void setAlertType(Integer alertType) {
      this.alertType = alertType;
   }

   public Integer getOperationType() {
      return this.operationType;
   }

   public void setOperationType(Integer operationType) {
      this.operationType = operationType;
   }

   public IASN1PreparedElementData getPreparedData() {
      return preparedData;
   }

   /**
    * No defaults are applied, so each of the four mandatory fields stays null until set.
    */
   public void initWithDefaults() {}
}
