/*
 * Describes one sent point of interest as an ASN.1 SET, tagged 1 to 3: an optional identifier, the
 * mandatory poi and an optional source. The accessors are plain field reads and writes. The coder
 * takes element names, tags and bounds from the annotations and the class-wide prepared data.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

/**
 * Reusable element which represents the sent POI info.
 */

@ASN1Sequence(name = "PoiSend", isSet = true)
@ASN1PreparedElement
public class PoiSend implements IASN1PreparedElement {
  private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(PoiSend.class);



  /**
   * The Java field is poiSendID, while the encoded element name is poiFavoriteID under tag 1; the
   * range is 0 to 0xffffffffffff (2^48 − 1).
   */
  @ASN1Element(name = "poiFavoriteID", isOptional = true, hasTag = true, tag = 1, hasDefaultValue = false)
  @ASN1Integer(name = "")
  @ASN1ValueRangeConstraint(max = 0xffffffffffffL, min = 0)
  private Long poiSendID = null;

  /**
   * Required; it starts null, so it must be set before encoding.
   */
  @ASN1Element(name = "poi", isOptional = false, hasTag = true, tag = 2, hasDefaultValue = false)
  private POI poi = null;

  /**
   * Optional; holds the PoiSendSource wrapper, whose enum value the caller sets separately.
   */
  @ASN1Element(name = "poiSendSource", isOptional = true, hasTag = true, tag = 3, hasDefaultValue = false)
  private PoiSendSource poiSendSource = null;

  public Long getPoiSendID() {
    return poiSendID;
  }

  public void setPoiSendID(Long poiSendID) {
    this.poiSendID = poiSendID;
  }

  public PoiSendSource getPoiSendSource() {
    return poiSendSource;
  }

  public void setPoiSendSource(PoiSendSource poiSendSource) {
    this.poiSendSource = poiSendSource;
  }

  public POI getPoi() {
    return poi;
  }

  public void setPoi(POI poi) {
    this.poi = poi;
  }


  @Override
  public IASN1PreparedElementData getPreparedData() {
    return preparedData;
  }

  /**
   * Empty, so all three fields start null.
   */
  @Override
  public void initWithDefaults() {
  }

}
