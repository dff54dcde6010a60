/*
 * Describes one eLoc lookup call. builder() presets the base URL from the shared account manager,
 * and the caller then sets the eLoc. build() checks the REST key and the eLoc before it produces
 * the immutable value. initializeCall gets the ELocService client from the superclass and passes
 * it the REST key and the eLoc.
 */
package com.weldazo.services.api.eloc;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.gson.GsonBuilder;
import com.weldazo.services.account.MapmyIndiaAccountManager;
import com.weldazo.services.api.MapmyIndiaService;
import com.weldazo.services.api.PlaceResponse;
import com.weldazo.services.api.ServicesException;
import com.weldazo.services.utils.MapmyIndiaUtils;

import retrofit2.Call;

@AutoValue
public abstract class MapmyIndiaELoc extends MapmyIndiaService<PlaceResponse, ELocService> {
  protected MapmyIndiaELoc() {
    super(ELocService.class);
  }

  public static Builder builder() {
    return new AutoValue_MapmyIndiaELoc.Builder()
      .baseUrl(MapmyIndiaAccountManager.getInstance().getServicesUrl());
  }

  @NonNull
  protected abstract String baseUrl();

  @NonNull
  abstract String eLoc();


  @Override
  protected GsonBuilder getGsonBuilder() {
    return new GsonBuilder();
  }

  @Override
  protected Call<PlaceResponse> initializeCall() {
    // The REST key is read when the call is created rather than stored in the value, so it
    // reflects the account manager's key at that moment.
    return getService(false).getCall(
      MapmyIndiaAccountManager.getInstance().getRestAPIKey(), eLoc());
  }

  public abstract static class Builder {
    /**
     * This plain field is separate from the abstract eLoc property, and only build copies it
     * across.
     */
    private String eLoc;

    abstract  MapmyIndiaELoc autoBuild();

    public String getELoc() {
      return eLoc;
    }

    public Builder setELoc(String eLocParam) {
      this.eLoc = eLocParam;
      return this;
    }

    public abstract Builder baseUrl(@NonNull String baseUrl);
    abstract Builder eLoc(@NonNull String eLoc);

    public MapmyIndiaELoc build() throws ServicesException {
      // An invalid REST key is reported before an empty eLoc, and either check stops the build
      // with a ServicesException.
      if (!MapmyIndiaUtils.isAccessTokenValid(MapmyIndiaAccountManager.getInstance().getRestAPIKey())) {
        throw new ServicesException("Using MapmyIndia Services requires setting a valid rest API key.");
      } else if (MapmyIndiaUtils.isEmpty(this.eLoc)) {
        throw new ServicesException("Please pass valid eLoc");
      }

        // The validated eLoc must be copied into the abstract setter here; without this step
        // autoBuild would fail because the eLoc property is missing.
        eLoc(eLoc);
        return autoBuild();
    }
  }

}
