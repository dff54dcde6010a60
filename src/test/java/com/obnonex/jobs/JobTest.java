package com.obnonex.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.ColorUtils;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import androidx.test.platform.app.InstrumentationRegistry;

import com.obnonex.cmp.business.CMPApplication;
import com.obnonex.cmp.common.AESUtils3;
import com.obnonex.cmp.customview.SixPasswordDialog;
import com.obnonex.cmp.database.DBEntity.UserLoginDb;
import com.obnonex.cmp.rxmphttp.RxMPHttpAPI;
import com.obnonex.cmp.rxmphttp.RxMPHttpFactory;
import com.obnonex.cmp.rxmphttp.RxMpHttpCallBackIml;
import com.obnonex.cmp.rxmphttpv2_1.RxMPHttpAPIV21;
import com.obnonex.cmp.service.HttpClintUtil;
import com.obnonex.customkeyboard.VirtualKeyboardView;
import com.obnonex.roewe.MyFirebaseMessagingService;
import com.obnonex.roewe.R;
import com.obnonex.roewe.v1.config.Config;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_0.MPFastRegisterResp;
import com.obnonex.start.PhoneStart;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.StandIn;

/**
 * Base of the job tests: the stand-in servers on 127.0.0.1:18080, where the app's string
 * resources point, and the phone app started from its launcher as a user starts it. The seeded
 * account (StandIn's console) is the user who logs in; a test that changes an account's password
 * or binding registers its own.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    protected static final String PHONE = "0812345678";
    protected static final String PASSWORD = "abc12345";
    protected static final String VIN = "LSJA24U60MS000001";
    protected static final String PIN = "123400";
    /** The demo account's second car, not the current one at first (VIN is the ZS EV). */
    protected static final String NEW_ZS = "LSJA24U60MS000002";

    /** The stand-in's console lines that carry an SMS code (it sends them there, where the phone would get them). */
    private static final List<String> SMS = new CopyOnWriteArrayList<>();

    static {
        System.setOut(new PrintStream(System.out, true) {
            @Override
            public void println(String line) {
                if (line != null && line.contains("verification code")) {
                    SMS.add(line);
                }
                super.println(line);
            }
        });
    }

    /** Where the app's string resources point; one test class runs at a time (one JVM each). */
    private static final int PORT = 18080;
    private static boolean started;

    @BeforeClass
    public static void startStandIn() throws IOException {
        if (!started) {
            StandIn.start(PORT); // a BindException here: another run holds the port
            started = true;
        }
        retrofitCallbacksOnMainThread();
    }

    /** host:port of the stand-in. */
    protected static String standInAddress() {
        return "127.0.0.1:" + PORT;
    }

    /**
     * Retrofit chooses its platform by java.vm.name: on the device ("Dalvik") it hands enqueued
     * calls' answers to the main thread, where the map screens' callbacks touch their views. The
     * test JVM gets the device's platform here (Retrofits built from now on use it).
     */
    private static void retrofitCallbacksOnMainThread() {
        try {
            Field platform = Class.forName("retrofit2.Platform").getDeclaredField("PLATFORM");
            Constructor<?> android = Class.forName("retrofit2.Platform$Android").getDeclaredConstructor();
            android.setAccessible(true);
            Field theUnsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
            unsafe.putObject(unsafe.staticFieldBase(platform), unsafe.staticFieldOffset(platform), android.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The watch app runs in a process of its own on a device: the login rows it hands to the
     * shared clients (setParmsInfo) do not carry over to the phone app of the next test.
     */
    @Before
    public void forgetTheWatchsRows() {
        RxMPHttpAPI.resetParms();
        RxMPHttpAPIV21.resetParms();
        RxMPHttpFactory.resetParms();
    }

    /** The home screen of a freshly started app (the first-run guide skipped). */
    protected static Activity start() throws Exception {
        return PhoneStart.startFromLauncher(true);
    }

    /** Runs the main looper, with its clock moved on, until done holds (answers from the server arrive on it). */
    protected static void waitFor(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Waits until the app has had no request in flight and no answer waiting on the main looper
     * for a few rounds (the status read after a command has ended, before the next tap).
     */
    protected static void waitForRequestsToEnd() {
        int[] quietRounds = {0};
        waitFor("the app's requests to end", () -> {
            boolean quiet = HttpClintUtil.getClient().dispatcher().runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle();
            quietRounds[0] = quiet ? quietRounds[0] + 1 : 0;
            return quietRounds[0] > 3;
        });
    }

    /** The password the login row keeps, decrypted under the app's key (the row has no getter for it). */
    protected static String storedPassword() throws Exception {
        Field stored = UserLoginDb.class.getDeclaredField("password");
        stored.setAccessible(true);
        return AESUtils3.decrypt("AES_KEY_PLACEHOLDER", (String) stored.get(DataSupport.findFirst(UserLoginDb.class)));
    }

    /** Pulls the page down: the refresh its swipe starts once it is let go. */
    protected static void pullDown(SwipeRefreshLayout page) {
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(page)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Creates and resumes the activity the app started last; fails when it started none, or when its map is a strip. */
    protected static Activity follow() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("no activity started", intent != null && intent.getComponent() != null);
        destroyFinished();
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            PhoneStart.idle();
            View map = activity.findViewById(R.id.map_view);
            if (map != null) { // a map screen: its map takes the room that the screen's panel leaves
                assertOnScreen(map);
                int room = activity.findViewById(android.R.id.content).getHeight();
                assertTrue("the map is a strip: " + map.getHeight() + " of " + room + " px high", map.getHeight() * 3 >= room);
            }
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Destroys the app's screens that finished, as the system does (they leave their listeners then). */
    private static void destroyFinished() {
        for (Activity finished : new ArrayList<>(CMPApplication.mActivities)) {
            if (finished.getApplication() == RuntimeEnvironment.getApplication() && finished.isFinishing() && !finished.isDestroyed()) {
                InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(finished);
            }
        }
    }

    /** Clicks the view with the id on the screen and runs the main looper. */
    protected static void click(Activity screen, int id) {
        View view = screen.findViewById(id);
        assertTrue("no view " + screen.getResources().getResourceEntryName(id), view != null);
        tap(view);
        settle();
    }

    /** Taps the view as a finger does: only where it shows on the screen. */
    protected static void tap(View view) {
        assertOnScreen(view);
        view.performClick();
    }

    /** A finger's tap at (x, y) of the view: down, and up 50 ms later, through the view's touch handling. */
    protected static void fingerTap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Fails unless the view is shown and has a size on the screen (for the eye, and for a finger to land on). */
    protected static void assertOnScreen(View view) {
        String name = view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " has no size on the screen (" + view.getWidth() + "x" + view.getHeight() + ")", view.getWidth() > 0 && view.getHeight() > 0);
    }

    /** The text's contrast on the first solid colour drawn under it; 0 when none is solid (the page shows through). */
    protected static double contrastOnScreen(TextView text) {
        int background = colourUnder(text);
        return Color.alpha(background) == 255 ? ColorUtils.calculateContrast(text.getCurrentTextColor(), background) : 0;
    }

    /** The colour of the first plain colour or image background (its centre) at or above the view; transparent when there is none. */
    protected static int colourUnder(View view) {
        View under = view;
        while (!(under.getBackground() instanceof ColorDrawable || under.getBackground() instanceof BitmapDrawable) && under.getParent() instanceof View) {
            under = (View) under.getParent();
        }
        if (under.getBackground() instanceof BitmapDrawable) {
            Bitmap image = ((BitmapDrawable) under.getBackground()).getBitmap();
            return image.getPixel(image.getWidth() / 2, image.getHeight() / 2);
        }
        return under.getBackground() instanceof ColorDrawable ? ((ColorDrawable) under.getBackground()).getColor() : Color.TRANSPARENT;
    }

    /** Fails unless each view shows whole inside the dialog (a wheel or button cut at its edge can't be used). */
    protected static void assertInside(Dialog dialog, int... ids) {
        for (int id : ids) {
            View view = dialog.findViewById(id);
            Rect seen = new Rect();
            assertTrue(view.getResources().getResourceEntryName(id) + " whole inside the dialog",
                    view.isShown() && view.getGlobalVisibleRect(seen) && seen.width() == view.getWidth() && seen.height() == view.getHeight());
        }
    }

    /**
     * Runs the main looper for 2 s of its clock after a tap: an answer that arrives meanwhile
     * leaves its result dialog up (the app closes them after 3 s) for waitFor to see.
     */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    protected static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Waits for the SMS code the stand-in sends to the phone for the operation (register, retrieve, pin, addVehicle). */
    protected static String smsCode(String phone, String operation) {
        Pattern sent = Pattern.compile("SMS to " + phone + " \\(" + operation + "\\): verification code (\\d{6})");
        String[] code = new String[1];
        waitFor("the SMS code for " + phone, () -> {
            for (String line : SMS) {
                Matcher m = sent.matcher(line);
                if (m.find()) {
                    code[0] = m.group(1);
                }
            }
            return code[0] != null;
        });
        return code[0];
    }

    /**
     * The token Firebase Cloud Messaging gives a device that registered with it (Google's servers
     * are not reached here), kept where FirebaseInstanceId keeps it; the app sends it as deviceId.
     */
    protected static void registeredWithFirebase(String token) {
        // Firebase keeps its apps and FirebaseInstanceId its token store (read from the first app's
        // files) in statics that outlive a test: start them afresh on this app, as a new process would.
        try {
            Field store = FirebaseInstanceId.class.getDeclaredField("zzb");
            store.setAccessible(true);
            store.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        RuntimeEnvironment.getApplication().getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit()
            .putString("|T|000000000000|*", "{\"token\":\"" + token + "\",\"appVersion\":\"1\",\"timestamp\":"
                + System.currentTimeMillis() + "}")
            .commit();
    }

    /** Registers an account of its own for a test (502 and 504 through the app's client, after start()). */
    protected static void registerAccount(String phone, String password) {
        registeredWithFirebase("fcm-device-1");
        boolean[] done = new boolean[2];
        new RxMPHttpAPI().enqueueVerification(phone, "", "register", new RxMpHttpCallBackIml<String>() {
            @Override
            public void onSuccess(MP_OTARequest request) {
                done[0] = true;
            }
        });
        String code = smsCode(phone, "register");
        waitFor("the code request to end", () -> done[0]);
        new RxMPHttpAPI().enqueueRegister(phone, code, password, new RxMpHttpCallBackIml<MPFastRegisterResp>() {
            @Override
            public void onSuccess(MP_OTARequest request, MPFastRegisterResp registered) {
                done[1] = true;
            }
        });
        waitFor("the account " + phone + " to be registered", () -> done[1]);
    }

    /** Logs the user in from the home Login card; returns the home screen the login lands on. */
    protected static Activity logIn(Activity home, String phone, String password) {
        click(home, R.id.btn_login);
        return logInOn(follow(), phone, password);
    }

    /** Logs the user in on the login screen; returns the home screen the login lands on. */
    protected static Activity logInOn(Activity login, String phone, String password) {
        type(login, R.id.aln_mobileNumber, phone);
        type(login, R.id.aln_password, password);
        click(login, R.id.tv_done);
        waitFor("the login to land on the home", () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && next.getIntExtra("type", 0) == -201;
        });
        return follow();
    }

    /** The first shown text view under root with this text (case aside), or null. */
    protected static View findText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equalsIgnoreCase(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static boolean shows(Activity screen, String text) {
        return findText(screen.getWindow().getDecorView(), text) != null;
    }

    /** Taps the shown text (the nearest of its parents that takes clicks) and runs the main looper. */
    protected static void clickText(View root, String text) {
        View view = findText(root, text);
        assertTrue("no view shows " + text, view != null);
        while (!view.hasOnClickListeners() && !view.isClickable()) {
            view = (View) view.getParent();
        }
        tap(view);
        settle();
    }

    protected static void clickText(Activity screen, String text) {
        clickText(screen.getWindow().getDecorView(), text);
    }

    /** Whether a dialog that is showing shows this text. */
    protected static boolean dialogShows(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && findText(dialog.getWindow().getDecorView(), text) != null) {
                return true;
            }
        }
        return false;
    }

    /** The latest dialog of the type that is showing (a progress dialog may stand above it). */
    protected static <T extends Dialog> T showing(Class<T> type) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (type.isInstance(shown.get(i)) && shown.get(i).isShowing()) {
                return type.cast(shown.get(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " showing");
    }

    /** Taps the first four digits of the PIN on the PIN pad that is showing (the pad adds "00"). */
    protected static void enterPin(String pin) {
        GridView keys = ((VirtualKeyboardView) showing(SixPasswordDialog.class).findViewById(R.id.virtualKeyboardView)).getGridView();
        waitFor("the PIN pad's keys", () -> keys.getChildCount() > 10);
        for (char digit : pin.substring(0, 4).toCharArray()) {
            int position = digit == '0' ? 10 : digit - '1';
            View key = keys.getChildAt(position - keys.getFirstVisiblePosition());
            assertOnScreen(key);
            keys.performItemClick(key, position, position);
        }
        settle();
    }

    /** The text of the app's last toast (ToastFlash shows its own text view). */
    protected static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.ts_message)).getText().toString();
    }

    /** The phone's own position: location permission granted, GPS on, a fix there. */
    protected static void placePhone(double latitude, double longitude) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLocationEnabled(true);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(here);
    }

    /**
     * Makes the car with this VIN the current one as a user does: opens the vehicle cards from the
     * home title (on the control page), swipes to the car's card, taps "set to current vehicle",
     * waits for the cards to reload, and goes back to the home.
     */
    protected static void switchTo(Activity home, String vin) {
        click(home, R.id.title_bar_center);
        Activity cards = follow();
        ViewPager pager = cards.findViewById(R.id.avmn_viewPager);
        waitFor("the card of " + vin, () -> cardOf(pager, vin) != null);
        View card = cardOf(pager, vin);
        for (int page = 1; card.getLeft() != pager.getScrollX(); page++) {
            assertTrue("no card of " + vin + " to swipe to", page < pager.getAdapter().getCount());
            pager.setCurrentItem(page, false); // a swipe to the next card
            PhoneStart.idle();
        }
        View setCurrent = card.findViewById(R.id.ivman_bottomBtn);
        tap(setCurrent); // "set to current vehicle"
        opens(cards.getClass()).finish(); // the cards again, reloaded with the car as the current one
        cards.finish();
    }

    private static View cardOf(ViewPager pager, String vin) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView shown = pager.getChildAt(i).findViewById(R.id.ivman_vin_code);
            if (shown != null && vin.contentEquals(shown.getText())) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }

    /** A stand-in of the test's own on a free port, for a test that changes the server's state or settings; stop it after the test. */
    protected static HttpServer ownStandIn() throws IOException {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        return StandIn.start(port);
    }

    /** Points the app's server addresses (Config) from the shared stand-in at this one. */
    protected static void pointAt(HttpServer standIn) throws IllegalAccessException {
        String own = "127.0.0.1:" + standIn.getAddress().getPort();
        for (Field url : Config.class.getFields()) {
            if (url.getType() == String.class && url.get(null) instanceof String && ((String) url.get(null)).contains(standInAddress())) {
                url.set(null, ((String) url.get(null)).replace(standInAddress(), own));
            }
        }
    }

    /** What the car or the dealer does on the server: a command of the stand-in's console at host:port. */
    protected static void console(String address, String command) throws IOException {
        HttpURLConnection console = (HttpURLConnection) new URL("http://" + address + "/__standin/" + command).openConnection();
        console.setRequestMethod("POST");
        assertEquals(200, console.getResponseCode());
    }

    /** Whether the system counts the app's process in front (a push is handled differently there). */
    protected static void appInFront(boolean front) {
        Context app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, null);
        process.importance = front ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND : ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
    }

    /** Firebase hands the server's push to the app's messaging service. */
    protected static void push(Map<String, String> data) {
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
            .onMessageReceived(new RemoteMessage.Builder("push@127.0.0.1").setData(data).build());
    }

    /** The system notification with this title, once the app posted it. */
    protected static Notification notification(String title) {
        waitFor("the notification " + title, () -> posted(title) != null);
        return posted(title);
    }

    /** The system notification with this title, or null. */
    protected static Notification posted(String title) {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            if (title.equals(String.valueOf(shadowOf(n).getContentTitle()))) {
                return n;
            }
        }
        return null;
    }

    /** Waits for the app to start the screen, then creates and shows it. */
    protected static Activity opens(Class<? extends Activity> screen) {
        waitFor(screen.getSimpleName(), () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName());
        });
        return follow();
    }

    /** Fails when a shown text under root reads as the id of one of its views in words ("Switch btn" for iasn_switchBtn, "Fence bottom" for ll_fence_bottom_view)
     * or as a string's own name ("share key title", "updatedTime", "co2 saved1"), not what it is, or when two controls of the screen read alike. */
    protected static void assertNoIdLabels(View root) {
        List<String> ids = new ArrayList<>();
        List<TextView> texts = new ArrayList<>();
        collect(root, ids, texts);
        List<String> names = new ArrayList<>();
        for (Field field : R.string.class.getFields()) {
            String name = words(field.getName());
            if (name.contains(" ") && (!field.getName().equals(field.getName().toLowerCase()) || name.matches(".*(\\b(btn|text|title|content|tips|null|label|str|tag)\\b|\\d)(\\s.*)?"))) {
                names.add(name);
            }
        }
        Map<String, Integer> controls = new HashMap<>();
        for (TextView view : texts) {
            String text = words(view.getText().toString());
            for (String id : ids) {
                assertTrue("\"" + text + "\" reads as the id " + id, !(text.contains(" ") && (" " + id + " ").contains(" " + text + " ")));
            }
            for (String name : names) {
                assertTrue("\"" + text + "\" reads as the string " + name, !(text + " ").startsWith(name) || Character.isLetter((text + " ").charAt(name.length())));
            }
            if (view.isClickable() && !text.isEmpty()) {
                Integer other = controls.put(text, view.getId());
                assertTrue("two controls read \"" + text + "\"", other == null || other == view.getId());
            }
        }
    }

    private static String words(String name) {
        return name.replaceAll("([a-z])([A-Z])", "$1 $2").replace('_', ' ').trim().toLowerCase();
    }

    private static void collect(View view, List<String> ids, List<TextView> texts) {
        if (view.getId() > 0xffffff) { // a resource id
            ids.add(words(view.getResources().getResourceEntryName(view.getId())));
        }
        if (view instanceof TextView && view.isShown()) {
            texts.add((TextView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), ids, texts);
        }
    }
}
