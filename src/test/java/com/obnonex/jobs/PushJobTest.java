package com.obnonex.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.firebase.messaging.RemoteMessage;
import com.obnonex.cmp.business.CMPApplication;
import com.obnonex.cmp.business.entrance.EntranceActivity;
import com.obnonex.cmp.business.home_page.VehicleMenuActivity;
import com.obnonex.cmp.business.home_page.security.SecurityCarActivity;
import com.obnonex.cmp.customview.UntieDialog;
import com.obnonex.cmp.database.DBEntity.UserLoginDb;
import com.obnonex.cmp.database.DBEntity.VehicleDb;
import com.obnonex.roewe.MyFirebaseMessagingService;
import com.obnonex.roewe.R;
import com.obnonex.roewe.v1.config.Config;
import com.obnonex.start.PhoneStart;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import standin.StandIn;

/**
 * J27 pushes that change the user's cars: an unbind (504) and a security alarm of the other car
 * (802), in front, by a tap on the notification, and by a tap after the app's process ended. The
 * seeded account owns the ZS EV (current) and the NEW ZS; each test unbinds or switches them on a
 * stand-in of its own.
 */
public class PushJobTest extends MapJobTest {

    private static final String NEW_ZS = "LSJA24U60MS000002";
    private HttpServer ownServer;
    private String own;

    @Before
    public void startOwnServer() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        ownServer = StandIn.start(port);
        own = "127.0.0.1:" + port;
    }

    @After
    public void stopOwnServer() {
        ownServer.stop(0);
    }

    @Test
    public void theDealerUnbindsBothCars() throws Exception {
        Activity home = home();
        server("unbind", VIN);
        appInFront(true);
        push(unbind(VIN));
        Activity dialog = opens(UntieDialog.class);
        assertEquals(VIN + " was unbound from your account.", ((TextView) dialog.findViewById(com.rg.ui.R.id.message)).getText().toString());
        TextView title = home.findViewById(R.id.title_bar_center);
        waitFor("the NEW ZS to be the current car", () -> title.getText().toString().startsWith("New ZS"));
        click(dialog, R.id.confirm_btn);
        assertTrue(dialog.isFinishing());

        // the last car, in the background; the notification tapped after the app's process ended
        server("unbind", NEW_ZS);
        appInFront(false);
        push(unbind(NEW_ZS));
        Notification shown = notification("Vehicle unbound");
        processEnds();
        shown.contentIntent.send();
        PhoneStart.idle();
        assertTrue(follow() instanceof EntranceActivity);
        assertTrue(follow() instanceof VehicleMenuActivity);
        dialog = follow();
        assertTrue(dialog instanceof UntieDialog);
        assertEquals(NEW_ZS + " was unbound from your account.", ((TextView) dialog.findViewById(com.rg.ui.R.id.message)).getText().toString());
        assertFalse("no car is bound any more", DataSupport.findFirst(UserLoginDb.class).getBindVehicle());
    }

    @Test
    public void alarmsOfTheOtherCarMakeItCurrentAndShowIt() throws Exception {
        home();
        server("alarm", NEW_ZS);
        appInFront(true);
        push(alarm(NEW_ZS, "13756330", "100501762"));
        Activity alarm = opens(SecurityCarActivity.class);
        waitFor("the NEW ZS to be the current car", () -> NEW_ZS.equals(DataSupport.findFirst(VehicleDb.class).getVinCode()));
        TextView address = alarm.findViewById(R.id.tv_car_address);
        waitFor("the car's address", () -> address.getText().length() > 0);
        alarm.finish();

        // the ZS EV's alarm, while the app is in the background: a notification, tapped
        server("alarm", VIN);
        appInFront(false);
        push(alarm(VIN, "13746318", "100534897"));
        notification("Security alarm").contentIntent.send();
        PhoneStart.idle();
        assertTrue(follow() instanceof SecurityCarActivity);
        waitFor("the ZS EV to be the current car again", () -> VIN.equals(DataSupport.findFirst(VehicleDb.class).getVinCode()));
        assertEquals("the notification is taken away", null, find("Security alarm"));
    }

    /** Waits for the app to start the screen, then shows it. */
    private static Activity opens(Class<? extends Activity> screen) {
        waitFor(screen.getSimpleName(), () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && screen.getName().equals(next.getComponent().getClassName());
        });
        return follow();
    }

    /** The logged-in home, the app pointed at this test's own stand-in. */
    private Activity home() throws Exception {
        Activity home = start();
        for (Field url : Config.class.getFields()) {
            if (url.getType() == String.class && url.get(null) instanceof String && ((String) url.get(null)).contains(standInAddress())) {
                url.set(null, ((String) url.get(null)).replace(standInAddress(), own));
            }
        }
        return logIn(home, PHONE, PASSWORD);
    }

    /** What the car or the dealer does on the server (its console). */
    private void server(String what, String vin) throws Exception {
        HttpURLConnection console = (HttpURLConnection) new URL("http://" + own + "/__standin/" + what + "?vin=" + vin).openConnection();
        console.setRequestMethod("POST");
        assertEquals(200, console.getResponseCode());
    }

    private static Map<String, String> unbind(String vin) {
        Map<String, String> data = new HashMap<>();
        data.put("messageType", "504");
        data.put("contentId", vin);
        data.put("title", "Vehicle unbound");
        data.put("body", vin + " was unbound from your account.");
        return data;
    }

    /** The server's 802: the alarm type as contentId, the car and where it is (microdegrees). */
    private static Map<String, String> alarm(String vin, String lat, String lon) {
        Map<String, String> data = new HashMap<>();
        data.put("messageType", "802");
        data.put("contentId", "19");
        data.put("vin", vin);
        data.put("lat", lat);
        data.put("lon", lon);
        data.put("title", "Security alarm");
        data.put("body", "The anti-theft alarm of " + vin + " went off.");
        return data;
    }

    /** Firebase hands the server's push to the app's messaging service. */
    private static void push(Map<String, String> data) {
        data.put("badge", "-1");
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
            .onMessageReceived(new RemoteMessage.Builder("push@127.0.0.1").setData(data).build());
    }

    private static void appInFront(boolean front) {
        Context app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, null);
        process.importance = front ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND : ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
    }

    /** The system ends the app's process in the background: none of its screens is left (nor those of earlier tests' apps). */
    private static void processEnds() {
        for (Activity screen : new ArrayList<>(CMPApplication.mActivities)) {
            if (screen.getApplication() == RuntimeEnvironment.getApplication()) {
                screen.finish();
                InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(screen);
            }
        }
        CMPApplication.mActivities.clear();
    }

    private static Notification notification(String title) {
        waitFor("the notification " + title, () -> find(title) != null);
        return find(title);
    }

    private static Notification find(String title) {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            if (title.equals(String.valueOf(shadowOf(n).getContentTitle()))) {
                return n;
            }
        }
        return null;
    }
}
