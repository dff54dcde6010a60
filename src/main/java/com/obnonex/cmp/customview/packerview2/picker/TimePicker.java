/*
 * Picks an hour and minute inside a start and end time and reports them as a Date. Builder writes
 * start, end, the minute step and selected directly into the picker, and create runs build, which
 * clamps selected, fills the hours and makes the wheels. selected is the shared state: the hour
 * wheel writes its hour and calls fillMinutes, which rebuilds the minute list for that hour and
 * snaps the minute; onConfirm copies both onto start's day.
 */
package com.obnonex.cmp.customview.packerview2.picker;

import android.content.Context;

import com.obnonex.cmp.customview.packerview2.adapter.WheelAdapter;
import com.obnonex.cmp.customview.packerview2.widget.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Time picker within a range of one day. type is a set of flags: {@link #TYPE_HOUR} shows an hour
 * wheel, {@link #TYPE_MINUTE} a minute wheel (24 = both). The hours run from the range start to
 * the range end; the minutes step by the minute offset and are cut to the range in its first and
 * last hour. Ok reports the picked time on the day of the range start.
 */
public class TimePicker extends BasePicker {
    public static final int TYPE_HOUR = 8;
    public static final int TYPE_MINUTE = 16;

    public interface OnTimeSelectListener {
        void onTimeSelect(TimePicker picker, Date date);
    }

    private final int type;
    private final OnTimeSelectListener onTimeSelectListener;
    /**
     * The constructor gives start and end today's date at 00:00 and 23:59 until setRangDate
     * replaces them.
     */
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private final Calendar selected = Calendar.getInstance();
    private int minuteOffset = 1;
    private PickerView hourView;
    private PickerView minuteView;
    private final List<Integer> hours = new ArrayList<>();
    private final List<Integer> minutes = new ArrayList<>();

    private TimePicker(Context context, int type, OnTimeSelectListener onTimeSelectListener) {
        super(context);
        this.type = type;
        this.onTimeSelectListener = onTimeSelectListener;
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        end.set(Calendar.HOUR_OF_DAY, 23);
        end.set(Calendar.MINUTE, 59);
    }

    private void build() {
        // The comparison uses full instants, so a selected time on a later day than end becomes
        // end.
        if (selected.before(start)) {
            selected.setTimeInMillis(start.getTimeInMillis());
        } else if (selected.after(end)) {
            selected.setTimeInMillis(end.getTimeInMillis());
        }
        // Only the hour fields are read: a range from 09:30 to 17:10 gives hours 9 to 17.
        for (int h = start.get(Calendar.HOUR_OF_DAY); h <= end.get(Calendar.HOUR_OF_DAY); h++) {
            hours.add(h);
        }
        if ((type & TYPE_HOUR) != 0) {
            hourView = createPickerView(1);
            hourView.setAdapter(new NumberAdapter(hours));
            // indexOf gives -1 when the hour is not in the list, and setSelectedPosition ignores
            // -1.
            hourView.setSelectedPosition(hours.indexOf(selected.get(Calendar.HOUR_OF_DAY)));
            hourView.setOnSelectedListener((view, position) -> {
                // Changing the hour changes which minutes are allowed, so the minute list is
                // rebuilt at once.
                selected.set(Calendar.HOUR_OF_DAY, hours.get(position));
                fillMinutes();
            });
        }
        // Without TYPE_MINUTE, minuteView stays null, but fillMinutes still snaps the minute to
        // the step.
        if ((type & TYPE_MINUTE) != 0) {
            minuteView = createPickerView(1);
        }
        fillMinutes();
    }

    /**
     * Rebuilds the minutes for the selected hour, keeping the nearest one at or below the
     * selected minute.
     */
    private void fillMinutes() {
        int hour = selected.get(Calendar.HOUR_OF_DAY);
        // Only the first and last hours of the range are cut: with a start of 09:30, hour 9 starts
        // at minute 30 and other hours start at 0.
        int from = hour == start.get(Calendar.HOUR_OF_DAY) ? start.get(Calendar.MINUTE) : 0;
        int to = hour == end.get(Calendar.HOUR_OF_DAY) ? end.get(Calendar.MINUTE) : 59;
        minutes.clear();
        int keep = 0;
        // keep ends as the index of the last step that is not above the selected minute. With step
        // 15 and minute 40 the list is 0, 15, 30, 45 and keep is 2, so 30 is chosen; if every step
        // is above the minute, keep stays 0.
        for (int m = from; m <= to; m += minuteOffset) {
            if (m <= selected.get(Calendar.MINUTE)) {
                keep = minutes.size();
            }
            minutes.add(m);
        }
        // This happens only when from exceeds to, as in a range whose start and end share an hour
        // with the start minute later; the list then holds just from.
        if (minutes.isEmpty()) {
            minutes.add(from);
        }
        selected.set(Calendar.MINUTE, minutes.get(keep));
        if (minuteView != null) {
            // A new adapter over the refilled list lets the wheel re-clamp its selection and
            // request a new layout.
            minuteView.setAdapter(new NumberAdapter(minutes));
            minuteView.setSelectedPosition(keep);
            minuteView.setOnSelectedListener((view, position) -> selected.set(Calendar.MINUTE, minutes.get(position)));
        }
    }

    @Override
    protected void onConfirm() {
        // Cloning start puts the result on the range's day, whatever day selected holds; seconds
        // and milliseconds are set to zero.
        Calendar picked = (Calendar) start.clone();
        picked.set(Calendar.HOUR_OF_DAY, selected.get(Calendar.HOUR_OF_DAY));
        picked.set(Calendar.MINUTE, selected.get(Calendar.MINUTE));
        picked.set(Calendar.SECOND, 0);
        picked.set(Calendar.MILLISECOND, 0);
        if (onTimeSelectListener != null) {
            onTimeSelectListener.onTimeSelect(this, picked.getTime());
        }
    }

    private static class NumberAdapter implements WheelAdapter<String> {
        private final List<Integer> values;

        NumberAdapter(List<Integer> values) {
            this.values = values;
        }

        @Override
        public int getItemCount() {
            return values.size();
        }

        @Override
        public String getItem(int index) {
            // Two digits with zero padding and Locale.US, so 5 shows as 05 whatever the device
            // locale.
            return String.format(Locale.US, "%02d", values.get(index));
        }
    }

    public static class Builder {
        private final TimePicker picker;

        public Builder(Context context, int type, OnTimeSelectListener listener) {
            picker = new TimePicker(context, type, listener);
        }

        public Builder setRangDate(long startMillis, long endMillis) {
            picker.start.setTimeInMillis(startMillis);
            picker.end.setTimeInMillis(endMillis);
            return this;
        }

        public Builder setTimeMinuteOffset(int offset) {
            // Steps below 1 become 1, which keeps the minute loop moving forward.
            picker.minuteOffset = Math.max(1, offset);
            return this;
        }

        public Builder setSelectedDate(long millis) {
            picker.selected.setTimeInMillis(millis);
            return this;
        }

        public Builder setInterceptor(Interceptor interceptor) {
            picker.setInterceptor(interceptor);
            return this;
        }

        /**
         * Each create runs build again, which appends to hours and adds more wheels, so call it
         * once per Builder.
         */
        public TimePicker create() {
            picker.build();
            return picker;
        }
    }
}
