package com.obnonex.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnonex.cmp.business.home_page.myprofile.digitalkey.AuthorizeActivity;
import com.obnonex.cmp.business.home_page.myprofile.digitalkey.AuthorizedLimitDialog;
import com.obnonex.cmp.business.home_page.myprofile.digitalkey.ShareActivity;
import com.obnonex.cmp.customview.FunctionDialog;
import com.obnonex.roewe.R;
import com.obnonex.start.PhoneStart;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.SimpleTimeZone;
import java.util.TimeZone;

/**
 * Shared keys (Share on the digital key screen opens this screen with the car's VIN, as DigitalKeyJobTest
 * checks; here it is opened so): the owner adds two people, AuthorizeActivity takes name, phone, a
 * tag or none, the default one-day validity (its start picked on the date and hour wheels), the
 * PIN, then the two-step 5E2 on the stand-in;
 * back on the share screen the stand-in's list shows both, and the "no data" view only while
 * nobody is listed; a third person gets the limit's message. A key updated without Engine start
 * shows it unticked on its update form; after one of two swiped rows is deleted, the row left is closed.
 */
public class ShareKeyJobTest extends JobTest {

    @Test
    public void theOwnerSharesTheKeyAndFindsItInTheSharedList() throws Exception {
        logIn(start(), PHONE, PASSWORD);
        ActivityController<ShareActivity> screen = Robolectric.buildActivity(ShareActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class).putExtra("vin_code", VIN)).setup();
        ShareActivity share = screen.get();
        RecyclerView list = share.findViewById(R.id.recycler_view);
        String noData = share.getString(R.string.sorry_there_is_no_data);
        waitFor("nobody in the list", () -> shows(share, noData));

        String[][] people = {{"Asha", "0899990001", "family"}, {"Ravi", "0899990002"}}; // Ravi gets no tag
        for (String[] person : people) {
            tap(share.getTitleBar().getRightBtn());
            Activity authorize = follow();
            assertEquals(AuthorizeActivity.class, authorize.getClass());
            type(authorize, R.id.authorize_et_userName, person[0]);
            type(authorize, R.id.authorize_et_userAccount, person[1]);
            if (person.length > 2) {
                click(authorize, R.id.family_cb);
            }
            click(authorize, R.id.authorize_tv_startDate); // the validity's start: date wheels, Next, the hour's, Select
            Dialog picker = showing(Dialog.class);
            assertInside(picker, R.id.day_pv, R.id.month_pv, R.id.year_pv);
            clickText(picker.getWindow().getDecorView(), "Next");
            assertInside(picker, R.id.hour_pv, R.id.minute_pv);
            assertNoIdLabels(picker.getWindow().getDecorView());
            clickText(picker.getWindow().getDecorView(), "Select");
            assertFalse("the picked time taken", picker.isShowing());
            assertNoIdLabels(authorize.getWindow().getDecorView());
            click(authorize, R.id.authorize_ok_btn);
            enterPin(PIN);
            waitFor("the share's result", () -> dialogShows(authorize.getString(R.string.share_key_title)));
            assertNoIdLabels(showing(FunctionDialog.class).getWindow().getDecorView());
            waitFor("the key to be shared", authorize::isFinishing);
            screen.pause().resume();
            PhoneStart.idle();
        }
        waitFor("both in the list", () -> list.isShown() && list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        for (String[] person : people) {
            for (String shown : person) {
                assertTrue(shown, shows(share, shown));
            }
        }
        for (int row = 0; row < 2; row++) { // the form's defaults (Lock, Lighting, Engine start) are authority 31 at the stand-in
            assertTrue("the engine-start mark", list.getChildAt(row).findViewById(R.id.keyless_start).isShown());
        }
        assertFalse("a tag not given shows as null", shows(share, "null"));
        assertFalse("an active key's menu offers Disable, not Enable", shows(share, "Enable"));
        assertFalse("no data under the rows", shows(share, noData));
        assertNoIdLabels(list);

        tap(share.getTitleBar().getRightBtn()); // a third person: two is the most
        PhoneStart.idle();
        AuthorizedLimitDialog limit = showing(AuthorizedLimitDialog.class);
        assertTrue("the limit's message", dialogShows(share.getString(R.string.authorized_limit_message)));
        tap(limit.findViewById(R.id.confirm));
        assertFalse(limit.isShowing());

        AuthorizeActivity update = openRow(list, 0); // Engine start unticked on the update form: the server stores 15
        click(update, R.id.authorize_keyless_start_cb);
        click(update, R.id.authorize_ok_btn);
        enterPin(PIN);
        waitFor("the update's result", () -> dialogShows(update.getString(R.string.update_key_title)));
        waitFor("the key to be updated", update::isFinishing);
        screen.pause().resume();
        waitFor("the row without the engine-start mark", () -> list.getChildCount() == 2 && !list.getChildAt(0).findViewById(R.id.keyless_start).isShown());
        AuthorizeActivity again = openRow(list, 0);
        assertFalse("the update form ticks Engine start for a key of 15", ((CheckBox) again.findViewById(R.id.authorize_keyless_start_cb)).isChecked());
        again.finish();

        for (int row = 0; row < 2; row++) { // both rows swiped open, the first deleted
            View swiped = list.getChildAt(row);
            float from = swiped.getWidth() - 10, y = swiped.getHeight() / 2f;
            swiped.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from, y, 0));
            for (float x = from; x > 0; x -= 50) {
                swiped.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_MOVE, x, y, 0));
            }
            swiped.dispatchTouchEvent(MotionEvent.obtain(0, 200, MotionEvent.ACTION_UP, 0, y, 0));
        }
        tap(list.getChildAt(0).findViewById(R.id.itpn_delete));
        enterPin(PIN);
        waitFor("the delete's result", () -> dialogShows(share.getString(R.string.delete_key_title)));
        waitFor("one row left", () -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        View left = list.getChildAt(0);
        assertEquals("the row left is shifted", 0f, left.findViewById(R.id.content).getTranslationX(), 0f);
        assertFalse("the row left shows its menu", left.findViewById(R.id.itpn_delete).getGlobalVisibleRect(new Rect()));
    }

    @Test
    public void anHourAfterTheFirstOffersItsWholeMinutes() throws Exception {
        TimeZone zone = TimeZone.getDefault(); // the phone's clock reads 10:30 and a little
        TimeZone.setDefault(new SimpleTimeZone((int) ((37800000 - System.currentTimeMillis() % 86400000) % 86400000), "10:30"));
        try {
            Bundle data = new Bundle();
            data.putString("action_type", "share_the_key"); // as Share's right button opens the form
            data.putString("vin_code", VIN);
            Activity authorize = Robolectric.buildActivity(AuthorizeActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), AuthorizeActivity.class).putExtra("data", data)).setup().get();
            click(authorize, R.id.authorize_tv_startDate);
            Dialog picker = showing(Dialog.class);
            clickText(picker.getWindow().getDecorView(), "Next");
            float item = 40 * authorize.getResources().getDisplayMetrics().scaledDensity; // a wheel's row
            for (Object[] swipe : new Object[][]{{R.id.hour_pv, -item}, {R.id.minute_pv, 60 * item}}) { // 11, then the minutes' top
                View wheel = picker.findViewById((Integer) swipe[0]);
                float y = wheel.getHeight() / 2f;
                wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
                wheel.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 10, y + (Float) swipe[1], 0));
                wheel.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 10, y + (Float) swipe[1], 0));
            }
            clickText(picker.getWindow().getDecorView(), "Select");
            assertEquals("11:00", ((TextView) authorize.findViewById(R.id.authorize_tv_startDate)).getText().toString().substring(0, 5));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /** Taps the row's content: the update form of its key. */
    private static AuthorizeActivity openRow(RecyclerView list, int row) {
        tap(list.getChildAt(row).findViewById(R.id.content));
        return (AuthorizeActivity) follow();
    }

}
