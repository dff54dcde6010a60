/*
 * Wraps the platform DatePickerDialog and, when enabled, a following TimePickerDialog. The
 * constructor parses the bounds once, show builds the dialogs around one Calendar that both steps
 * edit, and deliver formats the result for the handler. The time flag is read when a date is
 * picked.
 */
package com.obnonex.roewe.v1.utils;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;

import com.obnonex.roewe.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date (and optionally time) picker between two bounds given as "yyyy/MM/dd HH:mm". The choice is
 * handed to the ResultHandler as "yyyy/MM/dd HH:mm" (time 00:00 unless showSpecificTime(true)).
 */
public class CustomDatePicker {

    public static final String PATTERN = "yyyy/MM/dd HH:mm";

    private final Context context;
    private final ResultHandler handler;
    private final Date start;
    private final Date end;
    private boolean specificTime = false;

    public CustomDatePicker(Context context, ResultHandler handler, String startDate, String endDate) {
        this.context = context;
        this.handler = handler;
        // A bound that is null or not in PATTERN becomes null and leaves that side of the picker
        // unlimited.
        this.start = parse(startDate, PATTERN);
        this.end = parse(endDate, PATTERN);
    }

    private static Date parse(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.ENGLISH).parse(text);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    public void showSpecificTime(boolean show) {
        specificTime = show;
    }

    /**
     * Whether the wheels wrap around; the platform picker used here never wraps.
     */
    public void setIsLoop(boolean isLoop) {
    }

    /**
     * Opens the picker on time ("yyyy/MM/dd", optionally followed by " HH:mm").
     */
    public void show(String time) {
        final Calendar selected = Calendar.getInstance();
        // Text longer than the 10 characters of "yyyy/MM/dd" is read with its time. Text that
        // fails to parse leaves the picker on the current date and time.
        Date date = parse(time, time != null && time.length() > 10 ? PATTERN : "yyyy/MM/dd");
        if (date != null) {
            selected.setTime(date);
        }
        DatePickerDialog dialog = new DatePickerDialog(context, R.style.DialogTheme2, (view, year, month, day) -> {
            selected.set(year, month, day);
            if (specificTime) {
                // The final true asks for a 24-hour view. The wheels start at the hour and minute
                // of the parsed time, or of now.
                new TimePickerDialog(context, R.style.DialogTheme2, (v, hour, minute) -> {
                    selected.set(Calendar.HOUR_OF_DAY, hour);
                    selected.set(Calendar.MINUTE, minute);
                    deliver(selected);
                }, selected.get(Calendar.HOUR_OF_DAY), selected.get(Calendar.MINUTE), true).show();
            } else {
                // Without the time step the result is midnight of the chosen day; the seconds are
                // not reset, but PATTERN does not print them.
                selected.set(Calendar.HOUR_OF_DAY, 0);
                selected.set(Calendar.MINUTE, 0);
                deliver(selected);
            }
        }, selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH));
        if (start != null) {
            dialog.getDatePicker().setMinDate(start.getTime());
        }
        if (end != null) {
            dialog.getDatePicker().setMaxDate(end.getTime());
        }
        dialog.show();
    }

    private void deliver(Calendar calendar) {
        handler.handle(new SimpleDateFormat(PATTERN, Locale.ENGLISH).format(calendar.getTime()));
    }

    public interface ResultHandler {
        void handle(String time);
    }
}
