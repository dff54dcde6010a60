/*
 * Holds one dealer record: a mandatory position and name, plus an optional distance, a second
 * name, two addresses and a hotline, declared as an ASN.1 SET with tags 1 to 7. GetDealerInfoResp
 * carries a list of these records. Names and addresses are raw byte arrays rather than Strings, so
 * their character encoding is left to the caller. The accessors store and return array references
 * as given, so changing an array after setting it also changes this record.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_1;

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
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.BasicPosition;

@ASN1PreparedElement
@ASN1Sequence(name = "DealerInfo", isSet = true)
public class DealerInfo implements IASN1PreparedElement {
  
  private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
      .newPreparedElementData(DealerInfo.class);
  
  /**
   * Mandatory, tag 1; it and dealerNameEn are the only required components of the record.
   */
  @ASN1Element(name = "position", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
  private BasicPosition position = null;

  /**
   * Tag 2, range 0 to 4294967295 (2^32 - 1), an unsigned 32-bit span that overflows a Java int,
   * hence Long.
   */
  @ASN1Element(name = "distance", isOptional = true, hasTag = true, tag = 2, hasDefaultValue = false)
  @ASN1Integer(name = "")
  @ASN1ValueRangeConstraint(min = 0L, max = 4294967295L)
  private Long distance = null;

  /**
   * Mandatory, tag 3; for an octet string the range counts bytes, 1 to 128. For example, 43
   * characters taking three bytes each make 129 bytes, which exceeds the limit even though the
   * character count is small.
   */
  @ASN1Element(name = "dealerNameEn", isOptional = false, hasTag = true, tag = 3, hasDefaultValue = false)
  @ASN1OctetString(name = "")
  @ASN1ValueRangeConstraint(min = 1L, max = 128L)
  private byte[] dealerNameEn = null;

  /**
   * Tag 4, optional, with the same 1-to-128 byte limit as dealerNameEn.
   */
  @ASN1Element(name = "dealerNameTh", isOptional = true, hasTag = true, tag = 4, hasDefaultValue = false)
  @ASN1OctetString(name = "")
  @ASN1ValueRangeConstraint(min = 1L, max = 128L)
  private byte[] dealerNameTh = null;

  /**
   * Tag 5; address fields allow 1 to 340 bytes, more than the 128 allowed for names.
   */
  @ASN1Element(name = "dealerAddressEn", isOptional = true, hasTag = true, tag = 5, hasDefaultValue = false)
  @ASN1OctetString(name = "")
  @ASN1ValueRangeConstraint(min = 1L, max = 340L)
  private byte[] dealerAddressEn = null;

  @ASN1Element(name = "dealerAddressTh", isOptional = true, hasTag = true, tag = 6, hasDefaultValue = false)
  @ASN1OctetString(name = "")
  @ASN1ValueRangeConstraint(min = 1L, max = 340L)
  private byte[] dealerAddressTh = null;

  /**
   * Tag 7, a character string of 1 to 11 characters, held as a String unlike the byte-array fields
   * above.
   */
  @ASN1Element(name = "dealerHotline", isOptional = true, hasTag = true, tag = 7, hasDefaultValue = false)
  @ASN1String(name = "", isUCS = false, stringType = 22)
  @ASN1ValueRangeConstraint(min = 1L, max = 11L)
  private String dealerHotline = null;
  
  public BasicPosition getPosition() {
    return position;
  }

  public void setPosition(BasicPosition position) {
    this.position = position;
  }

  public Long getDistance() {
    return distance;
  }

  public void setDistance(Long distance) {
    this.distance = distance;
  }

  public byte[] getDealerNameEn() {
    return dealerNameEn;
  }

  public void setDealerNameEn(byte[] dealerNameEn) {
    this.dealerNameEn = dealerNameEn;
  }

  public byte[] getDealerNameTh() {
    return dealerNameTh;
  }

  public void setDealerNameTh(byte[] dealerNameTh) {
    this.dealerNameTh = dealerNameTh;
  }

  public byte[] getDealerAddressEn() {
    return dealerAddressEn;
  }

  public void setDealerAddressEn(byte[] dealerAddressEn) {
    this.dealerAddressEn = dealerAddressEn;
  }

  public byte[] getDealerAddressTh() {
    return dealerAddressTh;
  }

  public void setDealerAddressTh(byte[] dealerAddressTh) {
    this.dealerAddressTh = dealerAddressTh;
  }

  public String getDealerHotline() {
    return dealerHotline;
  }

  public void setDealerHotline(String dealerHotline) {
    this.dealerHotline = dealerHotline;
  }

  @Override
  public IASN1PreparedElementData getPreparedData() {
    return preparedData;
  }

  /**
   * Empty, so every field, including the mandatory position and dealerNameEn, stays null until
   * set.
   */
  @Override
  public void initWithDefaults() {
  }
}
