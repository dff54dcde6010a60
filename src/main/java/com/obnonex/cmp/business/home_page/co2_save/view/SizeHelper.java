package com.obnonex.cmp.business.home_page.co2_save.view;

import android.content.Context;

/**
 * Converts sizes given in dp to pixels of the device's display.
 */
public class SizeHelper {

    public static float dp2px(Context context, int dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
