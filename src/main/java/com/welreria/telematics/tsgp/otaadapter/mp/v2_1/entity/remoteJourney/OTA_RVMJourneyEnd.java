/*
 * Holds the fields of one journey-end message as an ASN.1 SET for the shared coder. Callers fill
 * it through the setters, and the coder works from the per-class prepared data that
 * getPreparedData returns. Eight elements are mandatory; only the vehicle-data element under tag 9
 * may stay null. Every field starts null, and initWithDefaults leaves it that way. The start and
 * end positions use RvsWGS84Point, and the vehicle data uses RvsJevd.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.remoteJourney;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity.RvsJevd;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.RvsWGS84Point;

/**
 * Because this is a SET, elements are told apart by their tags 1 to 9, not by their order. Each
 * tag in the class must therefore stay distinct when a field is added.
 */
@ASN1PreparedElement
@ASN1Sequence(name = "OTA_RVMJourneyEnd", isSet = true)
public class OTA_RVMJourneyEnd implements IASN1PreparedElement {

  /**
   * Built once, when the class loads, from the class object itself. Every instance shares it.
   */
  private static IASN1PreparedElementData preparedData =
      CoderFactory.getInstance().newPreparedElementData(OTA_RVMJourneyEnd.class);

  /**
   * The range 0 to 2147483647 is the non-negative part of a Java int, yet the field is a Long. A
   * value such as 2147483648 fits the type but breaks the constraint.
   */
  @ASN1Element(name = "journeyStartTime", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
  @ASN1Integer(name = "")
  @ASN1ValueRangeConstraint(min = 0L, max = 2147483647L)
  private Long journeyStartTime = null;

  @ASN1Element(name = "journeyEndTime", isOptional = false, hasTag = true, tag = 2, hasDefaultValue = false)
  @ASN1Integer(name = "")
  @ASN1ValueRangeConstraint(min = 0L, max = 2147483647L)
  private Long journeyEndTime = null;

  @ASN1Element(name = "journeyStartPos", isOptional = false, hasTag = true, tag = 3, hasDefaultValue = false)
  @ASN1SizeConstraint(max = 1L)
  private RvsWGS84Point journeyStartPos = null;

  @ASN1Element(name = "journeyEndPos", isOptional = false, hasTag = true, tag = 4, hasDefaultValue = false)
  @ASN1SizeConstraint(max = 1L)
  private RvsWGS84Point journeyEndPos = null;

  @ASN1Element(name = "journeyId", isOptional = false, hasTag = true, tag = 5, hasDefaultValue = false)
  @ASN1Integer(name = "")
  @ASN1ValueRangeConstraint(min = 0L, max = 2147483647L)
  private Long journeyId = null;

  /**
   * Bounded 0 to 65535, the span of an unsigned 16-bit number, which an Integer holds with room to
   * spare.
   */
  @ASN1Element(name = "journeyDistance", isOptional = false, hasTag = true, tag = 6, hasDefaultValue = false)
  @ASN1Integer(name = "")
  @ASN1ValueRangeConstraint(min = 0L, max = 65535L)
  private Integer journeyDistance = null;

  @ASN1Element(name = "journeyAvgSpeed", isOptional = false, hasTag = true, tag = 7, hasDefaultValue = false)
  @ASN1Integer(name = "")
  @ASN1ValueRangeConstraint(min = 0L, max = 65535L)
  private Integer journeyAvgSpeed = null;

  /**
   * The element name keeps the spelling journeryFuelEco, the same as the field and its accessors.
   * Renaming only one side would split them apart.
   */
  @ASN1Element(name = "journeryFuelEco", isOptional = false, hasTag = true, tag = 8, hasDefaultValue = false)
  @ASN1Integer(name = "")
  @ASN1ValueRangeConstraint(min = 0L, max = 65535L)
  private Integer journeryFuelEco = null;

  /**
   * The only optional element here, so it may stay null. Every other element must be set before
   * encoding.
   */
  @ASN1Element(name = "journeyEndVehcileData", isOptional = true, hasTag = true, tag = 9, hasDefaultValue = false)
  @ASN1SizeConstraint(max = 1L)
  private RvsJevd journeyEndVehcileData = null;

  public Long getJourneyStartTime() {
    return journeyStartTime;
  }

  public void setJourneyStartTime(Long journeyStartTime) {
    this.journeyStartTime = journeyStartTime;
  }

  public Long getJourneyEndTime() {
    return journeyEndTime;
  }

  public void setJourneyEndTime(Long journeyEndTime) {
    this.journeyEndTime = journeyEndTime;
  }

  public RvsWGS84Point getJourneyStartPos() {
    return journeyStartPos;
  }

  public void setJourneyStartPos(RvsWGS84Point journeyStartPos) {
    this.journeyStartPos = journeyStartPos;
  }

  public RvsWGS84Point getJourneyEndPos() {
    return journeyEndPos;
  }

  public void setJourneyEndPos(RvsWGS84Point journeyEndPos) {
    this.journeyEndPos = journeyEndPos;
  }

  public Long getJourneyId() {
    return journeyId;
  }

  public void setJourneyId(Long journeyId) {
    this.journeyId = journeyId;
  }

  public Integer getJourneyDistance() {
    return journeyDistance;
  }

  public void setJourneyDistance(Integer journeyDistance) {
    this.journeyDistance = journeyDistance;
  }

  public Integer getJourneyAvgSpeed() {
    return journeyAvgSpeed;
  }

  public void setJourneyAvgSpeed(Integer journeyAvgSpeed) {
    this.journeyAvgSpeed = journeyAvgSpeed;
  }

  public Integer getJourneryFuelEco() {
    return journeryFuelEco;
  }

  public void setJourneryFuelEco(Integer journeryFuelEco) {
    this.journeryFuelEco = journeryFuelEco;
  }

  public RvsJevd getJourneyEndVehcileData() {
    return journeyEndVehcileData;
  }

  public void setJourneyEndVehcileData(RvsJevd journeyEndVehcileData) {
    this.journeyEndVehcileData = journeyEndVehcileData;
  }

  /**
   * Returns the one static object shared across instances rather than building one per object.
   */
  @Override
  public IASN1PreparedElementData getPreparedData() {
    return preparedData;
  }

  /**
   * Sets nothing, so each field keeps its null until a setter runs.
   */
  @Override
  public void initWithDefaults() {

  }

}
