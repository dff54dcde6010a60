package com.obnonex.roewe.v1.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

/**
 * Serializable base with null-guard helpers. Each helper maps null to a fixed default, so callers
 * never branch on null themselves.
 */
public class BaseEntity implements Serializable {

    /**
     * entity attribute IllegalArgumentException
     */
    public void printIllegalArgumentException(@Nullable String attribute) {
        // Only prints the stack trace. Nothing is thrown, so the caller carries on.
        new IllegalArgumentException("Entity attribute illegalArgumentException .attribute = " + attribute)
                .printStackTrace();
    }

    /**
     * to Long String to Long
     *
     * @param str str
     * @return Long
     */
    public static Long toLong(@Nullable String str) {
        // Null or empty text gives 0L, not an exception.
        if (str == null || "".equals(str)) return 0L;
        // Long.valueOf throws NumberFormatException on text such as " 5" or "12a". Only plain
        // digits with an optional sign parse.
        return Long.valueOf(str);
    }

    /**
     * to String Long to String
     *
     * @param object object
     * @return String
     */
    public static String toString(@Nullable Object object) {
        // Null yields an empty string rather than the text "null" that String.valueOf would give.
        if (object != null) return String.valueOf(object);
        return "";
    }

    /**
     * Null counts as false.
     */
    public static @Nullable
    boolean existence(@Nullable Boolean parameter) {
        if (parameter == null) return false;
        return parameter;
    }

    /**
     * existence for Long type
     *
     * @param parameter parameter
     * @return NonNull String
     */
    public static @NonNull
    String existenceToString(@Nullable Long parameter) {
        // Null becomes empty text. Otherwise the decimal form is returned, e.g. 42L gives "42".
        if (parameter == null) return "";
        return parameter + "";
    }

    /**
     * existence For Integer type
     *
     * @param parameter parameter
     * @return NonNull String
     */
    public static @NonNull
    String existenceToString(@Nullable Integer parameter) {
        if (parameter == null) return "";
        return parameter + "";
    }

    /**
     * existence For Float type
     *
     * @param parameter parameter
     * @return NonNull String
     */
    public static @NonNull
    String existenceToString(@Nullable Float parameter) {
        // Uses Float.toString, e.g. 1.5f gives "1.5".
        if (parameter == null) return "";
        return parameter + "";
    }

    /**
     * existence For Double type
     *
     * @param parameter parameter
     * @return NonNull String
     */
    public static @NonNull
    String existenceToString(@Nullable Double parameter) {
        // Values of 1e7 or more print in exponent form, e.g. 12345678.0 gives "1.2345678E7".
        if (parameter == null) return "";
        return parameter + "";
    }

    /**
     * Null type protection
     *
     * @param parameter parameter
     * @return Long
     */
    public static @Nullable
    Long existence(@Nullable Long parameter) {
        // Never returns null, so unboxing the result cannot throw. Null maps to 0L.
        if (parameter == null) return 0L;
        return parameter;
    }

    /**
     * Null type protection
     *
     * @param parameter parameter
     * @return Integer
     */
    public static @Nullable
    Integer existence(@Nullable Integer parameter) {
        // Null maps to 0; other values pass through unchanged.
        if (parameter == null) return 0;
        return parameter;
    }

    /**
     * Null type protection
     *
     * @param parameter parameter
     * @return Float
     */
    public static @Nullable
    Float existence(@Nullable Float parameter) {
        if (parameter == null) return 0f;
        return parameter;
    }

    /**
     * Null type protection
     *
     * @param parameter parameter
     * @return Double
     */
    public static @Nullable
    Double existence(@Nullable Double parameter) {
        if (parameter == null) return 0d;
        return parameter;
    }

    /**
     * Null type protection
     *
     * @param parameter parameter
     * @return String
     */
    public static @Nullable
    String existence(@Nullable String parameter) {
        // Null becomes the empty string; other strings return unchanged.
        if (parameter == null) return "";
        return parameter;
    }
}
