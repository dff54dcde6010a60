/*
 * Read-only holder of one address's parts; nothing in the class sets the fields, so each getter
 * returns null unless the response parser filled it.
 */
package com.weldazo.services.api;

/**
 * One address found for a coordinate or an eLoc.
 */
public class Place {
  private String formattedAddress;
  private String street;
  private String subLocality;
  private String locality;
  private String area;
  private String city;
  private String pincode;

  public String getFormattedAddress() {
    return formattedAddress;
  }

  public String getStreet() {
    return street;
  }

  public String getSubLocality() {
    return subLocality;
  }

  public String getLocality() {
    return locality;
  }

  public String getArea() {
    return area;
  }

  public String getCity() {
    return city;
  }

  public String getPincode() {
    return pincode;
  }
}
