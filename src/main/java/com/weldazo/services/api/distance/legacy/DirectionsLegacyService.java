package com.weldazo.services.api.distance.legacy;

import com.weldazo.services.api.distance.legacy.model.LegacyDistanceResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Road distance and time from a center to up to ten points. Null arguments are left out.
 */
public interface DirectionsLegacyService {

  @GET("{rest_api_key}/distance")
  Call<LegacyDistanceResponse> getCall(@Path("rest_api_key") String restApiKey,
                                       @Query("center") String center,
                                       @Query("pts") String points,
                                       @Query("rtype") Integer routeType,
                                       @Query("vtype") Integer vehicleType,
                                       @Query("with_traffic") Boolean withTraffic,
                                       @Query("avoids") String avoid);
}
