/*
 * Builds a forward geocoding request from an address. builder() seeds the base URL from the
 * account manager, and the caller supplies the address. build() checks the REST API key and the
 * address, copies the address into addressString, and only then calls autoBuild. initializeCall
 * passes the key and addressString to the service obtained from the parent class.
 */
package com.weldazo.services.api.geocoding.legacy;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.weldazo.services.account.MapmyIndiaAccountManager;
import com.weldazo.services.api.MapmyIndiaService;
import com.weldazo.services.api.PlaceResponse;
import com.weldazo.services.api.ServicesException;
import com.weldazo.services.utils.MapmyIndiaUtils;

import retrofit2.Call;

/**
 * Provides an interface to MapmyIndia's Forward Geocoding v1 API.
 *
 * This class requires you to provide a {@link MapmyIndiaGeocodingLegacy.Builder} instance with a valid access
 * token set, along with a {@link String} to use as the query.
 */

@AutoValue
public abstract class MapmyIndiaGeocodingLegacy extends MapmyIndiaService<PlaceResponse, GeocodingLegacyService> {

  abstract @NonNull
  String addressString();

  public MapmyIndiaGeocodingLegacy() {
    // The parent receives the service interface type, which getService later uses to produce the
    // object that creates calls.
    super(GeocodingLegacyService.class);
  }

  @Override
  protected abstract @NonNull
  String baseUrl();

  public static MapmyIndiaGeocodingLegacy.Builder builder() {
    // The base URL comes from the account manager by default, and the caller can still replace it
    // through baseUrl.
    return new AutoValue_MapmyIndiaGeocodingLegacy.Builder()
            .baseUrl(MapmyIndiaAccountManager.getInstance().getServicesUrl());
  }

  public abstract static class Builder {

    /**
     * The address is stored apart from addressString, so a missing address produces a
     * ServicesException in build rather than an IllegalStateException from autoBuild.
     */
    private String address;

    public abstract MapmyIndiaGeocodingLegacy.Builder baseUrl(@NonNull String baseUrl);

    public MapmyIndiaGeocodingLegacy.Builder address(@NonNull String address) {
      this.address = address;
      return this;
    }

    abstract MapmyIndiaGeocodingLegacy.Builder addressString(@NonNull String address);

    abstract MapmyIndiaGeocodingLegacy autoBuild();

    public MapmyIndiaGeocodingLegacy build() throws ServicesException {
      // An invalid key stops construction here, so no request object exists without one.
      if (!MapmyIndiaUtils.isAccessTokenValid(MapmyIndiaAccountManager.getInstance().getRestAPIKey())) {
        throw new ServicesException(
                "Using MapmyIndia Services requires setting a valid rest API key.");
      }
      if (address == null) {
        throw new ServicesException("You should provide address");
      }

      // This step must run before autoBuild, which would otherwise report addressString as
      // missing.
      addressString(address);

      return autoBuild();
    }
  }

  @Override
  protected Call<PlaceResponse> initializeCall() {
    // The key is read again when the call is created, not stored in the object.
    return getService(false).getCall(MapmyIndiaAccountManager.getInstance().getRestAPIKey(), addressString());
  }
}
