/*
 * Drives custom widgets with synthetic touches and Robolectric's main looper: the switch's tap and
 * slide handling, the date picker's drag selection with and without looping, a toast shown from a
 * thread with no Looper, and the alert dialog's text, button visibility and dismissal. Touches go
 * through dispatchTouchEvent, so each widget's own touch handling runs.
 */
package com.obnonex.roewe.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.obnonex.cmp.common.ToastFlash;
import com.obnonex.roewe.R;
import com.obnonex.roewe.widgets.switchbutton.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetsTest {

    /**
     * Event times and meta state are zero; the event goes back to the pool once it has been
     * dispatched.
     */
    private static void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Measured and laid out at exactly 200 by 100, so x 50 falls in the left half of the track and
     * x 150 in the right half.
     */
    private static SwitchButton laidOutSwitch() {
        SwitchButton button = new SwitchButton(RuntimeEnvironment.getApplication());
        button.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        button.layout(0, 0, 200, 100);
        return button;
    }

    @Test
    public void switchTapTogglesAndReportsOnlyWhileThumbClickable() {
        SwitchButton button = laidOutSwitch();
        List<Boolean> reported = new ArrayList<>();
        button.setOnCheckedChangeListener((b, checked) -> reported.add(checked));

        // A tap at x 50 on the unchecked switch turns it on and reports true.
        touch(button, MotionEvent.ACTION_DOWN, 50, 50);
        touch(button, MotionEvent.ACTION_UP, 50, 50);
        assertTrue(button.isChecked());

        button.setThumbClickable(false);
        // With the thumb not clickable, a tap leaves the state as it was and reports nothing.
        touch(button, MotionEvent.ACTION_DOWN, 150, 50);
        touch(button, MotionEvent.ACTION_UP, 150, 50);
        assertTrue(button.isChecked());

        // Sliding the thumb to the left end turns it off even when taps are ignored.
        touch(button, MotionEvent.ACTION_DOWN, 150, 50);
        touch(button, MotionEvent.ACTION_MOVE, 20, 50);
        // This slide reports false, the second entry in the listener's list.
        touch(button, MotionEvent.ACTION_UP, 20, 50);
        assertFalse(button.isChecked());

        // A disabled switch ignores the tap even with the thumb clickable again, so only two
        // changes were reported.
        button.setEnabled(false);
        button.setThumbClickable(true);
        touch(button, MotionEvent.ACTION_DOWN, 50, 50);
        touch(button, MotionEvent.ACTION_UP, 50, 50);
        assertEquals(Arrays.asList(true, false), reported);
    }

    @Test
    public void switchSlideShortOfTheMiddleKeepsState() {
        SwitchButton button = laidOutSwitch();
        // A slide from 40 to 80 ends short of the middle at x 100, so the switch stays off.
        touch(button, MotionEvent.ACTION_DOWN, 40, 50);
        touch(button, MotionEvent.ACTION_MOVE, 80, 50);
        touch(button, MotionEvent.ACTION_UP, 80, 50);
        assertFalse(button.isChecked());
    }

    @Test
    public void datePickerDragSelectsNeighbourAndStopsAtEndsUnlessLooping() {
        DatePickerView picker = new DatePickerView(RuntimeEnvironment.getApplication());
        // One item's height: 40 scaled pixels converted to pixels, so a move of this size shifts
        // the selection by exactly one entry.
        float item = 40 * RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().scaledDensity;
        List<String> reported = new ArrayList<>();
        picker.setOnSelectListener((text, position) -> reported.add(text + "@" + position));
        picker.setData(Arrays.asList("01", "02", "03"));
        picker.setSelected("02");
        // A value not in the data is ignored, so the selection stays at index 1, which is 02.
        picker.setSelected("99");
        assertEquals(1, picker.getmCurrentSelected());

        // Dragging up by one item brings the next entry into the middle.
        touch(picker, MotionEvent.ACTION_DOWN, 10, 200);
        touch(picker, MotionEvent.ACTION_MOVE, 10, 200 - item);
        touch(picker, MotionEvent.ACTION_UP, 10, 200 - item);
        // The listener gets the text and index of the new middle entry.
        assertEquals(Arrays.asList("03@2"), reported);

        picker.setIsLoop(false);
        touch(picker, MotionEvent.ACTION_DOWN, 10, 200);
        // Without looping, a three-item drag from the last entry cannot go past it, so the
        // selection stays at index 2.
        touch(picker, MotionEvent.ACTION_MOVE, 10, 200 - 3 * item);
        touch(picker, MotionEvent.ACTION_UP, 10, 200 - 3 * item);
        assertEquals(2, picker.getmCurrentSelected());

        picker.setIsLoop(true);
        touch(picker, MotionEvent.ACTION_DOWN, 10, 200);
        // With looping back on, one step past 03 wraps round to 01 at index 0.
        touch(picker, MotionEvent.ACTION_MOVE, 10, 200 - item);
        touch(picker, MotionEvent.ACTION_UP, 10, 200 - item);
        assertEquals("01@0", reported.get(reported.size() - 1));

        picker.setCanScroll(false);
        // With scrolling turned off, the drag changes nothing.
        touch(picker, MotionEvent.ACTION_DOWN, 10, 200);
        touch(picker, MotionEvent.ACTION_MOVE, 10, 200 - item);
        touch(picker, MotionEvent.ACTION_UP, 10, 200 - item);
        assertEquals(0, picker.getmCurrentSelected());
    }

    @Test
    public void toastFromAThreadWithoutLooperShowsAndTheThreadGoesOn() throws Exception {
        ToastFlash.init(RuntimeEnvironment.getApplication());
        // The thread has no Looper of its own; the test fails if showError holds it.
        Thread caller = new Thread(() -> ToastFlash.showError("logcat saved"));
        // Daemon, so a held thread cannot keep the JVM from exiting.
        caller.setDaemon(true);
        caller.start();
        // Waits at most five seconds before checking that the thread has finished.
        caller.join(5000);
        assertFalse("the calling thread is held", caller.isAlive());
        // Runs pending main-looper work so the toast is shown before it is read back.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The message sits in the toast's custom view under ts_message.
        assertEquals("logcat saved", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.ts_message)).getText().toString());
    }

    @Test
    public void alertDialogShowsTextAndButtonsCallListenerThenDismiss() {
        // A set-up activity gives the dialog a window to show in.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> clicked = new ArrayList<>();
        CustomAlertDialog dialog = new CustomAlertDialog.Builder(activity)
                .setTitle(R.string.cancel)
                .setMessage("Unlock the car?")
                .setPositiveButton(R.string.ok, (d, which) -> clicked.add(which))
                .setNegativeButton(R.string.cancel, null)
                .create();
        dialog.show();
        assertEquals("Unlock the car?", ((android.widget.TextView) dialog.findViewById(R.id.message)).getText().toString());
        assertEquals(activity.getString(R.string.ok), ((android.widget.TextView) dialog.findViewById(R.id.confirm_btn)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.title).getVisibility());

        dialog.findViewById(R.id.confirm_btn).performClick();
        // Idling lets any posted dismiss finish before isShowing is checked.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(DialogInterface.BUTTON_POSITIVE), clicked);
        assertFalse(dialog.isShowing());

        // With no title and no positive button, both views are hidden.
        CustomAlertDialog plain = new CustomAlertDialog.Builder(activity)
                .setMessage(R.string.cancel).setNegativeButton(R.string.cancel, null).create();
        plain.show();
        assertEquals(View.GONE, plain.findViewById(R.id.title).getVisibility());
        assertEquals(View.GONE, plain.findViewById(R.id.confirm_btn).getVisibility());
        // Cancel dismisses the dialog even with a null listener.
        plain.findViewById(R.id.cancel_btn).performClick();
        assertFalse(plain.isShowing());
    }
}
