/*
 * Runs each map service call through its builder and enqueueCall against a local MockWebServer,
 * then checks both the decoded body and the exact request the server recorded. setUp points the
 * account from getInstance at the server and fills in its key, client credentials and a starting
 * access token before every test, so each test starts from the same settings. tearDown shuts the
 * server down. enqueue waits for the Retrofit callback by idling the main looper, and answer
 * queues the canned replies the server hands out in order.
 */
package com.weldazo.services.api;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.os.Looper;

import com.mapbox.geojson.Point;
import com.weldazo.services.account.MapmyIndiaAccountManager;
import com.weldazo.services.api.autosuggest.MapmyIndiaAutoSuggest;
import com.weldazo.services.api.autosuggest.model.AutoSuggestAtlasResponse;
import com.weldazo.services.api.autosuggest.model.ELocation;
import com.weldazo.services.api.directions.MapmyIndiaDirections;
import com.weldazo.services.api.directions.models.DirectionsResponse;
import com.weldazo.services.api.directions.models.DirectionsRoute;
import com.weldazo.services.api.nearby.MapmyIndiaNearby;
import com.weldazo.services.api.nearby.model.NearbyAtlasResponse;
import com.weldazo.services.api.nearby.model.NearbyAtlasResult;
import com.weldazo.services.api.reversegeocode.MapmyIndiaReverseGeoCode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each call the screens make, as they make it, against a local HTTP answer.
 */
@RunWith(RobolectricTestRunner.class)
public class MapServicesTest {

  /**
   * A new server is made for each test, and takeRequest reads its recorded requests in the order
   * they arrived.
   */
  private MockWebServer server;
  /**
   * Set again in setUp because calls under test change its access token.
   */
  private MapmyIndiaAccountManager account;

  @Before
  public void setUp() throws Exception {
    server = new MockWebServer();
    server.start();
    account = MapmyIndiaAccountManager.getInstance();
    account.setServicesUrl(server.url("/map/").toString());
    account.setRestAPIKey("rest-key");
    account.setAtlasClientId("client");
    account.setAtlasClientSecret("secret");
    account.setAtlasGrantType("client_credentials");
    account.setAccessToken("old-token");
  }

  @After
  public void tearDown() throws Exception {
    server.shutdown();
  }

  /**
   * Turns the asynchronous enqueueCall into a plain result: the callback completes a future with
   * either the response or the failure.
   */
  private static <T> Response<T> enqueue(MapmyIndiaService<T, ?> service) throws Exception {
    final CompletableFuture<Response<T>> result = new CompletableFuture<>();
    service.enqueueCall(new Callback<T>() {
      @Override
      public void onResponse(Call<T> call, Response<T> response) {
        result.complete(response);
      }

      @Override
      public void onFailure(Call<T> call, Throwable t) {
        result.completeExceptionally(t);
      }
    });
    // the answer is handed to the main thread, as on the device
    long end = System.currentTimeMillis() + 10000;
    // Polls for at most about ten seconds, idling the main looper on each 10 ms pass; without
    // idling, a callback posted to that looper would not run, and the loop would time out.
    while (!result.isDone() && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    // A zero timeout throws TimeoutException if nothing arrived during the loop; a failure from
    // onFailure surfaces wrapped in ExecutionException.
    return result.get(0, TimeUnit.SECONDS);
  }

  /**
   * Replies are served one per request in queue order, so the answer calls must follow the order
   * in which the call sends its requests.
   */
  private void answer(int code, String body) {
    server.enqueue(new MockResponse().setResponseCode(code).setBody(body));
  }

  @Test
  public void autoSuggestRefreshesTheTokenOnceOn401() throws Exception {
    // There are three replies for three requests: the rejected search, the token refresh, then the
    // retried search.
    answer(401, "");
    answer(200, "{\"access_token\":\"new-token\",\"token_type\":\"bearer\"}");
    answer(200, "{\"suggestedLocations\":[{\"placeName\":\"India Gate\",\"placeAddress\":\"Rajpath, New Delhi\","
      + "\"latitude\":\"28.612912\",\"longitude\":\"77.229510\"}]}");

    Response<AutoSuggestAtlasResponse> response = enqueue(MapmyIndiaAutoSuggest.builder()
      .setLocation(28.701202, 77.109002).query("india gate").build());

    ELocation place = response.body().getSuggestedLocations().get(0);
    assertEquals("India Gate", place.placeName);
    assertEquals("Rajpath, New Delhi", place.placeAddress);
    assertEquals(28.612912, Double.parseDouble(place.latitude), 1e-9);

    RecordedRequest first = server.takeRequest();
    // Query values are URL-encoded, so the space becomes %20 and the comma becomes %2C, and
    // region=ind is appended after them.
    assertEquals("/map/places/autosuggest?query=india%20gate&location=28.701202%2C77.109002&region=ind",
      first.getPath());
    assertEquals("bearer old-token", first.getHeader("Authorization"));
    // The second request is the token POST, and its form body carries the client credentials from
    // setUp.
    RecordedRequest token = server.takeRequest();
    assertEquals("POST /map/oauth/token?region=ind HTTP/1.1", token.getRequestLine());
    assertEquals("client_id=client&client_secret=secret&grant_type=client_credentials",
      token.getBody().readUtf8());
    assertEquals("bearer new-token", server.takeRequest().getHeader("Authorization"));
    // The refreshed token is stored on the account, not only sent on the retry.
    assertEquals("new-token", account.getAccessToken());
  }

  @Test
  public void aRejectedRefreshReturnsTheFirstRejection() throws Exception {
    // This second 401 answers the token request, and no third reply is queued.
    answer(401, "");
    answer(401, "{}");

    Response<NearbyAtlasResponse> response = enqueue(MapmyIndiaNearby.builder()
      .setLocation(28.6, 77.2).page(1).keyword("FODCOF").build());

    // The caller gets the original 401, only two requests reach the server so the search is not
    // retried, and the old token is kept.
    assertEquals(401, response.code());
    assertEquals(2, server.getRequestCount());
    assertEquals("old-token", account.getAccessToken());
  }

  @Test
  public void nearbyPageIsDecoded() throws Exception {
    // Here distance and coordinates arrive as JSON numbers, while the autosuggest reply sends
    // coordinates as strings.
    answer(200, "{\"suggestedLocations\":[{\"eLoc\":\"7ZQ3K1\",\"placeName\":\"Cafe\",\"placeAddress\":\"CP\","
      + "\"mobileNo\":\"011-555\",\"distance\":1234,\"latitude\":28.63,\"longitude\":77.21}]}");

    Response<NearbyAtlasResponse> response = enqueue(MapmyIndiaNearby.builder()
      .setLocation(28.6, 77.2).page(2).keyword("FODCOF;FODRDS").build());

    NearbyAtlasResult place = response.body().getSuggestedLocations().get(0);
    assertEquals("7ZQ3K1", place.geteLoc());
    assertEquals("Cafe", place.getPlaceName());
    assertEquals("011-555", place.getMobileNo());
    assertEquals(1234, place.getDistance(), 0);
    assertEquals(77.21, place.getLongitude(), 0);
    // The semicolon between the two keywords is encoded as %3B, and page 2 is sent as given.
    assertEquals("/map/places/nearby?keywords=FODCOF%3BFODRDS&refLocation=28.6%2C77.2&page=2&region=ind",
      server.takeRequest().getPath());
  }

  @Test
  public void reverseGeocodeAnswersItsFirstPlace() throws Exception {
    answer(200, "{\"places\":[{\"formattedAddress\":\"Rajpath, New Delhi, 110001\",\"street\":\"Rajpath\","
      + "\"city\":\"New Delhi\",\"pincode\":\"110001\"}]}");

    Response<PlaceResponse> response = enqueue(MapmyIndiaReverseGeoCode.builder().setLocation(28.61, 77.23).build());

    Place place = response.body().getPlaces().get(0);
    assertEquals("Rajpath, New Delhi, 110001", place.getFormattedAddress());
    assertEquals("New Delhi", place.getCity());
    assertEquals("110001", place.getPincode());
    // Reverse geocoding sends no Authorization header, unlike the token-based place searches.
    assertNull(server.takeRequest().getHeader("Authorization"));
  }

  @Test
  public void directionsSendLongitudeFirstAndDecodeTheRoute() throws Exception {
    answer(200, "{\"code\":\"Ok\",\"routes\":[{\"geometry\":\"_ibE_ibE\",\"distance\":5230.5,\"duration\":600}]}");

    Response<DirectionsResponse> response = enqueue(MapmyIndiaDirections.builder()
      .origin(Point.fromLngLat(77.2, 28.6)).destination(Point.fromLngLat(77.23, 28.61))
      .profile("walking").resource("route_adv").steps(true).alternatives(false).overview("full").build());

    DirectionsRoute route = response.body().routes().get(0);
    assertEquals("_ibE_ibE", route.geometry());
    assertEquals(5230.5, route.distance(), 0);
    assertEquals(600, route.duration(), 0);
    // The path holds the REST key from setUp, then the resource and the profile, then both points
    // longitude first, the order Point.fromLngLat takes.
    assertEquals("/map/rest-key/route_adv/walking/77.2,28.6;77.23,28.61?steps=true&alternatives=false"
      + "&overview=full&region=ind", server.takeRequest().getPath());
  }

  @Test
  public void keyedCallsNeedARestKey() {
    // A blank key is refused at build time: ServicesException is thrown before any request is
    // made, and the request count of zero confirms it.
    account.setRestAPIKey(" ");
    try {
      MapmyIndiaReverseGeoCode.builder().setLocation(28.61, 77.23).build();
      fail();
    } catch (ServicesException expected) {
      assertEquals(0, server.getRequestCount());
    }
  }
}
