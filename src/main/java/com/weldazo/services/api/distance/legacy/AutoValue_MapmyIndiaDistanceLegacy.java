/*
 * Holds the parameters of one legacy distance request as an immutable value, along with the
 * builder that collects them. The builder stores each property as it is set and rejects null at
 * once for center, coordinate and baseUrl. autoBuild then checks that those three were set before
 * passing all seven values to the private constructor. Equality and hashing cover all seven
 * properties and treat two null optional values as equal, so two requests with the same inputs can
 * stand in for each other as map or set keys.
 */
package com.weldazo.services.api.distance.legacy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Instances come only from Builder.autoBuild, because the constructor is private.
 */
final class AutoValue_MapmyIndiaDistanceLegacy extends MapmyIndiaDistanceLegacy {

  /**
   * center, coordinate and baseUrl are never null once built, since both their setters and
   * autoBuild reject null; the other four may be null, meaning not supplied.
   */
  private final String center;
  private final String coordinate;
  private final Integer internalRouteType;
  private final Integer internalVehicleType;
  private final Boolean withTraffic;
  private final String internalAvoid;
  private final String baseUrl;

  private AutoValue_MapmyIndiaDistanceLegacy(
      final String center,
      final String coordinate,
      @Nullable final Integer internalRouteType,
      @Nullable final Integer internalVehicleType,
      @Nullable final Boolean withTraffic,
      @Nullable final String internalAvoid,
      final String baseUrl) {
    this.center = center;
    this.coordinate = coordinate;
    this.internalRouteType = internalRouteType;
    this.internalVehicleType = internalVehicleType;
    this.withTraffic = withTraffic;
    this.internalAvoid = internalAvoid;
    this.baseUrl = baseUrl;
  }

  @NonNull
  @Override
  protected String center() {
    return center;
  }

  @NonNull
  @Override
  protected String coordinate() {
    return coordinate;
  }

  @Nullable
  @Override
  protected Integer internalRouteType() {
    return internalRouteType;
  }

  @Nullable
  @Override
  protected Integer internalVehicleType() {
    return internalVehicleType;
  }

  @Nullable
  @Override
  protected Boolean withTraffic() {
    return withTraffic;
  }

  @Nullable
  @Override
  protected String internalAvoid() {
    return internalAvoid;
  }

  @NonNull
  @Override
  protected String baseUrl() {
    return baseUrl;
  }

  @Override
  public String toString() {
    // Every property appears, and a null optional prints as the text null through string
    // concatenation.
    return "MapmyIndiaDistanceLegacy{"
        + "center=" + center + ", "
        + "coordinate=" + coordinate + ", "
        + "internalRouteType=" + internalRouteType + ", "
        + "internalVehicleType=" + internalVehicleType + ", "
        + "withTraffic=" + withTraffic + ", "
        + "internalAvoid=" + internalAvoid + ", "
        + "baseUrl=" + baseUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any MapmyIndiaDistanceLegacy and reads the other side through its accessors rather
    // than its fields.
    if (o instanceof MapmyIndiaDistanceLegacy) {
      MapmyIndiaDistanceLegacy that = (MapmyIndiaDistanceLegacy) o;
      // Required fields are compared directly because they cannot be null here; each optional
      // field matches only when both sides are null or equals() holds.
      return this.center.equals(that.center())
          && this.coordinate.equals(that.coordinate())
          && (this.internalRouteType == null ? that.internalRouteType() == null
          : this.internalRouteType.equals(that.internalRouteType()))
          && (this.internalVehicleType == null ? that.internalVehicleType() == null
          : this.internalVehicleType.equals(that.internalVehicleType()))
          && (this.withTraffic == null ? that.withTraffic() == null
          : this.withTraffic.equals(that.withTraffic()))
          && (this.internalAvoid == null ? that.internalAvoid() == null
          : this.internalAvoid.equals(that.internalAvoid()))
          && this.baseUrl.equals(that.baseUrl());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each property in declaration order, multiplies by 1000003 and then XORs
    // in that property's hash, with null optionals adding 0; int overflow simply wraps. It uses
    // the same properties as equals, so equal objects hash alike.
    int h = 1;
    h *= 1000003;
    h ^= center.hashCode();
    h *= 1000003;
    h ^= coordinate.hashCode();
    h *= 1000003;
    h ^= (internalRouteType == null) ? 0 : internalRouteType.hashCode();
    h *= 1000003;
    h ^= (internalVehicleType == null) ? 0 : internalVehicleType.hashCode();
    h *= 1000003;
    h ^= (withTraffic == null) ? 0 : withTraffic.hashCode();
    h *= 1000003;
    h ^= (internalAvoid == null) ? 0 : internalAvoid.hashCode();
    h *= 1000003;
    h ^= baseUrl.hashCode();
    return h;
  }

  /**
   * Keeps values between setter calls, and each setter returns this so calls can be chained.
   */
  static final class Builder extends MapmyIndiaDistanceLegacy.Builder {
    private String center;
    private String coordinate;
    private Integer internalRouteType;
    private Integer internalVehicleType;
    private Boolean withTraffic;
    private String internalAvoid;
    private String baseUrl;

    Builder() {
    }


    @Override
    MapmyIndiaDistanceLegacy.Builder center(final String center) {
      // Fails on the setter call itself rather than later in autoBuild, and the message names the
      // property.
      if (center == null) {
        throw new NullPointerException("Null center");
      }
      this.center = center;
      return this;
    }


    @Override
    MapmyIndiaDistanceLegacy.Builder coordinate(final String coordinate) {
      if (coordinate == null) {
        throw new NullPointerException("Null coordinate");
      }
      this.coordinate = coordinate;
      return this;
    }


    /**
     * Optional properties accept null, which clears any earlier value.
     */
    @Override
    MapmyIndiaDistanceLegacy.Builder internalRouteType(@Nullable final Integer internalRouteType) {
      this.internalRouteType = internalRouteType;
      return this;
    }


    @Override
    public MapmyIndiaDistanceLegacy.Builder internalVehicleType(@Nullable final Integer internalVehicleType) {
      this.internalVehicleType = internalVehicleType;
      return this;
    }


    @Override
    public MapmyIndiaDistanceLegacy.Builder withTraffic(@Nullable final Boolean withTraffic) {
      this.withTraffic = withTraffic;
      return this;
    }


    @Override
    MapmyIndiaDistanceLegacy.Builder internalAvoid(@Nullable final String internalAvoid) {
      this.internalAvoid = internalAvoid;
      return this;
    }


    @Override
    public MapmyIndiaDistanceLegacy.Builder baseUrl(final String baseUrl) {
      if (baseUrl == null) {
        throw new NullPointerException("Null baseUrl");
      }
      this.baseUrl = baseUrl;
      return this;
    }

    @Override
    MapmyIndiaDistanceLegacy autoBuild() {
      // Gathers every missing required name before failing; for example, if center and baseUrl
      // were never set, the message is "Missing required properties: center baseUrl".
      String missing = "";
      if (this.center == null) {
        missing += " center";
      }
      if (this.coordinate == null) {
        missing += " coordinate";
      }
      if (this.baseUrl == null) {
        missing += " baseUrl";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments follow the constructor's parameter order, and swapping two of the same type,
      // such as center and coordinate, would still compile but mix up the request.
      return new AutoValue_MapmyIndiaDistanceLegacy(
          this.center,
          this.coordinate,
          this.internalRouteType,
          this.internalVehicleType,
          this.withTraffic,
          this.internalAvoid,
          this.baseUrl);
    }
  }

}
