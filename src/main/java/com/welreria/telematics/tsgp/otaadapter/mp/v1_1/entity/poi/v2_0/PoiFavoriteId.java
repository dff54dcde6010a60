/*
 * Wraps one favorite identifier as an ASN.1 SET with a single mandatory integer element,
 * poiFavoriteId, under tag 1, for the annotation-driven coder.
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
 * Reusable element which represents the favorite POI ID.
 */

@ASN1Sequence(name = "PoiFavoriteId", isSet = true)
@ASN1PreparedElement
public class PoiFavoriteId implements IASN1PreparedElement {
  /**
   * One instance per class, shared and returned by getPreparedData.
   */
  private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(PoiFavoriteId.class);



  /**
   * Required, with range 0 to 0xffffffffffff, i.e. up to 281474976710655 (2^48 − 1). A Long is
   * used because values above 2147483647 do not fit an Integer.
   */
  @ASN1Element(name = "poiFavoriteId", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
  @ASN1Integer(name = "")
  @ASN1ValueRangeConstraint(max = 0xffffffffffffL, min = 0)
  private Long poiFavoriteId = null;

  /**
   * @return the poiFavoriteId
   */
  public Long getPoiFavoriteId() {
    return poiFavoriteId;
  }

  /**
   * @param poiFavoriteId
   *            the poiFavoriteId to set
   */
  public void setPoiFavoriteId(Long poiFavoriteId) {
    // Stores the Long as given; the range is only declared in annotations and is not checked here.
    this.poiFavoriteId = poiFavoriteId;
  }

  @Override
  public IASN1PreparedElementData getPreparedData() {
    return preparedData;
  }

  /**
   * Empty, so poiFavoriteId stays null until setPoiFavoriteId is called.
   */
  @Override
  public void initWithDefaults() {
  }

}
