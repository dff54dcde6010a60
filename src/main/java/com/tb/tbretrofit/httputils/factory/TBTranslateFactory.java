/*
 * Each method builds a body, form or URL from its arguments, takes a service from createService()
 * and enqueues the call. The callback therefore runs when Retrofit delivers the result, which on
 * Android is the main thread. The subclass decides which Retrofit, and so which base URL and
 * client, the service comes from.
 */
package com.tb.tbretrofit.httputils.factory;

import com.tb.tbretrofit.httputils.service.TBRetrofitService;
import com.tb.tbretrofit.httputils.service.TBTranslateInterface;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Callback;

/**
 * Turns the calls of TBTranslateInterface into TBRetrofitService requests, run asynchronously;
 * the subclass supplies the service.
 */
public abstract class TBTranslateFactory implements TBTranslateInterface {

    /**
     * Called once per request, so the subclass can hand back a shared service or a new one.
     */
    public abstract TBRetrofitService createService();

    @Override
    public void postRequestBody(String url, RequestBody requestBody, Callback<String> callback) {
        createService().post(url, requestBody).enqueue(callback);
    }

    @Override
    public void postJson(String url, JSONObject jsonObject, Callback<String> callback) {
        // The JSON is sent as its text; a null jsonObject fails before any request is made.
        createService().postJson(url, jsonObject.toString()).enqueue(callback);
    }

    @Override
    public void postFormData(String url, Map<String, Object> params, Callback<String> callback) {
        // A null map is replaced by an empty one, so the form call always gets a map.
        createService().postForm(url, params == null ? new HashMap<String, Object>() : params).enqueue(callback);
    }

    /**
     * A multipart form: each param as a text part, each file as a part named "file" of the given
     * media type.
     */
    @Override
    public void postFormDataFiles(String url, Map<String, Object> params, List<File> fileList, MediaType mediaType, Callback<String> callback) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, Object> param : params.entrySet()) {
                // String.valueOf turns a null value into the text "null".
                builder.addFormDataPart(param.getKey(), String.valueOf(param.getValue()));
            }
        }
        // Every file becomes a part named "file", so the server receives them as repeated fields;
        // an empty list sends only the params.
        for (File file : fileList) {
            builder.addFormDataPart("file", file.getName(), RequestBody.create(mediaType, file));
        }
        createService().postFormDataFiles(url, builder.build()).enqueue(callback);
    }

    /**
     * The files (and params) as in postFormDataFiles, sent to the speech service.
     */
    @Override
    public void postFilesToTrue(String url, Map<String, Object> params, List<File> fileList, MediaType mediaType, Callback<String> callback) {
        // Sends exactly the same multipart form as postFormDataFiles.
        postFormDataFiles(url, params, fileList, mediaType, callback);
    }

    @Override
    public void get(String url, Map<String, Object> params, Callback<String> callback) {
        // A null map falls back to the plain get with no query parameters.
        if (params == null) {
            get(url, callback);
        } else {
            createService().get(url, params).enqueue(callback);
        }
    }

    /**
     * The params are appended to the url as path segments.
     */
    @Override
    public void get(String url, String[] params, Callback<String> callback) {
        StringBuilder path = new StringBuilder(url);
        for (String param : params) {
            // A slash is added only when the path does not already end in one: "api/user" with
            // {"7", "info"} gives "api/user/7/info", and "api/" with {"7"} gives "api/7".
            if (path.charAt(path.length() - 1) != '/') {
                path.append('/');
            }
            path.append(param);
        }
        get(path.toString(), callback);
    }

    @Override
    public void get(String url, Callback<String> callback) {
        createService().get(url).enqueue(callback);
    }
}
