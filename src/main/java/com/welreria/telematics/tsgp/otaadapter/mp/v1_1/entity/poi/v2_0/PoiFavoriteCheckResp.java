/*
 * Response body with one mandatory Boolean, result, encoded as an ASN.1 SET under tag 1. The coder
 * reads the layout from the annotations and the class-wide prepared data.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Boolean;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

/**
 * Response parameters.
 */

@ASN1Sequence(name = "PoiFavoriteCheckResp", isSet = true)
@ASN1PreparedElement
public class PoiFavoriteCheckResp implements IASN1PreparedElement {
  /**
   * Shared by all instances and returned by getPreparedData.
   */
  private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(PoiFavoriteCheckResp.class);



  /**
   * A required element, yet the field starts null and initWithDefaults sets nothing, so a caller
   * must call setResult before encoding.
   */
  @ASN1Element(name = "result", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
  @ASN1Boolean(name = "")
  private Boolean result = null;

  /**
   * @return the result
   */
  public Boolean getResult() {
    // Returns the boxed value, which stays null until set; unboxing it directly would then throw a
    // NullPointerException.
    return result;
  }

  /**
   * @param result
   *            the result to set
   */
  public void setResult(Boolean result) {
    this.result = result;
  }

  @Override
  public IASN1PreparedElementData getPreparedData() {
    return preparedData;
  }

  @Override
  public void initWithDefaults() {
  }

}
