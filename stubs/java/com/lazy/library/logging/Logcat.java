// Stand-in for the logging library com.lazy.library.logging (not served by any registry): log
// calls that go to android.util.Log, for the levels the configuration lets through.
package com.lazy.library.logging;

import android.content.Context;
import android.util.Log;

public class Logcat {

    public static final int SHOW_VERBOSE_LOG = 1;
    public static final int SHOW_DEBUG_LOG = 1 << 1;
    public static final int SHOW_INFO_LOG = 1 << 2;
    public static final int SHOW_WARN_LOG = 1 << 3;
    public static final int SHOW_ERROR_LOG = 1 << 4;
    public static final int SHOW_ALL_LOG = SHOW_VERBOSE_LOG | SHOW_DEBUG_LOG | SHOW_INFO_LOG | SHOW_WARN_LOG | SHOW_ERROR_LOG;

    private static Builder.Config config = new Builder().build();

    public static Builder newBuilder() {
        return new Builder();
    }

    public static void initialize(Context context, Builder.Config logConfig) {
        config = logConfig != null ? logConfig : new Builder().build();
    }

    public static void vvv(String tag, String msg) {
        print(SHOW_VERBOSE_LOG, Log.VERBOSE, tag, msg);
    }

    public static void ddd(String tag, String msg) {
        print(SHOW_DEBUG_LOG, Log.DEBUG, tag, msg);
    }

    public static void iii(String tag, String msg) {
        print(SHOW_INFO_LOG, Log.INFO, tag, msg);
    }

    public static void www(String tag, String msg) {
        print(SHOW_WARN_LOG, Log.WARN, tag, msg);
    }

    public static void www(String msg) {
        www(null, msg);
    }

    public static void eee(String tag, String msg) {
        print(SHOW_ERROR_LOG, Log.ERROR, tag, msg);
    }

    public static void eee(String msg) {
        eee(null, msg);
    }

    private static void print(int flag, int priority, String tag, String msg) {
        if ((config.logCatLogLevel & flag) != 0) {
            Log.println(priority, tag != null ? tag : config.topLevelTag, String.valueOf(msg));
        }
    }
}
