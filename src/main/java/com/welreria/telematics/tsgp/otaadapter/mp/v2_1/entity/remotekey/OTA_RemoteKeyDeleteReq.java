/*
 * Wraps a single mandatory keyReference in an ASN.1 SET under context tag 1. The class offers
 * plain accessors and the shared prepared data for the coder.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.remotekey;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(name = "OTA_RemoteKeyDeleteReq", isSet = true)
public class OTA_RemoteKeyDeleteReq implements IASN1PreparedElement {

  /**
   * Built once when the class initializes and shared across instances.
   */
  private static IASN1PreparedElementData preparedData =
      CoderFactory.getInstance().newPreparedElementData(OTA_RemoteKeyDeleteReq.class);

  /**
   * Covers 0 to 4294967295, the full unsigned 32-bit range, which is why it is a Long; left null,
   * the one mandatory component is unset.
   */
  @ASN1Element(
      name = "keyReference",
      isOptional = false,
      hasTag = true,
      tag = 1,
      hasDefaultValue = false)
  @ASN1Integer(name = "")
  @ASN1ValueRangeConstraint(min = 0L, max = 4294967295L)
  private Long keyReference = null;

  public Long getKeyReference() {
    return this.keyReference;
  }

  public void setKeyReference(Long v) {
    this.keyReference = v;
  }

  @Override
  public IASN1PreparedElementData getPreparedData() {
    return preparedData;
  }

  /**
   * Empty since the single element has no default value.
   */
  public void initWithDefaults() {
  }
}
