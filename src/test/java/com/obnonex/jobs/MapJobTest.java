package com.obnonex.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.obnonex.cmp.customview.SixPasswordDialog;
import com.obnonex.customkeyboard.VirtualKeyboardView;
import com.obnonex.roewe.R;
import com.obnonex.start.PhoneStart;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Base of the map jobs' tests: the phone near the stand-in's places, the logged-in home's menu, texts on screen. */
public abstract class MapJobTest extends JobTest {

    /** The phone stands near the stand-in's places, location permitted and on. */
    @Before
    public void standInBangkok() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(13.7400);
        here.setLongitude(100.5400);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(here);
    }

    /** Taps the shown text (its nearest clickable view) on the screen. */
    static void clickText(View root, String text) {
        View v = findText(root, text);
        assertNotNull("no text " + text, v);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        PhoneStart.idle();
    }

    static void clickText(Activity screen, String text) {
        clickText(screen.getWindow().getDecorView(), text);
    }

    static View findText(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equalsIgnoreCase(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static boolean shows(Activity screen, String text) {
        return findText(screen.getWindow().getDecorView(), text) != null;
    }

    static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && findText(dialog.getWindow().getDecorView(), text) != null;
    }

    Activity home;

    /** Opens a page of the home's menu by its row's name (logged in first). */
    Activity menu(String row) throws Exception {
        if (home == null) {
            home = logIn(start(), PHONE, PASSWORD);
        }
        if (home.findViewById(R.id.ll_title_back).isShown()) {
            click(home, R.id.ll_title_back);
        }
        clickText(home, row);
        return follow();
    }

    /** The text of the app's last toast (ToastFlash shows its own text view). */
    static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.ts_message)).getText().toString();
    }

    /** Taps the first four digits of the PIN on the PIN pad that is showing (the pad adds "00"). */
    static void enterPin(String pin) {
        Dialog pad = showing(SixPasswordDialog.class);
        GridView keys = ((VirtualKeyboardView) pad.findViewById(R.id.virtualKeyboardView)).getGridView();
        for (char digit : pin.substring(0, 4).toCharArray()) {
            int position = digit == '0' ? 10 : digit - '1';
            keys.performItemClick(null, position, position);
        }
        PhoneStart.idle();
    }

    /** The dialog of the type that is showing (a progress dialog may stand above it). */
    static <T extends Dialog> T showing(Class<T> type) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                return type.cast(dialog);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " showing");
    }
}
