/*
 * Response body for the sent-POI list: an ASN.1 SET that pairs a mandatory total count under tag 1
 * with an optional ordered list of PoiSend entries under tag 2. Nothing in the class links the
 * two; the count and the list are set separately.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

import java.util.Collection;

/**
 * Response parameters for get send POI list.
 */

@ASN1Sequence(name = "PoiSendQueryResp", isSet = true)
@ASN1PreparedElement
public class PoiSendQueryResp implements IASN1PreparedElement {
  private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(PoiSendQueryResp.class);



  /**
   * Required, ranged 0 to 0xffffffffffff (2^48 − 1). That range is far above the list's cap of
   * 256, and the class does not tie this count to the list size.
   */
  @ASN1Element(name = "totalNum", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
  @ASN1Integer(name = "")
  @ASN1ValueRangeConstraint(max = 0xffffffffffffL, min = 0)
  private Long totalNum = null;

  /**
   * Optional SEQUENCE OF, ordered because isSetOf = false, with a 1 to 256 bound. An empty
   * collection falls below the lower bound, so with no entries the field can be left null instead.
   */
  @ASN1Element(name = "poiSendList", isOptional = true, hasTag = true, tag = 2, hasDefaultValue = false)
  @ASN1SequenceOf(name = "poiSendList", isSetOf = false)
  @ASN1ValueRangeConstraint(max = 256, min = 1)
  private Collection<PoiSend> poiSendList = null;

  /**
   * @return the poiSendList
   */
  public Collection<PoiSend> getPoiSendList() {
    return poiSendList;
  }

  /**
   * @param poiSendList
   *            the poiSendList to set
   */
  public void setPoiSendList(Collection<PoiSend> poiSendList) {
    // Keeps the caller's collection reference as given, so later changes to that collection are
    // seen here.
    this.poiSendList = poiSendList;
  }

  /**
   * @return the totalNum
   */
  public Long getTotalNum() {
    return totalNum;
  }

  /**
   * @param totalNum
   *            the totalNum to set
   */
  public void setTotalNum(Long totalNum) {
    this.totalNum = totalNum;
  }

  @Override
  public IASN1PreparedElementData getPreparedData() {
    return preparedData;
  }

  @Override
  public void initWithDefaults() {
  }

}
