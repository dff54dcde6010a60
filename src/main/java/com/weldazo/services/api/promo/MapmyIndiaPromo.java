package com.weldazo.services.api.promo;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.weldazo.services.account.MapmyIndiaAccountManager;
import com.weldazo.services.api.MapmyIndiaService;
import com.weldazo.services.api.ServicesException;
import com.weldazo.services.api.promo.model.Promo;

import java.util.List;

import retrofit2.Call;

/**
 * A promo service can be fully configured using this class build pattern.
 * After building, simply enqueue an API call and receive a callback with either a valid response or
 * failure message within the Callback object.
 */

@AutoValue
public abstract class MapmyIndiaPromo extends MapmyIndiaService<List<Promo>, PromoService> {

  public MapmyIndiaPromo() {
    super(PromoService.class);
  }

  public static Builder builder() {
    // The URL is preset, so build() never lacks it; the setter is package-private, so callers
    // outside this package cannot change it.
    Builder builder = new AutoValue_MapmyIndiaPromo.Builder()
            .baseUrl(MapmyIndiaAccountManager.getInstance().getServicesUrl());
    return builder;
  }

  @Override
  protected Call<List<Promo>> initializeCall() {
    // Takes no arguments; the request depends only on PromoService and the base URL.
    return getService(true).getCall();
  }

  @Override
  @NonNull
  protected abstract String baseUrl();

  public static abstract class Builder {

    /**
     * Build the configured {@link MapmyIndiaService} object. Unless this is called, the object will be
     * useless.
     *
     * @return The built {@link MapmyIndiaService} that will define the endpoint used
     */
    public MapmyIndiaPromo build() throws ServicesException {
      // Fails only if baseUrl was never set, which builder() always does before returning.
      return autoBuild();
    }

    abstract Builder baseUrl(@NonNull String baseUrl);

    abstract MapmyIndiaPromo autoBuild();
  }
}
