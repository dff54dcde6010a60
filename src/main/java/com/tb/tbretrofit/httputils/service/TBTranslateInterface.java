/*
 * Callback-based contract for POST and GET requests, where each method hands the String response
 * or failure to the given Retrofit Callback.
 */
package com.tb.tbretrofit.httputils.service;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Callback;

public interface TBTranslateInterface {

    void postRequestBody(String url, RequestBody requestBody, Callback<String> callback);

    void postJson(String url,JSONObject jsonObject, Callback<String> callback);

    void postFormData(String url, Map<String, Object> params, Callback<String> callback);

    /**
     * A single mediaType comes with the whole file list, so all files in one call share that media
     * type.
     */
    void postFormDataFiles(String url, Map<String, Object> params, List<File> fileList, MediaType mediaType, Callback<String> callback);

    void postFilesToTrue(String url, Map<String, Object> params, List<File> fileList, MediaType mediaType, Callback<String> callback);

    void get(String url, Map<String, Object> params, Callback<String> callback);

    /**
     * Overload that takes parameters as a string array instead of a name-to-value map.
     */
    void get(String url, String[] params, Callback<String> callback);

    void get(String url, Callback<String> callback);
}
