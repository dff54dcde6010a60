package com.weldazo.services.api.nearby;

import com.weldazo.services.api.nearby.model.NearbyAtlasResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Places of the given category codes (';'-separated) around a location, one page at a time.
 */
public interface NearbyService {

  @GET("places/nearby")
  Call<NearbyAtlasResponse> getCall(@Query("keywords") String keywords,
                                    @Query("refLocation") String refLocation,
                                    @Query("page") Integer page);
}
