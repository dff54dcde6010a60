/*
 * Turns integer climate set-points into display text and one-byte command payloads for three model
 * variants named D90, CN202 and ZS11E. The three private text methods share one pattern: the
 * lowest accepted value yields the climate_control_low string, the highest yields
 * climate_control_high, each value in between yields "NN°C" styled by getTextSize, and any other
 * value yields null. The public static byte methods map the same kind of value to a one-element
 * array and fall back to {0} outside their range. None of the methods keep state, so they can be
 * called in any order.
 */
package com.obnonex.roewe.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;

import com.obnonex.roewe.R;

public class VehicleUtils {


    /**
     * Accepts 17 to 31: 17 shows the low label, 31 the high label, and 18 to 30 show "18°C" to
     * "30°C". For example, 24 returns "24°C" with the "°C" resized. Any other value gives null, so
     * a caller that passes the result on must handle null.
     */
    private SpannableStringBuilder getTemperatureString(Context context, int i) {
        switch (i) {
            case 17:
                return new SpannableStringBuilder(context.getString(R.string.climate_control_low));
            case 18:
                return getTextSize("18°C");
            case 19:
                return getTextSize("19°C");
            case 20:
                return getTextSize("20°C");
            case 21:
                return getTextSize("21°C");
            case 22:
                return getTextSize("22°C");
            case 23:
                return getTextSize("23°C");
            case 24:
                return getTextSize("24°C");
            case 25:
                return getTextSize("25°C");
            case 26:
                return getTextSize("26°C");
            case 27:
                return getTextSize("27°C");
            case 28:
                return getTextSize("28°C");
            case 29:
                return getTextSize("29°C");
            case 30:
                return getTextSize("30°C");
            case 31:
                return new SpannableStringBuilder(context.getString(R.string.climate_control_high));
            default:
                return null;
        }
    }

    /**
     * 获取ZS11E温度显示文本
     */
    private SpannableStringBuilder getTemperatureStringZS11E(Context mContext, int parseInt) {
        // The range is shifted one down from getTemperatureString: 16 is low, 30 is high, and 17
        // to 29 are shown in degrees. Any other value returns null.
        switch (parseInt) {
            case 16:
                return new SpannableStringBuilder(mContext.getString(R.string.climate_control_low));
            case 17:
                return getTextSize("17°C");
            case 18:
                return getTextSize("18°C");
            case 19:
                return getTextSize("19°C");
            case 20:
                return getTextSize("20°C");
            case 21:
                return getTextSize("21°C");
            case 22:
                return getTextSize("22°C");
            case 23:
                return getTextSize("23°C");
            case 24:
                return getTextSize("24°C");
            case 25:
                return getTextSize("25°C");
            case 26:
                return getTextSize("26°C");
            case 27:
                return getTextSize("27°C");
            case 28:
                return getTextSize("28°C");
            case 29:
                return getTextSize("29°C");
            case 30:
                return new SpannableStringBuilder(mContext.getString(R.string.climate_control_high));
            default:
                return null;

        }

    }

    /**
     * This is the widest range of the three: 17 is low, 33 is high, and 18 to 32 are shown in
     * degrees. Any other value returns null.
     */
    private SpannableStringBuilder getTemperatureStringCN202(Context context, int i) {
        switch (i) {
            case 17:
                return new SpannableStringBuilder(context.getString(R.string.climate_control_low));
            case 18:
                return getTextSize("18°C");
            case 19:
                return getTextSize("19°C");
            case 20:
                return getTextSize("20°C");
            case 21:
                return getTextSize("21°C");
            case 22:
                return getTextSize("22°C");
            case 23:
                return getTextSize("23°C");
            case 24:
                return getTextSize("24°C");
            case 25:
                return getTextSize("25°C");
            case 26:
                return getTextSize("26°C");
            case 27:
                return getTextSize("27°C");
            case 28:
                return getTextSize("28°C");
            case 29:
                return getTextSize("29°C");
            case 30:
                return getTextSize("30°C");
            case 31:
                return getTextSize("31°C");
            case 32:
                return getTextSize("32°C");
            case 33:
                return new SpannableStringBuilder(context.getString(R.string.climate_control_high));
            default:
                return null;

        }
    }

    /**
     * Builds the text and sets a 20 dp AbsoluteSizeSpan over characters 2 to 4; the second
     * argument true makes the size dip. For a two-digit reading such as "24°C", those characters
     * are exactly "°C". The input needs at least four characters, or setSpan throws
     * IndexOutOfBoundsException. A three-digit reading would put the span on the wrong characters.
     * EXCLUSIVE_INCLUSIVE lets text appended after "C" join the span, while text inserted at index
     * 2 does not.
     */
    private SpannableStringBuilder getTextSize(String mLowString) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(mLowString);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(20, true);
        builder.setSpan(span, 2, 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return builder;
    }

    /**
     * 根据状态(0-3)返回对应字节，其他值返回0
     */
    private byte[] getByte(int state) {
        // A value outside 0 to 3, negatives included, returns the same {0} as state 0, so the
        // result cannot tell an invalid state from state 0.
        switch (state) {
            case 0:
                return new byte[]{0};
            case 1:
                return new byte[]{1};
            case 2:
                return new byte[]{2};
            case 3:
                return new byte[]{3};
            default:
                return new byte[]{0};
        }
    }

    /**
     * D90温度调节控制，发送命令
     */
    public static byte[] getTemperatureByteByD90(int value) {
        // Each byte equals the input value itself: 17 gives 0x11 and 31 gives 0x1F. The accepted
        // inputs are 17 to 31, the same range getTemperatureString shows.
        switch (value) {

            case 17:
                return new byte[]{0x11};
            case 18:
                return new byte[]{0x12};
            case 19:
                return new byte[]{0x13};
            case 20:
                return new byte[]{0x14};
            case 21:
                return new byte[]{0x15};
            case 22:
                return new byte[]{0x16};
            case 23:
                return new byte[]{0x17};
            case 24:
                return new byte[]{0x18};
            case 25:
                return new byte[]{0x19};
            case 26:
                return new byte[]{0x1A};
            case 27:
                return new byte[]{0x1B};
            case 28:
                return new byte[]{0x1C};
            case 29:
                return new byte[]{0x1D};
            case 30:
                return new byte[]{0x1E};
            case 31:
                return new byte[]{0x1F};
            default:
                return new byte[]{0};
        }
    }

    /**
     * CN202温度调节控制，发送命令  根据温度范围返回指定的值
     */
    public static byte[] getTemperatureByteCN202(int value) {
        // Each byte is the input minus 14: 17 gives 0x03, 24 gives 0x0A (10) and 33 gives 0x13
        // (19). Inputs outside 17 to 33 give {0}, which no accepted input produces.
        switch (value) {
            case 17:
                return new byte[]{0x03};
            case 18:
                return new byte[]{0x04};
            case 19:
                return new byte[]{0x05};
            case 20:
                return new byte[]{0x06};
            case 21:
                return new byte[]{0x07};
            case 22:
                return new byte[]{0x08};
            case 23:
                return new byte[]{0x09};
            case 24:
                return new byte[]{0x0A};
            case 25:
                return new byte[]{0x0B};
            case 26:
                return new byte[]{0x0C};
            case 27:
                return new byte[]{0x0D};
            case 28:
                return new byte[]{0x0E};
            case 29:
                return new byte[]{0x0F};
            case 30:
                return new byte[]{0x10};
            case 31:
                return new byte[]{0x11};
            case 32:
                return new byte[]{0x12};
            case 33:
                return new byte[]{0x13};
            default:
                return new byte[]{0};
        }
    }


    /**
     * ZS11E温度调节控制，发送命令  根据温度范围返回指定的值
     */
    public static byte[] getTemperatureByteZS11E(int value) {
        // As in the D90 mapping, each byte equals the input: 16 gives 0x10 and 30 gives 0x1E. The
        // accepted range is 16 to 30, matching getTemperatureStringZS11E, and any other value
        // gives {0}.
        switch (value) {
            case 16://16
                return new byte[]{0x10};
            case 17://17
                return new byte[]{0x11};
            case 18://18
                return new byte[]{0x12};
            case 19:
                return new byte[]{0x13};
            case 20:
                return new byte[]{0x14};
            case 21:
                return new byte[]{0x15};
            case 22:
                return new byte[]{0x16};
            case 23:
                return new byte[]{0x17};
            case 24:
                return new byte[]{0x18};
            case 25:
                return new byte[]{0x19};
            case 26:
                return new byte[]{0x1A};
            case 27:
                return new byte[]{0x1B};
            case 28:
                return new byte[]{0x1C};
            case 29:
                return new byte[]{0x1D};
            case 30:
                return new byte[]{0x1E};
            default:
                return new byte[]{0};
        }
    }
}
