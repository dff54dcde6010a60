package com.obnonex.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.obnonex.roewe.R;
import com.obnonex.roewe.v1.utils.SPUtils;

import org.junit.Test;


/** Climate on the NEW ZS: from the AC entry of its control page, seat heat and an AC temperature through the PIN pad. */
public class ClimateJobTest extends JobTest {

    @Test
    public void heatsTheDriversSeatAndSetsTheTemperature() throws Exception {
        Activity home = logIn(start(), PHONE, PASSWORD);
        switchTo(home, NEW_ZS);
        Activity climate = openClimate(home);
        View ac = page(climate, R.id.ac_on_iv);
        assertEquals("22\u00B0C", ((TextView) ac.findViewById(R.id.driver_state_tv)).getText().toString());
        assertFalse("the temperature page shows passenger buttons",
                ac.findViewById(R.id.passenger_minus_ib).isShown() || ac.findViewById(R.id.passenger_plus_ib).isShown());
        assertNoIdLabels(climate.getWindow().getDecorView());

        click(climate, R.id.ac_warm_up_rl); // the seat-heating tab
        View seats = page(climate, R.id.ac_driver_chair);
        tap(seats.findViewById(R.id.driver_plus_ib));
        tap(seats.findViewById(R.id.driver_plus_ib));
        send(climate, seats);

        tap(ac.findViewById(R.id.driver_plus_ib));
        tap(ac.findViewById(R.id.driver_plus_ib));
        assertEquals("24\u00B0C", ((TextView) ac.findViewById(R.id.driver_state_tv)).getText().toString());
        send(climate, ac);

        climate.finish(); // back on the control page, the screen opens again with the car's state
        Activity again = openClimate(home);
        assertEquals("24\u00B0C", ((TextView) page(again, R.id.ac_on_iv).findViewById(R.id.driver_state_tv)).getText().toString());
        assertEquals(again.getString(R.string.climate_control_mid),
                ((TextView) page(again, R.id.ac_driver_chair).findViewById(R.id.driver_state_tv)).getText().toString());
    }

    /**
     * Taps the AC entry on the control page; returns the climate screen once it shows the car's state.
     * The page shows the entry by the car's feature list as it stood at the status read before, so
     * once the list is in and the reads have ended, a page without the entry is pulled down to
     * refresh, as a user would.
     */
    private static Activity openClimate(Activity home) {
        waitFor("the car's feature list", () -> "1".equals(SPUtils.getInstance().getString("ac_support" + NEW_ZS)));
        waitForRequestsToEnd();
        if (!home.findViewById(R.id.hv_ac_iv).isShown()) {
            pullDown(home.findViewById(R.id.vehicle_controller_refresh));
        }
        waitFor("the AC entry", () -> home.findViewById(R.id.hv_ac_iv).isShown());
        click(home, R.id.hv_ac_iv);
        Activity climate = follow();
        waitFor("the climate pages", () -> page(climate, R.id.ac_on_iv) != null);
        return climate;
    }

    /** The page of the climate screen on which this view shows (ac_on_iv: temperature, ac_driver_chair: seats). */
    private static View page(Activity climate, int shownId) {
        ViewPager pages = climate.findViewById(R.id.air_conditioner_viewPager);
        for (int i = 0; i < pages.getChildCount(); i++) {
            View shown = pages.getChildAt(i).findViewById(shownId);
            if (shown != null && shown.getVisibility() == View.VISIBLE) {
                return pages.getChildAt(i);
            }
        }
        return null;
    }

    /** Sends the page's setting with the PIN and waits for the success dialog to show and go. */
    private static void send(Activity climate, View page) {
        tap(page.findViewById(R.id.send));
        enterPin(PIN);
        String success = climate.getString(R.string.success);
        String failure = climate.getString(R.string.failure);
        waitFor("the command", () -> dialogShows(success) || dialogShows(failure));
        assertTrue(dialogShows(success));
        waitFor("the success dialog to close", () -> !dialogShows(success));
    }
}
