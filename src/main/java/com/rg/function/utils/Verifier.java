package com.rg.function.utils;

import android.text.TextUtils;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Null and empty checks, and null-safe values for display: existence(..) gives "" for a missing
 * string and 0 for a missing number.
 */
public class Verifier {

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    private Verifier() {
    }

    /**
     * True for null, "", blanks and the text "null".
     */
    public static boolean isNull(String value) {
        return value == null || value.trim().length() == 0 || "null".equalsIgnoreCase(value.trim());
    }

    public static boolean isNotNUll(String value) {
        return !isNull(value);
    }

    public static boolean isNotNUll(List<?> list) {
        return list != null && !list.isEmpty();
    }

    public static String existence(String value) {
        return isNull(value) ? "" : value;
    }

    public static long existence(Long value) {
        return value == null ? 0L : value;
    }

    public static int existence(Integer value) {
        return value == null ? 0 : value;
    }

    public static int existence(int value) {
        return value;
    }

    public static String existenceToString(Float value) {
        return value == null ? "" : String.valueOf(value);
    }

    public static boolean isEmail(String value) {
        return !TextUtils.isEmpty(value) && EMAIL.matcher(value.trim()).matches();
    }
}
