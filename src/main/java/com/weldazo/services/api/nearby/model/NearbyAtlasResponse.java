package com.weldazo.services.api.nearby.model;

import java.util.ArrayList;

/**
 * Answer of the nearby request: one page of places, nearest first.
 */
public class NearbyAtlasResponse {

  private ArrayList<NearbyAtlasResult> suggestedLocations;

  public ArrayList<NearbyAtlasResult> getSuggestedLocations() {
    return suggestedLocations;
  }
}
