/*
 * Drives NumberKeyboardView by clicking keys through its row layout and checks the listener's
 * digit and delete events. It then lays out a ClearEditText and checks that its right-hand clear
 * icon appears with focus and text. A touch release on the icon empties the field, unlike one on
 * the text.
 */
package com.obnonex.cmp.customview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomViewsTest {

    /**
     * The keyboard's children are rows of keys, so a key is reached by row and column.
     */
    private static void press(NumberKeyboardView keyboard, int row, int column) {
        ((ViewGroup) keyboard.getChildAt(row)).getChildAt(column).performClick();
    }

    @Test
    public void numberKeyboardTypesDigitsAndDeletes() {
        NumberKeyboardView keyboard = new NumberKeyboardView(RuntimeEnvironment.getApplication());
        List<String> events = new ArrayList<>();
        keyboard.setOnNumberClickListener(new NumberKeyboardView.OnNumberClickListener() {
            @Override
            public void onNumberReturn(String number) {
                events.add(number);
            }

            @Override
            public void onNumberDelete() {
                events.add("delete");
            }
        });
        press(keyboard, 1, 1);
        press(keyboard, 3, 1);
        press(keyboard, 3, 0);
        press(keyboard, 3, 2);
        // Row 1 column 1 gives 5, row 3 column 1 gives 0, row 3 column 0 gives no event, and row 3
        // column 2 deletes.
        assertEquals(Arrays.asList("5", "0", "delete"), events);
    }

    @Test
    public void clearIconShowsWithFocusAndTextAndEmptiesTheField() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ClearEditText edit = new ClearEditText(activity);
        activity.setContentView(edit, new ViewGroup.LayoutParams(400, 100));
        // Measuring and laying out at 400 by 100 gives the view a width, so touch positions can be
        // tested against the icon's area at the right edge.
        edit.measure(ViewGroup.MeasureSpec.makeMeasureSpec(400, ViewGroup.MeasureSpec.EXACTLY),
                ViewGroup.MeasureSpec.makeMeasureSpec(100, ViewGroup.MeasureSpec.EXACTLY));
        edit.layout(0, 0, 400, 100);
        assertNull(edit.getCompoundDrawables()[2]);
        edit.requestFocus();
        edit.setText("VIN123");
        assertNotNull(edit.getCompoundDrawables()[2]);

        // A release on the text leaves it; a release on the icon empties the field.
        MotionEvent onText = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 50, 0);
        edit.onTouchEvent(onText);
        assertEquals("VIN123", edit.getText().toString());
        // x lies 2 px inside the right padding edge, within the icon, while x 10 above lands on
        // the text.
        MotionEvent onIcon = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 400 - edit.getPaddingRight() - 2, 50, 0);
        edit.onTouchEvent(onIcon);
        assertEquals("", edit.getText().toString());
        // Once the field is empty, the icon goes away again.
        assertNull(edit.getCompoundDrawables()[2]);
    }
}
