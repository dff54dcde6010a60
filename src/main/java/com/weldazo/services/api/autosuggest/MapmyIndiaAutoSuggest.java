/*
 * builder() starts from the services URL held by MapmyIndiaAccountManager, and the caller adds the
 * typed query and, optionally, a location. build() checks these values and fails before any object
 * exists if the URL or the query is missing. The request itself is made later by initializeCall
 * through the base class's service.
 */
package com.weldazo.services.api.autosuggest;

import com.weldazo.services.account.MapmyIndiaAccountManager;
import com.weldazo.services.api.MapmyIndiaService;
import com.weldazo.services.api.ServicesException;
import com.weldazo.services.api.autosuggest.model.AutoSuggestAtlasResponse;
import com.weldazo.services.utils.MapmyIndiaUtils;

import retrofit2.Call;

/**
 * Suggestions for a typed text around a location, through the authenticated client.
 */
public class MapmyIndiaAutoSuggest extends MapmyIndiaService<AutoSuggestAtlasResponse, AutoSuggestService> {

  private final String baseUrl;
  private final String query;
  private final String location;

  private MapmyIndiaAutoSuggest(Builder builder) {
    super(AutoSuggestService.class);
    this.baseUrl = builder.baseUrl;
    this.query = builder.query;
    this.location = builder.location;
  }

  public static Builder builder() {
    // The URL is read when the builder is created, so the account manager must hold it by then;
    // baseUrl(..) can still override it.
    return new Builder().baseUrl(MapmyIndiaAccountManager.getInstance().getServicesUrl());
  }

  @Override
  protected String baseUrl() {
    return baseUrl;
  }

  @Override
  protected Call<AutoSuggestAtlasResponse> initializeCall() {
    // true selects the authenticated client; Retrofit leaves out a null @Query value, so without
    // setLocation no location parameter is sent.
    return getService(true).getCall(query, location);
  }

  public static class Builder {
    private String baseUrl;
    private String query;
    private String location;

    public Builder baseUrl(String baseUrl) {
      this.baseUrl = baseUrl;
      return this;
    }

    public Builder query(String query) {
      this.query = query;
      return this;
    }

    /**
     * The point the suggestions are sorted around, sent as "latitude,longitude".
     */
    public Builder setLocation(double latitude, double longitude) {
      // Latitude comes first, then longitude, joined by a comma as the service expects.
      this.location = MapmyIndiaUtils.formatCoordinate(latitude) + ","
        + MapmyIndiaUtils.formatCoordinate(longitude);
      return this;
    }

    public MapmyIndiaAutoSuggest build() throws ServicesException {
      // The location is optional; only the base URL and the query are required.
      if (MapmyIndiaUtils.isEmpty(baseUrl)) {
        throw new ServicesException("Please pass a valid url.");
      }
      if (MapmyIndiaUtils.isEmpty(query)) {
        throw new ServicesException("Please pass a query.");
      }
      return new MapmyIndiaAutoSuggest(this);
    }
  }
}
