package com.obnonex.jobs;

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
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obnonex.cmp.customview.SixPasswordDialog;
import com.obnonex.customkeyboard.VirtualKeyboardView;
import com.obnonex.roewe.R;
import com.obnonex.start.PhoneStart;

import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Helpers of the vehicle job tests: the PIN pad and the texts of the dialogs on the screen. */
public abstract class VehicleJobTest extends JobTest {
    /** What the stand-in printed on its console (where it "sends" its SMS codes). */
    private static final StringBuffer CONSOLE = new StringBuffer();

    @BeforeClass
    public static void readConsole() {
        if (!(System.out instanceof Tee)) {
            System.setOut(new Tee(System.out));
        }
    }

    /** SMS codes already read, by phone and operation. */
    private static final Map<String, Integer> READ = new HashMap<>();

    /** Waits for the next SMS code the stand-in sends to the phone for the operation. */
    protected static String smsCode(String phone, String operation) {
        String key = phone + " (" + operation + ")";
        List<String> codes = new ArrayList<>();
        waitFor("an SMS code to " + key, () -> {
            codes.clear();
            Matcher m = Pattern.compile("SMS to " + Pattern.quote(key) + ": verification code (\\d+)").matcher(CONSOLE);
            while (m.find()) {
                codes.add(m.group(1));
            }
            return codes.size() > READ.getOrDefault(key, 0);
        });
        READ.put(key, codes.size());
        return codes.get(codes.size() - 1);
    }

    private static final class Tee extends PrintStream {
        Tee(OutputStream out) {
            super(out, true);
        }

        @Override
        public void write(byte[] b, int off, int len) {
            super.write(b, off, len);
            CONSOLE.append(new String(b, off, len));
        }
    }


    /** Registers a new account through the home's Register card; returns the home it lands on. */
    protected static Activity register(Activity home, String phone, String password) {
        click(home, R.id.btn_register);
        Activity screen = follow();
        type(screen, R.id.arn_mobileNumber, phone);
        click(screen, R.id.arn_sendPhoneNumber);
        type(screen, R.id.arn_verificationCode, smsCode(phone, "register"));
        type(screen, R.id.arn_enterPassword, password);
        type(screen, R.id.arn_confirmPassword, password);
        click(screen, R.id.ll_agree);
        click(screen, R.id.arn_register);
        waitFor("the registration to land on the home",
                () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return follow();
    }

    /**
     * Binds a fleet vehicle to the logged-in account from the "+" card of the vehicle cards (steps
     * A, B, C, the model chosen in B's lists); the 4-digit PIN is the one the pad takes.
     */
    protected static void bindVehicle(Activity home, String phone, String vin, String engineNo, String[] model, String pin) {
        click(home, R.id.title_bar_center);
        Activity cards = follow();
        waitFor("the vehicle cards", () -> cards.findViewById(R.id.ivman_bottomBtn) != null);
        click(cards, R.id.ivman_bottomBtn);
        Activity a = follow();
        type(a, R.id.arvan_mobileNumber, phone);
        type(a, R.id.arvan_VinCode, vin);
        type(a, R.id.arvan_EngineNo, engineNo);
        click(a, R.id.arvan_sendCode);
        type(a, R.id.arvan_MessageCode, smsCode(phone, "addVehicle"));
        click(a, R.id.arvan_Next);
        waitFor("the model step", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity b = follow();
        int[] lists = {R.id.arvbn_brand, R.id.arvbn_modelYear, R.id.arvbn_selectModel, R.id.arvbn_selectColor};
        for (int i = 0; i < lists.length; i++) {
            click(b, lists[i]);
            View choice = withText(latestPopup(b), model[i]);
            assertTrue("no choice " + model[i], choice != null);
            choice.performClick();
            PhoneStart.idle();
        }
        click(b, R.id.arvbn_Next);
        Activity c = follow();
        type(c, R.id.arvcn_pinCode, pin.substring(0, 4));
        type(c, R.id.arvcn_pinCodeConfirm, pin.substring(0, 4));
        click(c, R.id.arvbn_Done);
        waitFor("the vehicle to be bound", c::isFinishing);
    }

    /** The list of the pop-up the screen opened last (it keeps it in its popupWindow field). */
    private static View latestPopup(Activity screen) {
        try {
            Field field = screen.getClass().getDeclaredField("popupWindow");
            field.setAccessible(true);
            return ((PopupWindow) field.get(screen)).getContentView();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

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
