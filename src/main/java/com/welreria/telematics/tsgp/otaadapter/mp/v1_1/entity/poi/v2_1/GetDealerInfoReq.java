/*
 * Describes a dealer lookup request with three optional components, a key, a BasicPosition and a
 * StartEndNumber, declared as an ASN.1 SET tagged 1 to 3. Every component is optional and
 * initWithDefaults assigns nothing, so a freshly constructed instance has all three fields null.
 * Its matching reply type in this package is GetDealerInfoResp.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_1;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.BasicPosition;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.StartEndNumber;

@ASN1PreparedElement
@ASN1Sequence(name = "GetDealerInfoReq", isSet = true)
public class GetDealerInfoReq implements IASN1PreparedElement {
  
  private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
      .newPreparedElementData(GetDealerInfoReq.class);
  
  /**
   * Tag 1, raw bytes limited to 1 to 50. The range measures byte length, not character count, and
   * the setter keeps the caller's array reference.
   */
  @ASN1Element(name = "keystr", isOptional = true, hasTag = true, tag = 1, hasDefaultValue = false)
  @ASN1OctetString(name = "")
  @ASN1ValueRangeConstraint(min = 1L, max = 50L)
  private byte[] keystr = null;

  @ASN1Element(name = "position", isOptional = true, hasTag = true, tag = 2, hasDefaultValue = false)
  private BasicPosition position = null;

  /**
   * Tag 3; like position, it is optional and can be sent alone or alongside the other components.
   */
  @ASN1Element(name = "startEndNumber", isOptional = true, hasTag = true, tag = 3, hasDefaultValue = false)
  private StartEndNumber startEndNumber = null;
  
  public byte[] getKeystr() {
    return keystr;
  }

  public void setKeystr(byte[] keystr) {
    this.keystr = keystr;
  }

  public BasicPosition getPosition() {
    return position;
  }

  public void setPosition(BasicPosition position) {
    this.position = position;
  }

  public StartEndNumber getStartEndNumber() {
    return startEndNumber;
  }

  public void setStartEndNumber(StartEndNumber startEndNumber) {
    this.startEndNumber = startEndNumber;
  }

  @Override
  public IASN1PreparedElementData getPreparedData() {
    return preparedData;
  }

  /**
   * Empty, so no component gets a default value.
   */
  @Override
  public void initWithDefaults() {
  }
}
