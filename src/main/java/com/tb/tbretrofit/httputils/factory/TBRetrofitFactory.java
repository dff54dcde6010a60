/*
 * Builds the Retrofit that tbretrofit requests use and keeps it in a static field.
 * Builder.builder() must run before getInstance(), and each later builder() call replaces the
 * stored instance. Services made through createService all share the Retrofit that is current at
 * the moment they are created.
 */
package com.tb.tbretrofit.httputils.factory;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Holds the one Retrofit the tbretrofit requests go through (String bodies in and out). Built
 * once by the Application through Builder; a later build replaces it.
 */
public class TBRetrofitFactory {

    /**
     * Static and unsynchronized; whichever builder() call ran last wins.
     */
    private static TBRetrofitFactory instance;

    private final Retrofit retrofit;

    private TBRetrofitFactory(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /**
     * Throws NullPointerException until Builder.builder() has run.
     */
    public static TBRetrofitFactory getInstance() {
        if (instance == null) {
            throw new NullPointerException("TBRetrofitFactory is not built, call TBRetrofitFactory.Builder in Application");
        }
        return instance;
    }

    public <T> T createService(Class<T> service) {
        // Retrofit.create returns a proxy whose methods build calls from the interface
        // annotations.
        return retrofit.create(service);
    }

    public static class Builder {

        private String baseUrl;
        private OkHttpClient okHttpClient;

        public static Builder create() {
            return new Builder();
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setOkHttpClient(OkHttpClient okHttpClient) {
            this.okHttpClient = okHttpClient;
            return this;
        }

        public TBRetrofitFactory builder() {
            // Retrofit rejects a null base URL, and a base URL with path segments must end in '/'.
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(ScalarsConverterFactory.create());
            if (okHttpClient != null) {
                // With no client set, Retrofit makes its own default OkHttpClient, and none of the
                // TBOkHttpClientFactory settings apply.
                builder.client(okHttpClient);
            }
            instance = new TBRetrofitFactory(builder.build());
            return instance;
        }
    }
}
