/*
 * Answers a favourite query with a mandatory total, an optional list of per-type counts and an
 * optional list of favourites, declared as an ASN.1 SET tagged 1 to 3. The favourites reuse
 * PoiFavorite from the v2_0 package, while the counts use PoiTypeNum from this package. Nothing
 * here ties totalNum to the size of either list.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_1;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0.PoiFavorite;

@ASN1PreparedElement
@ASN1Sequence(name = "FavoritePOIQueryResp", isSet = true)
public class FavoritePOIQueryResp implements IASN1PreparedElement {

  private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
      .newPreparedElementData(FavoritePOIQueryResp.class);

  /**
   * Mandatory, tag 1, range 0 to 2^48 - 1, so it can report more favourites than the at most 256
   * carried in poiFavoriteList.
   */
  @ASN1Element(name = "totalNum", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
  @ASN1Integer(name = "")
  @ASN1ValueRangeConstraint(min = 0L, max = 281474976710655L)
  private Long totalNum = null;

  /**
   * Optional, tag 2, 1 to 10 entries. An empty collection lies outside that range, whereas null
   * leaves this component unset.
   */
  @ASN1Element(name = "poiTypeNumList", isOptional = true, hasTag = true, tag = 2, hasDefaultValue = false)
  @ASN1ValueRangeConstraint(min = 1L, max = 10L)
  @ASN1SequenceOf(name = "poiTypeNumList", isSetOf = false)
  private java.util.Collection<PoiTypeNum> poiTypeNumList = null;

  /**
   * Optional, tag 3, 1 to 256 entries; a list of 300 falls outside the range. Compare
   * SyncFavoritePOIResp, whose list also allows 0 entries.
   */
  @ASN1Element(name = "poiFavoriteList", isOptional = true, hasTag = true, tag = 3, hasDefaultValue = false)
  @ASN1ValueRangeConstraint(min = 1L, max = 256L)
  @ASN1SequenceOf(name = "poiFavoriteList", isSetOf = false)
  private java.util.Collection<PoiFavorite> poiFavoriteList = null;

  public java.util.Collection<PoiTypeNum> getPoiTypeNumList() {
    return poiTypeNumList;
  }

  public void setPoiTypeNumList(java.util.Collection<PoiTypeNum> poiTypeNumList) {
    this.poiTypeNumList = poiTypeNumList;
  }

  public java.util.Collection<PoiFavorite> getPoiFavoriteList() {
    return poiFavoriteList;
  }

  public void setPoiFavoriteList(java.util.Collection<PoiFavorite> poiFavoriteList) {
    this.poiFavoriteList = poiFavoriteList;
  }

  public Long getTotalNum() {
    return totalNum;
  }

  public void setTotalNum(Long totalNum) {
    this.totalNum = totalNum;
  }

  @Override
  public IASN1PreparedElementData getPreparedData() {
    return preparedData;
  }

  /**
   * Empty, so totalNum stays null until set even though it is mandatory.
   */
  @Override
  public void initWithDefaults() {
  }

}
