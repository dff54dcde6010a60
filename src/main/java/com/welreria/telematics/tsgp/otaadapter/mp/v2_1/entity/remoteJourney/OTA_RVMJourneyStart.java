/*
 * Carries a journey-start message as an ASN.1 SET of three tagged elements. journeyId and
 * journeyStartTime are mandatory, and keyUsed under tag 2 is optional. Callers set the fields, and
 * encoding relies on the class-wide prepared data from getPreparedData.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.remoteJourney;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(name = "OTA_RVMJourneyStart", isSet = true)
public class OTA_RVMJourneyStart implements IASN1PreparedElement {

  /**
   * Built once at class load from this class and returned to every instance.
   */
  private static IASN1PreparedElementData preparedData =
      CoderFactory.getInstance().newPreparedElementData(OTA_RVMJourneyStart.class);

  /**
   * Has the same 0 to 2147483647 bound as journeyId in the journey-end message, so one identifier
   * value fits both messages.
   */
  @ASN1Element(name = "journeyId", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
  @ASN1Integer(name = "")
  @ASN1ValueRangeConstraint(min = 0L, max = 2147483647L)
  private Long journeyId = null;

  /**
   * Optional, so it may stay null. Its cap of 65535 fits easily in an Integer.
   */
  @ASN1Element(name = "keyUsed", isOptional = true, hasTag = true, tag = 2, hasDefaultValue = false)
  @ASN1Integer(name = "")
  @ASN1ValueRangeConstraint(min = 0L, max = 65535L)
  private Integer keyUsed = null;

  /**
   * Tagged 3 here but 1 in the journey-end message. Tags only need to be distinct within one SET,
   * so the two numberings are independent.
   */
  @ASN1Element(name = "journeyStartTime", isOptional = false, hasTag = true, tag = 3, hasDefaultValue = false)
  @ASN1Integer(name = "")
  @ASN1ValueRangeConstraint(min = 0L, max = 2147483647L)
  private Long journeyStartTime = null;

  public Long getJourneyId() {
    return journeyId;
  }

  public void setJourneyId(Long journeyId) {
    this.journeyId = journeyId;
  }

  public Integer getKeyUsed() {
    return keyUsed;
  }

  public void setKeyUsed(Integer keyUsed) {
    this.keyUsed = keyUsed;
  }

  public Long getJourneyStartTime() {
    return journeyStartTime;
  }

  public void setJourneyStartTime(Long journeyStartTime) {
    this.journeyStartTime = journeyStartTime;
  }

  @Override
  public IASN1PreparedElementData getPreparedData() {
    return preparedData;
  }

  /**
   * Leaves all three fields null, including the two mandatory ones, so callers must set those
   * before encoding.
   */
  @Override
  public void initWithDefaults() {

  }

}
