/*
 * Holds the suggestions list, which stays null unless deserialization fills the field.
 */
package com.weldazo.services.api.autosuggest.model;

import java.util.ArrayList;

/**
 * Answer of the autosuggest request.
 */
public class AutoSuggestAtlasResponse {

  private ArrayList<ELocation> suggestedLocations;

  public ArrayList<ELocation> getSuggestedLocations() {
    return suggestedLocations;
  }
}
