/*
 * Immutable value type for the vector key service, holding just its base URL. Its builder throws
 * on a null URL and will not build without one. Two instances compare and hash equal when their
 * URLs match.
 */
package com.weldazo.services.api.auth;

import androidx.annotation.NonNull;

final class AutoValue_MapmyIndiaVectorKey extends MapmyIndiaVectorKey {

  private final String baseUrl;

  private AutoValue_MapmyIndiaVectorKey(
    @NonNull String baseUrl
  ) {
    this.baseUrl = baseUrl;
  }

  @NonNull
  @Override
  protected String baseUrl() {
    return baseUrl;
  }

  @Override
  public String toString() {
    return "MapmyIndiaVectorKey{"
      + "baseUrl=" + baseUrl
      + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MapmyIndiaVectorKey) {
      MapmyIndiaVectorKey that = (MapmyIndiaVectorKey) o;
      // Any MapmyIndiaVectorKey with an equal baseUrl() counts as equal, whatever its concrete
      // class.
      return this.baseUrl.equals(that.baseUrl());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    // The result depends only on the URL hash, matching the rule used by equals.
    h ^= this.baseUrl.hashCode();
    return h;
  }

  static final class Builder extends MapmyIndiaVectorKey.Builder {
    private String baseUrl;
    Builder() {
    }
    @Override
    MapmyIndiaVectorKey.Builder baseUrl(String baseUrl) {
      // Rejecting null here fails fast at the setter instead of at build time.
      if (baseUrl == null) {
        throw new NullPointerException("Null baseUrl");
      }
      this.baseUrl = baseUrl;
      return this;
    }
    @Override
    MapmyIndiaVectorKey autoBuild() {
      // Gathers the names of unset properties. For example, a builder whose baseUrl was never set
      // fails with "Missing required properties: baseUrl".
      String missing = "";
      if (this.baseUrl == null) {
        missing += " baseUrl";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_MapmyIndiaVectorKey(
          this.baseUrl);
    }
  }
}
