package com.weldazo.services.api.auth;

import com.weldazo.services.api.auth.model.PublicKeyToken;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Public key of the vector tiles; sent through the authenticated client.
 */
public interface VectorKeyService {

  @GET("vector/key")
  Call<PublicKeyToken> getCall();
}
