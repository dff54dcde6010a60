package com.obnonex.roewe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obnonex.cmp.database.DBEntity.VehicleDb;
import com.obnonex.cmp.rxmphttp.RxMPHttpAPI;
import com.obnonex.cmp.rxmphttp.RxMpHttpCallBackIml;
import com.obnonex.jobs.JobTest;
import com.obnonex.roewe.bean.VehicleStatusDb;
import com.obnonex.roewe.factory.VehicleDataFactory;
import com.obnonex.roewe.ui.HVACSettings;
import com.obnonex.roewe.ui.LoadingView;
import com.obnonex.roewe.ui.PinActivity;
import com.obnonex.roewe.ui.PromptAactivity;
import com.obnonex.roewe.ui.PromptAactivity3second;
import com.obnonex.roewe.ui.PromptSuccessAactivity;
import com.obnonex.roewe.ui.SeatHeatActivity;
import com.obnonex.roewe.ui.VehicleControlActivity;
import com.obnonex.roewe.util.JsonUtil;
import com.obnonex.roewe.util.WearUtil;
import com.obnonex.start.WatchStart;
import com.sun.net.httpserver.HttpServer;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_1.MP_UserLoggingInResp;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_2.VinInfo;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The watch app (W1-W6) as it runs: the phone logged the seeded account in at the stand-in and put
 * its login and cars (its rows, the current one first) into the Wear data layer; the watch starts
 * from SplashActivity and sends its status reads (511), PIN checks (313) and commands (510) to the
 * stand-in, where its string resources point; the stand-in's car keeps what they did.
 */
@Config(application = AppAplication.class, qualifiers = "w227dp-h227dp-round-xhdpi") // a watch's round screen, 454 px across
@GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured (and long ones wrapped) as on the watch
public class WatchAppTest extends JobTest {

    private static final String D90 = "LSJA24U60MS000004";

    @Test
    public void watchSignedInOnThePhoneShowsTheVehicleStatus() throws Exception {
        Activity screen = signedInWatch(PHONE, VIN, "Grandpa's long silver family car"); // the name wraps

        assertTrue(screen instanceof MainActivity);
        statusShown(screen);
        // the seeded ZS EV: 78 % charge, 3.2 km a percent
        assertEquals("249.6", ((TextView) screen.findViewById(R.id.vehicle_range)).getText().toString());
        ViewPager pages = screen.findViewById(R.id.viewpager);
        pages.setCurrentItem(0, false); // the car's info, before the status
        shadowOf(Looper.getMainLooper()).idle();
        assertOnScreen(screen.findViewById(R.id.car_name));
        assertWithinFace(screen);
        assertNoIdLabels(screen.getWindow().getDecorView());
    }

    @Test
    public void lowFuelOfTheD90ShowsTheWarningMarkWithinTheFace() throws Exception {
        HttpServer own = ownStandIn(); // the car's fuel changes
        try {
            console("127.0.0.1:" + own.getAddress().getPort(), "fuel?vin=" + D90 + "&prc=7");
            pointAt(own);
            Activity main = signedInWatch("0823456789", D90);
            TextView status = main.findViewById(R.id.vehicle_status);
            waitFor("the status to read Abnormal", () -> "Abnormal".contentEquals(status.getText()));
            assertOnScreen(main.findViewById(R.id.rv_bg_warning));
            assertOnScreen(main.findViewById(R.id.iv_warning));
            assertWithinFace(main);
            assertNoIdLabels(main.getWindow().getDecorView());
        } finally {
            own.stop(0);
        }
    }

    @Test
    public void pagesGoForwardToTheLastAndBackAndTheStatusPageKeepsTheCarsValues() throws Exception {
        Activity main = signedInWatch();
        statusShown(main);
        ViewPager pages = main.findViewById(R.id.viewpager);
        int status = pages.getCurrentItem(), last = pages.getAdapter().getCount() - 1;
        for (int round = 0; round < 3; round++) { // quickly: within the 5 s the status page waits before it reads again
            for (int page = status + 1; page <= 2 * last - status; page++) {
                pages.setCurrentItem(page <= last ? page : 2 * last - page); // a swipe to the next page
                shadowOf(Looper.getMainLooper()).idle();
            }
            String shown = "";
            for (int id : new int[]{R.id.vehicle_range, R.id.vehicle_range_unit, R.id.vehicle_battery, R.id.vehicle_battery_pecent}) {
                assertOnScreen(main.findViewById(id));
                shown += ((TextView) main.findViewById(id)).getText() + " ";
            }
            assertEquals("249.6 km 78 % ", shown);
        }
    }

    @Test
    public void lockFromTheControlScreenUnlocksAndLocksTheCar() throws Exception {
        Activity main = signedInWatch();
        waitFor("the status", VehicleDataFactory::checkVehicleStatusDb);
        for (boolean locked : new boolean[]{false, true}) {
            Activity control = controlScreen(main);
            clickText(control, control.getString(R.string.lock)); // a tap on the tile, where its label shows
            typePin(PIN);

            Intent success = started(PromptSuccessAactivity.class);
            assertEquals(locked ? 1012 : 1011, success.getIntExtra("key_type", 0));
            assertWithinFace(Robolectric.buildActivity(PromptSuccessAactivity.class, success).setup().get());
            assertEquals(locked, statusRead().getLocked());
        }
        Activity control = controlScreen(main); // the grid's other tiles open the PIN screen too
        clickText(control, control.getString(R.string.find_car));
        assertEquals(2061, started(PinActivity.class).getIntExtra("key_controltype", 0));
        control = controlScreen(main);
        clickText(control, control.getString(R.string.stop));
        assertEquals(2062, started(PinActivity.class).getIntExtra("key_controltype", 0));
    }

    /** The control grid a long press on the status page opens, once it shows every one of its tiles. */
    private static Activity controlScreen(Activity main) {
        View status = main.findViewById(R.id.main_group);
        assertOnScreen(status);
        status.performLongClick();
        VehicleControlActivity control = Robolectric.buildActivity(VehicleControlActivity.class, started(VehicleControlActivity.class)).setup().get();
        RecyclerView buttons = control.findViewById(R.id.recyclerview);
        waitFor("the control buttons", () -> buttons.findViewHolderForAdapterPosition(0) != null);
        for (int i = 0; i < buttons.getAdapter().getItemCount(); i++) {
            assertTrue("tile " + i + " is off the screen", buttons.findViewHolderForAdapterPosition(i) != null);
            assertOnScreen(buttons.findViewHolderForAdapterPosition(i).itemView);
        }
        return control;
    }

    @Test
    public void climateScreenShowsTheCarsTemperatureAndSetsANewOne() throws Exception {
        signedInWatch("0823456789", D90); // the watch sets temperatures for D90, not for the ZS EV
        HVACSettings climate = Robolectric.buildActivity(HVACSettings.class).setup().get();
        assertEquals(22, temperatureShown(climate));

        tapWord(climate, "+");
        tap(climate, R.id.done);
        typePin(PIN);

        assertEquals(2041, started(PromptSuccessAactivity.class).getIntExtra("key_type", 0));
        assertEquals(23, temperatureShown(Robolectric.buildActivity(HVACSettings.class).setup().get()));
    }

    @Test
    public void seatHeatFromTheListOfTheNewZsSetsBothLevels() throws Exception {
        Activity main = signedInWatch(PHONE, NEW_ZS);
        statusShown(main);
        ViewPager pages = main.findViewById(R.id.viewpager);
        pages.setCurrentItem(pages.getAdapter().getCount() - 2); // the climate and seat-heat list, before the log-out page
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.wearablerecyclerview);
        assertEquals(2, list.getAdapter().getItemCount()); // the AC and seat heat, each whole within the screen's height
        int[] top = new int[2];
        for (int i = 0; i < 2; i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            assertTrue("row " + i + " is off the screen", row != null);
            row.itemView.getLocationOnScreen(top);
            assertTrue("row " + i + " is cut off", top[1] >= 0 && top[1] + row.itemView.getHeight() <= main.getWindow().getDecorView().getHeight());
        }
        clickText(list, main.getString(R.string.seat_heat));
        SeatHeatActivity seats = Robolectric.buildActivity(SeatHeatActivity.class, started(SeatHeatActivity.class)).setup().get();
        assertWithinFace(seats);
        View level = seats.findViewById(R.id.tv_driveTemp);
        int[] at = new int[2];
        level.getLocationOnScreen(at);
        assertEquals("the level's centre", level.getRootView().getWidth() / 2f, at[0] + level.getWidth() / 2f, 2);
        // the car reports both seats off
        for (int id : new int[]{R.id.drivce_add, R.id.drivce_add, R.id.passenger_add, R.id.done}) {
            tap(seats, id);
        }
        typePin(PIN);

        assertEquals(2042, started(PromptSuccessAactivity.class).getIntExtra("key_type", 0));
        VehicleStatusDb status = statusRead();
        assertEquals(Integer.valueOf(2), status.getFrontRightSeatHEatLevel());
        assertEquals(Integer.valueOf(1), status.getFrontLeftSeatHeaTLevel());
    }

    @Test
    public void tyrePageShowsThePressuresOfACarWithTyreMonitoring() throws Exception {
        Activity main = signedInWatch("0823456789", D90);
        statusShown(main);
        ViewPager pages = main.findViewById(R.id.viewpager);
        pages.setCurrentItem(pages.getCurrentItem() + 1); // the page after the status
        shadowOf(Looper.getMainLooper()).idle();
        // the seeded D90: 2.5 bar front, 2.4 bar rear
        assertEquals("36.3 Psi", ((TextView) main.findViewById(R.id.text_tyre_left_top)).getText().toString());
        assertEquals("34.7 Psi", ((TextView) main.findViewById(R.id.text_tyre_right_bottom)).getText().toString());
        // as the tyres stand: the front pair above the rear pair, the left ones left of the right ones
        int[][] at = new int[4][2];
        int[] ids = {R.id.text_tyre_left_top, R.id.text_tyre_right_top, R.id.text_tyre_left_bottom, R.id.text_tyre_right_bottom};
        for (int i = 0; i < 4; i++) {
            assertOnScreen(main.findViewById(ids[i]));
            main.findViewById(ids[i]).getLocationOnScreen(at[i]);
        }
        assertTrue(at[0][1] < at[2][1] && at[1][1] < at[3][1] && at[0][0] < at[1][0] && at[2][0] < at[3][0]);
    }

    @Test
    public void logOutClosesTheWatchAppAndTheNextStartAsksForThePhone() throws Exception {
        Activity main = signedInWatch(); // its status read waits for the car's answer
        ViewPager pages = main.findViewById(R.id.viewpager);
        pages.setCurrentItem(pages.getAdapter().getCount() - 1, false);
        shadowOf(Looper.getMainLooper()).idle();
        VehicleStatusDb atLogOut = VehicleDataFactory.mVehicleStatusDb;
        assertWithinFace(main);
        tap(main.findViewById(R.id.logOut));

        assertTrue(main.isFinishing());
        Activity next = WatchStart.launch();
        assertTrue(next instanceof PromptAactivity);
        assertWithinFace(next);
        waitForRequestsToEnd();
        assertSame("a status read for the user logged out", atLogOut, VehicleDataFactory.mVehicleStatusDb);
    }

    @Test
    public void backOnTheSplashLeavesTheAppClosed() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.get().onBackPressed(); // within its two seconds
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull("a screen opened after Back", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void wrongPinIsRefusedAndTheCarStaysAsItWas() throws Exception {
        Activity main = signedInWatch();
        waitFor("the status", VehicleDataFactory::checkVehicleStatusDb);
        boolean locked = VehicleDataFactory.mVehicleStatusDb.getLocked();
        main.startActivity(new Intent(main, PinActivity.class).putExtra("key_controltype", locked ? 1011 : 1012));
        typePin("567800");

        Intent refused = started(PromptAactivity3second.class);
        assertEquals("Wrong PIN", refused.getStringExtra("httpErrorMessage"));
        assertWithinFace(Robolectric.buildActivity(PromptAactivity3second.class, refused).setup().get());
        assertEquals(locked, statusRead().getLocked());
    }

    /**
     * Fails unless each text, button and image the screen shows lies within the round face, the circle
     * inscribed in the screen: every corner of a text's drawn lines, or of a button (a view that
     * takes taps) or an image as a whole; and unless each line of a wrapped text stands centred in it.
     */
    private static void assertWithinFace(Activity screen) {
        assertWithinFace(screen.getWindow().getDecorView());
    }

    /** assertWithinFace for a part of the screen. */
    private static void assertWithinFace(View part) {
        View face = part.getRootView();
        withinFace(part, face.getWidth() / 2f, face.getHeight() / 2f, Math.min(face.getWidth(), face.getHeight()) / 2f);
    }

    private static void withinFace(View view, float x, float y, float radius) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return; // hidden, or off the screen (a pager's other pages)
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                withinFace(((ViewGroup) view).getChildAt(i), x, y, radius);
            }
            return;
        }
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        List<Rect> drawn = new ArrayList<>();
        if (view.isClickable() || !(view instanceof TextView)) {
            drawn.add(new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight()));
        } else if (((TextView) view).length() > 0) {
            TextView text = (TextView) view;
            Layout lines = text.getLayout();
            int left = at[0] + text.getTotalPaddingLeft(), top = at[1] + text.getTotalPaddingTop();
            for (int i = 0; i < lines.getLineCount(); i++) {
                drawn.add(new Rect(left + (int) lines.getLineLeft(i), top + lines.getLineTop(i), left + (int) Math.ceil(lines.getLineRight(i)), top + lines.getLineBottom(i)));
                assertTrue("\"" + text.getText() + "\" line " + i + " is off centre", lines.getLineCount() == 1 || Math.abs(lines.getLineLeft(i) + lines.getLineRight(i) - lines.getWidth()) <= 3);
            }
        }
        for (Rect r : drawn) {
            for (int[] corner : new int[][]{{r.left, r.top}, {r.right, r.top}, {r.left, r.bottom}, {r.right, r.bottom}}) {
                assertTrue((view instanceof TextView ? "\"" + ((TextView) view).getText() + "\"" : view.getResources().getResourceEntryName(view.getId()))
                        + " reaches outside the round face at " + corner[0] + "," + corner[1], Math.hypot(corner[0] - x, corner[1] - y) <= radius);
            }
        }
    }

    /** Types the PIN's first four digits on the watch's PIN screen the app opened (pad positions 0 to 8: digits 1 to 9), the first again after a tap on the word Delete. */
    private static void typePin(String pin) throws InterruptedException {
        PinActivity screen = Robolectric.buildActivity(PinActivity.class, started(PinActivity.class)).setup().get();
        RecyclerView keys = screen.findViewById(R.id.recyclerview);
        waitFor("the PIN pad", () -> keys.findViewHolderForAdapterPosition(8) != null);
        for (char digit : pin.substring(0, 4).toCharArray()) {
            tap(keys.findViewHolderForAdapterPosition(digit - '1').itemView.findViewById(R.id.keyword));
            if (digit == pin.charAt(0)) { // the digit shows in the header over the pad
                assertWithinFace((View) screen.findViewById(R.id.pass0).getParent());
                View dot3 = screen.findViewById(R.id.dot3), delete = ((ViewGroup) dot3.getParent()).getChildAt(((ViewGroup) dot3.getParent()).indexOfChild(dot3) + 1);
                assertTrue("the dots of the digits still to type, or the last and Delete, touch", screen.findViewById(R.id.dot1).getRight() < screen.findViewById(R.id.dot2).getLeft()
                        && screen.findViewById(R.id.dot2).getRight() < dot3.getLeft() && dot3.getRight() < delete.getLeft());
                assertNoIdLabels(screen.getWindow().getDecorView());
                tapWord(screen, "Delete");
                assertEquals("a tap on the word Delete removes the digit", "", ((TextView) screen.findViewById(R.id.pass0)).getText().toString());
                tap(keys.findViewHolderForAdapterPosition(digit - '1').itemView.findViewById(R.id.keyword));
            }
        }
    }

    /** The phone logs the seeded account in (501) and puts its login and cars (WearUtil); the watch then starts. */
    private static Activity signedInWatch() throws Exception {
        return signedInWatch(PHONE, VIN);
    }

    /** The cars go as the phone's rows of the login's car list (their configurations parsed there), the one of vin current and first. */
    private static Activity signedInWatch(String phone, String vin) throws Exception {
        return signedInWatch(phone, vin, null);
    }

    /** As signedInWatch(phone, vin), the current car named name on the phone (null: as the stand-in names it). */
    private static Activity signedInWatch(String phone, String vin, String name) throws Exception {
        registeredWithFirebase("fcm-phone-1");
        String[] login = new String[2];
        List<VehicleDb> cars = new ArrayList<>();
        new RxMPHttpAPI().enqueueLogin(phone, PASSWORD, new RxMpHttpCallBackIml<MP_UserLoggingInResp>() {
            @Override
            public void onSuccess(MP_OTARequest request, MP_UserLoggingInResp answer) {
                for (VinInfo info : answer.getVinList()) {
                    VehicleDb car = new VehicleDb();
                    car.setVinCode(info.getVin());
                    car.setSeries(info.getSeries());
                    car.setModelName(utf8(info.getModelName()));
                    car.setBrandName(utf8(info.getBrandName()));
                    car.setVehicleName(name != null && vin.equals(info.getVin()) ? name : utf8(info.getName()));
                    car.setVehicleColor(utf8(info.getColorName()));
                    car.setIsCurrentVehicle(vin.equals(info.getVin()) ? 1 : 0);
                    car.setModelConfigurationJsonStr(info.getModelConfigurationJsonStr());
                    cars.add(vin.equals(info.getVin()) ? 0 : cars.size(), car);
                }
                login[0] = request.getDispatcherBody().getUid();
                login[1] = answer.getToken();
            }
        });
        waitFor("the phone's login", () -> login[1] != null);
        WatchStart.runDataService();
        WearUtil.sendVehicleInfoAndLoginInfoWatch(JsonUtil.toString(cars),
                "{\"uid\":\"" + login[0] + "\",\"token\":\"" + login[1] + "\"}", RuntimeEnvironment.getApplication(), WearUtil.VEHICLE_LOGIN);
        return WatchStart.launch();
    }

    /** A name the login's car list sends, as the phone's rows keep it ("" for none). */
    private static String utf8(byte[] name) {
        return name == null ? "" : new String(name, StandardCharsets.UTF_8);
    }

    /** Waits for the status page to show the car's status (its first read after the start). */
    private static void statusShown(Activity main) {
        TextView status = main.findViewById(R.id.vehicle_status);
        waitFor("the status", () -> "Normal".equals(status.getText().toString()));
    }

    /** The car's status as the watch reads it afresh (511) when it is started again. */
    private static VehicleStatusDb statusRead() throws Exception {
        VehicleStatusDb before = VehicleDataFactory.mVehicleStatusDb;
        WatchStart.launch();
        waitFor("a new status read", () -> VehicleDataFactory.mVehicleStatusDb != before);
        return VehicleDataFactory.mVehicleStatusDb;
    }

    /** The temperature the climate screen shows once the car's answer (511) closed its loading screen. */
    private static int temperatureShown(HVACSettings climate) {
        LoadingView loading = Robolectric.buildActivity(LoadingView.class, started(LoadingView.class)).setup().get();
        waitFor("the car's temperature", loading::isFinishing);
        return Integer.parseInt(((TextView) climate.findViewById(R.id.temp_info)).getText().toString());
    }

    /** Taps the view a while after the tap before (the screens drop taps less than 500 ms apart) and runs the main looper. */
    private static void tap(Activity screen, int id) throws InterruptedException {
        Thread.sleep(600);
        tap(screen.findViewById(id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's tap on the shown word, a while after the tap before: down and up at its centre, through the screen's window. */
    private static void tapWord(Activity screen, String word) throws InterruptedException {
        Thread.sleep(600);
        View window = screen.getWindow().getDecorView(), shown = findText(window, word);
        int[] at = new int[2];
        shown.getLocationOnScreen(at);
        fingerTap(window, at[0] + shown.getWidth() / 2f, at[1] + shown.getHeight() / 2f);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the app starts that screen (passing over the others); its intent. */
    private static Intent started(Class<? extends Activity> screen) {
        Intent[] found = new Intent[1];
        waitFor(screen.getSimpleName(), () -> {
            for (Intent i; found[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                found[0] = screen.getName().equals(i.getComponent().getClassName()) ? i : null;
            }
            return found[0] != null;
        });
        return found[0];
    }
}
