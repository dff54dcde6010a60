/*
 * Lazily builds one shared OkHttp client with a 30-second connect timeout, 15-second read and
 * write timeouts and MyDns lookup, then returns that same instance on every later call.
 */
package com.obnonex.cmp.service;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpClintUtil {
    private static OkHttpClient httpClient = null;

    public static OkHttpClient getClient() {
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder()
                    .connectTimeout(30 * 1000, TimeUnit.MILLISECONDS)
                    .readTimeout(15 * 1000, TimeUnit.MILLISECONDS)
                    .writeTimeout(15 * 1000, TimeUnit.MILLISECONDS)
                    .dns(new MyDns())
                    .build();
        }
        return httpClient;
    }
}
