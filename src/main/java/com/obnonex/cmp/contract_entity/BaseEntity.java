/*
 * Base type for the entity classes: it makes them Serializable and supplies static helpers that
 * turn possibly-null values into fixed defaults. The existence overloads map null to false, 0, 0L,
 * 0f, 0D or the empty string and otherwise return the argument. The existenceToString overloads
 * render a boxed number as text, or give an empty string for null. Subclasses call these inside
 * their getters so callers read defaults instead of null.
 */
package com.obnonex.cmp.contract_entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

/**
 * Entity 基类
 */

public class BaseEntity implements Serializable {

    /**
     * Only builds an exception and prints its stack trace with the attribute name; nothing is
     * thrown, so execution continues.
     */
    public void printIllegalArgumentException(String attribute) {
        new IllegalArgumentException("Entity attribute illegalArgumentException .attribute = " + attribute)
                .printStackTrace();
    }

    /**
     * String 转 Long,空值 则为0
     */
    public static Long toLong(@Nullable String value) {
        if (value == null || "".equals(value))
            return 0L;
        // Non-numeric text such as "12a" makes Long.valueOf throw NumberFormatException, while
        // "42" gives 42.
        return Long.valueOf(value);
    }

    /**
     * Object 转 String
     */
    public static String toString(@Nullable Object value) {
        if (value == null) {
            return "";
        }
        return String.valueOf(value);
    }

    /**
     * Returns a primitive, so the result is never null: both null and false give false.
     */
    @Nullable
    public static boolean existence(@Nullable Boolean attribute) {
        if (attribute == null)
            return false;
        return attribute;
    }

    @NonNull
    public static String existenceToString(@Nullable Long attribute) {
        if (attribute == null)
            return "";
        // Concatenating onto an empty string gives the same text as String.valueOf, e.g. 5L
        // becomes "5".
        return "" + attribute;
    }

    @NonNull
    public static String existenceToString(@Nullable Integer attribute) {
        if (attribute == null)
            return "";
        return "" + attribute;
    }

    @NonNull
    public static String existenceToString(@Nullable Float attribute) {
        if (attribute == null)
            return "";
        // Float text uses Java's own formatting, so 2f becomes "2.0", not "2".
        return "" + attribute;
    }

    @NonNull
    public static String existenceToString(@Nullable Double attribute) {
        if (attribute == null)
            return "";
        return "" + attribute;
    }

    @Nullable
    public static Long existence(@Nullable Long attribute) {
        if (attribute == null)
            return 0L;
        return attribute;
    }

    @Nullable
    public static Integer existence(@Nullable Integer attribute) {
        if (attribute == null)
            return 0;
        return attribute;
    }

    @Nullable
    public static Float existence(@Nullable Float attribute) {
        if (attribute == null)
            return 0f;
        return attribute;
    }

    @Nullable
    public static Double existence(@Nullable Double attribute) {
        if (attribute == null)
            return 0D;
        return attribute;
    }

    @Nullable
    public static String existence(@Nullable String attribute) {
        if (attribute == null)
            return "";
        return attribute;
    }
}
