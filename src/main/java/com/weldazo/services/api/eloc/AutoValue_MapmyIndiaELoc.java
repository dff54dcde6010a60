/*
 * Holds the base URL and eLoc for one lookup as an immutable value whose equality depends on both
 * fields. The nested builder rejects null on each setter and, at build time, reports every missing
 * field in one exception.
 */
package com.weldazo.services.api.eloc;

import androidx.annotation.NonNull;

final class AutoValue_MapmyIndiaELoc extends MapmyIndiaELoc {

  private final String baseUrl;
  private final String eLoc;

  /**
   * The constructor is private, so instances come only from Builder.autoBuild, which has already
   * checked both fields for null; equals and hashCode rely on that.
   */
  private AutoValue_MapmyIndiaELoc(
      String baseUrl,
      String eLoc) {
    this.baseUrl = baseUrl;
    this.eLoc = eLoc;
  }

  @NonNull
  @Override
  protected String baseUrl() {
    return baseUrl;
  }

  @NonNull
  @Override
  String eLoc() {
    return eLoc;
  }

  @Override
  public String toString() {
    return "MapmyIndiaELoc{"
        + "baseUrl=" + baseUrl + ", "
        + "eLoc=" + eLoc
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The comparison goes through the accessors, so it works with any instance of the abstract
    // type.
    if (o instanceof MapmyIndiaELoc) {
      MapmyIndiaELoc that = (MapmyIndiaELoc) o;
      return (this.baseUrl.equals(that.baseUrl()))
           && (this.eLoc.equals(that.eLoc()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Each field is mixed in by multiplying the running value by the constant and then XORing in
    // that field's hash, so equal field pairs always give equal hashes.
    h$ *= 1000003;
    h$ ^= baseUrl.hashCode();
    h$ *= 1000003;
    h$ ^= eLoc.hashCode();
    return h$;
  }

  static final class Builder extends MapmyIndiaELoc.Builder {
    private String baseUrl;
    private String eLoc;
    @Override
    public MapmyIndiaELoc.Builder baseUrl(String baseUrl) {
      if (baseUrl == null) {
        throw new NullPointerException("Null baseUrl");
      }
      this.baseUrl = baseUrl;
      return this;
    }
    @Override
    MapmyIndiaELoc.Builder eLoc(String eLoc) {
      if (eLoc == null) {
        throw new NullPointerException("Null eLoc");
      }
      this.eLoc = eLoc;
      return this;
    }
    @Override
    MapmyIndiaELoc autoBuild() {
      // Missing names are appended one after another, so a builder with neither field set fails
      // with "Missing required properties: baseUrl eLoc".
      String missing = "";
      if (baseUrl == null) {
        missing += " baseUrl";
      }
      if (eLoc == null) {
        missing += " eLoc";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_MapmyIndiaELoc(
          this.baseUrl,
          this.eLoc);
    }
  }

}
