/*
 * Holds the fields of one ASN.1 SET: a key type, keyValue and aesKey byte arrays, keyReference and
 * customerReference numbers, a validity start and end, a userAuthority level and a btMacAddress
 * string. Each field carries its own context tag (1 to 9) and a range or size limit in
 * annotations. The class itself only stores values through plain getters and setters. A coder
 * reaches the one prepared-data object built for the class through getPreparedData. Only
 * customerReference is optional; the other eight components are mandatory in the schema.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.remotekey;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(name = "OTA_RemoteKeyAuthorizeRes", isSet = true)
public class OTA_RemoteKeyAuthorizeRes implements IASN1PreparedElement {

  /**
   * Built once during class initialization and shared by every instance; if the factory call
   * throws, class initialization fails and every later use of the class fails too.
   */
  private static IASN1PreparedElementData preparedData =
      CoderFactory.getInstance().newPreparedElementData(OTA_RemoteKeyAuthorizeRes.class);

  /**
   * Because the type is a SET (isSet = true), component order on the wire isn't fixed, so each
   * element needs a distinct context tag; when adding fields, keep the tag numbers unique.
   */
  @ASN1Element(
      name = "keyType",
      isOptional = false,
      hasTag = true,
      tag = 1,
      hasDefaultValue = false)
  @ASN1Integer(name = "")
  @ASN1ValueRangeConstraint(min = 0L, max = 255L)
  private Integer keyType = null;

  /**
   * Like aesKey below, this holds at most 16 bytes per its size constraint.
   */
  @ASN1Element(
      name = "keyValue",
      isOptional = false,
      hasTag = true,
      tag = 2,
      hasDefaultValue = false)
  @ASN1OctetString(name = "")
  @ASN1SizeConstraint(max = 16L)
  private byte[] keyValue = null;

  @ASN1Element(
      name = "aesKey",
      isOptional = false,
      hasTag = true,
      tag = 3,
      hasDefaultValue = false)
  @ASN1OctetString(name = "")
  @ASN1SizeConstraint(max = 16L)
  private byte[] aesKey = null;

  /**
   * The range tops out at 4294967295, the largest unsigned 32-bit value, which is above
   * Integer.MAX_VALUE (2147483647); a value such as 3000000000 needs the Long type used here.
   */
  @ASN1Element(
      name = "keyReference",
      isOptional = false,
      hasTag = true,
      tag = 4,
      hasDefaultValue = false)
  @ASN1Integer(name = "")
  @ASN1ValueRangeConstraint(min = 0L, max = 4294967295L)
  private Long keyReference = null;

  /**
   * The only optional component of this SET; as with any ASN.1 OPTIONAL, null stands for an absent
   * value.
   */
  @ASN1Element(
      name = "customerReference",
      isOptional = true,
      hasTag = true,
      tag = 5,
      hasDefaultValue = false)
  @ASN1Integer(name = "")
  @ASN1ValueRangeConstraint(min = 0L, max = 4294967295L)
  private Long customerReference = null;

  /**
   * Start and end share the range 0 to 2147483647 but are declared Long; nothing in this class
   * checks that start comes before end.
   */
  @ASN1Element(
      name = "keyValidityStartTime",
      isOptional = false,
      hasTag = true,
      tag = 6,
      hasDefaultValue = false)
  @ASN1Integer(name = "")
  @ASN1ValueRangeConstraint(min = 0L, max = 2147483647L)
  private Long keyValidityStartTime = null;

  @ASN1Element(
      name = "keyValidityEndTime",
      isOptional = false,
      hasTag = true,
      tag = 7,
      hasDefaultValue = false)
  @ASN1Integer(name = "")
  @ASN1ValueRangeConstraint(min = 0L, max = 2147483647L)
  private Long keyValidityEndTime = null;

  /**
   * Like keyType, limited to 0 to 255, one unsigned byte.
   */
  @ASN1Element(
      name = "userAuthority",
      isOptional = false,
      hasTag = true,
      tag = 8,
      hasDefaultValue = false)
  @ASN1Integer(name = "")
  @ASN1ValueRangeConstraint(min = 0L, max = 255L)
  private Integer userAuthority = null;

  /**
   * Limited to at most 12 characters.
   */
  @ASN1Element(
      name = "btMacAddress",
      isOptional = false,
      hasTag = true,
      tag = 9,
      hasDefaultValue = false
  )
  // string type 22 is the ASN.1 universal tag for IA5String
  @ASN1String(name = "", isUCS = false, stringType = 22)
  @ASN1SizeConstraint(max = 12L)
  private String btMacAddress = null;

  public Integer getKeyType() {
    return this.keyType;
  }

  public void setKeyType(Integer v) {
    this.keyType = v;
  }

  /**
   * Returns the stored array itself, not a copy, so writing into it changes what will later be
   * encoded.
   */
  public byte[] getKeyValue() {
    return this.keyValue;
  }

  /**
   * Keeps the caller's array reference; the 16-byte limit lives only in the annotation, so a
   * longer array is accepted here.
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

  public String getBtMacAddress() {
    return this.btMacAddress;
  }

  public void setBtMacAddress(String v) {
    this.btMacAddress = v;
  }

  /**
   * Returns the shared static prepared data rather than building it per call.
   */
  @Override
  public IASN1PreparedElementData getPreparedData() {
    return preparedData;
  }

  /**
   * Empty because every element has hasDefaultValue = false, so there is nothing to fill in.
   */
  public void initWithDefaults() {
  }
}
