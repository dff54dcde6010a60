/*
 * Drives the six-digit PIN dialog through its own on-screen keyboard inside a Robolectric
 * activity. It then checks what the digit boxes show and what reaches the listener. Taps go to the
 * keyboard's grid by position, so each one runs the same item-click path a finger would. The
 * listener collects every reported PIN in a list that the assertions read.
 */
package com.obnonex.cmp.customview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.obnonex.customkeyboard.VirtualKeyboardView;
import com.obnonex.roewe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SixPasswordDialogTest {

    @Test
    public void pinEntryDeletesTheLastDigitAndFinishesAfterTheFourth() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> pins = new ArrayList<>();
        SixPasswordDialog dialog = new SixPasswordDialog(activity, new SixPasswordDialog.onUsePinListener() {
            @Override
            public void onUsePin(String pin) {
                pins.add(pin);
            }
        });
        dialog.show();
        GridView keys = ((VirtualKeyboardView) dialog.findViewById(R.id.virtualKeyboardView)).getGridView();
        // Positions: 0..8 are 1..9, 9 is blank, 10 is 0, 11 deletes.
        for (int position : new int[]{11, 0, 1, 11, 9, 10, 3}) {
            keys.performItemClick(null, position, position);
        }
        // The seven taps leave 1, 0, 4: the first delete meets an empty entry, 2 is typed and then
        // deleted, and the blank key adds nothing.
        assertEquals("104", text(dialog, R.id.ds_p1) + text(dialog, R.id.ds_p2) + text(dialog, R.id.ds_p3));
        assertTrue(pins.isEmpty());

        // Position 8 types 9 as the fourth digit; position 4 (the 5) follows at once, and the PIN
        // checked below shows it was not taken.
        keys.performItemClick(null, 8, 8);
        keys.performItemClick(null, 4, 4);
        assertEquals("9", text(dialog, R.id.ds_p4));
        // The PIN is reported through the main looper, so its clock is advanced 300 ms before the
        // listener and the dialog are checked.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(1, pins.size());
        // The expected PIN is the four digits with "00" after them, six characters in all.
        assertEquals("104900", pins.get(0));
        assertFalse(dialog.isShowing());
    }

    private static String text(SixPasswordDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
