/*
 * Carries a request that names one favourite by its ID and may supply a stick flag and a POI type,
 * declared as an ASN.1 SET tagged 1 to 3. The ID is the only mandatory component, so callers set
 * it before encoding. The other two stay null unless set, because initWithDefaults assigns
 * nothing.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0;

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
@ASN1Sequence(name = "UpdatePOIStickReq", isSet = true)
public class UpdatePOIStickReq implements IASN1PreparedElement {

  private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
      .newPreparedElementData(UpdatePOIStickReq.class);

  /**
   * Mandatory, tag 1, range 0 to 2^48 - 1, the same as poiFavoriteID in SyncPoiFavorite. The name
   * carried in the annotation is spelled poiFavoriteId here, with a lower-case d.
   */
  @ASN1Element(name = "poiFavoriteId", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
  @ASN1Integer(name = "")
  @ASN1ValueRangeConstraint(min = 0L, max = 281474976710655L)
  private Long poiFavoriteId = null;

  /**
   * Tags are scoped to each type. isStick is tag 2 here as in SyncPoiFavorite, but poiType is tag
   * 3 here and tag 4 there.
   */
  @ASN1Boolean(name = "")
  @ASN1Element(name = "isStick", isOptional = true, hasTag = true, tag = 2, hasDefaultValue = false)
  private Boolean isStick = null;

  @ASN1Element(name = "poiType", isOptional = true, hasTag = true, tag = 3, hasDefaultValue = false)
  private POIType poiType = null;

  public Boolean getIsStick() {
    return isStick;
  }

  public void setIsStick(Boolean isStick) {
    this.isStick = isStick;
  }

  public Long getPoiFavoriteId() {
    return poiFavoriteId;
  }

  public void setPoiFavoriteId(Long poiFavoriteId) {
    this.poiFavoriteId = poiFavoriteId;
  }

  public POIType getPoiType() {
    return poiType;
  }

  public void setPoiType(POIType poiType) {
    this.poiType = poiType;
  }

  @Override
  public IASN1PreparedElementData getPreparedData() {
    return preparedData;
  }

  @Override
  public void initWithDefaults() {
  }

}
