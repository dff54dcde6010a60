package com.weldazo.services.api.hateaosnearby;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.weldazo.services.api.MapmyIndiaService;
import com.weldazo.services.api.ServicesException;
import com.weldazo.services.api.nearby.model.NearbyAtlasResponse;

import retrofit2.Call;

/**
 * A Nearby service can be fully configured using this class build pattern.
 * After building, simply enqueue an API call and receive a callback with either a valid response or
 * failure message within the Callback object.
 */


@AutoValue
public abstract class MapmyIndiaHateosNearby extends MapmyIndiaService<NearbyAtlasResponse, NearbyHateosService> {

  /**
   * Hands the Retrofit interface class to the superclass, which getService uses.
   */
  public MapmyIndiaHateosNearby() {
    super(NearbyHateosService.class);
  }


  public static Builder builder() {
    return new AutoValue_MapmyIndiaHateosNearby.Builder();
  }

  @Override
  @NonNull
  protected String baseUrl() {
    return baseUrlString();
  }

  @Override
  protected Call<NearbyAtlasResponse> initializeCall() {
    // The same string serves as the Retrofit base URL (baseUrl) and as the argument to getCall.
    return getService(true).getCall(baseUrl());
  }

  abstract String baseUrlString();

  public static abstract class Builder {

    /**
     * Holds the caller's URL until build(); it is separate from the baseUrlString property, which
     * is only set inside build().
     */
    String baseUrl;

    /**
     * Sets the URL to be used for the nearby search API service
     *
     * @param baseUrl the valid endpoint
     * @return this builder
     */
    public Builder baseUrl(@NonNull String baseUrl) {
      this.baseUrl = baseUrl;
      return this;
    }

    /**
     * Build the configured {@link MapmyIndiaService} object. Unless this is called, the object will be
     * useless.
     *
     * @return The built {@link MapmyIndiaService} that will define the endpoint used
     * @throws ServicesException If no URL has been set
     */
    public MapmyIndiaHateosNearby build() throws ServicesException {

      // Checked first so a missing URL gives a ServicesException instead of the
      // NullPointerException the baseUrlString setter throws on null.
      if (baseUrl == null) {
        throw new ServicesException("Please pass a valid url.");
      }

      // Must run before autoBuild, which otherwise throws IllegalStateException for the missing
      // property.
      baseUrlString(baseUrl);
      return autoBuild();
    }

    abstract Builder baseUrlString(@NonNull String baseUrlString);

    abstract MapmyIndiaHateosNearby autoBuild();
  }
}
