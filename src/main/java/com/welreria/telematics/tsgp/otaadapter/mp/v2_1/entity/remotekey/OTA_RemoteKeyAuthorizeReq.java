/*
 * Holds a remote-key authorization request as an ASN.1 SET of six tagged elements. All are
 * mandatory except keyTag under tag 6. Callers set the fields, and the coder works from the
 * per-class prepared data returned by getPreparedData.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.remotekey;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(name = "OTA_RemoteKeyAuthorizeReq", isSet = true)
public class OTA_RemoteKeyAuthorizeReq implements IASN1PreparedElement {

  /**
   * Created once from this class at class load and shared by all instances.
   */
  private static IASN1PreparedElementData preparedData =
      CoderFactory.getInstance().newPreparedElementData(OTA_RemoteKeyAuthorizeReq.class);

  /**
   * Held as raw bytes rather than a String, so turning text into bytes is left to the caller. The
   * annotation bounds it between 1 and 100.
   */
  @ASN1Element(name = "username", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
  @ASN1OctetString(name = "")
  @ASN1ValueRangeConstraint(min = 1L, max = 100L)
  private byte[] username = null;

  /**
   * A String bounded between 1 and 50, of the string type the annotation names.
   */
  @ASN1Element(name = "userAccount", isOptional = false, hasTag = true, tag = 2, hasDefaultValue = false)
  @ASN1String(name = "", stringType = 22, isUCS = false)
  @ASN1ValueRangeConstraint(min = 1L, max = 50L)
  private String userAccount = null;

  /**
   * Has the same 0 to 2147483647 bounds as the validity times in the activation response, so the
   * same values fit both messages.
   */
  @ASN1Element(name = "keyValidityStartTime", isOptional = false, hasTag = true, tag = 3, hasDefaultValue = false)
  @ASN1Integer(name = "")
  @ASN1ValueRangeConstraint(min = 0L, max = 2147483647L)
  private Long keyValidityStartTime = null;

  @ASN1Element(name = "keyValidityEndTime", isOptional = false, hasTag = true, tag = 4, hasDefaultValue = false)
  @ASN1Integer(name = "")
  @ASN1ValueRangeConstraint(min = 0L, max = 2147483647L)
  private Long keyValidityEndTime = null;

  /**
   * Capped at 255, the same range as userAuthority in the activation response; both fit one
   * unsigned byte.
   */
  @ASN1Element(name = "userAuthority", isOptional = false, hasTag = true, tag = 5, hasDefaultValue = false)
  @ASN1Integer(name = "")
  @ASN1ValueRangeConstraint(min = 0L, max = 255L)
  private Integer userAuthority = null;

  /**
   * Optional, so it may stay null. When it is set, the annotation bounds it from 1 to 50.
   */
  @ASN1Element(name = "keyTag", isOptional = true, hasTag = true, tag = 6, hasDefaultValue = false)
  @ASN1OctetString(name = "")
  @ASN1ValueRangeConstraint(min = 1L, max = 50L)
  private byte[] keyTag = null;

  /**
   * Returns the stored array, not a copy, so edits by the caller change this request.
   */
  public byte[] getUsername() {
    return username;
  }

  public void setUsername(byte[] username) {
    this.username = username;
  }

  public String getUserAccount() {
    return userAccount;
  }

  public void setUserAccount(String userAccount) {
    this.userAccount = userAccount;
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

  public byte[] getKeyTag() {
    return keyTag;
  }

  public void setKeyTag(byte[] keyTag) {
    this.keyTag = keyTag;
  }

  @Override
  public IASN1PreparedElementData getPreparedData() {
    return preparedData;
  }

  /**
   * Sets nothing, so the five mandatory fields stay null until their setters run.
   */
  @Override
  public void initWithDefaults() {

  }

}
