package com.obnonex.roewe.util;

/**
 * Drops a second tap on the same button within DIFF ms.
 */
public class ButtonUtils {

    public static final long DIFF = 1000L;
    private static long lastClickTime;
    private static int lastButtonId = -1;

    private ButtonUtils() {
    }

    /** True when the button with this id was tapped less than DIFF ms ago. */
    public static synchronized boolean isFastDoubleClick(int buttonId) {
        long now = System.currentTimeMillis();
        boolean fast = buttonId == lastButtonId && now - lastClickTime < DIFF;
        lastButtonId = buttonId;
        lastClickTime = now;
        return fast;
    }
}
