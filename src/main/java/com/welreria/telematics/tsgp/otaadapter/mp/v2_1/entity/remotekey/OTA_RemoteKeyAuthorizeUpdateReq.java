/*
 * Holds an ASN.1 SEQUENCE of five untagged components, of which only keyReference is mandatory.
 * The optional validity start and end, userAuthority and keyTag can be left null to leave them
 * out, so a message can carry any subset of them alongside the reference. Values pass through
 * plain getters and setters, and the coder reaches the shared prepared data via getPreparedData.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.remotekey;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(name = "OTA_RemoteKeyAuthorizeUpdateReq", isSet = false)
public class OTA_RemoteKeyAuthorizeUpdateReq implements IASN1PreparedElement {

  /**
   * Built once at class initialization and shared by all instances.
   */
  private static IASN1PreparedElementData preparedData =
      CoderFactory.getInstance().newPreparedElementData(OTA_RemoteKeyAuthorizeUpdateReq.class);

  /**
   * With hasTag = false throughout, the components have no tags of their own and, as in any ASN.1
   * SEQUENCE, are told apart by their order and type.
   */
  @ASN1Element(
      name = "keyReference",
      isOptional = false,
      hasTag = false,
      hasDefaultValue = false)
  @ASN1Integer(name = "")
  @ASN1ValueRangeConstraint(min = 0L, max = 4294967295L)
  private Long keyReference = null;

  /**
   * Optional, like the three components after it; the bound 2147483647 equals Integer.MAX_VALUE
   * even though the field is a Long.
   */
  @ASN1Element(
      name = "keyValidityStartTime",
      isOptional = true,
      hasTag = false,
      hasDefaultValue = false)
  @ASN1Integer(name = "")
  @ASN1ValueRangeConstraint(min = 0L, max = 2147483647L)
  private Long keyValidityStartTime = null;

  @ASN1Element(
      name = "keyValidityEndTime",
      isOptional = true,
      hasTag = false,
      hasDefaultValue = false)
  @ASN1Integer(name = "")
  @ASN1ValueRangeConstraint(min = 0L, max = 2147483647L)
  private Long keyValidityEndTime = null;

  @ASN1Element(
      name = "userAuthority",
      isOptional = true,
      hasTag = false,
      hasDefaultValue = false)
  @ASN1Integer(name = "")
  @ASN1ValueRangeConstraint(min = 0L, max = 255L)
  private Integer userAuthority = null;

  /**
   * Optional octet string; null leaves it out.
   */
  @ASN1Element(
      name = "keyTag",
      isOptional = true,
      hasTag = false,
      hasDefaultValue = false
  )
  @ASN1OctetString(name = "")
  @ASN1ValueRangeConstraint(min = 1L, max = 50L)
  private byte[] keyTag = null;

  public Long getKeyReference() {
    return this.keyReference;
  }

  public void setKeyReference(Long v) {
    this.keyReference = v;
  }

  public Long getKeyValidityStartTime() {
    return this.keyValidityStartTime;
  }

  public void setKeyValidityStartTime(Long v) {
    this.keyValidityStartTime = v;
  }

  public Long getKeyValidityEndTime() {
    return this.keyValidityEndTime;
  }

  public void setKeyValidityEndTime(Long v) {
    this.keyValidityEndTime = v;
  }

  public Integer getUserAuthority() {
    return this.userAuthority;
  }

  public void setUserAuthority(Integer v) {
    this.userAuthority = v;
  }

  /**
   * Returns the stored array itself, so changes made through it show up in the next encoding.
   */
  public byte[] getKeyTag() {
    return this.keyTag;
  }

  public void setKeyTag(byte[] v) {
    this.keyTag = v;
  }

  @Override
  public IASN1PreparedElementData getPreparedData() {
    return preparedData;
  }

  /**
   * Empty: no element declares a default value.
   */
  public void initWithDefaults() {
  }
}
