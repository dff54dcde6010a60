/*
 * Builds a four-row number pad in code and passes key taps to a single listener. The constructor
 * lays out the twelve KEYS three per row, and each tap goes through onKey, which sends DEL to
 * onNumberDelete and any other key to onNumberReturn with its text.
 */
package com.obnonex.cmp.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Number pad: rows 1 2 3, 4 5 6, 7 8 9 and a last row with an empty key, 0 and delete. A digit key
 * reports its digit through {@link OnNumberClickListener#onNumberReturn}, delete reports
 * {@link OnNumberClickListener#onNumberDelete}.
 */
public class NumberKeyboardView extends LinearLayout {
    /**
     * The keys are read three per row, so the blank entry becomes the bottom-left key.
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "DEL"};
    private OnNumberClickListener onNumberClickListener;

    public interface OnNumberClickListener {
        void onNumberReturn(String number);

        void onNumberDelete();
    }

    public NumberKeyboardView(Context context) {
        this(context, null);
    }

    public NumberKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout row = null;
        for (int i = 0; i < KEYS.length; i++) {
            // A new row starts at indexes 0, 3, 6 and 9, so row is always set before its first
            // use.
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            final String key = KEYS[i];
            TextView keyView = new TextView(context);
            keyView.setText(key);
            keyView.setGravity(Gravity.CENTER);
            keyView.setTextSize(24);
            keyView.setPadding(0, 24, 0, 24);
            // The blank key gets no click listener and does nothing when tapped.
            if (!key.isEmpty()) {
                keyView.setOnClickListener(v -> onKey(key));
            }
            // Zero width with weight 1 splits each row into three equal keys.
            row.addView(keyView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private void onKey(String key) {
        // Taps that come before a listener is set are dropped.
        if (onNumberClickListener == null) {
            return;
        }
        if ("DEL".equals(key)) {
            onNumberClickListener.onNumberDelete();
        } else {
            onNumberClickListener.onNumberReturn(key);
        }
    }

    public void setOnNumberClickListener(OnNumberClickListener onNumberClickListener) {
        this.onNumberClickListener = onNumberClickListener;
    }
}
