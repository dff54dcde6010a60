package com.obnonex.roewe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obnonex.roewe.factory.VehicleDataFactory;
import com.obnonex.roewe.ui.HVACSettings;
import com.obnonex.roewe.ui.PinActivity;
import com.obnonex.roewe.ui.PromptAactivity;
import com.obnonex.roewe.ui.PromptAactivity3second;
import com.obnonex.roewe.ui.PromptSuccessAactivity;
import com.obnonex.roewe.ui.SeatHeatActivity;
import com.obnonex.roewe.ui.VehicleControlActivity;
import com.obnonex.roewe.util.VehicleUtils;
import com.obnonex.roewe.util.WearUtil;
import com.obnonex.roewe.v1.mputil.MPMD5Util;
import com.obnonex.start.WatchStart;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.codec.OTADecoder;
import com.welreria.telematics.tsgp.otaadapter.asn.codec.OTAEncoder;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.vehicle.v2_0.PINVerificationReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity.GPSStatus;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity.RvsPosition;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity.RvsWGS84Point;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity.RvsWayPoint;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity.Timestamp4Short;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity.VehicleAlertInfo;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.RvcReqParam;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.RvsBasicStatus;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.RvsExtStatus;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.RvsStatusParam;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.remoteControl.OTA_RVCReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.remoteControl.OTA_RVCStatus;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.vehicle.OTA_RVMVehicleClassifiedStatusResp;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.vehicle.OTA_RVMVehicleStatusResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * The watch app as it runs: the phone puts its login and vehicle into the Wear data layer, the
 * watch starts from SplashActivity and talks to a local telematics server (OTA frames through the
 * project's own codec) that answers the v2.1 vehicle status (511), the v1.1 PIN check (313) and
 * the v2.1 remote control (510), and keeps what it was sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppAplication.class)
public class WatchAppTest {
    private static final String UID = "00000000000000000000000000000000000000009876543210";
    private static final String TOKEN = "ed6f98b4-f64c-41f3-9538-fc0cb2a206fc018d";
    private static final String VIN = "LSJA24U60MS000001";

    private final MockWebServer server = new MockWebServer();
    /** Payload of the last request of each application id, as the server decoded it. */
    private final Map<String, Object> received = new ConcurrentHashMap<>();
    private final Map<String, String> vinOf = new ConcurrentHashMap<>();

    @Before
    public void startServer() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                byte[] frame = request.getBody().readByteArray();
                if (request.getPath().endsWith("ota.mpv21")) {
                    return new MockResponse().setBody(new Buffer().write(answerV21(frame)));
                }
                if (request.getPath().endsWith("ota.mp")) {
                    return new MockResponse().setBody(new Buffer().write(answerV11(frame)));
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        com.obnonex.roewe.v1.config.Config.HOST_URL = server.url("/").toString();
        com.obnonex.roewe.v1.config.Config.BASE_URL = server.url("/TAP.Web/ota.mp").toString();
        com.obnonex.roewe.v1.config.Config.BASE_URL_2_1 = server.url("/TAP.Web/ota.mpv21").toString();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
        // the login the phone put leaves with the watch's process (the phone app's tests share these classes)
        com.obnonex.cmp.rxmphttp.RxMPHttpAPI.resetParms();
        com.obnonex.cmp.rxmphttpv2_1.RxMPHttpAPIV21.resetParms();
        com.obnonex.cmp.rxmphttp.RxMPHttpFactory.resetParms();
    }

    @Test
    public void watchSignedInOnThePhoneShowsTheVehicleStatus() throws Exception {
        Activity screen = signedInWatch();

        assertTrue(screen instanceof MainActivity);
        TextView status = screen.findViewById(R.id.vehicle_status);
        settle(() -> "Normal".equals(status.getText().toString()));
        assertEquals("Normal", status.getText().toString());
        assertEquals("350.5", ((TextView) screen.findViewById(R.id.vehicle_range)).getText().toString());
        assertEquals(VIN, vinOf.get("511"));
    }

    @Test
    public void lockFromTheControlScreenReachesTheServer() throws Exception {
        Activity main = signedInWatch();
        settle(VehicleDataFactory::checkVehicleStatusDb);
        main.findViewById(R.id.main_group).performLongClick();
        VehicleControlActivity control = Robolectric.buildActivity(VehicleControlActivity.class, started(VehicleControlActivity.class)).setup().get();
        RecyclerView buttons = control.findViewById(R.id.recyclerview);
        settle(() -> buttons.findViewHolderForAdapterPosition(0) != null);
        buttons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_control).performClick();

        typePin(0, 1, 2, 3);
        settle(() -> received.containsKey("510 poll 7"));

        assertArrayEquals(new byte[]{1}, ((OTA_RVCReq) received.get("510")).getRvcReqType());
        assertArrayEquals(new byte[]{1}, ((OTA_RVCReq) received.get("510 poll 7")).getRvcReqType());
        assertEquals(VIN, vinOf.get("510"));
        assertEquals(1012, started(PromptSuccessAactivity.class).getIntExtra("key_type", 0));
        assertTrue(VehicleDataFactory.mVehicleStatusDb.getLocked());
    }

    @Test
    public void climateScreenShowsTheSetTemperatureAndSendsTheNewOne() throws Exception {
        signedInWatch();
        HVACSettings climate = Robolectric.buildActivity(HVACSettings.class).setup().get();
        TextView current = climate.findViewById(R.id.temp_info);
        settle(() -> "24".equals(current.getText().toString()));
        assertEquals("24", current.getText().toString());

        // the screen drops taps less than 500 ms apart, the binding until the main looper ran
        Thread.sleep(600);
        climate.findViewById(R.id.iv_add).performClick();
        Thread.sleep(600);
        shadowOf(Looper.getMainLooper()).idle();
        climate.findViewById(R.id.done).performClick();
        typePin(0, 1, 2, 3);
        settle(() -> received.containsKey("510"));

        OTA_RVCReq command = (OTA_RVCReq) received.get("510");
        assertArrayEquals(new byte[]{6}, command.getRvcReqType());
        Map<Integer, byte[]> params = new HashMap<>();
        for (RvcReqParam param : command.getRvcParams()) {
            params.put(param.getParamId(), param.getParamValue());
        }
        assertArrayEquals(new byte[]{2}, params.get(19));
        assertArrayEquals(VehicleUtils.getTemperatureByteByD90(25), params.get(20));
    }

    @Test
    public void seatHeatSendsBothLevelsAndKeepsThemOnSuccess() throws Exception {
        signedInWatch();
        settle(VehicleDataFactory::checkVehicleStatusDb);
        SeatHeatActivity seats = Robolectric.buildActivity(SeatHeatActivity.class).setup().get();
        // the car reports both seats off; the screen drops taps less than 500 ms apart, the binding until the main looper ran
        for (int id : new int[]{R.id.drivce_add, R.id.drivce_add, R.id.passenger_add, R.id.done}) {
            Thread.sleep(600);
            seats.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        typePin(0, 1, 2, 3);
        settle(() -> received.containsKey("510 poll 7"));

        OTA_RVCReq command = (OTA_RVCReq) received.get("510");
        assertArrayEquals(new byte[]{5}, command.getRvcReqType());
        Map<Integer, byte[]> params = new HashMap<>();
        for (RvcReqParam param : command.getRvcParams()) {
            params.put(param.getParamId(), param.getParamValue());
        }
        assertArrayEquals(new byte[]{2}, params.get(17));
        assertArrayEquals(new byte[]{1}, params.get(18));
        assertEquals(2042, started(PromptSuccessAactivity.class).getIntExtra("key_type", 0));
        settle(() -> Integer.valueOf(2).equals(VehicleDataFactory.mVehicleStatusDb.getFrontRightSeatHEatLevel()));
        assertEquals(Integer.valueOf(2), VehicleDataFactory.mVehicleStatusDb.getFrontRightSeatHEatLevel());
        assertEquals(Integer.valueOf(1), VehicleDataFactory.mVehicleStatusDb.getFrontLeftSeatHeaTLevel());
    }

    @Test
    public void logOutClosesTheWatchAppAndTheNextStartAsksForThePhone() throws Exception {
        Activity main = signedInWatch();
        ViewPager pages = main.findViewById(R.id.viewpager);
        pages.setCurrentItem(pages.getAdapter().getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.logOut).performClick();

        assertTrue(main.isFinishing());
        assertTrue(WatchStart.launch() instanceof PromptAactivity);
    }

    @Test
    public void wrongPinSendsNoCommandAndSaysSo() throws Exception {
        Activity main = signedInWatch();
        settle(VehicleDataFactory::checkVehicleStatusDb);
        main.startActivity(new Intent(main, PinActivity.class).putExtra("key_controltype", 1012));
        typePin(4, 5, 6, 7);

        Intent prompt = started(PromptAactivity3second.class);
        assertEquals("Wrong PIN", prompt.getStringExtra("httpErrorMessage"));
        assertTrue(received.containsKey("313"));
        assertFalse(received.containsKey("510"));
    }

    /** Types the keys at these pad positions (0 to 8: digits 1 to 9) on the PIN screen the app opened. */
    private static void typePin(int... positions) throws InterruptedException {
        PinActivity pin = Robolectric.buildActivity(PinActivity.class, started(PinActivity.class)).setup().get();
        RecyclerView keys = pin.findViewById(R.id.recyclerview);
        settle(() -> keys.findViewHolderForAdapterPosition(8) != null);
        for (int key : positions) {
            keys.findViewHolderForAdapterPosition(key).itemView.findViewById(R.id.keyword).performClick();
        }
    }

    /** The phone puts its login and current vehicle (WearUtil); the watch then starts. */
    private Activity signedInWatch() throws Exception {
        WatchStart.runDataService();
        WearUtil.sendVehicleInfoAndLoginInfoWatch(
                "[{\"vinCode\":\"" + VIN + "\",\"isCurrentVehicle\":1,\"series\":\"GLOSTER\",\"modelName\":\"ZS EV\",\"isEV\":\"0\"}]",
                "{\"uid\":\"" + UID + "\",\"token\":\"" + TOKEN + "\"}", RuntimeEnvironment.getApplication(), WearUtil.VEHICLE_LOGIN);
        return WatchStart.launch();
    }

    /** Runs the main looper until the app starts that screen (passing over the others); its intent. */
    private static Intent started(Class<? extends Activity> screen) throws InterruptedException {
        Intent[] found = new Intent[1];
        settle(() -> {
            for (Intent i; found[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                found[0] = screen.getName().equals(i.getComponent().getClassName()) ? i : null;
            }
            return found[0] != null;
        });
        assertNotNull(screen.getName(), found[0]);
        return found[0];
    }

    /** Runs the main looper until done holds (the client answers on it from its IO thread). */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private byte[] answerV11(byte[] frame) {
        com.welreria.telematics.tsgp.otaadapter.mp.v1_1.service.MPAdapterServiceImpl service =
                new com.welreria.telematics.tsgp.otaadapter.mp.v1_1.service.MPAdapterServiceImpl();
        com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest request = service.receive(frame);
        String app = request.getDispatcherBody().getApplicationID();
        PINVerificationReq pin = decode(request.getApplicationData(), PINVerificationReq.class);
        received.put(app, pin);
        boolean right = MPMD5Util.Md5("123400").equals(pin.getPin());
        request.getDispatcherBody().setResult(right ? 0 : 3);
        request.getDispatcherBody().setErrorMessage(right ? null : "Wrong PIN".getBytes());
        request.getDispatcherBody().setApplicationDataLength(0L);
        request.setApplicationData(new byte[0]);
        return service.getBytesData(request, "1");
    }

    private byte[] answerV21(byte[] frame) {
        com.welreria.telematics.tsgp.otaadapter.mp.v2_1.service.MPAdapterServiceImpl service =
                new com.welreria.telematics.tsgp.otaadapter.mp.v2_1.service.MPAdapterServiceImpl();
        com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_OTARequest request = service.receive(frame);
        String app = request.getDispatcherBody().getApplicationID();
        vinOf.put(app, request.getDispatcherBody().getVin());
        byte[] data;
        if ("510".equals(app) && request.getDispatcherBody().getEventID() == 0) {
            // a command is first acknowledged with its event id, its result comes to the poll
            received.put(app, decode(request.getApplicationData(), OTA_RVCReq.class));
            request.getDispatcherBody().setEventID(7L);
            data = new byte[0];
        } else if ("510".equals(app)) {
            OTA_RVCReq command = decode(request.getApplicationData(), OTA_RVCReq.class);
            received.put("510 poll " + request.getDispatcherBody().getEventID(), command);
            OTA_RVCStatus answer = new OTA_RVCStatus();
            answer.setRvcReqType(command.getRvcReqType());
            answer.setRvcReqSts(new byte[]{1});
            answer.setGpsPosition(position());
            answer.setBasicVehicleStatus(basicStatus(true));
            data = encode(answer);
        } else if (request.getDispatcherBody().getMessageID() == 11) {
            RvsStatusParam temperature = new RvsStatusParam();
            temperature.setParamId(2);
            temperature.setParamValue(new byte[]{2, 4});
            OTA_RVMVehicleClassifiedStatusResp answer = new OTA_RVMVehicleClassifiedStatusResp();
            answer.setStatusTime(1700000000L);
            answer.setRvmParams(Collections.singletonList(temperature));
            data = encode(answer);
        } else {
            OTA_RVMVehicleStatusResp answer = new OTA_RVMVehicleStatusResp();
            answer.setStatusTime(1700000000L);
            answer.setGpsPosition(position());
            answer.setBasicVehicleStatus(basicStatus(false));
            List<VehicleAlertInfo> alerts = new ArrayList<>();
            for (int id = 1; id <= 30; id++) {
                VehicleAlertInfo alert = new VehicleAlertInfo();
                alert.setId(id);
                alert.setValue(0);
                alerts.add(alert);
            }
            RvsExtStatus extended = new RvsExtStatus();
            extended.setVehicleAlerts(alerts);
            answer.setExtendedVehicleStatus(extended);
            data = encode(answer);
        }
        request.getDispatcherBody().setResult(0);
        request.getDispatcherBody().setApplicationDataLength(data.length);
        request.setApplicationData(data);
        return service.getBytesData(request, "1");
    }

    private static RvsBasicStatus basicStatus(boolean locked) {
        RvsBasicStatus basic = new RvsBasicStatus();
        try {
            for (Field f : RvsBasicStatus.class.getDeclaredFields()) {
                if (f.getAnnotation(ASN1Element.class) == null) continue;
                f.setAccessible(true);
                f.set(basic, f.getType() == Boolean.class ? (Object) Boolean.FALSE : f.getType() == Long.class ? (Object) 0L : (Object) 0);
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
        basic.setLockStatus(locked);
        basic.setFuelRange(3505);
        basic.setFuelLevelPrc(60);
        basic.setMileage(123450L);
        return basic;
    }

    private static RvsPosition position() {
        RvsWGS84Point point = new RvsWGS84Point();
        point.setLatitude(31230000);
        point.setLongitude(121470000);
        point.setAltitude(4);
        RvsWayPoint wayPoint = new RvsWayPoint();
        wayPoint.setPosition(point);
        wayPoint.setHeading(90);
        wayPoint.setSpeed(0);
        wayPoint.setHdop(1);
        wayPoint.setSatellites(8);
        Timestamp4Short time = new Timestamp4Short();
        time.setSeconds(1700000000);
        GPSStatus gpsStatus = new GPSStatus();
        gpsStatus.setValue(GPSStatus.EnumType.fix3D);
        RvsPosition position = new RvsPosition();
        position.setWayPoint(wayPoint);
        position.setTimestamp4Short(time);
        position.setGpsStatus(gpsStatus);
        return position;
    }

    private static byte[] encode(Object entity) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new OTAEncoder<Object>(out).encode(entity);
        return out.toByteArray();
    }

    @SuppressWarnings("unchecked")
    private static <T> T decode(byte[] data, Class<T> type) {
        return new OTADecoder<T>(new ByteArrayInputStream(data)).decode(type);
    }
}
