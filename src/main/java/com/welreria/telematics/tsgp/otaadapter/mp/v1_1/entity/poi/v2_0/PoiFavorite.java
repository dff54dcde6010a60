/*
 * Carries one favorite point of interest as an ASN.1 SET with six tagged elements, read and
 * written through plain accessors. Only poi is mandatory. Field annotations declare each element's
 * tag, optionality and bounds, and the class-level prepared data describes the whole set. No field
 * gets a default, so all of them start null until set.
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

/**
 * Reusable element which represents the favorite POI info.
 */

@ASN1Sequence(name = "PoiFavorite", isSet = true)
@ASN1PreparedElement
public class PoiFavorite implements IASN1PreparedElement {
  /**
   * Created once per class and shared by all instances; getPreparedData returns it.
   */
  private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(PoiFavorite.class);



  /**
   * Optional, with range 0 to 0xffffffffffff, that is 0 to 281474976710655 (2^48 − 1). Values
   * above 2147483647 fit in a Long but not in an Integer.
   */
  @ASN1Element(name = "poiFavoriteID", isOptional = true, hasTag = true, tag = 1, hasDefaultValue = false)
  @ASN1Integer(name = "")
  @ASN1ValueRangeConstraint(max = 0xffffffffffffL, min = 0)
  private Long poiFavoriteID = null;

  /**
   * Optional, so it may stay null; callers must handle null before unboxing it.
   */
  @ASN1Element(name = "isStick", isOptional = true, hasTag = true, tag = 2, hasDefaultValue = false)
  @ASN1Boolean(name = "")
  private Boolean isStick = null;

  /**
   * The one element with isOptional = false, so poi is required in every encoded favorite.
   */
  @ASN1Element(name = "poi", isOptional = false, hasTag = true, tag = 3, hasDefaultValue = false)
  private POI poi = null;

  /**
   * Optional; holds the POIType wrapper rather than its nested enum, so set the value inside the
   * wrapper before assigning it.
   */
  @ASN1Element(name = "poiType", isOptional = true, hasTag = true, tag = 4, hasDefaultValue = false)
  private POIType poiType = null;

  /**
   * Bounded to 0 through 255, so a value like 300 falls outside the declared range even though an
   * Integer can hold it.
   */
  @ASN1Element(name = "classification", isOptional = true, hasTag = true, tag = 5, hasDefaultValue = false)
  @ASN1Integer(name = "")
  @ASN1ValueRangeConstraint(max = 255, min = 0)
  private Integer classification = null;

  /**
   * Optional, non-UCS string with type code 22 and a 1 to 100 constraint.
   */
  @ASN1Element(name = "detailID", isOptional = true, hasTag = true, tag = 6, hasDefaultValue = false)
  @ASN1String(name = "", isUCS = false, stringType = 22)
  @ASN1ValueRangeConstraint(max = 100, min = 1)
  private String detailID = null;

  public POI getPoi() {
    return poi;
  }

  public void setPoi(POI poi) {
    this.poi = poi;
  }

  /**
   * @return the detailID
   */
  public String getDetailID() {
    return detailID;
  }

  /**
   * @param detailID
   *            the detailID to set
   */
  public void setDetailID(String detailID) {
    this.detailID = detailID;
  }

  /**
   * @return the classification
   */
  public Integer getClassification() {
    return classification;
  }

  /**
   * @param classification
   *            the classification to set
   */
  public void setClassification(Integer classification) {
    this.classification = classification;
  }

  /**
   * @return the poiType
   */
  public POIType getPoiType() {
    return poiType;
  }

  /**
   * @param poiType
   *            the poiType to set
   */
  public void setPoiType(POIType poiType) {
    this.poiType = poiType;
  }

  /**
   * @return the isStick
   */
  public Boolean getIsStick() {
    return isStick;
  }

  /**
   * @param isStick
   *            the isStick to set
   */
  public void setIsStick(Boolean isStick) {
    this.isStick = isStick;
  }

  /**
   * @return the poiFavoriteID
   */
  public Long getPoiFavoriteID() {
    return poiFavoriteID;
  }

  /**
   * @param poiFavoriteID
   *            the poiFavoriteID to set
   */
  public void setPoiFavoriteID(Long poiFavoriteID) {
    this.poiFavoriteID = poiFavoriteID;
  }

  @Override
  public IASN1PreparedElementData getPreparedData() {
    return preparedData;
  }

  /**
   * Left empty, so initialising defaults changes no field.
   */
  @Override
  public void initWithDefaults() {
  }

}
