package com.obnonex.cmp.common;

/**
 * Guards against repeated taps.
 */
public class ClickUtil {

    public static final long MIN_CLICK_DELAY_TIME = 1000L;
    private static long lastClickTime;

    private ClickUtil() {
    }

    /**
     * True when at least MIN_CLICK_DELAY_TIME ms passed since the last tap that was let through.
     */
    public static synchronized boolean isNotFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
