/*
 * Holds a remote-key activation response as an ASN.1 SET of nine tagged elements. Only
 * customerReference under tag 5 may be absent. Callers fill it through the setters, and the coder
 * works from the prepared data that getPreparedData shares across all instances. The two byte
 * arrays are capped at 16 bytes. The two references take the full unsigned 32-bit range, and the
 * validity times use the same int-sized range as the journey messages.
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
@ASN1Sequence(name = "OTA_RemoteKeyActivateRes", isSet = true)
public class OTA_RemoteKeyActivateRes implements IASN1PreparedElement {

  /**
   * Built once at class load and shared by every instance.
   */
  private static IASN1PreparedElementData preparedData =
      CoderFactory.getInstance().newPreparedElementData(OTA_RemoteKeyActivateRes.class);

  /**
   * Limited to 0 to 255, the span of one unsigned byte, which the Integer holds without narrowing.
   */
  @ASN1Element(name = "keyType", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
  @ASN1Integer(name = "")
  @ASN1ValueRangeConstraint(min = 0L, max = 255L)
  private Integer keyType = null;

  /**
   * An octet string of at most 16 bytes. The setter stores the caller's array itself, so later
   * changes the caller makes to it show up in this object.
   */
  @ASN1Element(name = "keyValue", isOptional = false, hasTag = true, tag = 2, hasDefaultValue = false)
  @ASN1OctetString(name = "")
  @ASN1SizeConstraint(max = 16L)
  private byte[] keyValue = null;

  /**
   * Has the same 16-byte cap as keyValue and the same storage rule: the array is kept as passed,
   * not copied.
   */
  @ASN1Element(name = "aesKey", isOptional = false, hasTag = true, tag = 3, hasDefaultValue = false)
  @ASN1OctetString(name = "")
  @ASN1SizeConstraint(max = 16L)
  private byte[] aesKey = null;

  /**
   * Goes up to 4294967295, which is two to the 32nd minus one and above Integer.MAX_VALUE
   * (2147483647). Only a Long can carry the top of this range.
   */
  @ASN1Element(name = "keyReference", isOptional = false, hasTag = true, tag = 4, hasDefaultValue = false)
  @ASN1Integer(name = "")
  @ASN1ValueRangeConstraint(min = 0L, max = 4294967295L)
  private Long keyReference = null;

  /**
   * Optional, so it may stay null. keyReference shares its range but is mandatory.
   */
  @ASN1Element(name = "customerReference", isOptional = true, hasTag = true, tag = 5, hasDefaultValue = false)
  @ASN1Integer(name = "")
  @ASN1ValueRangeConstraint(min = 0L, max = 4294967295L)
  private Long customerReference = null;

  /**
   * Start and end are separate mandatory fields with the same bounds. This class does not compare
   * them, so their order depends on the caller.
   */
  @ASN1Element(name = "keyValidityStartTime", isOptional = false, hasTag = true, tag = 6, hasDefaultValue = false)
  @ASN1Integer(name = "")
  @ASN1ValueRangeConstraint(min = 0L, max = 2147483647L)
  private Long keyValidityStartTime = null;

  @ASN1Element(name = "keyValidityEndTime", isOptional = false, hasTag = true, tag = 7, hasDefaultValue = false)
  @ASN1Integer(name = "")
  @ASN1ValueRangeConstraint(min = 0L, max = 2147483647L)
  private Long keyValidityEndTime = null;

  /**
   * Another one-byte range, 0 to 255, kept in an Integer.
   */
  @ASN1Element(name = "userAuthority", isOptional = false, hasTag = true, tag = 8, hasDefaultValue = false)
  @ASN1Integer(name = "")
  @ASN1ValueRangeConstraint(min = 0L, max = 255L)
  private Integer userAuthority = null;

  /**
   * Text of at most 12 characters, of the string type the annotation names. This class stores the
   * String as given and does not check its characters.
   */
  @ASN1Element(name = "btMacAddress", isOptional = false, hasTag = true, tag = 9, hasDefaultValue = false)
  @ASN1String(name = "", stringType = 22, isUCS = false)
  @ASN1SizeConstraint(max = 12L)
  private String btMacAddress = null;

  public Integer getKeyType() {
    return keyType;
  }

  public void setKeyType(Integer keyType) {
    this.keyType = keyType;
  }

  /**
   * Returns the stored array itself, so a caller that edits it changes this response.
   */
  public byte[] getKeyValue() {
    return keyValue;
  }

  public void setKeyValue(byte[] keyValue) {
    this.keyValue = keyValue;
  }

  public byte[] getAesKey() {
    return aesKey;
  }

  public void setAesKey(byte[] aesKey) {
    this.aesKey = aesKey;
  }

  public Long getKeyReference() {
    return keyReference;
  }

  public void setKeyReference(Long keyReference) {
    this.keyReference = keyReference;
  }

  public Long getCustomerReference() {
    return customerReference;
  }

  public void setCustomerReference(Long customerReference) {
    this.customerReference = customerReference;
  }

  public Long getKeyValidityStartTime() {
    return keyValidityStartTime;
  }

  public void setKeyValidityStartTime(Long keyValidityStartTime) {
    this.keyValidityStartTime = keyValidityStartTime;
  }

  public Long getKeyValidityEndTime() {
    return keyValidityEndTime;
  }

  public void setKeyValidityEndTime(Long keyValidityEndTime) {
    this.keyValidityEndTime = keyValidityEndTime;
  }

  public Integer getUserAuthority() {
    return userAuthority;
  }

  public void setUserAuthority(Integer userAuthority) {
    this.userAuthority = userAuthority;
  }

  public String getBtMacAddress() {
    return btMacAddress;
  }

  public void setBtMacAddress(String btMacAddress) {
    this.btMacAddress = btMacAddress;
  }

  @Override
  public IASN1PreparedElementData getPreparedData() {
    return preparedData;
  }

  /**
   * Leaves every field null, including the eight mandatory ones, until the setters run.
   */
  @Override
  public void initWithDefaults() {

  }

}
