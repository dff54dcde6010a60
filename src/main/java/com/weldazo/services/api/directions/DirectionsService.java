/*
 * Declares the Retrofit route call: the REST key, resource, profile and coordinate pair fill the
 * path, and steps, alternatives and overview go in the query.
 */
package com.weldazo.services.api.directions;

import com.weldazo.services.api.directions.models.DirectionsResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Route between points given as "longitude,latitude;longitude,latitude". Null arguments are left
 * out.
 */
public interface DirectionsService {

  /**
   * The coordinates segment is marked encoded, so its ',' and ';' reach the URL as written rather
   * than percent-escaped, e.g. {key}/{resource}/{profile}/77.2,28.6;72.8,19.0.
   */
  @GET("{rest_api_key}/{resource}/{profile}/{coordinates}")
  Call<DirectionsResponse> getCall(@Path("rest_api_key") String restApiKey,
                                   @Path("resource") String resource,
                                   @Path("profile") String profile,
                                   @Path(value = "coordinates", encoded = true) String coordinates,
                                   @Query("steps") Boolean steps,
                                   @Query("alternatives") Boolean alternatives,
                                   @Query("overview") String overview);
}
