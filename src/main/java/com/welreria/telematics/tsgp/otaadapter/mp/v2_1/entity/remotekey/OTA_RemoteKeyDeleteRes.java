/*
 * Holds a delete outcome as an ASN.1 SEQUENCE: a mandatory deleteSuccess flag followed by an
 * optional deleteFailureReason code from 0 to 255. Nothing in the class ties the two together.
 * Whether a reason accompanies a given flag value is up to the caller, and values move only
 * through getters and setters.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.remotekey;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Boolean;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(name = "OTA_RemoteKeyDeleteRes", isSet = false)
public class OTA_RemoteKeyDeleteRes implements IASN1PreparedElement {

  /**
   * Shared prepared data, created once at class initialization.
   */
  private static IASN1PreparedElementData preparedData =
      CoderFactory.getInstance().newPreparedElementData(OTA_RemoteKeyDeleteRes.class);

  /**
   * Java annotation order carries no meaning, so ASN1Boolean placed before ASN1Element declares
   * the same element as the reverse order would.
   */
  @ASN1Boolean(name = "")
  @ASN1Element(
      name = "deleteSuccess",
      isOptional = false,
      hasTag = false,
      hasDefaultValue = false)
  private Boolean deleteSuccess = null;

  /**
   * Optional; null means no reason is sent. Codes fit one unsigned byte, 0 to 255.
   */
  @ASN1Element(
      name = "deleteFailureReason",
      isOptional = true,
      hasTag = false,
      hasDefaultValue = false)
  @ASN1Integer(name = "")
  @ASN1ValueRangeConstraint(min = 0L, max = 255L)
  private Integer deleteFailureReason = null;

  /**
   * Returns a Boolean that is null until set, so unboxing it straight into a boolean throws
   * NullPointerException.
   */
  public Boolean getDeleteSuccess() {
    return this.deleteSuccess;
  }

  public void setDeleteSuccess(Boolean v) {
    this.deleteSuccess = v;
  }

  public Integer getDeleteFailureReason() {
    return this.deleteFailureReason;
  }

  public void setDeleteFailureReason(Integer v) {
    this.deleteFailureReason = v;
  }

  @Override
  public IASN1PreparedElementData getPreparedData() {
    return preparedData;
  }

  /**
   * Nothing to fill in: neither element has a default value.
   */
  public void initWithDefaults() {
  }
}
