/*
 * Immutable value type for the authentication service whose only property is the base URL. Its
 * builder rejects a null URL when it is set and refuses to build until a URL is present. Equality
 * and hashing depend on that URL alone.
 */
package com.weldazo.services.api.auth;

import androidx.annotation.NonNull;

final class AutoValue_MapmyIndiaAuthentication extends MapmyIndiaAuthentication {

  private final String baseUrl;

  private AutoValue_MapmyIndiaAuthentication(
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
    return "MapmyIndiaAuthentication{"
      + "baseUrl=" + baseUrl
      + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MapmyIndiaAuthentication) {
      MapmyIndiaAuthentication that = (MapmyIndiaAuthentication) o;
      // Accepts any MapmyIndiaAuthentication and reads the other side through its baseUrl
      // accessor, so two instances with the same URL are equal.
      return this.baseUrl.equals(that.baseUrl());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    // Equal URLs give equal hashes, which keeps hashCode consistent with equals.
    h ^= this.baseUrl.hashCode();
    return h;
  }

  static final class Builder extends MapmyIndiaAuthentication.Builder {
    private String baseUrl;
    Builder() {
    }
    @Override
    MapmyIndiaAuthentication.Builder baseUrl(String baseUrl) {
      // Null fails here, so autoBuild's missing check only fires when this setter was never
      // called.
      if (baseUrl == null) {
        throw new NullPointerException("Null baseUrl");
      }
      this.baseUrl = baseUrl;
      return this;
    }
    @Override
    MapmyIndiaAuthentication autoBuild() {
      // Each unset property name is appended here. An empty string after the checks means every
      // required property is set.
      String missing = "";
      if (this.baseUrl == null) {
        missing += " baseUrl";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_MapmyIndiaAuthentication(
          this.baseUrl);
    }
  }
}
