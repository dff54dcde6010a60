/*
 * Lists the POI identities to delete as the ASN.1 sequence DeleteFavoritePOIReq. Its only field is
 * a sequence-of POIId elements, and each element wraps one tagged integer identifier.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi;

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
 * POI信息删除请求。
 *
 */

@ASN1PreparedElement
@ASN1Sequence(name = "DeleteFavoritePOIReq", isSet = false)
public class DeleteFavoritePOIReq implements IASN1PreparedElement {
  /**
   * The field is mandatory and annotated with a range of 1 to 65536 entries. It starts as null,
   * and the setter stores the caller's collection reference as given, so later changes to that
   * collection show up here.
   */
  @ASN1Element(name = "poiid", isOptional = false, hasTag = false, hasDefaultValue = false)
  @ASN1SequenceOf(name = "poiid", isSetOf = false)
  @ASN1ValueRangeConstraint(min = 1L, max = 65536L)
  private Collection<POIId> poiid = null;

  /**
   * get poiid
   */
  public Collection<POIId> getPoiid() {
    return poiid;
  }

  /**
   * set poiid
   */
  public void setPoiid(Collection<POIId> poiid) {
    this.poiid = poiid;
  }

  /**
   * One prepared data object is built when the class loads and shared by all instances.
   */
  private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
      .newPreparedElementData(DeleteFavoritePOIReq.class);

  @Override
  public IASN1PreparedElementData getPreparedData() {
    return preparedData;
  }

  @Override
  public void initWithDefaults() {

  }
}
