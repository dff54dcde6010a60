package com.obnonex.cmp.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time texts of the screens, in the device's time zone. Days are written day-month-year
 * ("dd-MM-yyyy"), clock times with 24 hours.
 */
public class DateFormatUtil {

    public static final String DAY = "dd-MM-yyyy";
    public static final String DAY_MINUTE = "dd-MM-yyyy HH:mm";

    private DateFormatUtil() {
    }

    public static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(millis));
    }

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
    }

    /** "HH:mm" */
    public static String formatHHmm(Date date) {
        return format("HH:mm", date);
    }

    /** "HH:mm:ss" */
    public static String formatHHMMSS(Date date) {
        return format("HH:mm:ss", date);
    }

    /** "dd-MM-yyyy" */
    public static String formatDateDay(Date date) {
        return format(DAY, date);
    }

    /** "dd-MM-yyyy HH:mm" */
    public static String formatDate(Date date) {
        return format(DAY_MINUTE, date);
    }

    /** The year of a time in milliseconds, "yyyy". */
    public static String formatY(long millis) {
        return format("yyyy", millis);
    }

    /** "MM/dd" of a time in seconds. */
    public static String getMonthDay(long seconds) {
        return format("MM/dd", seconds * 1000L);
    }

    /** "HH:mm:ss.SSS", for logs. */
    public static String tempDateSecond(Date date) {
        return format("HH:mm:ss.SSS", date);
    }

    /** "dd-MM-yyyy HH:mm" of a time in milliseconds (message lists). */
    public static String formatDetailTime(long millis) {
        return format(DAY_MINUTE, millis);
    }

    /** "dd-MM-yyyy HH:mm" of a time in milliseconds (the home screen's last update). */
    public static String formatOfHomeUpdateTime(long millis) {
        return format(DAY_MINUTE, millis);
    }

    /**
     * Parses "dd-MM-yyyy HH:mm" (as built from formatDateDay plus a clock time); null when the text
     * does not match.
     */
    public static Date strToDateLong(String text) {
        try {
            return new SimpleDateFormat(DAY_MINUTE, Locale.ENGLISH).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Milliseconds of date, 0 for null. */
    public static long dateToLong(Date date) {
        return date == null ? 0L : date.getTime();
    }

    /**
     * How long ago createMillis was, in the largest whole unit: "2 day ago", "3 hours ago",
     * "5 minutes ago", "10 second ago" (the suffixes are passed in). Null gives "".
     */
    public static String getTimeDifference(Long createMillis, String dayAgo, String hoursAgo,
                                           String minutesAgo, String secondAgo) {
        if (createMillis == null) {
            return "";
        }
        long seconds = Math.max(0L, (System.currentTimeMillis() - createMillis) / 1000L);
        if (seconds >= 86400L) {
            return seconds / 86400L + " " + dayAgo;
        }
        if (seconds >= 3600L) {
            return seconds / 3600L + " " + hoursAgo;
        }
        if (seconds >= 60L) {
            return seconds / 60L + " " + minutesAgo;
        }
        return seconds + " " + secondAgo;
    }
}
