/*
 * Builds an hour-and-minute time picker limited to one day's 10:15 to 12:30 and confirms it at
 * once, checking the date the listener receives.
 */
package com.obnonex.cmp.customview.packerview2.picker;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimePickerTest {
    /**
     * One fixed pattern and locale both parse the inputs and format the reported date, so results
     * compare as plain strings.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);

    /**
     * Returns the first date the listener reports after onConfirm, for the given selection and
     * minute step.
     */
    private String pick(String selected, int minuteOffset) throws Exception {
        List<String> picked = new ArrayList<>();
        TimePicker picker = new TimePicker.Builder(RuntimeEnvironment.getApplication(),
                TimePicker.TYPE_HOUR | TimePicker.TYPE_MINUTE,
                (p, date) -> picked.add(format.format(date)))
                .setRangDate(format.parse("2024-03-05 10:15").getTime(), format.parse("2024-03-05 12:30").getTime())
                .setTimeMinuteOffset(minuteOffset)
                .setSelectedDate(format.parse(selected).getTime())
                .create();
        picker.onConfirm();
        return picked.get(0);
    }

    @Test
    public void confirmReportsTheSelectionKeptInsideTheRangeAndOnTheMinuteSteps() throws Exception {
        // A time below the range moves up to its start, one above it moves down to its end, and
        // 11:07 with a 5-minute step lands on 11:05.
        assertEquals("2024-03-05 10:15", pick("2024-03-05 09:00", 1));
        assertEquals("2024-03-05 12:30", pick("2024-03-05 12:45", 1));
        assertEquals("2024-03-05 11:05", pick("2024-03-05 11:07", 5));
    }
}
