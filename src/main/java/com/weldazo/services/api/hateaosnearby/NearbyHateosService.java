package com.weldazo.services.api.hateaosnearby;

import com.weldazo.services.api.nearby.model.NearbyAtlasResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Follows a link (e.g. the next page) that a nearby answer handed out.
 */
public interface NearbyHateosService {

  @GET
  Call<NearbyAtlasResponse> getCall(@Url String url);
}
