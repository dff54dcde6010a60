package com.obnonex.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.obnonex.roewe.v1.utils.SPUtils;
import com.obnonex.cmp.customview.SecurityNoticeDialog;
import com.obnonex.cmp.database.DBEntity.VehicleStatusDb;
import com.obnonex.roewe.R;
import com.obnonex.roewe.widgets.CustomAlertDialog;
import com.obnonex.start.PhoneStart;
import com.sun.net.httpserver.HttpServer;
import com.wx.wheelview.widget.WheelView;

import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.RuntimeEnvironment;

/** Security alarm, security settings, electronic fence. */
public class SecurityJobTest extends MapJobTest {

    /**
     * With no fence Delete is disabled. A 10 km fence around the car (which moved off its centre before Send) raises no alarm while
     * the car stays within it; 17 km away it raises one. Deleted, the fence stays gone on reopening and raises no more alarms.
     */
    @Test
    public void fenceAroundTheCar() throws Exception {
        HttpServer own = ownStandIn(); // the car moves, and the alarms counted are its own
        try {
            String server = "127.0.0.1:" + own.getAddress().getPort();
            Activity start = start();
            pointAt(own);
            home = logIn(start, PHONE, PASSWORD);
            Activity fence = menu("electronic fence");
            TextView radius = fence.findViewById(R.id.tv_fence_radius);
            waitForRequestsToEnd();
            assertFalse("Delete is enabled with no fence", fence.findViewById(R.id.tv_delete_electronic_fence).isEnabled());
            waitFor("the car's place", () -> { tap(radius); return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null; });
            PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            PhoneStart.idle();
            ((WheelView) picker.getContentView().findViewById(R.id.wheel_dialog)).setSelection(1); // a swipe from 5 km to 10 km
            tap(picker.getContentView().findViewById(R.id.tv_done));
            PhoneStart.idle();
            assertEquals("10 KM", radius.getText().toString());
            console(server, "move?vin=" + VIN + "&lat=13.7503&lon=100.534897"); // 0.4 km north of where the screen put the fence
            click(fence, R.id.tv_send_electronic_fence);
            waitFor("the fence to be set", () -> fence.getString(R.string.set_wall_success).equals(lastToast()));
            assertNoIdLabels(fence.findViewById(R.id.add_container_map)); // below the title bar, whose "electronic fence" ends the buttons' ids
            click(fence, R.id.tv_delete_electronic_fence);
            View delete = showing(CustomAlertDialog.class).getWindow().getDecorView();
            assertNoIdLabels(delete);
            clickText(delete, fence.getString(R.string.no));
            console(server, "move?vin=" + VIN + "&lat=13.7823&lon=100.534897"); // 4 km north
            fence.finish();
            assertEquals(0, alarmsCounted());
            console(server, "move?vin=" + VIN + "&lat=13.9&lon=100.534897"); // 17 km north
            assertEquals(1, alarmsCounted());
            Activity again = menu("electronic fence");
            waitFor("the fence", () -> "10 KM".equals(((TextView) again.findViewById(R.id.tv_fence_radius)).getText().toString()));
            click(again, R.id.tv_delete_electronic_fence);
            clickText(showing(CustomAlertDialog.class).getWindow().getDecorView(), again.getString(R.string.yes));
            waitFor("the fence to be deleted", () -> again.getString(R.string.set_fence_success).equals(lastToast()));
            again.finish();
            Activity reopened = menu("electronic fence");
            waitForRequestsToEnd();
            assertEquals("the deleted fence is back", reopened.getString(R.string.select_range), ((TextView) reopened.findViewById(R.id.tv_fence_radius)).getText().toString());
            reopened.finish();
            console(server, "move?vin=" + VIN + "&lat=14.0&lon=100.534897"); // 28 km north, with no fence
            assertEquals(1, alarmsCounted());
        } finally {
            own.stop(0);
        }
    }

    /** The alarms the message centre counts, opened from the home's message icon. */
    private int alarmsCounted() {
        click(home, R.id.title_bar_right);
        Activity centre = follow();
        waitForRequestsToEnd();
        String alarms = ((TextView) centre.findViewById(R.id.amn_btn_alarm)).getText().toString();
        centre.finish();
        return Integer.parseInt(alarms.substring(alarms.indexOf('(') + 1, alarms.indexOf(')')));
    }

    /** The D90 immobilised and freed again: the screen reopened and the control page show what the car reports. */
    @Test
    public void immobiliserOnAndOffAgain() throws Exception {
        home = logIn(start(), "0823456789", PASSWORD); // the seeded account with the D90
        Activity settings = securitySettings(menu("my profile"));
        tap(settings.findViewById(R.id.stolen_switchBtn));
        PhoneStart.idle();
        View notice = showing(SecurityNoticeDialog.class).getWindow().getDecorView();
        assertNoIdLabels(notice);
        assertTrue(findText(notice, settings.getString(R.string.security_notice)) != null && findText(notice, settings.getString(R.string.cancel)) != null);
        assertTrue(findText(notice, settings.getString(R.string.close)) == null); // no "close" while its icon is hidden
        clickText(notice, settings.getString(R.string.ok));
        enterPin(PIN);
        waitFor("the immobiliser on", () -> settings.getString(R.string.success).equals(lastToast()));
        tap(settings.findViewById(R.id.tv_stolen_vehicle_notice)); // the notice again: agreed to, it only closes
        PhoneStart.idle();
        assertTrue(findText(notice, settings.getString(R.string.ok)) == null && notice.findViewById(R.id.iv_close).isShown());
        tap(notice.findViewById(R.id.iv_close));
        assertTrue(controlPageShowsImmobilised(true));
        Activity reopened = securitySettings(menu("my profile"));
        CompoundButton immobiliser = reopened.findViewById(R.id.stolen_switchBtn);
        waitFor("the screen to show the car immobilised", immobiliser::isChecked);
        tap(immobiliser);
        PhoneStart.idle();
        enterPin(PIN);
        waitFor("the immobiliser off", () -> SPUtils.getInstance().getLong("KEY_STOLEN_VEHICLE_SETTING_TIME") > 0);
        Activity off = securitySettings(menu("my profile"));
        assertFalse(((CompoundButton) off.findViewById(R.id.stolen_switchBtn)).isChecked());
        assertFalse(controlPageShowsImmobilised(false));
    }

    /**
     * The control page, swiped to from the menu and pulled down, once it read the car immobilised or
     * not (the tens of its engine status): whether it shows the car immobilised.
     */
    private boolean controlPageShowsImmobilised(boolean immobilised) {
        ((ViewPager) home.findViewById(R.id.av_viewPager)).setCurrentItem(1, false);
        PhoneStart.idle();
        pullDown(home.findViewById(R.id.vehicle_controller_refresh));
        waitFor("the car's status", () -> DataSupport.findFirst(VehicleStatusDb.class).getEngineStatus() >= 10 == immobilised);
        View stolen = home.findViewById(R.id.iv_stolen_vehicle_anim);
        return stolen != null && stolen.isShown();
    }

    @Test
    public void towAwayAndCollisionAlarmsOfAD90() throws Exception {
        home = logIn(start(), "0823456789", PASSWORD); // the seeded account with the D90
        Activity profile = menu("my profile");
        Activity settings = securitySettings(profile);
        assertNoIdLabels(settings.getWindow().getDecorView());
        CompoundButton collision = settings.findViewById(R.id.collision_alarm_switchBtn);
        assertFalse(collision.isChecked() || ((CompoundButton) settings.findViewById(R.id.tow_away_alarm_switchBtn)).isChecked());
        setAlarm(settings, R.id.collision_alarm_switchBtn, PIN); // on
        setAlarm(settings, R.id.collision_alarm_switchBtn, PIN); // and off again
        setAlarm(settings, R.id.tow_away_alarm_switchBtn, PIN); // on
        setAlarm(settings, R.id.collision_alarm_switchBtn, "999900"); // a wrong PIN
        assertFalse(collision.isChecked() || ((CompoundButton) settings.findViewById(R.id.stolen_switchBtn)).isChecked());
        settings.finish();
        Activity reopened = securitySettings(profile);
        assertTrue(((CompoundButton) reopened.findViewById(R.id.tow_away_alarm_switchBtn)).isChecked());
        assertFalse(((CompoundButton) reopened.findViewById(R.id.collision_alarm_switchBtn)).isChecked());
    }

    /** Opens the security settings from the profile and waits for the car's alarm settings. */
    private static Activity securitySettings(Activity profile) {
        click(profile, R.id.ll_my_security_setting);
        Activity settings = follow();
        View row = settings.findViewById(R.id.cl_collision_alarm);
        waitFor("the alarm rows", () -> row.isShown() && row.getHeight() > 0);
        waitForRequestsToEnd();
        return settings;
    }

    /** Taps the alarm's switch, enters the PIN and waits for the answers. */
    private static void setAlarm(Activity settings, int id, String pin) {
        click(settings, id);
        enterPin(pin);
        waitForRequestsToEnd();
    }

    @Test
    public void securityAlarmShowsWhereTheCarIs() throws Exception {
        console(standInAddress(), "alarm?vin=" + VIN);
        Activity home = logIn(start(), PHONE, PASSWORD);
        click(home, R.id.ll_title_back);
        waitFor("the alarm card", () -> home.findViewById(R.id.ll_security_alarm) != null && home.findViewById(R.id.ll_security_alarm).isShown());
        click(home, R.id.ll_security_alarm);
        Activity alarm = follow();
        TextView address = alarm.findViewById(R.id.tv_car_address);
        waitFor("the car's address", () -> address.getText().length() > 0);
        assertNoIdLabels(alarm.getWindow().getDecorView());
    }
}
