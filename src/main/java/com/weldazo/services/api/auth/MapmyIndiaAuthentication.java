/*
 * Requests an access token using the client id, client secret and grant type held by the account
 * manager. builder() presets the base URL from the account manager's services URL, so build()
 * needs no further setup.
 */
package com.weldazo.services.api.auth;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.weldazo.services.account.MapmyIndiaAccountManager;
import com.weldazo.services.api.MapmyIndiaService;
import com.weldazo.services.api.ServicesException;
import com.weldazo.services.api.auth.model.AtlasAuthToken;

import retrofit2.Call;

@AutoValue
public abstract class MapmyIndiaAuthentication extends MapmyIndiaService<AtlasAuthToken, AuthenticationService> {

  public MapmyIndiaAuthentication() {
    super(AuthenticationService.class);
  }

  @Override
  protected Call<AtlasAuthToken> initializeCall() {
    // Passing false selects the plain client without the token interceptor. This matters because
    // that interceptor runs this service to refresh the token, and the refresh request must not go
    // back through it.
    AuthenticationService authenticationService = getService(false);
    // These credentials are read once, when the call is first created. getCall then reuses that
    // call, so later changes do not reach this instance.
    return authenticationService.getCall(MapmyIndiaAccountManager.getInstance().getAtlasClientId(),
      MapmyIndiaAccountManager.getInstance().getAtlasClientSecret(),
      MapmyIndiaAccountManager.getInstance().getAtlasGrantType());
  }

  public abstract static class Builder {
    abstract Builder baseUrl(@NonNull String baseUrl);

    abstract MapmyIndiaAuthentication autoBuild();

    /**
     * Throws IllegalStateException if baseUrl was never set.
     */
    public MapmyIndiaAuthentication build() throws ServicesException {
      return autoBuild();
    }
  }

  public static Builder builder() {
    return new AutoValue_MapmyIndiaAuthentication.Builder().baseUrl(MapmyIndiaAccountManager.getInstance().getServicesUrl());
  }

  @NonNull
  @Override
  protected abstract String baseUrl();
}
