/*
 * Wrapper over android.util.Log. Nearly every method writes only while APP_DBG is true, and
 * APP_DBG stays false until init reads the app's debuggable flag, so init must run first. The
 * level methods take their default tag from the calling class's file name, found by walking the
 * thread's stack. The printHttp family uses fixed tags per API group, and httpInfo writes at error
 * level whatever APP_DBG holds.
 */
package com.obnonex.roewe.v1.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.util.Log;

public class LogUtils {
    /**
     * log level definition
     */
    public static final int VERBOSE = 1;
    /**
     * Each level is one above the previous, giving VERBOSE 1 up to Assert 6.
     */
    public static final int DEBUG = VERBOSE + 1;
    public static final int INFO = DEBUG + 1;
    public static final int WARN = INFO + 1;
    public static final int ERROR = WARN + 1;
    public static final int Assert = ERROR + 1;

    /**
     * default log lEVEL
     */
    public static final int LEVEL = VERBOSE;
    public static final String SEPARATOR = ",";
    /**
     * Set by init and read by every gated method; anything logged before init is silently dropped.
     */
    public static boolean APP_DBG;

    public static void v(String info) {
        if (APP_DBG) {
            // On Android, index 0 and 1 are the stack walk itself and 2 is this method, so 3 is
            // the caller whose file names the tag.
            StackTraceElement element = Thread.currentThread().getStackTrace()[3];
            String tag = LogUtils.getDefaultTag(element);
            String logInfo = LogUtils.getLogInfo(element);
            Log.v(tag, logInfo + info);
        }
    }

    public static void v(String tag, String info) {
        if (APP_DBG) {
            StackTraceElement element = Thread.currentThread().getStackTrace()[3];
            // An empty or null tag falls back to the caller's file name.
            if (TextUtils.isEmpty(tag)) {
                tag = LogUtils.getDefaultTag(element);
            }
            String logInfo = LogUtils.getLogInfo(element);
            Log.v(tag, logInfo + info);
        }
    }

    public static void d(String info) {
        if (APP_DBG) {
            StackTraceElement element = Thread.currentThread().getStackTrace()[3];
            String tag = LogUtils.getDefaultTag(element);
            String logInfo = LogUtils.getLogInfo(element);
            Log.d(tag, logInfo + info);
        }
    }

    public static void d(String tag, String info) {
        if (APP_DBG) {
            StackTraceElement element = Thread.currentThread().getStackTrace()[3];
            if (TextUtils.isEmpty(tag)) {
                tag = LogUtils.getDefaultTag(element);
            }
            String logInfo = LogUtils.getLogInfo(element);
            Log.d(tag, logInfo + info);
        }
    }

    public static void i(String info) {
        if (APP_DBG) {
            StackTraceElement element = Thread.currentThread().getStackTrace()[3];
            String tag = LogUtils.getDefaultTag(element);
            String logInfo = LogUtils.getLogInfo(element);
            Log.i(tag, logInfo + info);
        }
    }

    public static void i(String tag, String info) {
        if (APP_DBG) {
            StackTraceElement element = Thread.currentThread().getStackTrace()[3];
            if (TextUtils.isEmpty(tag)) {
                tag = LogUtils.getDefaultTag(element);
            }
            String logInfo = LogUtils.getLogInfo(element);
            Log.i(tag, logInfo + info);
        }
    }

    public static void w(String info) {
        if (APP_DBG) {
            StackTraceElement element = Thread.currentThread().getStackTrace()[3];
            String tag = LogUtils.getDefaultTag(element);
            String logInfo = LogUtils.getLogInfo(element);
            Log.w(tag, logInfo + info);
        }
    }

    public static void w(String tag, String info) {
        if (APP_DBG) {
            StackTraceElement element = Thread.currentThread().getStackTrace()[3];
            if (TextUtils.isEmpty(tag)) {
                tag = LogUtils.getDefaultTag(element);
            }
            String logInfo = LogUtils.getLogInfo(element);
            Log.w(tag, logInfo + info);
        }
    }

    private static void printError(String tag, String info) {
        if (APP_DBG) {
            // Index 4 rather than 3 because e adds one frame before printError, so the caller of e
            // is still the one found.
            StackTraceElement element = Thread.currentThread().getStackTrace()[4];
            if (TextUtils.isEmpty(tag)) {
                tag = LogUtils.getDefaultTag(element);
            }
            // The prefix is joined with no separator: tag "Main" becomes "CMP-LOGMain".
            tag = "CMP-LOG" + tag;
            String logInfo = LogUtils.getLogInfo(element);
            Log.e(tag, logInfo + info);
        }
    }

    public static void e(String tag, String info) {
        printError(tag, info);
    }

    public static void printHttp(String info) {
        if (APP_DBG) {
            // The HTTP printers skip the stack walk and use a fixed tag per API group, at info
            // level here and warn in the W variants.
            Log.i("HttpCMPV1-->", info);
        }
    }

    public static void printHttpW(String info) {
        if (APP_DBG) {
            Log.w("HttpCMPV1-->", info);
        }
    }

    /********* V12 ********/
    public static void printHttpV12(String info) {
        if (APP_DBG) {
            Log.i("HttpCMPV12-->", info);
        }
    }

    public static void printHttpV12W(String info) {
        if (APP_DBG) {
            Log.w("HttpCMPV12-->", info);
        }
    }

    /********* V2 ********/
    public static void printHttpV2(String info) {
        if (APP_DBG) {
            Log.i("HttpCMPV2-->", info);
        }
    }

    public static void printHttpV2W(String info) {
        if (APP_DBG) {
            Log.w("HttpCMPV2-->", info);
        }
    }
    /********* V21 ********/
    public static void printHttpV21(String info) {
        if (APP_DBG) {
            Log.i("HttpCMPV21-->", info);
        }
    }

    public static void printHttpV21W(String info) {
        if (APP_DBG) {
            Log.w("HttpCMPV21-->", info);
        }
    }

    /********* RX V2 ********/
    public static void printHttpRXV2(String info) {
        if (APP_DBG) {
            Log.i("HttpRXV2-->", info);
        }
    }

    public static void printDebug(String info) {
        if (APP_DBG) {
            Log.d("DebugCMP", "byrango===" + info);
        }
    }

    public static void printInfo(String info) {
        if (APP_DBG) {
            Log.i("DebugCMP", "byrango===" + info);
        }
    }

    public static void httpInfo(String msg) {
        // Not gated by APP_DBG, so it writes at error level in release builds too.
        Log.e("http-info", msg);
    }

    public static String getDefaultTag(StackTraceElement element) {
        // The file name up to its first dot: "MainActivity.java" gives "MainActivity".
        return element.getFileName().split("\\.")[0];
    }

    public static String getLogInfo(StackTraceElement element) {
        String info = null;

        // The buffer is never appended to, so the prefix is "" and messages go out as given.
        StringBuffer infoBuf = new StringBuffer();

        info = infoBuf.toString();
        return info;
    }

    public static void init(Context context){
        APP_DBG = isApkDebugAble(context);
    }

    public static boolean isApkDebugAble(Context context){
        try{
            ApplicationInfo info= context.getApplicationInfo();
            // Tests ApplicationInfo.FLAG_DEBUGGABLE (value 2); any exception counts as not
            // debuggable.
            return ( info.flags &2) !=0;
        }catch(Exception e){
            return false;
        }
    }
}
