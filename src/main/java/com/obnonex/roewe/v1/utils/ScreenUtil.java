/*
 * Reads the screen's size and density from the context's display metrics and converts between
 * pixels and dp.
 */
package com.obnonex.roewe.v1.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size and dp to pixel conversion.
 */
public class ScreenUtil {

    private ScreenUtil() {
    }

    /** A length in pixels and in dp. */
    public static class Size {
        public final int px;
        public final float dp;

        Size(int px, float density) {
            this.px = px;
            // dp is px over density: 1080 px at density 2.75 gives about 392.7 dp.
            this.dp = px / density;
        }
    }

    public static Size width(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new Size(dm.widthPixels, dm.density);
    }

    public static Size height(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new Size(dm.heightPixels, dm.density);
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the truncating cast rounds positive values to the nearest pixel: 10 dp
        // at density 2.75 is 27.5, plus 0.5 gives 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dipToPx(Context context, float dp) {
        return dip2px(context, dp);
    }
}
