/*
 * Immutable value carrying the base URL for the promo request, with equality, hashing and text
 * form all derived from that one field. The builder's baseUrl setter rejects null, and autoBuild
 * refuses to create an instance until that setter has run.
 */
package com.weldazo.services.api.promo;

import androidx.annotation.NonNull;

final class AutoValue_MapmyIndiaPromo extends MapmyIndiaPromo {

  private final String baseUrl;

  private AutoValue_MapmyIndiaPromo(
      String baseUrl) {
    this.baseUrl = baseUrl;
  }

  @Override
  @NonNull
  protected String baseUrl() {
    return baseUrl;
  }

  @Override
  public String toString() {
    return "MapmyIndiaPromo{"
        + "baseUrl=" + baseUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MapmyIndiaPromo) {
      MapmyIndiaPromo that = (MapmyIndiaPromo) o;
      // Any MapmyIndiaPromo with an equal URL string matches, since the other side is read through
      // its accessor rather than its field.
      return (this.baseUrl.equals(that.baseUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= baseUrl.hashCode();
    return h$;
  }

  static final class Builder extends MapmyIndiaPromo.Builder {
    private String baseUrl;
    Builder() {
    }
    @Override
    MapmyIndiaPromo.Builder baseUrl(String baseUrl) {
      if (baseUrl == null) {
        throw new NullPointerException("Null baseUrl");
      }
      this.baseUrl = baseUrl;
      return this;
    }
    @Override
    MapmyIndiaPromo autoBuild() {
      String missing = "";
      // Null here means baseUrl was never set, and the message then reads "Missing required
      // properties: baseUrl".
      if (this.baseUrl == null) {
        missing += " baseUrl";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_MapmyIndiaPromo(
          this.baseUrl);
    }
  }

}
