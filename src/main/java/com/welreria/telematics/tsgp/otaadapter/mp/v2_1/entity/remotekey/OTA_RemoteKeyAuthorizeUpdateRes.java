/*
 * Carries the same key data as the authorize reply (key type, keyValue and aesKey, both
 * references, the validity window and userAuthority), but as an ASN.1 SEQUENCE of eight untagged
 * components and without btMacAddress. Only customerReference is optional; the other seven must be
 * set for a complete value. Its methods only store and return fields. getPreparedData gives the
 * coder the one prepared-data object built for the class.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.remotekey;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(name = "OTA_RemoteKeyAuthorizeUpdateRes", isSet = false)
public class OTA_RemoteKeyAuthorizeUpdateRes implements IASN1PreparedElement {

  /**
   * Initialized once with the class; if the factory call throws, class initialization fails and
   * every later use of the class fails as well.
   */
  private static IASN1PreparedElementData preparedData =
      CoderFactory.getInstance().newPreparedElementData(OTA_RemoteKeyAuthorizeUpdateRes.class);

  /**
   * Untagged, so this component is known by its position as the first in the SEQUENCE; keyType is
   * limited to 0 to 255.
   */
  @ASN1Element(
      name = "keyType",
      isOptional = false,
      hasTag = false,
      hasDefaultValue = false)
  @ASN1Integer(name = "")
  @ASN1ValueRangeConstraint(min = 0L, max = 255L)
  private Integer keyType = null;

  /**
   * keyValue and aesKey each allow at most 16 bytes; the length is stated only in this annotation,
   * not checked in the setters.
   */
  @ASN1Element(
      name = "keyValue",
      isOptional = false,
      hasTag = false,
      hasDefaultValue = false)
  @ASN1OctetString(name = "")
  @ASN1SizeConstraint(max = 16L)
  private byte[] keyValue = null;

  @ASN1Element(
      name = "aesKey",
      isOptional = false,
      hasTag = false,
      hasDefaultValue = false)
  @ASN1OctetString(name = "")
  @ASN1SizeConstraint(max = 16L)
  private byte[] aesKey = null;

  /**
   * The upper bound 4294967295 is the unsigned 32-bit maximum; values above 2147483647, such as
   * 4000000000, don't fit an int, hence Long.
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
   * The only optional component; null means it is absent.
   */
  @ASN1Element(
      name = "customerReference",
      isOptional = true,
      hasTag = false,
      hasDefaultValue = false)
  @ASN1Integer(name = "")
  @ASN1ValueRangeConstraint(min = 0L, max = 4294967295L)
  private Long customerReference = null;

  /**
   * Start and end share the range 0 to 2147483647; no ordering between them is checked here.
   */
  @ASN1Element(
      name = "keyValidityStartTime",
      isOptional = false,
      hasTag = false,
      hasDefaultValue = false)
  @ASN1Integer(name = "")
  @ASN1ValueRangeConstraint(min = 0L, max = 2147483647L)
  private Long keyValidityStartTime = null;

  @ASN1Element(
      name = "keyValidityEndTime",
      isOptional = false,
      hasTag = false,
      hasDefaultValue = false)
  @ASN1Integer(name = "")
  @ASN1ValueRangeConstraint(min = 0L, max = 2147483647L)
  private Long keyValidityEndTime = null;

  /**
   * Last component, limited to 0 to 255.
   */
  @ASN1Element(
      name = "userAuthority",
      isOptional = false,
      hasTag = false,
      hasDefaultValue = false)
  @ASN1Integer(name = "")
  @ASN1ValueRangeConstraint(min = 0L, max = 255L)
  private Integer userAuthority = null;

  public Integer getKeyType() {
    return this.keyType;
  }

  public void setKeyType(Integer v) {
    this.keyType = v;
  }

  /**
   * Returns the held array, not a copy.
   */
  public byte[] getKeyValue() {
    return this.keyValue;
  }

  /**
   * Stores the reference as given, so a later change to the caller's array changes this object's
   * value too.
   */
  public void setKeyValue(byte[] v) {
    this.keyValue = v;
  }

  public byte[] getAesKey() {
    return this.aesKey;
  }

  public void setAesKey(byte[] v) {
    this.aesKey = v;
  }

  public Long getKeyReference() {
    return this.keyReference;
  }

  public void setKeyReference(Long v) {
    this.keyReference = v;
  }

  public Long getCustomerReference() {
    return this.customerReference;
  }

  public void setCustomerReference(Long v) {
    this.customerReference = v;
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
   * Returns the shared per-class prepared data.
   */
  @Override
  public IASN1PreparedElementData getPreparedData() {
    return preparedData;
  }

  /**
   * Nothing to initialize: every element has hasDefaultValue = false.
   */
  public void initWithDefaults() {
  }
}
