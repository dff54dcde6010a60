/*
 * Provides null-safe conversion helpers that vehicle entity subclasses inherit. Boxed values are
 * mapped from null to false, zero or an empty string, numbers are turned into text, and text is
 * parsed into a Long. The single instance method reports a bad attribute by printing an
 * exception's stack trace instead of throwing it.
 */
package com.obnonex.roewe.entity;

public class  BaseVehicleEntity {

    /**
     * 打印非法参数异常
     *
     * @param attribute 属性名
     */
    public void printIllegalArgumentException(String attribute) {
        // The exception is created and printed but never thrown, so the caller carries on after
        // this call.
        new IllegalArgumentException("Entity attribute illegalArgumentException .attribute = "
                + attribute).printStackTrace();
    }

    /**
     * 转Long 若字段为空 则赋值0
     *
     * @param str
     * @return
     */
    public static Long toLong(String str) {
        // Null and "" both give 0, but other non-numeric text such as "12a" or " 5" makes
        // Long.valueOf throw NumberFormatException.
        if (str != null && !"".equals(str)) {
            return Long.valueOf(str);
        }
        return Long.valueOf(0L);
    }

    /**
     * 将对象转为String
     * @param obj
     * @return
     */
    public static String toString(Object obj){
        // Being static and taking a parameter, this overloads rather than overrides
        // Object.toString(); null gives "" where String.valueOf would give "null".
        if (obj != null){
            return String.valueOf(obj);
        }
        return "";
    }

    /**
     * 判断字段是否存在
     *
     * @param value
     * @return
     */
    public static boolean existence(Boolean value) {
        if (value == null) {
            return false;
        }
        return value;
    }

    /**
     * 判断字段是否存在
     *
     * @param value
     * @return
     */
    public static String existenceToString(Long value) {
        // Null becomes "" rather than "0", so a missing number prints blank; otherwise 42L becomes
        // "42".
        if (value == null) {
            return "";
        }
        return value + "";
    }

    /**
     * 判断字段是否存在
     *
     * @param value
     * @return
     */
    public static String existenceToString(Integer value) {
        if (value == null) {
            return "";
        }
        return value + "";
    }

    /**
     * 判断字段是否存在
     *
     * @param value
     * @return
     */
    public static String existenceToString(Float value) {
        // Whole floats keep their decimal, e.g. 2f becomes "2.0" and 1.5f becomes "1.5".
        if (value == null) {
            return "";
        }
        return value + "";
    }

    /**
     * 判断字段是否存在
     *
     * @param value
     * @return
     */
    public static String existenceToString(Double value) {
        if (value == null) {
            return "";
        }
        return value + "";
    }

    /**
     * 判断字段是否存在
     *
     * @param value
     * @return
     */
    public static Long existence(Long value) {
        // The numeric overloads return zero of the same type for null, so after this call a
        // missing value and a real 0 cannot be told apart.
        if (value == null) {
            return 0L;
        }
        return value;
    }

    /**
     * 判断字段是否存在
     *
     * @param value
     * @return
     */
    public static Integer existence(Integer value) {
        if (value == null) {
            return 0;
        }
        return value;
    }

    /**
     * 判断字段是否存在
     *
     * @param value
     * @return
     */
    public static Float existence(Float value) {
        if (value == null) {
            return 0f;
        }
        return value;
    }

    /**
     * 判断字段是否存在
     *
     * @param value
     * @return
     */
    public static Double existence(Double value) {
        if (value == null) {
            return 0D;
        }
        return value;
    }

    /**
     * 判断字段是否存在
     *
     * @param value
     * @return
     */
    public static String existence(String value) {
        if (value == null) {
            return "";
        }
        return value;
    }
}
