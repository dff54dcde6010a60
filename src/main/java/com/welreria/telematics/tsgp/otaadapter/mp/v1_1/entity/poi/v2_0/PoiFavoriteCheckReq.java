/*
 * Request body holding a single point of interest, encoded as an ASN.1 SET whose only element is
 * the mandatory poi under tag 1. A caller fills it with setPoi, and the coder reads the layout
 * from the annotations and the shared prepared data.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

/**
 * Request parameters.
 */

@ASN1Sequence(name = "PoiFavoriteCheckReq", isSet = true)
@ASN1PreparedElement
public class PoiFavoriteCheckReq implements IASN1PreparedElement {
  private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(PoiFavoriteCheckReq.class);



  /**
   * Required, but it starts null, so it must be set before encoding.
   */
  @ASN1Element(name = "poi", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
  private POI poi = null;

  /**
   * @return the poi
   */
  public POI getPoi() {
    return poi;
  }

  /**
   * @param poi
   *            the poi to set
   */
  public void setPoi(POI poi) {
    this.poi = poi;
  }

  @Override
  public IASN1PreparedElementData getPreparedData() {
    return preparedData;
  }

  /**
   * Empty; no defaults are applied.
   */
  @Override
  public void initWithDefaults() {
  }

}
