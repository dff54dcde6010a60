/*
 * Retrofit endpoint interface where each call takes its full target address through @Url and
 * returns a Call<String>.
 */
package com.tb.tbretrofit.httputils.service;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface TBRetrofitService {

    @POST
    Call<String> post(@Url String url, @Body RequestBody jsonStr);

    /**
     * The fixed header marks the string body as JSON, so the caller must pass already serialized
     * JSON text.
     */
    @Headers("Content-Type:application/json")
    @POST
    Call<String> postJson(@Url String url, @Body String jsonStr);

    /**
     * Each map entry becomes a field in the url-encoded request body.
     */
    @FormUrlEncoded
    @POST
    Call<String> postForm(@Url String url, @FieldMap Map<String, Object> params);

    @POST
    Call<String> postFormDataFiles(@Url String url, @Body MultipartBody body);

    /**
     * Map entries are appended to the address as query parameters.
     */
    @GET
    Call<String> get(@Url String url, @QueryMap Map<String, Object> params);

    @GET
    Call<String> get(@Url String url);
}
