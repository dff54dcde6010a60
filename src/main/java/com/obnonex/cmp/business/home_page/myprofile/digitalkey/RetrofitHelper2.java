/*
 * Builds one shared Retrofit client for the app REST API. Every outgoing request passes through an
 * OkHttp interceptor that copies in the header map from RxHttpFactory before the request is sent.
 * Callers get the singleton from getInstance and turn service interfaces into implementations with
 * create.
 */
package com.obnonex.cmp.business.home_page.myprofile.digitalkey;

import com.obnonex.cmp.rxhttpv2.RxHttpFactory;
import com.obnonex.roewe.v1.config.Config;

import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the app REST API (HOST_URL + "api.app/v1/") with the app's headers (login uid and
 * token) on every request; services return RxJava Observables.
 */
public class RetrofitHelper2 {

    private static RetrofitHelper2 instance;
    private final Retrofit retrofit;

    private RetrofitHelper2() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    for (Object entry : RxHttpFactory.headersParams().entrySet()) {
                        Map.Entry<?, ?> header = (Map.Entry<?, ?>) entry;
                        request.header(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
                    }
                    return chain.proceed(request.build());
                })
                .build();
        // Gson maps JSON bodies to the service types and the RxJava2 adapter lets service methods
        // return Observables; the base URL ends in a slash so relative paths resolve beneath it.
        retrofit = new Retrofit.Builder()
                .baseUrl(Config.HOST_URL + "api.app/v1/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Synchronized so two threads calling this at once cannot each build a client.
     */
    public static synchronized RetrofitHelper2 getInstance() {
        if (instance == null) {
            instance = new RetrofitHelper2();
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
