/*
 * Describes one entry of a sync reply as an ASN.1 SET of six optional tagged components: an ID, a
 * stick flag, a POI, its type, a classification number and a detail string. Every field starts
 * null and initWithDefaults assigns nothing, so an entry holds only what a caller or decoder puts
 * into it. The coder takes the shape from the annotations and from the static prepared data shared
 * by all instances.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Boolean;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(name = "SyncPoiFavorite", isSet = true)
public class SyncPoiFavorite implements IASN1PreparedElement {

  private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
      .newPreparedElementData(SyncPoiFavorite.class);

  /**
   * Tag 1, range 0 to 281474976710655 (2^48 - 1), which is why it is a Long. Values above
   * 2147483647, the int maximum, are still inside the declared range.
   */
  @ASN1Element(name = "poiFavoriteID", isOptional = true, hasTag = true, tag = 1, hasDefaultValue = false)
  @ASN1Integer(name = "")
  @ASN1ValueRangeConstraint(min = 0L, max = 281474976710655L)
  private Long poiFavoriteID = null;

  /**
   * Tag 2; a nullable Boolean, so besides true and false the component can be left unset.
   */
  @ASN1Boolean(name = "")
  @ASN1Element(name = "isStick", isOptional = true, hasTag = true, tag = 2, hasDefaultValue = false)
  private Boolean isStick = null;

  @ASN1Element(name = "poi", isOptional = true, hasTag = true, tag = 3, hasDefaultValue = false)
  private POI poi = null;

  @ASN1Element(name = "poiType", isOptional = true, hasTag = true, tag = 4, hasDefaultValue = false)
  private POIType poiType = null;

  /**
   * Tag 5, range 0 to 255, which fits an Integer; a value such as 256 or -1 lies outside the
   * declared range.
   */
  @ASN1Element(name = "classification", isOptional = true, hasTag = true, tag = 5, hasDefaultValue = false)
  @ASN1Integer(name = "")
  @ASN1ValueRangeConstraint(min = 0L, max = 255L)
  private Integer classification = null;

  /**
   * Tag 6; for a character string the range is its length, 1 to 100 characters. An empty string is
   * therefore outside the range, while null leaves this optional component unset.
   */
  @ASN1Element(name = "detailID", isOptional = true, hasTag = true, tag = 6, hasDefaultValue = false)
  @ASN1String(name = "", isUCS = false, stringType = 22)
  @ASN1ValueRangeConstraint(min = 1L, max = 100L)
  private String detailID = null;

  public POI getPoi() {
    return poi;
  }

  public void setPoi(POI poi) {
    this.poi = poi;
  }

  public String getDetailID() {
    return detailID;
  }

  public void setDetailID(String detailID) {
    this.detailID = detailID;
  }

  public Integer getClassification() {
    return classification;
  }

  public void setClassification(Integer classification) {
    this.classification = classification;
  }

  public POIType getPoiType() {
    return poiType;
  }

  public void setPoiType(POIType poiType) {
    this.poiType = poiType;
  }

  public Boolean getIsStick() {
    return isStick;
  }

  public void setIsStick(Boolean isStick) {
    this.isStick = isStick;
  }

  public Long getPoiFavoriteID() {
    return poiFavoriteID;
  }

  public void setPoiFavoriteID(Long poiFavoriteID) {
    this.poiFavoriteID = poiFavoriteID;
  }

  @Override
  public IASN1PreparedElementData getPreparedData() {
    return preparedData;
  }

  /**
   * Empty, so no component receives a default and all six stay null until set.
   */
  @Override
  public void initWithDefaults() {
  }

}
