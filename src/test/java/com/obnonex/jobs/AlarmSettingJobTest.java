package com.obnonex.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnonex.cmp.business.home_page.myprofile.alarmsetting.view.AlarmSettingActivity;
import com.obnonex.roewe.R;
import com.obnonex.start.PhoneStart;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The alarm settings are kept by the server for the car. */
public class AlarmSettingJobTest extends ProfileJobs {

    @Test
    public void abnormalAlarmSwitchIsKeptByTheServer() throws Exception {
        Activity profile = myProfile();
        Activity alarms = alarmSettings(profile);
        assertTrue(alarms instanceof AlarmSettingActivity);
        CompoundButton abnormal = switchOf(alarms, 0);
        boolean was = abnormal.isChecked();
        tap(abnormal);
        PhoneStart.idle();
        waitFor("the switch to be saved", () -> !ShadowDialog.getLatestDialog().isShowing());
        alarms.finish();

        assertEquals(!was, switchOf(alarmSettings(profile), 0).isChecked());
    }

    /** Tapped without a network, the abnormal alarm's switch goes back and can be tapped again. */
    @Test
    public void abnormalAlarmSwitchTurnsBackWithoutANetwork() throws Exception {
        Activity alarms = alarmSettings(myProfile());
        CompoundButton abnormal = switchOf(alarms, 0);
        boolean was = abnormal.isChecked();
        shadowOf((ConnectivityManager) alarms.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        tap(abnormal);
        waitFor("the switch to go back", () -> abnormal.isChecked() == was);
        assertTrue("the switch can be tapped again", abnormal.isEnabled());
    }

    /** The D90's speeding alarm at 80, daily, and engine-start alarm on with their hours, saved: reopened, they show so; then off again. */
    @Test
    public void speedingAndEngineStartAlarmsOfAD90() throws Exception {
        Activity profile = myProfile(logIn(start(), "0823456789", PASSWORD)); // the seeded account with the D90
        Activity alarms = alarmSettings(profile);
        tap(switchOf(alarms, 1)); // speeding
        assertNoIdLabels(alarms.getWindow().getDecorView());
        pick(row(alarms, 1).findViewById(R.id.speed_limited), -2); // 120 to 80
        pick(row(alarms, 1).findViewById(R.id.frequency), 1); // single to daily
        pickHour(row(alarms, 1).findViewById(R.id.start_time), 6); // 00:00 to 06:00
        tap(switchOf(alarms, 2)); // engine start
        pickHour(row(alarms, 2).findViewById(R.id.end_time), -2); // 23:59 to 21:59
        save(alarms);

        Activity again = alarmSettings(profile);
        assertTrue(switchOf(again, 1).isChecked() && switchOf(again, 2).isChecked());
        assertEquals("80", ((TextView) row(again, 1).findViewById(R.id.speed_limited)).getText().toString());
        assertEquals(again.getString(R.string.daily), ((TextView) row(again, 1).findViewById(R.id.frequency)).getText().toString());
        assertEquals("06:00", ((TextView) row(again, 1).findViewById(R.id.start_time)).getText().toString());
        assertEquals("21:59", ((TextView) row(again, 2).findViewById(R.id.end_time)).getText().toString());
        tap(switchOf(again, 1));
        tap(switchOf(again, 2));
        save(again);
        Activity off = alarmSettings(profile);
        assertFalse(switchOf(off, 1).isChecked() || switchOf(off, 2).isChecked());
    }

    private static Activity alarmSettings(Activity profile) {
        click(profile, R.id.ll_my_profile_alarm_setting);
        return follow();
    }

    /** The list's row at the position once the settings are in (0 abnormal, 1 speeding, 2 engine start on a car that has it). */
    private static View row(Activity alarms, int position) {
        RecyclerView list = alarms.findViewById(R.id.aasn_recycle);
        waitFor("the alarm settings", () -> list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position); // as a finger scrolls the list
        waitFor("the row on the screen", () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static CompoundButton switchOf(Activity alarms, int position) {
        return row(alarms, position).findViewById(R.id.iasn_switchBtn);
    }

    /** Taps the time field, swipes its picker's hours by rows (back when negative) and taps Ok. */
    private static void pickHour(View field, int rows) {
        tap(field);
        PhoneStart.idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        swipeUp(((ViewGroup) root.getChildAt(1)).getChildAt(0), rows, 5); // below the cancel / ok bar: hours, minutes
        clickText(root, picker.getContext().getString(R.string.ok));
    }

    /** Taps the field, swipes its one-wheel picker by rows (back when negative) and taps Ok; the hour and minute wheels it has no use for take no room. */
    private static void pick(View field, int rows) {
        tap(field);
        PhoneStart.idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertFalse("the hour and minute wheels show", picker.findViewById(R.id.hour_picker_view).isShown() || picker.findViewById(R.id.minutes_picker_view).isShown());
        swipeUp(picker.findViewById(R.id.PickerView), rows, 7);
        clickText(picker.getWindow().getDecorView(), picker.getContext().getString(R.string.ok));
    }

    /** Taps Save: one toast tells the result, "success". */
    private static void save(Activity alarms) {
        View save = alarms.findViewById(R.id.tbase_title_right);
        float finger = 48 * alarms.getResources().getDisplayMetrics().density;
        assertTrue("save is " + save.getWidth() + "x" + save.getHeight() + " px", save.getWidth() >= finger && save.getHeight() >= finger);
        int toasts = ShadowToast.shownToastCount();
        click(alarms, R.id.tbase_title_right);
        waitFor("the result", () -> ShadowToast.shownToastCount() > toasts);
        waitForRequestsToEnd();
        assertEquals(alarms.getString(R.string.success), lastToast());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        alarms.finish();
    }

    /** Swipes the picker's wheel up by rows, as a finger does: the later entries come to its middle (shown: the rows it shows). */
    private static void swipeUp(View wheel, int rows, int shown) {
        assertOnScreen(wheel);
        float middle = wheel.getHeight() / 2f, to = middle - rows * wheel.getHeight() / (float) shown;
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, middle, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 500, MotionEvent.ACTION_MOVE, 10, to, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 600, MotionEvent.ACTION_UP, 10, to, 0));
    }
}
