/*
 * Request body for listing sent points of interest, holding one mandatory StartEndNumber element
 * under tag 1 in an ASN.1 SET. The caller sets it, and the coder reads the layout from the
 * annotations and the shared prepared data.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.StartEndNumber;

/**
 * Request parameters for get send POI list.
 */

@ASN1Sequence(name = "PoiSendQueryReq", isSet = true)
@ASN1PreparedElement
public class PoiSendQueryReq implements IASN1PreparedElement {
  /**
   * Built once per class and shared by every instance through getPreparedData.
   */
  private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(PoiSendQueryReq.class);



  /**
   * Required, but it starts null and initWithDefaults leaves it so; call setStartEndNumber before
   * encoding.
   */
  @ASN1Element(name = "startEndNumber", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
  private StartEndNumber startEndNumber = null;

  /**
   * @return the startEndNumber
   */
  public StartEndNumber getStartEndNumber() {
    return startEndNumber;
  }

  /**
   * @param startEndNumber
   *            the startEndNumber to set
   */
  public void setStartEndNumber(StartEndNumber startEndNumber) {
    this.startEndNumber = startEndNumber;
  }

  @Override
  public IASN1PreparedElementData getPreparedData() {
    return preparedData;
  }

  /**
   * Empty, applying no defaults.
   */
  @Override
  public void initWithDefaults() {
  }

}
