package com.obnonex.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.obnonex.cmp.business.CMPApplication;
import com.obnonex.cmp.business.entrance.EntranceActivity;
import com.obnonex.cmp.business.home_page.VehicleMenuActivity;
import com.obnonex.cmp.business.home_page.security.SecurityCarActivity;
import com.obnonex.cmp.customview.CarTipsDialog;
import com.obnonex.cmp.customview.UntieDialog;
import com.obnonex.cmp.database.DBEntity.UserLoginDb;
import com.obnonex.cmp.database.DBEntity.VehicleDb;
import com.obnonex.roewe.NotificationBroadcastReceiver;
import com.obnonex.roewe.R;
import com.obnonex.start.PhoneStart;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Pushes that change the user's cars: an unbind (504) and a security alarm of the other car
 * (802), in front, by a tap on the notification, and by a tap after the app's process ended. The
 * seeded account owns the ZS EV (current) and the NEW ZS; each test unbinds or switches them on a
 * stand-in of its own.
 */
public class PushJobTest extends MapJobTest {

    private HttpServer ownServer;

    @Before
    public void startOwnServer() throws Exception {
        ownServer = ownStandIn();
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
        assertTrue("the watch lists the NEW ZS's seat heat", watchListsSeatHeat());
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
        assertTrue("the watch lists the NEW ZS's seat heat", watchListsSeatHeat());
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
        assertEquals("the notification is taken away", null, posted("Security alarm"));
    }

    /** A fence alarm (821) tapped in the notifications while the security screen is in front leaves it there: no weather tip opens over it. */
    @Test
    public void fenceAlarmTappedOverTheSecurityScreenOpensNoWeatherTip() throws Exception {
        home();
        server("alarm", VIN);
        appInFront(true);
        push(alarm(VIN, "13746318", "100534897"));
        opens(SecurityCarActivity.class);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(RuntimeEnvironment.getApplication(), NotificationBroadcastReceiver.class)
                .setAction(NotificationBroadcastReceiver.NOTIFICATION_CLICKED).putExtra("messageType", 821)); // the fence alarm's notification tapped
        PhoneStart.idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertFalse("a weather tip opens", next != null && String.valueOf(next.getComponent()).contains(CarTipsDialog.class.getName()));
    }

    /** The logged-in home, the app pointed at this test's own stand-in. */
    private Activity home() throws Exception {
        Activity home = start();
        pointAt(ownServer);
        return logIn(home, PHONE, PASSWORD);
    }

    /** Whether the watch lists seat heat for the current car once the phone's rows reach it: it parses it from the car's configuration (MainModel). */
    private static boolean watchListsSeatHeat() {
        com.obnonex.roewe.bean.VehicleDb onTheWatch = new com.obnonex.roewe.bean.VehicleDb();
        onTheWatch.setModelConfigurationJsonStr(DataSupport.findFirst(VehicleDb.class).getModelConfigurationJsonStr());
        return "1".equals(onTheWatch.getHeatSeat());
    }

    /** What the car or the dealer does on the server (its console). */
    private void server(String what, String vin) throws Exception {
        console("127.0.0.1:" + ownServer.getAddress().getPort(), what + "?vin=" + vin);
    }

    private static Map<String, String> unbind(String vin) {
        Map<String, String> data = new HashMap<>();
        data.put("messageType", "504");
        data.put("contentId", vin);
        data.put("title", "Vehicle unbound");
        data.put("body", vin + " was unbound from your account.");
        data.put("badge", "-1");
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
        data.put("badge", "-1");
        return data;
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
}
