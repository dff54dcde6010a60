package com.weldazo.services.api;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Adds the region the services answer for (India) to each request, unless it names one already.
 */
public class RegionInterceptor implements Interceptor {

  static final String REGION = "ind";

  @Override
  public Response intercept(Chain chain) throws IOException {
    HttpUrl url = chain.request().url();
    if (url.queryParameter("region") == null) {
      url = url.newBuilder().addQueryParameter("region", REGION).build();
    }
    return chain.proceed(chain.request().newBuilder().url(url).build());
  }
}
