/*
 * Holds the endpoint URL for the nearby request as an immutable value, with equality, hashing and
 * text form based on that URL alone. The outer builder's build checks its URL, passes it through
 * baseUrlString, then calls autoBuild, which rejects a missing URL before creating the instance.
 */
package com.weldazo.services.api.hateaosnearby;

final class AutoValue_MapmyIndiaHateosNearby extends MapmyIndiaHateosNearby {

  private final String baseUrlString;

  private AutoValue_MapmyIndiaHateosNearby(
      String baseUrlString) {
    this.baseUrlString = baseUrlString;
  }

  @Override
  String baseUrlString() {
    return baseUrlString;
  }

  @Override
  public String toString() {
    return "MapmyIndiaHateosNearby{"
        + "baseUrlString=" + baseUrlString
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MapmyIndiaHateosNearby) {
      MapmyIndiaHateosNearby that = (MapmyIndiaHateosNearby) o;
      // Reads the other side through its accessor, so any MapmyIndiaHateosNearby holding an equal
      // URL string counts as equal.
      return (this.baseUrlString.equals(that.baseUrlString()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Seed 1 times 1000003, XORed with the URL hash, gives 1000003 ^ url.hashCode(), so equal URLs
    // always give equal hashes.
    h$ *= 1000003;
    h$ ^= baseUrlString.hashCode();
    return h$;
  }

  static final class Builder extends MapmyIndiaHateosNearby.Builder {
    private String baseUrlString;
    Builder() {
    }
    @Override
    MapmyIndiaHateosNearby.Builder baseUrlString(String baseUrlString) {
      if (baseUrlString == null) {
        throw new NullPointerException("Null baseUrlString");
      }
      this.baseUrlString = baseUrlString;
      return this;
    }
    @Override
    MapmyIndiaHateosNearby autoBuild() {
      String missing = "";
      if (this.baseUrlString == null) {
        missing += " baseUrlString";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_MapmyIndiaHateosNearby(
          this.baseUrlString);
    }
  }

}
