/*
 * Declares the eLoc lookup call: the REST key is a path segment and the place code goes in the
 * eloc query.
 */
package com.weldazo.services.api.eloc;

import com.weldazo.services.api.PlaceResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Address of an eLoc (a place code).
 */
public interface ELocService {

  @GET("{rest_api_key}/eloc")
  Call<PlaceResponse> getCall(@Path("rest_api_key") String restApiKey, @Query("eloc") String eLoc);
}
