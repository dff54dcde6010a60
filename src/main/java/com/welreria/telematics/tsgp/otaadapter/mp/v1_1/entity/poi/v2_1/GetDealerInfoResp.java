/*
 * Answers a dealer lookup with a mandatory total and an optional list of DealerInfo records,
 * declared as an ASN.1 SET tagged 1 and 2. The accessors store and return the same Collection
 * reference, so a caller that changes the collection after setting it changes this reply too.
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

@ASN1PreparedElement
@ASN1Sequence(name = "GetDealerInfoResp", isSet = true)
public class GetDealerInfoResp implements IASN1PreparedElement {
  
  private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
      .newPreparedElementData(GetDealerInfoResp.class);
  
  /**
   * Mandatory, tag 1, range 0 to 2^48 - 1. Nothing here links it to the size of dealerInfoList, so
   * a total of 1000 can accompany a list of at most 256 entries.
   */
  @ASN1Element(name = "totalNum", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
  @ASN1Integer(name = "")
  @ASN1ValueRangeConstraint(min = 0L, max = 281474976710655L)
  private Long totalNum = null;

  /**
   * Optional, tag 2, 1 to 256 entries. An empty collection lies outside that range, whereas null
   * leaves this component unset.
   */
  @ASN1Element(name = "dealerInfoList", isOptional = true, hasTag = true, tag = 2, hasDefaultValue = false)
  @ASN1ValueRangeConstraint(min = 1L, max = 256L)
  @ASN1SequenceOf(name = "dealerInfoList", isSetOf = false)
  private java.util.Collection<DealerInfo> dealerInfoList = null;

  public Long getTotalNum() {
    return totalNum;
  }

  public void setTotalNum(Long totalNum) {
    this.totalNum = totalNum;
  }

  public java.util.Collection<DealerInfo> getDealerInfoList() {
    return dealerInfoList;
  }

  public void setDealerInfoList(java.util.Collection<DealerInfo> dealerInfoList) {
    this.dealerInfoList = dealerInfoList;
  }

  @Override
  public IASN1PreparedElementData getPreparedData() {
    return preparedData;
  }

  /**
   * Empty, so totalNum and dealerInfoList both stay null until set.
   */
  @Override
  public void initWithDefaults() {
  }
}
