/*
 * Wraps a single POI as the ASN.1 sequence AddToFavoritePOIReq, the request that carries a point
 * of interest to add to favorites.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

/**
 * 添加收藏POI请求
*
 */

@ASN1PreparedElement
@ASN1Sequence(name = "AddToFavoritePOIReq", isSet = false)
public class AddToFavoritePOIReq implements IASN1PreparedElement {
  /**
   * The field is marked mandatory, but it starts as null and initWithDefaults fills nothing in. A
   * caller must set it before the message is encoded.
   */
  @ASN1Element(name = "poi", isOptional = false, hasTag = false, hasDefaultValue = false)
  private POI poi = null;

  /**
   * get poi
   */
  public POI getPoi() {
    return poi;
  }

  /**
   * set poi
   */
  public void setPoi(POI poi) {
    this.poi = poi;
  }

  /**
   * Built once when the class loads and returned by getPreparedData for every instance.
   */
  private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
      .newPreparedElementData(AddToFavoritePOIReq.class);

  @Override
  public IASN1PreparedElementData getPreparedData() {
    return preparedData;
  }

  @Override
  public void initWithDefaults() {

  }
}
