package com.obnonex.jobs;

import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.obnonex.cmp.customview.SixPasswordDialog;
import com.obnonex.customkeyboard.VirtualKeyboardView;
import com.obnonex.roewe.R;
import com.obnonex.start.PhoneStart;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

/** Helpers of the vehicle job tests: the PIN pad and the texts of the dialogs on the screen. */
public abstract class VehicleJobTest extends JobTest {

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
