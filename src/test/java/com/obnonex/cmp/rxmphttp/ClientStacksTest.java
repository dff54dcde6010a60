/*
 * Runs the app's HTTP client stacks against a local MockWebServer whose answers are real frames,
 * built with the same adapter classes the app decodes. setUp points the static base URLs and
 * client factories at the server and stores a login, so each stack sends the test's UID, token and
 * VIN. tearDown stops the server and clears the static parameters. Each callback appends a line to
 * events, and awaitEvents runs the main looper until the expected number of lines has arrived.
 * Answers are either queued in order with enqueue or computed per request by a Dispatcher that
 * decodes what was sent.
 */
package com.obnonex.cmp.rxmphttp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.obnonex.cmp.database.DBEntity.UserLoginDb;
import com.obnonex.cmp.rxhttpv2.RxHttpApi;
import com.obnonex.cmp.rxhttpv2.RxHttpCallBackImpl;
import com.obnonex.cmp.rxhttpv2.RxHttpFactory;
import com.obnonex.cmp.rxhttpv2.entities.ChargerStationDetail;
import com.obnonex.cmp.rxmphttpv2.RxMPHttpAPIB;
import com.obnonex.cmp.rxmphttpv2.RxMPHttpFactoryB;
import com.obnonex.cmp.rxmphttpv2_1.RxMPHttpAPIV21;
import com.obnonex.cmp.rxmphttpv2_1.RxMPHttpFactoryV21;
import com.obnonex.cmp.rxmphttpv2_1.RxMpHttpCallBackImlV21;
import com.obnonex.roewe.v1.config.Config;
import com.obnonex.roewe.v1.mputil.MPRequestUtilV11;
import com.obnonex.roewe.v1.mputil.MPRequestUtilV21;
import com.tb.tbretrofit.httputils.excute.TBRequest;
import com.tb.tbretrofit.httputils.factory.TBOkHttpClientFactory;
import com.tb.tbretrofit.httputils.factory.TBRetrofitFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.codec.OTADecoder;
import com.welreria.telematics.tsgp.otaadapter.asn.codec.OTAEncoder;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.StartEndNumber;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_DispatcherBody;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0.FavoritePOIQueryReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_1.FavoritePOIQueryResp;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.service.MPAdapterServiceImpl;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.remoteControl.OTA_ConfigSettingResp;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.remotekey.OTA_RemoteKeyDeleteReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.remotekey.OTA_RemoteKeyDeleteRes;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The client stacks against a local HTTP server that answers with frames built by the project's
 * own adapter classes.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class ClientStacksTest {

    /**
     * Fixed login values; the UID and VIN come back in the decoded requests and in the JSON
     * request's header, where the tests compare them.
     */
    private static final String UID = "00000000000000000000000000000000000010000000000000";
    private static final String TOKEN = "0123456789012345678901234567890123456789";
    private static final String VIN = "LSJA0000000000001";

    /**
     * JUnit makes a new test instance per test, so each test gets its own server and event list.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * Callbacks append here while the test thread polls the size and reads entries, so every
     * access goes through the synchronized wrapper.
     */
    private final List<String> events = Collections.synchronizedList(new ArrayList<String>());

    @Before
    public void setUp() throws Exception {
        server.start();
        // Each protocol version gets its own path on the same server; the digital-key test checks
        // that its call arrives on the v2.0 path.
        Config.BASE_URL = server.url("/TAP.Web/ota.mp").toString();
        Config.BASE_URL_2_0 = server.url("/TAP.Web/ota.mpv20").toString();
        Config.BASE_URL_2_1 = server.url("/TAP.Web/ota.mpv21").toString();
        Config.HOST_URL = server.url("/").toString();
        Application app = RuntimeEnvironment.getApplication();
        // The three MP factories are initialised only after the base URLs above are set.
        RxMPHttpFactory.init(app);
        RxMPHttpFactoryV21.init(app);
        RxMPHttpFactoryB.init(app);
        // A stored login row; the JSON test expects its UID in the APP-USER-ID header.
        UserLoginDb login = new UserLoginDb();
        login.setUid(UID);
        login.setToken(TOKEN);
        login.save();
        // Both the v1.1 and v2.1 stacks keep uid, token and VIN statically, which is why tearDown
        // resets them.
        RxMPHttpFactory.setParmsInfo(UID, TOKEN, VIN);
        RxMPHttpAPIV21.setParmsInfo(UID, TOKEN, VIN);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // static: later tests of the JVM (the job tests) log in with their own uid and token
        RxMPHttpFactory.resetParms();
        RxMPHttpAPIV21.resetParms();
    }

    @Test
    public void v11CallIsDecodedAndAnErrorResultReachesOnFailly() throws Exception {
        // Queued answers are served first in, first out: first a success whose payload has a total
        // of 3, then result 15510 with an error text and no payload.
        FavoritePOIQueryResp answer = new FavoritePOIQueryResp();
        answer.setTotalNum(3L);
        server.enqueue(v11Answer("551", 0, null, answer));
        server.enqueue(v11Answer("551", 15510, "no favourites here", null));

        RxMPHttpAPI.enqueueMyFavoriteList(favoriteQuery(), new RxMpHttpCallBackIml<FavoritePOIQueryResp>() {
            @Override
            public void onSuccess(MP_OTARequest request, FavoritePOIQueryResp resp) {
                events.add("total " + resp.getTotalNum());
            }
        });
        // The second call starts only after the first has reported, so each call gets its matching
        // queued answer.
        awaitEvents(1);
        RxMPHttpAPI.enqueueMyFavoriteList(favoriteQuery(), new RxMpHttpCallBackIml<FavoritePOIQueryResp>() {
            @Override
            public void onFailly(Throwable ex, int code) {
                events.add(code + " " + ex.getMessage());
            }
        });
        awaitEvents(2);

        assertEquals("total 3", events.get(0));
        assertEquals("15510 no favourites here", events.get(1));
        // takeRequest returns the first recorded request; decoding it with the v1.1 adapter shows
        // the application ID, UID and VIN that went out.
        MP_OTARequest sent = new MPAdapterServiceImpl().receive(server.takeRequest().getBody().readByteArray());
        assertEquals("551", sent.getDispatcherBody().getApplicationID());
        assertEquals(UID, sent.getDispatcherBody().getUid());
        assertEquals(VIN, sent.getDispatcherBody().getVin());
    }

    /**
     * The command flow of the screens: the ACK's eventID is re-sent, result 4 is retried with the
     * same eventID (the result-4 answer carries none), and the final answer carries the payload.
     */
    @Test
    public void v21CommandResendsTheServersEventIdAndRetriesWhileResultIs4() throws Exception {
        List<Long> eventIds = new ArrayList<>();
        // Answers by the eventID each request carries, so the retry chain can be traced. eventID 0
        // gets an ACK with 4711 and no payload, the second request gets result 4 with no eventID,
        // and any later one gets the final payload with its eventID echoed.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_OTARequest sent =
                        new com.welreria.telematics.tsgp.otaadapter.mp.v2_1.service.MPAdapterServiceImpl()
                                .receive(request.getBody().readByteArray());
                Long eventId = sent.getDispatcherBody().getEventID();
                eventIds.add(eventId);
                if (eventId == 0L) {
                    return v21Answer("512", 4711L, 0, null);
                }
                if (eventIds.size() == 2) {
                    return v21Answer("512", null, 4, null);
                }
                OTA_ConfigSettingResp done = new OTA_ConfigSettingResp();
                done.setRvcReqType(new byte[]{2});
                done.setRvcReqSts(new byte[]{1});
                return v21Answer("512", eventId, 0, done);
            }
        });

        // Trace: "0" goes out and the ACK comes back without a payload, so onSuccess re-sends
        // 4711. That request gets result 4, which onFailed takes as code 4 and re-sends 4711
        // again. The third answer carries status 1, giving "done 1".
        sendSecurityAlarm("0");
        awaitEvents(1);

        assertEquals("done 1", events.get(0));
        assertEquals(3, eventIds.size());
        assertArrayEquals(new Long[]{0L, 4711L, 4711L}, eventIds.toArray(new Long[0]));
    }

    @Test
    public void jsonCallIsDecodedIntoItsBaseDataEntity() throws Exception {
        // The JSON stack is set up only in this test, after setUp has pointed HOST_URL at the
        // server.
        RxHttpFactory.init(RuntimeEnvironment.getApplication());
        RxHttpApi.init();
        // One JSON body with result, code, message and data; the callback reads the station's name
        // and latitude from it.
        server.enqueue(new MockResponse().setBody("{\"result\":true,\"code\":0,\"message\":\"ok\",\"data\":{\"station\":"
                + "{\"stationId\":\"S1\",\"nameEn\":\"Central\",\"position\":{\"latitude\":13700000,\"longitude\":100500000}}}}"));

        RxHttpApi.getInstance().getChargerStationDetail(13.7, 100.5, "S1", new RxHttpCallBackImpl<ChargerStationDetail>() {
            @Override
            public void onSuccess(ChargerStationDetail detail) {
                events.add(detail.getData().getStation().getNameEn() + " " + detail.getData().getStation().getPosition().getLatitude());
            }
        });
        awaitEvents(1);

        assertEquals("Central 13700000", events.get(0));
        RecordedRequest request = server.takeRequest();
        assertEquals("/api.app/v1/charging/charger/public/station/info", request.getPath());
        assertEquals(UID, request.getHeader("APP-USER-ID"));
        // The request body is JSON carrying the station ID passed to the call.
        assertTrue(request.getBody().readUtf8().contains("\"stationId\":\"S1\""));
    }

    @Test
    public void digitalKeyCallGoesOutAsAv20FrameAndIsDecoded() throws Exception {
        List<Long> keys = new ArrayList<>();
        // Decodes the outer v2.1 frame, then its application data as a key-delete request. It
        // records the frame's protocol version and key reference, then answers with the request's
        // own application ID.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_OTARequest sent =
                        new com.welreria.telematics.tsgp.otaadapter.mp.v2_1.service.MPAdapterServiceImpl()
                                .receive(request.getBody().readByteArray());
                OTA_RemoteKeyDeleteReq req = new OTADecoder<OTA_RemoteKeyDeleteReq>(
                        new ByteArrayInputStream(sent.getApplicationData())).decode(OTA_RemoteKeyDeleteReq.class);
                keys.add((long) sent.getDispatcherHeader().getProtocolVersion());
                keys.add(req.getKeyReference());
                OTA_RemoteKeyDeleteRes done = new OTA_RemoteKeyDeleteRes();
                done.setDeleteSuccess(true);
                return v21Answer(sent.getDispatcherBody().getApplicationID(), 9L, 0, done);
            }
        });

        // The key reference 123456 passed here is read back by the dispatcher.
        new RxMPHttpAPIB().enqueuedeleteKey("9", VIN, 123456L, new RxMpHttpCallBackImlV21<OTA_RemoteKeyDeleteRes>() {
            @Override
            public void onSuccess(com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_OTARequest request,
                                  OTA_RemoteKeyDeleteRes resp) {
                events.add(request.getDispatcherBody().getApplicationID() + " deleted " + resp.getDeleteSuccess());
            }
        });
        awaitEvents(1);

        assertEquals(RxMPHttpAPIB.AID_KEY_DELETE + " deleted true", events.get(0));
        assertEquals("/TAP.Web/ota.mpv20", server.takeRequest().getPath());
        // The protocol version the test expects, 0x20, comes first, then the key reference.
        assertArrayEquals(new Long[]{0x20L, 123456L}, keys.toArray(new Long[0]));
    }

    @Test
    public void speechUploadGoesOutAsMultipartAndItsAnswerComesBack() throws Exception {
        // Builds the Retrofit factory against the local server before TBRequest.create is used.
        TBRetrofitFactory.Builder.create().setBaseUrl(server.url("/").toString())
                .setOkHttpClient(TBOkHttpClientFactory.Builder.create().build()).builder();
        server.enqueue(new MockResponse().setBody("{\"transcription\":{\"tag\":\"ac_on\"}}"));
        // A temporary file holding just the four bytes RIFF, which the upload check looks for in
        // the body.
        File wav = File.createTempFile("voice", ".wav");
        try (FileOutputStream out = new FileOutputStream(wav)) {
            out.write(new byte[]{'R', 'I', 'F', 'F'});
        }

        TBRequest.create().postFileToTrue(server.url("/speech").toString(), Collections.singletonList(wav), "audio/wav",
                new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        events.add(response.body());
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        events.add("failed " + t);
                    }
                });
        awaitEvents(1);

        assertEquals("{\"transcription\":{\"tag\":\"ac_on\"}}", events.get(0));
        String upload = server.takeRequest().getBody().readUtf8();
        // The multipart body must name the file, carry the given content type and contain the
        // file's bytes; the message shows the whole body on failure.
        assertTrue(upload, upload.contains("filename=\"" + wav.getName() + "\"") && upload.contains("Content-Type: audio/wav")
                && upload.contains("RIFF"));
    }

    /**
     * Sends the security-alarm command with the given eventID and drives the retries. An answer
     * without a payload re-sends with the eventID it carried, and a failure with code 4 re-sends
     * with the same eventID. Any other failure is recorded as "failed" with its code.
     */
    private void sendSecurityAlarm(String eventId) {
        new RxMPHttpAPIV21().enqueueSecurityAlarm(2, true, eventId,
                new RxMpHttpCallBackImlV21<OTA_ConfigSettingResp>() {
                    @Override
                    public void onSuccess(com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_OTARequest request,
                                          OTA_ConfigSettingResp resp) {
                        if (resp == null) {
                            sendSecurityAlarm("" + request.getDispatcherBody().getEventID());
                        } else {
                            events.add("done " + resp.getRvcReqSts()[0]);
                        }
                    }

                    @Override
                    public void onFailed(Throwable ex, int code) {
                        if (code == 4) {
                            sendSecurityAlarm(eventId);
                        } else {
                            events.add("failed " + code);
                        }
                    }
                });
    }

    /**
     * A favourite-POI query for entries 1 to 10; the canned answers do not depend on it.
     */
    private static FavoritePOIQueryReq favoriteQuery() {
        StartEndNumber range = new StartEndNumber();
        range.setStartNumber(1L);
        range.setEndNumber(10L);
        FavoritePOIQueryReq req = new FavoritePOIQueryReq();
        req.setStartEndNumber(range);
        return req;
    }

    /**
     * Builds a v1.1 answer frame for the application ID, with the result code, an optional UTF-8
     * error text and the encoded payload. The frame's bytes are then set as the body, one
     * character per byte through ISO-8859-1.
     */
    private static MockResponse v11Answer(String aid, int result, String error, Object payload) {
        MP_OTARequest answer = new MP_OTARequest();
        answer.setDispatcherHeader(MPRequestUtilV11.getDispatcherHeader());
        MP_DispatcherBody body = MPRequestUtilV11.getDispatcherBody(aid, UID, null, null, null);
        body.setResult(result);
        if (error != null) {
            body.setErrorMessage(error.getBytes(Charset.forName("utf-8")));
        }
        answer.setDispatcherBody(body);
        answer.setApplicationData(encode(payload));
        return new MockResponse().setBody(new String(new MPAdapterServiceImpl().getBytesData(answer, "1"), Charset.forName("iso-8859-1")));
    }

    /**
     * Builds a v2.1 answer frame, filling each body field itself: message ID 1, creation time in
     * seconds, the eventID as given (possibly null), the result, and a data length equal to the
     * encoded payload's.
     */
    private static MockResponse v21Answer(String aid, Long eventId, int result, Object payload) {
        com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_OTARequest answer =
                new com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_OTARequest();
        answer.setDispatcherHeader(MPRequestUtilV21.getDispatcherHeader());
        com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_DispatcherBody body =
                new com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_DispatcherBody();
        body.setApplicationID(aid);
        body.setMessageID(1);
        body.setEventCreationTime(System.currentTimeMillis() / 1000);
        body.setEventID(eventId);
        body.setResult(result);
        byte[] data = encode(payload);
        body.setApplicationDataLength(data.length);
        answer.setDispatcherBody(body);
        answer.setApplicationData(data);
        byte[] frame = new com.welreria.telematics.tsgp.otaadapter.mp.v2_1.service.MPAdapterServiceImpl().getBytesData(answer, "1");
        return new MockResponse().setBody(new String(frame, Charset.forName("iso-8859-1")));
    }

    /**
     * No payload becomes a zero-length array, so ACKs, retries and errors carry empty application
     * data; otherwise OTAEncoder writes the object into a buffer.
     */
    private static byte[] encode(Object payload) {
        if (payload == null) {
            return new byte[0];
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new OTAEncoder<Object>(out).encode(payload);
        return out.toByteArray();
    }

    /**
     * The stacks answer on the main thread: run its looper until the callbacks have reported.
     */
    private void awaitEvents(int count) throws InterruptedException {
        // Polls for at most 10 seconds: each pass runs what is queued on the main looper, where
        // the stacks deliver, then sleeps 10 ms so the server and network threads can move on.
        long end = System.currentTimeMillis() + 10000;
        while (events.size() < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Fails with the events so far when too few came; the last awaited entry must not be null.
        assertTrue("no answer: " + events, events.size() >= count);
        assertNotNull(events.get(count - 1));
    }
}
