/*
 * Fetches a public key token from an endpoint that takes no request arguments. It relies on the
 * client to attach the bearer access token.
 */
package com.weldazo.services.api.auth;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.weldazo.services.account.MapmyIndiaAccountManager;
import com.weldazo.services.api.MapmyIndiaService;
import com.weldazo.services.api.ServicesException;
import com.weldazo.services.api.auth.model.PublicKeyToken;

import retrofit2.Call;

@AutoValue
public abstract class MapmyIndiaVectorKey extends MapmyIndiaService<PublicKeyToken, VectorKeyService> {

  public MapmyIndiaVectorKey() {
    super(VectorKeyService.class);
  }

  @Override
  protected Call<PublicKeyToken> initializeCall() {
    // Passing true selects the client whose interceptor adds the access token. On a 401 or 400 it
    // refreshes the token and retries once, unless a custom call factory has been set.
    VectorKeyService authenticationService = getService(true);
    return authenticationService.getCall();
  }

  public abstract static class Builder {
    abstract Builder baseUrl(@NonNull String baseUrl);

    abstract MapmyIndiaVectorKey autoBuild();

    public MapmyIndiaVectorKey build() throws ServicesException {
      return autoBuild();
    }
  }

  public static Builder builder() {
    // A null services URL makes the baseUrl setter throw NullPointerException, so the account
    // manager must have it set first.
    return new AutoValue_MapmyIndiaVectorKey.Builder().baseUrl(MapmyIndiaAccountManager.getInstance().getServicesUrl());
  }

  @NonNull
  @Override
  protected abstract String baseUrl();
}
