package com.obnonex.roewe.util;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * Helpers of the watch screens: tyre pressure text and tap debouncing.
 */
public class AppUtils {

    private static final long MIN_CLICK_INTERVAL = 500L;
    private static long lastClickTime;

    private AppUtils() {
    }

    /**
     * Raw tyre pressure as psi text, with the series' factor (4; 2.75 for GLOSTER/D90; 1.38 for
     * CN202SR): raw * factor / 100 * 14.5 rounded to one decimal, "-- Psi" for 51.0 (no reading).
     */
    public static String tyreToUnit(String series, int raw) {
        double factor = 4;
        if (!TextUtils.isEmpty(series)) {
            String upper = series.toUpperCase();
            if (upper.startsWith("GLOSTER") || upper.startsWith("D90")) {
                factor = 2.75;
            } else if (upper.startsWith("CN202SR")) {
                factor = 1.38;
            }
        }
        double psi = new BigDecimal(raw * factor / 100 * 14.5).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        return psi == 51.0 ? "-- Psi" : psi + " Psi";
    }

    /** True when the previous tap was less than MIN_CLICK_INTERVAL ms ago. */
    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < MIN_CLICK_INTERVAL;
        lastClickTime = now;
        return fast;
    }
}
