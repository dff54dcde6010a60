package com.weldazo.services.api.reversegeocode;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.weldazo.services.account.MapmyIndiaAccountManager;
import com.weldazo.services.api.MapmyIndiaService;
import com.weldazo.services.api.PlaceResponse;
import com.weldazo.services.api.ServicesException;
import com.weldazo.services.utils.MapmyIndiaUtils;

import retrofit2.Call;

/**
 * Address of a coordinate; the answer's first place is the nearest.
 */
@AutoValue
public abstract class MapmyIndiaReverseGeoCode extends MapmyIndiaService<PlaceResponse, ReverseGeoCodeService> {

  public MapmyIndiaReverseGeoCode() {
    super(ReverseGeoCodeService.class);
  }

  public static Builder builder() {
    return new AutoValue_MapmyIndiaReverseGeoCode.Builder()
      .baseUrl(MapmyIndiaAccountManager.getInstance().getServicesUrl());
  }

  @NonNull
  @Override
  protected abstract String baseUrl();

  abstract double latitude();

  abstract double longitude();

  @Override
  protected Call<PlaceResponse> initializeCall() {
    // The REST key is read when the call is created, not kept from build time.
    return getService(false).getCall(MapmyIndiaAccountManager.getInstance().getRestAPIKey(),
      latitude(), longitude());
  }

  public abstract static class Builder {

    public abstract Builder baseUrl(@NonNull String baseUrl);

    abstract Builder latitude(double latitude);

    abstract Builder longitude(double longitude);

    abstract MapmyIndiaReverseGeoCode autoBuild();

    public Builder setLocation(double latitude, double longitude) {
      latitude(latitude);
      longitude(longitude);
      return this;
    }

    public MapmyIndiaReverseGeoCode build() throws ServicesException {
      if (!MapmyIndiaUtils.isAccessTokenValid(MapmyIndiaAccountManager.getInstance().getRestAPIKey())) {
        throw new ServicesException("Using MapmyIndia Services requires setting a valid rest API key.");
      }
      return autoBuild();
    }
  }
}
