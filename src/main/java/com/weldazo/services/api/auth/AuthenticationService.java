/*
 * Retrofit interface for the token call: a form-encoded POST to oauth/token, relative to the
 * client's base URL, that sends the three credentials as fields and reads the answer as an
 * AtlasAuthToken.
 */
package com.weldazo.services.api.auth;

import com.weldazo.services.api.auth.model.AtlasAuthToken;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Token request of the authenticated (Atlas) services.
 */
public interface AuthenticationService {

  @FormUrlEncoded
  @POST("oauth/token")
  Call<AtlasAuthToken> getCall(@Field("client_id") String clientId,
                               @Field("client_secret") String clientSecret,
                               @Field("grant_type") String grantType);
}
