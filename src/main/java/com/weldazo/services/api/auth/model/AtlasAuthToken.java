package com.weldazo.services.api.auth.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the token request.
 */
public class AtlasAuthToken {

  @SerializedName("access_token")
  public String accessToken;
}
