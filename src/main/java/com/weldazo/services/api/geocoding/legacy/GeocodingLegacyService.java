/*
 * Declares the legacy geocode call; the REST key is a path segment and the address text is sent,
 * URL-encoded by Retrofit, as the addr query.
 */
package com.weldazo.services.api.geocoding.legacy;

import com.weldazo.services.api.PlaceResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Places matching an address text.
 */
public interface GeocodingLegacyService {

  @GET("{rest_api_key}/geo_code")
  Call<PlaceResponse> getCall(@Path("rest_api_key") String restApiKey, @Query("addr") String address);
}
