package com.weldazo.services.api.autosuggest.model;

/**
 * One suggestion of the autosuggest answer; the coordinates come as decimal strings.
 */
public class ELocation {

  public String placeName;
  public String placeAddress;
  public String latitude;
  public String longitude;
}
