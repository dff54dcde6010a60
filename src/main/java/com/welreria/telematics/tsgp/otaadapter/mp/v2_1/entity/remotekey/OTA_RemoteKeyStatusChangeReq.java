/*
 * Holds a key status change as an ASN.1 SET of two mandatory, context-tagged components:
 * keyReference (tag 1) and keyStatus (tag 2). Because it is a SET, the tags identify each
 * component, not the field order. The class only stores values, and the coder reads them through
 * the shared prepared data.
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
@ASN1Sequence(name = "OTA_RemoteKeyStatusChangeReq", isSet = true)
public class OTA_RemoteKeyStatusChangeReq implements IASN1PreparedElement {

  /**
   * Built once per class at initialization time.
   */
  private static IASN1PreparedElementData preparedData =
      CoderFactory.getInstance().newPreparedElementData(OTA_RemoteKeyStatusChangeReq.class);

  /**
   * Spans the full unsigned 32-bit range, 0 to 4294967295, so it is a Long rather than an Integer.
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

  /**
   * Status codes are limited to 0 to 255; this class gives no meaning to any code.
   */
  @ASN1Element(
      name = "keyStatus",
      isOptional = false,
      hasTag = true,
      tag = 2,
      hasDefaultValue = false)
  @ASN1Integer(name = "")
  @ASN1ValueRangeConstraint(min = 0L, max = 255L)
  private Integer keyStatus = null;

  public Long getKeyReference() {
    return this.keyReference;
  }

  public void setKeyReference(Long v) {
    this.keyReference = v;
  }

  /**
   * Null until set, so unboxing it as an int throws NullPointerException.
   */
  public Integer getKeyStatus() {
    return this.keyStatus;
  }

  public void setKeyStatus(Integer v) {
    this.keyStatus = v;
  }

  @Override
  public IASN1PreparedElementData getPreparedData() {
    return preparedData;
  }

  /**
   * Empty: neither element has a default value.
   */
  public void initWithDefaults() {
  }
}
