/*
 * Builds a route request. The Builder collects the base URL, origin, destination, profile,
 * resource and the optional flags, and build() checks them. The constructor then freezes those
 * settings and turns the two points into the path's coordinate text, which initializeCall hands to
 * the service together with the REST key.
 */
package com.weldazo.services.api.directions;

import com.mapbox.geojson.Point;
import com.weldazo.services.account.MapmyIndiaAccountManager;
import com.weldazo.services.api.MapmyIndiaService;
import com.weldazo.services.api.ServicesException;
import com.weldazo.services.api.directions.models.DirectionsResponse;
import com.weldazo.services.utils.MapmyIndiaUtils;

import retrofit2.Call;

/**
 * Route from an origin to a destination for a profile (driving, walking).
 */
public class MapmyIndiaDirections extends MapmyIndiaService<DirectionsResponse, DirectionsService> {

  private final String baseUrl;
  private final String coordinates;
  private final String profile;
  private final String resource;
  /**
   * The flags are boxed so that an unset one stays null and is left out of the query instead of
   * being sent as false.
   */
  private final Boolean steps;
  private final Boolean alternatives;
  private final String overview;

  private MapmyIndiaDirections(Builder builder) {
    super(DirectionsService.class);
    this.baseUrl = builder.baseUrl;
    // Longitude comes first in each pair: origin (lat 28.6, lon 77.2) and destination (lat 19.0,
    // lon 72.8) give about "77.2,28.6;72.8,19.0", each number written by formatCoordinate.
    this.coordinates = format(builder.origin) + ";" + format(builder.destination);
    this.profile = builder.profile;
    this.resource = builder.resource;
    this.steps = builder.steps;
    this.alternatives = builder.alternatives;
    this.overview = builder.overview;
  }

  private static String format(Point point) {
    return MapmyIndiaUtils.formatCoordinate(point.longitude()) + ","
      + MapmyIndiaUtils.formatCoordinate(point.latitude());
  }

  /**
   * Starts from the services URL held at this moment; baseUrl(..) can replace it, and build()
   * rejects it if empty.
   */
  public static Builder builder() {
    return new Builder().baseUrl(MapmyIndiaAccountManager.getInstance().getServicesUrl());
  }

  @Override
  protected String baseUrl() {
    return baseUrl;
  }

  /**
   * Passes false to getService, where the nearby request passes true.
   */
  @Override
  protected Call<DirectionsResponse> initializeCall() {
    // The REST key is read when the call is created, like the other keyed services.
    return getService(false).getCall(MapmyIndiaAccountManager.getInstance().getRestAPIKey(),
      resource, profile, coordinates, steps, alternatives, overview);
  }

  public static class Builder {
    private String baseUrl;
    private Point origin;
    private Point destination;
    private String profile;
    private String resource;
    private Boolean steps;
    private Boolean alternatives;
    private String overview;

    public Builder baseUrl(String baseUrl) {
      this.baseUrl = baseUrl;
      return this;
    }

    public Builder origin(Point origin) {
      this.origin = origin;
      return this;
    }

    public Builder destination(Point destination) {
      this.destination = destination;
      return this;
    }

    public Builder profile(String profile) {
      this.profile = profile;
      return this;
    }

    public Builder resource(String resource) {
      this.resource = resource;
      return this;
    }

    /**
     * Stores the flag boxed; once this is called, the query carries the value even when it is
     * false.
     */
    public Builder steps(boolean steps) {
      this.steps = steps;
      return this;
    }

    public Builder alternatives(boolean alternatives) {
      this.alternatives = alternatives;
      return this;
    }

    /**
     * How much of the line is returned: "full", "simplified" or "false".
     */
    public Builder overview(String overview) {
      this.overview = overview;
      return this;
    }

    /**
     * The checks run in order: REST key, base URL, both points, then profile and resource. The
     * first failure throws, and no request object is made. The points are only null-checked, which
     * is what format() in the constructor relies on.
     */
    public MapmyIndiaDirections build() throws ServicesException {
      if (!MapmyIndiaUtils.isAccessTokenValid(MapmyIndiaAccountManager.getInstance().getRestAPIKey())) {
        throw new ServicesException("Using MapmyIndia Services requires setting a valid rest API key.");
      }
      if (MapmyIndiaUtils.isEmpty(baseUrl)) {
        throw new ServicesException("Please pass a valid url.");
      }
      if (origin == null || destination == null) {
        throw new ServicesException("You should provide an origin and a destination.");
      }
      if (MapmyIndiaUtils.isEmpty(profile) || MapmyIndiaUtils.isEmpty(resource)) {
        throw new ServicesException("Please pass a profile and a resource.");
      }
      return new MapmyIndiaDirections(this);
    }
  }
}
