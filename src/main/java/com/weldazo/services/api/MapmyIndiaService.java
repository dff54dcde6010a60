package com.weldazo.services.api;

import com.google.gson.GsonBuilder;
import com.weldazo.services.account.MapmyIndiaAccountManager;
import com.weldazo.services.api.auth.MapmyIndiaAuthentication;
import com.weldazo.services.api.auth.model.AtlasAuthToken;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base class for all the services
 *
 * @param <T> Model object of service response
 * @param <S> The Retrofit Service (auto generated class)
 */
public abstract class MapmyIndiaService<T, S> {

  /**
   * Shared by every service instance and built by the first caller, so the enableDebug setting of
   * that first instance decides logging for all later ones.
   */
  protected static OkHttpClient okHttpClient;
  protected static OkHttpClient atlasOkHttpClient;
  protected static final int MAX_URL_SIZE = 8192;

  private S service;
  private Retrofit retrofit;
  private Call<T> call;
  private boolean enableDebug = false;
  private final Class<S> serviceType;
  private okhttp3.Call.Factory callFactory;

  public MapmyIndiaService(Class<S> serviceType) {
    this.serviceType = serviceType;
  }

  /**
   * Returns the @{@link MapmyIndiaService#call}. If call is not created already the method also creates the call.
   *
   * @return - call
   */
  protected Call<T> getCall() {

    // Created once and reused. A Retrofit call may be executed or enqueued only once, so use
    // cloneCall to repeat a request.
    if (call == null) {
      call = initializeCall();
    }
    return call;
  }

  protected abstract Call<T> initializeCall();

  /**
   * @return - response
   * @throws IOException - an exception
   */
  public Response<T> executeCall() throws IOException {
    return getCall().execute();
  }

  /**
   * Enqueue the call of service with a requested callback
   *
   * @param mapmyIndiaCallback - mapmyIndiacallback
   */
  public void enqueueCall(Callback<T> mapmyIndiaCallback) {
    this.getCall().enqueue(mapmyIndiaCallback);
  }

  /**
   * Cancel the call of service
   */
  public void cancelCall() {
    this.getCall().cancel();
  }

  /**
   * Clone the call of service
   */
  public Call<T> cloneCall() {
    return this.getCall().clone();
  }

  /**
   * Check if the call is already executed
   *
   * @return if execution successfull
   */
  public boolean isExecuted() {
    return this.getCall().isExecuted();
  }

  /**
   * Return the service associated with the call.
   * This method initializes the service and retrofit object if not already
   * defined.
   *
   * @param onBoarding - whether to use the client that adds the OAuth token
   * @return - service
   */
  protected S getService(boolean onBoarding) {
    // Service and Retrofit are built once per instance, so the onBoarding flag matters only on the
    // first call.
    if (this.service != null) {
      return this.service;
    }

    Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl())
      .addConverterFactory(GsonConverterFactory.create(getGsonBuilder().create()));
    // A caller-supplied call factory replaces both shared clients, so their certificate pins and
    // interceptors do not apply.
    if (getCallFactory() != null) {
      builder.callFactory(getCallFactory());
    } else {
      builder.client(onBoarding ? getAtlasOkHttpClient() : getOkHttpClient());
    }
    this.retrofit = builder.build();
    this.service = retrofit.create(serviceType);
    return this.service;
  }

  /**
   * Base Url for the service calls
   *
   * @return - base url
   */
  protected abstract String baseUrl();

  /**
   * Returns the Retrofit object associated with the call
   *
   * @return - Retrofit
   */
  public Retrofit getRetrofit() {
    // Null until getService has run.
    return this.retrofit;
  }

  protected GsonBuilder getGsonBuilder() {
    return new GsonBuilder();
  }

  public boolean isEnableDebug() {
    return enableDebug;
  }

  /**
   * Enable Debug of logcat for Okhttp call which uses HttpLoggingInterceptor
   *
   * @param enableDebug - whether HTTP logging is enabled
   */
  public void enableDebug(boolean enableDebug) {
    this.enableDebug = enableDebug;
  }

  /**
   * Utilise a call factory pre-built using a OkHttpClient and interceptors
   */
  public okhttp3.Call.Factory getCallFactory() {
    return this.callFactory;
  }

  public void setCallFactory(okhttp3.Call.Factory callFactory) {
    this.callFactory = callFactory;
  }

  protected synchronized OkHttpClient getOkHttpClient() {
    if (okHttpClient == null) {
      // Connections to *.mapmyindia.com hosts fail unless the certificate chain matches one of
      // these SHA-256 pins. Any one pin is enough.
      CertificatePinner certificatePinner = new CertificatePinner.Builder()
        .add("*.mapmyindia.com", "sha256/2ilF2cqMoixaSpl4Zh3+3djhl5oFm00SC07clvOd/Ng=")
        .add("*.mapmyindia.com", "sha256/zUIraRNo+4JoAYA7ROeWjARtIoN4rIEbCpfCRQT6N6A=")
        .add("*.mapmyindia.com", "sha256/r/mIkG3eEpVdm+u/ko/cwxzOMo1bk4TyHIlByibiA5E=")
        .build();
      OkHttpClient.Builder builder = new OkHttpClient.Builder();
      builder.certificatePinner(certificatePinner);

      if (isEnableDebug()) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(interceptor);
      }
      builder.addInterceptor(new RegionInterceptor());
      okHttpClient = builder.build();
    }
    return okHttpClient;
  }

  /**
   * Client for authenticated calls. It attaches the bearer token and refreshes it once when the
   * server rejects a request.
   */
  protected synchronized OkHttpClient getAtlasOkHttpClient() {
    if (atlasOkHttpClient == null) {
      OkHttpClient.Builder builder = new OkHttpClient.Builder();
      if (isEnableDebug()) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(interceptor);
      }

      OAuthInterceptor oAuthInterceptor = new OAuthInterceptor();
      builder.addInterceptor(oAuthInterceptor);
      builder.addInterceptor(new RegionInterceptor());
      builder.certificatePinner(new CertificatePinner.Builder()
        .add("*.mapmyindia.com", "sha256/2ilF2cqMoixaSpl4Zh3+3djhl5oFm00SC07clvOd/Ng=")
        .add("*.mapmyindia.com", "sha256/zUIraRNo+4JoAYA7ROeWjARtIoN4rIEbCpfCRQT6N6A=")
        .add("*.mapmyindia.com", "sha256/r/mIkG3eEpVdm+u/ko/cwxzOMo1bk4TyHIlByibiA5E=")
        .build());
      // The interceptor locks on this client while refreshing, so the client must be handed to it
      // before any request is sent.
      atlasOkHttpClient = builder.build();

      //Pass OkHttpClient again to interceptor
      oAuthInterceptor.setHttpClient(atlasOkHttpClient);
    }

    return atlasOkHttpClient;
  }

  /**
   * Adds the Accept and bearer Authorization headers. On a 401 or 400 it fetches a new token and
   * repeats the request once.
   */
  private class OAuthInterceptor implements Interceptor {

    private OkHttpClient httpClient;

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {

      Request.Builder builder = chain.request().newBuilder();
      builder.header("Accept", "application/json");
      setAuthHeader(builder, MapmyIndiaAccountManager.getInstance().getAccessToken());
      okhttp3.Response response = chain.proceed(builder.build());

      // If unauthorized
      if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED
        || response.code() == HttpURLConnection.HTTP_BAD_REQUEST) {
        // Serialises refreshes across threads sharing this client, so only one token request runs
        // at a time.
        synchronized (httpClient) {
          // Perform request to refresh the accessToken
          Response<AtlasAuthToken> tokenResponse;
          try {
            tokenResponse =
              MapmyIndiaAuthentication.builder()
                .build()
                .executeCall();
          } catch (IOException e) {
            response.close();
            throw e;
          }
          String newAccessToken = null;
          if (tokenResponse != null && tokenResponse.body() != null) {
            newAccessToken = tokenResponse.body().accessToken;
            MapmyIndiaAccountManager.getInstance().setAccessToken(newAccessToken);
          }
          // Only an HTTP 200 token response leads to a retry. Otherwise the original 401/400
          // response is returned.
          if (tokenResponse.code() == HttpURLConnection.HTTP_OK) {

            if (MapmyIndiaAccountManager.getInstance().getAccessToken() != null) {
              // Close the old response to prevent memory leaks
              response.close();
              // Set the new header and perform the original request
              setAuthHeader(builder, MapmyIndiaAccountManager.getInstance().getAccessToken());

              // The request is retried only once. A second rejection is returned as is.
              response = chain.proceed(builder.build());
            }
          }
        }
      }
      return response;
    }

    private void setAuthHeader(Request.Builder builder, String accessToken) {
      builder.header("Authorization", String.format("bearer %s", accessToken));
    }

    protected void setHttpClient(OkHttpClient httpClient) {
      this.httpClient = httpClient;
    }
  }
}
