package com.obnonex.jobs;

import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.obnonex.cmp.customview.SixPasswordDialog;
import com.obnonex.customkeyboard.VirtualKeyboardView;
import com.obnonex.roewe.R;
import com.obnonex.start.PhoneStart;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

/** Helpers of the vehicle job tests: switching the current car, the PIN pad and the texts of the dialogs on the screen. */
public abstract class VehicleJobTest extends JobTest {
    /** The demo account's second car, not the current one at first (JobTest.VIN is the ZS EV). */
    protected static final String NEW_ZS = "LSJA24U60MS000002";

    /** The first view on the screen with exactly this text. */
    protected static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The phone's own position, as its GPS reports it (location permission granted). */
    protected static void placePhone(double latitude, double longitude) {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        ShadowLocationManager gps = Shadows.shadowOf(manager);
        gps.setLocationEnabled(true);
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        gps.simulateLocation(here);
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
        assertTrue("no \"set to current vehicle\" on the card of " + vin, setCurrent.isShown());
        setCurrent.performClick();
        waitFor("the switch to " + vin, () -> {
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && cards.getComponentName().equals(next.getComponent());
        });
        follow().finish(); // the cards again, reloaded with the car as the current one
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

    /** Taps the first four digits of the PIN on the PIN pad that is showing (the pad adds "00"). */
    protected static void enterPin(String pin) {
        Dialog pad = ShadowDialog.getLatestDialog();
        assertTrue("no PIN pad", pad instanceof SixPasswordDialog && pad.isShowing());
        GridView keys = ((VirtualKeyboardView) pad.findViewById(R.id.virtualKeyboardView)).getGridView();
        for (char digit : pin.substring(0, 4).toCharArray()) {
            int position = digit == '0' ? 10 : digit - '1';
            keys.performItemClick(null, position, position);
        }
        PhoneStart.idle();
    }

    /** Whether a dialog that is showing holds a text view with exactly this text. */
    protected static boolean dialogShows(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && holds(dialog.getWindow().getDecorView(), text)) {
                return true;
            }
        }
        return false;
    }

    private static boolean holds(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
