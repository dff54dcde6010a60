package com.obnonex.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.obnonex.cmp.customview.SixPasswordDialog;
import com.obnonex.customkeyboard.VirtualKeyboardView;
import com.obnonex.roewe.R;
import com.obnonex.start.PhoneStart;

import org.robolectric.shadows.ShadowDialog;

/** Helpers of the vehicle job tests: the PIN pad and the texts of the dialogs on the screen. */
public abstract class VehicleJobTest extends JobTest {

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
