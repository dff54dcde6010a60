/*
 * Builds styled text from parallel arrays and appends it to a TextView. Each entry of titles
 * becomes one piece with its own colour and text size, plus a typeface style in the overloads that
 * take styles. The getSpannableString overloads do the building and return null when titles is
 * empty or any other array differs from it in length. In that case the initTextView overloads
 * leave the view cleared. Each span covers its whole piece and is exclusive at both ends.
 */
package com.obnonex.cmp.common;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

public class ViewUtil {
    /**
     * 方法描述：对文本干任意位置设置颜色字体
     */
    public static void initTextViewWithSpannableString(TextView textView, String[] titles, String[] colors, String[] sizes) {
        // Cleared first so that a failed build leaves the view empty rather than showing old text.
        textView.setText("");
        SpannableString[] spannableStrings = getSpannableString(titles, colors, sizes);
        if (spannableStrings == null) {
            return;
        }
        for (SpannableString spannableString : spannableStrings) {
            textView.append(spannableString);
        }
    }

    /**
     * 获取SpannableString字符数组
     */
    public static SpannableString[] getSpannableString(String[] titles, String[] colors, String[] sizes, int[] styles) {
        if (titles.length == 0 || sizes.length != titles.length || colors.length != titles.length
                || styles.length != titles.length) {
            return null;
        }
        SpannableString[] spannableStrings = new SpannableString[titles.length];
        for (int i = 0; i < titles.length; i++) {
            spannableStrings[i] = new SpannableString(titles[i]);
            // Colours are decimal strings of a signed ARGB int, e.g. "-65536" for opaque red; a
            // hex string such as "#FF0000" throws NumberFormatException.
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Integer.valueOf(colors[i]));
            // The size string is multiplied by DensityUtil.getDensity() and truncated to whole
            // pixels, which the one-argument AbsoluteSizeSpan takes: "14" at density 2.0 gives 28
            // px.
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) (DensityUtil.getDensity() * Integer.valueOf(sizes[i])));
            // styles[i] is a Typeface style constant such as Typeface.BOLD.
            StyleSpan styleSpan = new StyleSpan(styles[i]);
            spannableStrings[i].setSpan(colorSpan, 0, spannableStrings[i].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStrings[i].setSpan(sizeSpan, 0, spannableStrings[i].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStrings[i].setSpan(styleSpan, 0, spannableStrings[i].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableStrings;
    }


    /**
     * 方法描述：对文本干任意位置设置颜色字体带有加粗的
     */
    public static void initTextViewWithSpannableString(TextView textView, String[] titles, String[] colors, String[] sizes, int[] styles) {
        textView.setText("");
        SpannableString[] spannableStrings = getSpannableString(titles, colors, sizes, styles);
        if (spannableStrings == null) {
            return;
        }
        for (SpannableString spannableString : spannableStrings) {
            textView.append(spannableString);
        }
    }

    /**
     * 获取SpannableString字符数组
     */
    public static SpannableString[] getSpannableString(String[] titles, String[] colors, String[] sizes) {
        if (titles.length == 0 || sizes.length != titles.length || colors.length != titles.length) {
            return null;
        }
        SpannableString[] spannableStrings = new SpannableString[titles.length];
        for (int i = 0; i < titles.length; i++) {
            spannableStrings[i] = new SpannableString(titles[i]);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Integer.valueOf(colors[i]));
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) (DensityUtil.getDensity() * Integer.valueOf(sizes[i])));
            spannableStrings[i].setSpan(colorSpan, 0, spannableStrings[i].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStrings[i].setSpan(sizeSpan, 0, spannableStrings[i].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        return spannableStrings;
    }

}
