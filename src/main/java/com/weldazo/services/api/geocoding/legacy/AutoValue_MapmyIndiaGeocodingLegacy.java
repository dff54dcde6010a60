/*
 * Holds an immutable base URL and address string for a geocoding request. The nested Builder
 * collects both values, rejects nulls as each is set, and has autoBuild report every property left
 * unset before it creates the instance. equals and hashCode use only those two strings, so two
 * requests with the same URL and address are interchangeable.
 */
package com.weldazo.services.api.geocoding.legacy;

import androidx.annotation.NonNull;

final class AutoValue_MapmyIndiaGeocodingLegacy extends MapmyIndiaGeocodingLegacy {

  private final String baseUrl;
  private final String addressString;

  private AutoValue_MapmyIndiaGeocodingLegacy(
      String baseUrl,
      String addressString) {
    this.baseUrl = baseUrl;
    this.addressString = addressString;
  }

  @Override
  @NonNull
  protected String baseUrl() {
    return baseUrl;
  }

  @Override
  @NonNull
  String addressString() {
    return addressString;
  }

  @Override
  public String toString() {
    return "MapmyIndiaGeocodingLegacy{"
        + "baseUrl=" + baseUrl + ", "
        + "addressString=" + addressString
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any MapmyIndiaGeocodingLegacy is compared through its accessors, not only this class, so the
    // check does not depend on the exact runtime type.
    if (o instanceof MapmyIndiaGeocodingLegacy) {
      MapmyIndiaGeocodingLegacy that = (MapmyIndiaGeocodingLegacy) o;
      return this.baseUrl.equals(that.baseUrl())
          && this.addressString.equals(that.addressString());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each field is folded in by multiplying by 1000003 and then XOR-ing, so swapping the two
    // values generally changes the hash.
    h *= 1000003;
    h ^= baseUrl.hashCode();
    h *= 1000003;
    h ^= addressString.hashCode();
    return h;
  }

  static final class Builder extends MapmyIndiaGeocodingLegacy.Builder {
    private String baseUrl;
    private String addressString;
    Builder() {
    }
    @Override
    public MapmyIndiaGeocodingLegacy.Builder baseUrl(String baseUrl) {
      // Rejecting null here means autoBuild's null checks only catch setters that were never
      // called.
      if (baseUrl == null) {
        throw new NullPointerException("Null baseUrl");
      }
      this.baseUrl = baseUrl;
      return this;
    }
    @Override
    MapmyIndiaGeocodingLegacy.Builder addressString(String addressString) {
      if (addressString == null) {
        throw new NullPointerException("Null addressString");
      }
      this.addressString = addressString;
      return this;
    }
    @Override
    MapmyIndiaGeocodingLegacy autoBuild() {
      // Names of all unset properties are gathered before throwing, so with neither set the
      // message is "Missing required properties: baseUrl addressString".
      String missing = "";
      if (baseUrl == null) {
        missing += " baseUrl";
      }
      if (addressString == null) {
        missing += " addressString";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_MapmyIndiaGeocodingLegacy(
          this.baseUrl,
          this.addressString);
    }
  }

}
