package com.weldazo.services.api.reversegeocode;

import com.weldazo.services.api.PlaceResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Address of a coordinate.
 */
public interface ReverseGeoCodeService {

  @GET("{rest_api_key}/rev_geocode")
  Call<PlaceResponse> getCall(@Path("rest_api_key") String restApiKey,
                              @Query("lat") double latitude,
                              @Query("lng") double longitude);
}
