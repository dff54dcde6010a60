/*
 * Carries the identifier of a favorite POI as the ASN.1 sequence AddToFavoritePOIResp, which holds
 * one mandatory integer field.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

/**
 * 添加收藏POI响应
*
 */

@ASN1PreparedElement
@ASN1Sequence(name = "AddToFavoritePOIResp", isSet = false)
public class AddToFavoritePOIResp implements IASN1PreparedElement {
  /**
   * The range 0 to 281474976710655 equals 2 to the 48th power minus 1, so every allowed value fits
   * in 48 unsigned bits. A Long is needed because the upper bound is far beyond the int maximum of
   * 2147483647.
   */
  @ASN1Element(name = "poiID", isOptional = false, hasTag = false, hasDefaultValue = false)
  @ASN1Integer(name = "")
  @ASN1ValueRangeConstraint(min = 0L, max = 281474976710655L)
  private Long poiID = null;

  /**
   * get poiID
   */
  public Long getPoiID() {
    return poiID;
  }

  /**
   * set poiID
   */
  public void setPoiID(Long poiID) {
    this.poiID = poiID;
  }

  /**
   * Because the field is static, one prepared data object built from this class's annotations
   * serves all instances.
   */
  private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
      .newPreparedElementData(AddToFavoritePOIResp.class);

  @Override
  public IASN1PreparedElementData getPreparedData() {
    return preparedData;
  }

  @Override
  public void initWithDefaults() {

  }
}
