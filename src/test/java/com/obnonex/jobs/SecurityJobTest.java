package com.obnonex.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obnonex.roewe.v1.utils.SPUtils;
import com.obnonex.cmp.customview.SecurityNoticeDialog;
import com.obnonex.roewe.R;
import com.obnonex.start.PhoneStart;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J14 security alarm, J15 security settings, J16 electronic fence. */
public class SecurityJobTest extends MapJobTest {

    @Test
    public void fenceAroundTheCar() throws Exception {
        Activity fence = menu("electronic fence");
        TextView radius = fence.findViewById(R.id.tv_fence_radius);
        waitFor("the car's place", () -> { tap(radius); return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null; });
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        PhoneStart.idle();
        tap(picker.getContentView().findViewById(R.id.tv_done));
        PhoneStart.idle();
        click(fence, R.id.tv_send_electronic_fence);
        waitFor("the fence to be set", () -> fence.getString(R.string.set_wall_success).equals(lastToast()));
    }

    @Test
    public void immobiliserOnAndOffAgain() throws Exception {
        Activity profile = menu("my profile");
        click(profile, R.id.ll_my_security_setting);
        Activity settings = follow();
        CompoundButton immobiliser = settings.findViewById(R.id.stolen_switchBtn);
        tap(immobiliser);
        PhoneStart.idle();
        clickText(showing(SecurityNoticeDialog.class).getWindow().getDecorView(), settings.getString(R.string.ok));
        enterPin(PIN);
        waitFor("the immobiliser on", () -> immobiliser.isChecked() && settings.getString(R.string.success).equals(lastToast()));
        tap(immobiliser);
        PhoneStart.idle();
        enterPin(PIN);
        waitFor("the immobiliser off", () -> SPUtils.getInstance().getLong("KEY_STOLEN_VEHICLE_SETTING_TIME") > 0);
        assertTrue(!immobiliser.isChecked());
    }

    @Test
    public void towAwayAndCollisionAlarmsOfAD90() throws Exception {
        home = logIn(start(), "0823456789", PASSWORD); // the seeded account with the D90
        Activity profile = menu("my profile");
        Activity settings = securitySettings(profile);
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
    }
}
