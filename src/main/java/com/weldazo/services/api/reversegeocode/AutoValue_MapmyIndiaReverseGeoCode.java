/*
 * Holds an immutable reverse-geocode request made of a base URL and a latitude/longitude pair,
 * with value-based equality, hashing and string form. The nested Builder collects the three
 * properties through chained setters, and autoBuild checks that each was set before calling the
 * private constructor. baseUrl is rejected as null when set, while the coordinates are boxed so an
 * unset one can be told apart from zero.
 */
package com.weldazo.services.api.reversegeocode;

import androidx.annotation.NonNull;

final class AutoValue_MapmyIndiaReverseGeoCode extends MapmyIndiaReverseGeoCode {
  private final String baseUrl;
  private final double latitude;
  private final double longitude;

  private AutoValue_MapmyIndiaReverseGeoCode(String baseUrl, double latitude, double longitude) {
    this.baseUrl = baseUrl;
    this.latitude = latitude;
    this.longitude = longitude;
  }

  @Override
  @NonNull
  protected String baseUrl() {
    return baseUrl;
  }

  @Override
  @NonNull
  double latitude() {
    return latitude;
  }

  @Override
  @NonNull
  double longitude() {
    return longitude;
  }

  @Override
  public String toString() {
    return "MapmyIndiaReverseGeoCode{"
        + "baseUrl=" + baseUrl + ", "
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any MapmyIndiaReverseGeoCode and reads its values through the accessors, so it does
    // not require this exact class.
    if (o instanceof MapmyIndiaReverseGeoCode) {
      MapmyIndiaReverseGeoCode that = (MapmyIndiaReverseGeoCode) o;
      // Coordinates are compared by bit pattern, so NaN equals NaN but 0.0 differs from -0.0,
      // which keeps equals consistent with hashCode.
      return this.baseUrl.equals(that.baseUrl())
          && Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.latitude())
          && Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.longitude());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= baseUrl.hashCode();
    h *= 1000003;
    // Folds the 64-bit pattern into an int by XORing its high and low halves.
    h ^= (int) ((Double.doubleToLongBits(latitude) >>> 32) ^ Double.doubleToLongBits(latitude));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(longitude) >>> 32) ^ Double.doubleToLongBits(longitude));
    return h;
  }

  static final class Builder extends MapmyIndiaReverseGeoCode.Builder {
    private String baseUrl;
    /**
     * Boxed so that null means never set, since 0.0 is a valid coordinate.
     */
    private Double latitude;
    private Double longitude;

    Builder() {
    }

    @Override
    public MapmyIndiaReverseGeoCode.Builder baseUrl(String baseUrl) {
      if (baseUrl == null) {
        throw new NullPointerException("Null baseUrl");
      }
      this.baseUrl = baseUrl;
      return this;
    }

    @Override
    MapmyIndiaReverseGeoCode.Builder latitude(double latitude) {
      this.latitude = latitude;
      return this;
    }

    @Override
    MapmyIndiaReverseGeoCode.Builder longitude(double longitude) {
      this.longitude = longitude;
      return this;
    }

    @Override
    MapmyIndiaReverseGeoCode autoBuild() {
      // Names of unset properties accumulate here; with only baseUrl set, the message becomes
      // "Missing required properties: latitude longitude".
      String missing = "";
      if (this.baseUrl == null) {
        missing += " baseUrl";
      }
      if (this.latitude == null) {
        missing += " latitude";
      }
      if (this.longitude == null) {
        missing += " longitude";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_MapmyIndiaReverseGeoCode(
          this.baseUrl,
          this.latitude,
          this.longitude);
    }
  }

}
