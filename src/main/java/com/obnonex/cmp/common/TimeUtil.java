/*
 * Formats timestamps given as decimal strings of seconds; a non-numeric string throws
 * NumberFormatException from the Long constructor.
 */
package com.obnonex.cmp.common;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间戳转换类
 */
public class TimeUtil {
    /**
     * 时间戳转换，输出 HH:mm / dd MMM yyyy
     */
    public static String stampToDate(String timeStamp) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm / dd MMM yyyy", Locale.UK);
        long lt = new Long(timeStamp);
        Date date = new Date(lt * 1000);
        return simpleDateFormat.format(date);
    }

    /**
     * 时间戳转换，输出 01:50
     */
    public static String stampToDateChian(String timeStramp) {
        // Keeps only milliseconds since midnight UTC, ignoring the device time zone: "6600" gives
        // 6,600,000 ms, hour 6,600,000 / 3,600,000 = 1, minutes 3,000,000 / 60,000 = 50, so
        // "01:50".
        long time = new Long(timeStramp) * 1000 % (24 * 60 * 60 * 1000);
        Long hour = time / (60 * 60 * 1000);
        Long mins = time % (60 * 60 * 1000) / (60 * 1000);
        String hourString = String.format("%02d", hour);
        String minsString = String.format("%02d", mins);
        return hourString + ":" + minsString;
    }
}
