/*
 * Converts alarm settings between user-facing strings and the byte arrays carried in requests:
 * frequency codes, times as four digit bytes, and speeds as one byte per digit. It also compares
 * two formatted times and computes a default end time a given number of minutes after a start
 * time. All methods are static and keep no state.
 */
package com.obnonex.cmp.business.home_page.myprofile.alarmsetting.view;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 工具类
 */
public class AlarmUtils {

    //获取报警频率的数组
    public static byte[] getFrequency(int type) {
        // Codes 0 to 3 map to a one-byte array of the same value, e.g. 2 gives {2}; any other code
        // gives null.
        switch (type) {
            case 0:
                return new byte[]{0};
            case 1:
                return new byte[]{1};
            case 2:
                return new byte[]{2};
            case 3:
                return new byte[]{3};
            default:
                return null;
        }
    }

    //获取报警频率
    public static String getFrequencyString(byte[] frequency, List<String> value) {
        if (frequency == null) {
            return "";
        }
        // Only the first byte is read and used as an index into value, so value needs at least
        // four entries for code 3; {2} gives value.get(2), and a code outside 0 to 3 gives an
        // empty string.
        switch (frequency[0]) {
            case 0:
                return value.get(0);
            case 1:
                return value.get(1);
            case 2:
                return value.get(2);
            case 3:
                return value.get(3);
        }
        return "";
    }


    //获取字节数组
    public static byte[] getTimeByte(String time) {
        // Expects an "HH:mm" string and stores its four digits as separate numbers, e.g. "08:30"
        // gives {0, 8, 3, 0}; the character at index 2 is skipped, not checked.
        byte[] bytes = new byte[4];
        byte hour1 = (byte) Integer.parseInt(time.substring(0, 1));
        byte hour2 = (byte) Integer.parseInt(time.substring(1, 2));
        byte min1 = (byte) Integer.parseInt(time.substring(3, 4));
        byte min2 = (byte) Integer.parseInt(time.substring(4, 5));
        bytes[0] = hour1;
        bytes[1] = hour2;
        bytes[2] = min1;
        bytes[3] = min2;
        return bytes;
    }

    //获取时间
    public static String getTimeString(byte[] value) {
        StringBuffer buffer = new StringBuffer();
        if (value == null) {
            return "";
        }
        // Reverses getTimeByte by appending each byte as its decimal number: {0, 8, 3, 0} gives
        // "08:30".
        buffer.append(value[0])
                .append(value[1])
                .append(":")
                .append(value[2])
                .append(value[3]);
        return buffer.toString();
    }


    //获取字节数组
    public static byte[] getSpeedByte(String speed) {
        int length = speed.length();
        byte[] bytes = new byte[length];
        for (int i = 0; i < speed.length(); i++) {
            // Each character must be a single digit, e.g. "120" gives {1, 2, 0}; getSpeedString
            // turns that back into "120".
            byte value = (byte) Integer.parseInt(speed.substring(i, i + 1));
            bytes[i] = value;
        }
        return bytes;
    }

    //获取车速
    public static String getSpeedString(byte[] value) {
        StringBuffer buffer = new StringBuffer();
        if (value == null) {
            return "";
        }
        for (int i = 0; i < value.length; i++) {
            buffer.append(value[i]);
        }
        return buffer.toString();
    }

    /**
     * 检查时间是否在一个时间段之后
     *
     * @param time        需要验证的时间
     * @param valueTime   作比较的时间
     * @param timePattern 时间格式
     * @return true 大于后者 false其它。
     */
    public static boolean checkTimeRange(String time, String valueTime, String timePattern) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(timePattern);
            Date date1 = dateFormat.parse(time);
            Date date2 = dateFormat.parse(valueTime);
            // True only when time is strictly later than valueTime; equal times or a parse failure
            // give false. With "HH:mm", "09:00" against "08:00" gives true.
            if (date1.compareTo(date2) == 1) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * 获取预设的结束时间，如：开始时间8:00，预设一小时，进入结束时间选择后默认9:00
     *
     * @param startTime   开始时间
     * @param freeMinutes 预设的分钟数
     * @param pattern     时间格式如果为空，默认为HH:mm
     * @return 按pattern格式返回的结束时间，失败时返回空字符串
     */
    public static String getDefaultEndTime(String startTime, int freeMinutes, String pattern) {
        if (!TextUtils.isEmpty(startTime) && freeMinutes > 0) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(
                        TextUtils.isEmpty(pattern) ? "HH:mm" : pattern);
                Date date = sdf.parse(startTime);
                // Adds the minutes as milliseconds and formats with the same pattern, e.g. "08:00"
                // plus 60 gives "09:00"; with HH:mm the result wraps past midnight, so "23:30"
                // plus 60 gives "00:30". An empty start time, non-positive minutes or a parse
                // failure give an empty string.
                return sdf.format(new Date(date.getTime() + freeMinutes * 60 * 1000));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

}
