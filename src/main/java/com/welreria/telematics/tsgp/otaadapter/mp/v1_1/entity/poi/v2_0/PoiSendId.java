/*
 * Wraps one sent-POI identifier as an ASN.1 SET with a single mandatory integer element,
 * poiSendId, under tag 1, for the annotation-driven coder.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

/**
 * Reusable element which represents the send POI ID.
 */

@ASN1Sequence(name = "PoiSendId", isSet = true)
@ASN1PreparedElement
public class PoiSendId implements IASN1PreparedElement {
  /**
   * Created once per class and shared; getPreparedData returns it.
   */
  private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(PoiSendId.class);



  /**
   * Required and bounded 0 to 0xffffffffffff, so the largest valid value is 281474976710655; it
   * starts null and must be set before encoding.
   */
  @ASN1Element(name = "poiSendId", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
  @ASN1Integer(name = "")
  @ASN1ValueRangeConstraint(max = 0xffffffffffffL, min = 0)
  private Long poiSendId = null;

  /**
   * @return the poiSendId
   */
  public Long getPoiSendId() {
    return poiSendId;
  }

  /**
   * @param poiSendId
   *            the poiSendId to set
   */
  public void setPoiSendId(Long poiSendId) {
    // Stores the value as given; the range is declared in annotations and is not checked here.
    this.poiSendId = poiSendId;
  }

  @Override
  public IASN1PreparedElementData getPreparedData() {
    return preparedData;
  }

  /**
   * Empty; no default is applied to poiSendId.
   */
  @Override
  public void initWithDefaults() {
  }

}
