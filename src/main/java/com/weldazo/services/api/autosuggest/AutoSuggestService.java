package com.weldazo.services.api.autosuggest;

import com.weldazo.services.api.autosuggest.model.AutoSuggestAtlasResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Places whose name matches a typed text, nearest to a location first.
 */
public interface AutoSuggestService {

  @GET("places/autosuggest")
  Call<AutoSuggestAtlasResponse> getCall(@Query("query") String query,
                                         @Query("location") String location);
}
