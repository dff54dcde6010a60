/*
 * Date and time helpers built on SimpleDateFormat. They turn epoch-second strings and Date objects
 * into text, compare two day strings, parse compact timestamps to milliseconds and read the
 * current year. dateFormat builds its own formatter and delegates to dateSimpleFormat, which falls
 * back to the per-thread default formatter.
 */
package com.obnonex.roewe.v1.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date Utils class.
 */
public class DateUtils {

    public static final String DEFAULT_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static SimpleDateFormat second = new SimpleDateFormat("yyyy/MM/dd hh:mm:ss");
    /**
     * Each thread gets its own formatter from this ThreadLocal, since one SimpleDateFormat is not
     * safe to share while formatting.
     */
    public static final ThreadLocal<SimpleDateFormat> defaultDateTimeFormat = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat(DEFAULT_DATE_TIME_FORMAT);
        }
    };

    public static String timeToDate(String time){
        SimpleDateFormat formater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // 校验是否为数字
        Long.valueOf(time);
        // The input is epoch seconds; multiplying by 1000L in long arithmetic gives milliseconds,
        // so "1000" becomes 1000000 ms, printed in the device time zone. Non-numeric text throws
        // NumberFormatException.
        Date date = new Date(Integer.parseInt(time)*1000L);
        return formater.format(date);
    }

    /**
     * 比较两个日期
     * @param dateone
     * @param datetwo
     * @return 返回dateone是否不晚于datetwo
     */
    public static boolean  isDate2Bigger(String dateone,String datetwo){
        boolean isBigger = false;
        Date date=null;
        Date date2=null;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Only the day part is read; parse stops after the pattern, so a trailing time is
            // ignored. Any parse failure returns false.
            date = simpleDateFormat.parse(dateone);
            date2 = simpleDateFormat.parse(datetwo);
        } catch (ParseException e) {
            e.printStackTrace();
            return isBigger;
        }
        long date1=date.getTime();
        long datetwoo=date2.getTime();
        if(date1<datetwoo){
            isBigger=true;
        }
        // This test includes equality, so the same day gives true and a later first date gives
        // false.
        if(date.getTime()<=date2.getTime()){
            isBigger=true;
        }
        return  isBigger;
    }

    public static String formatDateSecond(Date date) {
        return second.format(date);
    }

    public static int getFullYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static String dateFormat(Date date, String format) {
        // An invalid pattern makes the SimpleDateFormat constructor throw
        // IllegalArgumentException.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return dateSimpleFormat(date, simpleDateFormat);
    }

    public static String dateSimpleFormat(Date date, SimpleDateFormat simpleDateFormat) {
        // A null formatter falls back to this thread's "yyyy-MM-dd HH:mm:ss" instance; a null date
        // yields "" rather than an exception.
        if (simpleDateFormat == null) {
            simpleDateFormat = defaultDateTimeFormat.get();
        }
        if(date == null){
            return "";
        }
        return simpleDateFormat.format(date);
    }

    /**
     * Epoch milliseconds of a "yyyyMMddHHmm" time (a travel plan's createTime) in the device's
     * time zone; 0 when the text does not parse.
     */
    public static long getTimestampByString(String time) {
        try {
            // Null text also ends in the catch and returns 0.
            return new SimpleDateFormat("yyyyMMddHHmm").parse(time).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

}
