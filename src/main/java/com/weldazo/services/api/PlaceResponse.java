package com.weldazo.services.api;

import java.util.List;

/**
 * Answer of the reverse geocode, geocode and eLoc calls: the places found, best first.
 */
public class PlaceResponse {
  private List<Place> places;

  public List<Place> getPlaces() {
    return places;
  }
}
