package com.obnonex.cmp.common;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Numbers with thousands separators ("12,345.6") and rounding to whole numbers.
 */
public class FmtMicrometerUtil {

    private static final String PATTERN = "#,##0.#";

    private FmtMicrometerUtil() {
    }

    public static String format(double value) {
        return format(value, PATTERN);
    }

    public static String format(float value) {
        return format(value, PATTERN);
    }

    public static String format(double value, String pattern) {
        return new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(value);
    }

    /** Rounds half up to the nearest whole number. */
    public static int roundInteger(double value) {
        return (int) Math.round(value);
    }
}
