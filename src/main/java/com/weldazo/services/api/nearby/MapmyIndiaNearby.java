/*
 * Builds a nearby search. The Builder gathers the base URL, category keyword, location and an
 * optional page, and build() checks them. The request passes true to getService and sends keyword,
 * location and page as the service call's arguments.
 */
package com.weldazo.services.api.nearby;

import com.weldazo.services.account.MapmyIndiaAccountManager;
import com.weldazo.services.api.MapmyIndiaService;
import com.weldazo.services.api.ServicesException;
import com.weldazo.services.api.nearby.model.NearbyAtlasResponse;
import com.weldazo.services.utils.MapmyIndiaUtils;

import retrofit2.Call;

/**
 * Places of some categories around a location, through the authenticated client.
 */
public class MapmyIndiaNearby extends MapmyIndiaService<NearbyAtlasResponse, NearbyService> {

  private final String baseUrl;
  private final String keyword;
  private final String location;
  /**
   * Null when page(..) was never called, and then handed to the call as null.
   */
  private final Integer page;

  private MapmyIndiaNearby(Builder builder) {
    super(NearbyService.class);
    this.baseUrl = builder.baseUrl;
    this.keyword = builder.keyword;
    this.location = builder.location;
    this.page = builder.page;
  }

  /**
   * The base URL defaults to the services URL current at this call.
   */
  public static Builder builder() {
    return new Builder().baseUrl(MapmyIndiaAccountManager.getInstance().getServicesUrl());
  }

  @Override
  protected String baseUrl() {
    return baseUrl;
  }

  @Override
  protected Call<NearbyAtlasResponse> initializeCall() {
    return getService(true).getCall(keyword, location, page);
  }

  public static class Builder {
    private String baseUrl;
    private String keyword;
    private String location;
    private Integer page;

    public Builder baseUrl(String baseUrl) {
      this.baseUrl = baseUrl;
      return this;
    }

    /**
     * Category codes, several separated by ';'.
     */
    public Builder keyword(String keyword) {
      this.keyword = keyword;
      return this;
    }

    /**
     * Page of the answer, counted from 1.
     */
    public Builder page(int page) {
      this.page = page;
      return this;
    }

    /**
     * The reference point, sent as "latitude,longitude".
     */
    public Builder setLocation(double latitude, double longitude) {
      // Latitude comes first here, unlike in the directions path; (28.6, 77.2) gives about
      // "28.6,77.2", each number written by formatCoordinate.
      this.location = MapmyIndiaUtils.formatCoordinate(latitude) + ","
        + MapmyIndiaUtils.formatCoordinate(longitude);
      return this;
    }

    /**
     * Unlike the directions builder, this checks no REST key, and page is optional. Location is
     * only tested for null because setLocation is its one setter and always builds a non-empty
     * text.
     */
    public MapmyIndiaNearby build() throws ServicesException {
      if (MapmyIndiaUtils.isEmpty(baseUrl)) {
        throw new ServicesException("Please pass a valid url.");
      }
      if (MapmyIndiaUtils.isEmpty(keyword)) {
        throw new ServicesException("Please pass a keyword.");
      }
      if (location == null) {
        throw new ServicesException("Please pass a location.");
      }
      return new MapmyIndiaNearby(this);
    }
  }
}
