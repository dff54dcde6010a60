/*
 * Request that carries a batch of SyncPoiFavorite entries as an ASN.1 SET with one mandatory list
 * element under tag 1. The caller sets the collection, and the coder reads its bounds from the
 * annotations and the class-wide prepared data.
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

import java.util.Collection;

/**
 * Request syncs account favorites.
 */

@ASN1Sequence(name = "SyncFavoritePOIReq", isSet = true)
@ASN1PreparedElement
public class SyncFavoritePOIReq implements IASN1PreparedElement {
  private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(SyncFavoritePOIReq.class);



  /**
   * Required SEQUENCE OF, ordered because isSetOf = false, bounded 0 to 256. Unlike the 1 to 256
   * list in PoiSendQueryResp, an empty collection is within bounds here, while null leaves a
   * required element unset.
   */
  @ASN1Element(name = "poiFavoriteList", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
  @ASN1SequenceOf(name = "", isSetOf = false)
  @ASN1ValueRangeConstraint(max = 256, min = 0)
  private Collection<SyncPoiFavorite> poiFavoriteList = null;

  /**
   * @return the poiFavoriteList
   */
  public Collection<SyncPoiFavorite> getPoiFavoriteList() {
    return poiFavoriteList;
  }

  /**
   * @param poiFavoriteList
   *            the poiFavoriteList to set
   */
  public void setPoiFavoriteList(Collection<SyncPoiFavorite> poiFavoriteList) {
    // Keeps the caller's collection reference without copying it.
    this.poiFavoriteList = poiFavoriteList;
  }

  @Override
  public IASN1PreparedElementData getPreparedData() {
    return preparedData;
  }

  /**
   * Empty, so the list stays null until set.
   */
  @Override
  public void initWithDefaults() {
  }

}
