package com.weldazo.services.api.nearby.model;

/**
 * One place of a nearby answer; distance in metres from the reference location.
 */
public class NearbyAtlasResult {

  private String eLoc;
  private String placeName;
  private String placeAddress;
  private String mobileNo;
  private double distance;
  private double latitude;
  private double longitude;

  public String geteLoc() {
    return eLoc;
  }

  public String getPlaceName() {
    return placeName;
  }

  public String getPlaceAddress() {
    return placeAddress;
  }

  public String getMobileNo() {
    return mobileNo;
  }

  public double getDistance() {
    return distance;
  }

  public double getLatitude() {
    return latitude;
  }

  public double getLongitude() {
    return longitude;
  }
}
