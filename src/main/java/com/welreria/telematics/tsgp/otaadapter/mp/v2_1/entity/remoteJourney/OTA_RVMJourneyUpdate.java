/*
 * Wraps one mandatory RvsUpdate element under tag 1 as an ASN.1 SET for a journey-update message.
 * The class-wide prepared data reaches the coder through getPreparedData.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.remoteJourney;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity.RvsUpdate;

@ASN1PreparedElement
@ASN1Sequence(name = "OTA_RVMJourneyUpdate", isSet = true)
public class OTA_RVMJourneyUpdate implements IASN1PreparedElement {

  /**
   * Computed once at class load and returned to every instance.
   */
  private static IASN1PreparedElementData preparedData =
      CoderFactory.getInstance().newPreparedElementData(OTA_RVMJourneyUpdate.class);

  /**
   * Not optional and without a default, so it must be set before the message is encoded; it starts
   * null.
   */
  @ASN1Element(name = "journeyUpdateData", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
  @ASN1ValueRangeConstraint(min = 1L, max = 50L)
  private RvsUpdate journeyUpdateData = null;

  public RvsUpdate getJourneyUpdateData() {
    return journeyUpdateData;
  }

  public void setJourneyUpdateData(RvsUpdate journeyUpdateData) {
    this.journeyUpdateData = journeyUpdateData;
  }

  @Override
  public IASN1PreparedElementData getPreparedData() {
    return preparedData;
  }

  /**
   * Sets nothing, so journeyUpdateData stays null until setJourneyUpdateData runs.
   */
  @Override
  public void initWithDefaults() {

  }

}
