/*
 * Carries the reply to a favourite sync as an ASN.1 SET whose only component is a mandatory list
 * of SyncPoiFavorite entries. The annotations declare the wire shape, and getPreparedData hands
 * the coder the static prepared data built once from this class. Callers fill or read the list
 * through the accessors around encoding and decoding.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(name = "SyncFavoritePOIResp", isSet = true)
public class SyncFavoritePOIResp implements IASN1PreparedElement {

  /**
   * Built once when the class loads and shared by every instance; getPreparedData returns this
   * same object, not a per-instance copy.
   */
  private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
      .newPreparedElementData(SyncFavoritePOIResp.class);

  /**
   * Mandatory, tag 1; on a SEQUENCE OF the range bounds the element count, so 0 to 256 entries are
   * allowed. An empty list is therefore in range here, unlike the 1-to-256 lists in the v2_1
   * responses.
   */
  @ASN1Element(name = "poiFavoriteList", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
  @ASN1ValueRangeConstraint(min = 0L, max = 256L)
  @ASN1SequenceOf(name = "", isSetOf = false)
  private java.util.Collection<SyncPoiFavorite> poiFavoriteList = null;
  
  public java.util.Collection<SyncPoiFavorite> getPoiFavoriteList() {
    return poiFavoriteList;
  }
  
  public void setPoiFavoriteList(java.util.Collection<SyncPoiFavorite> poiFavoriteList) {
    this.poiFavoriteList = poiFavoriteList;
  }
  
  @Override
  public IASN1PreparedElementData getPreparedData() {
    return preparedData;
  }

  @Override
  public void initWithDefaults() {
  }

}
