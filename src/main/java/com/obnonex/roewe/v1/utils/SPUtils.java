/*
 * Keeps one process-wide SPUtils over a single private preferences file and offers typed put and
 * get calls on it. init builds the instance and replaces it only when handed a different
 * application context. getInstance(Context) runs init on every call, while getInstance() only
 * returns what an earlier init left. Every write goes through apply().
 */
package com.obnonex.roewe.v1.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide key/value store on one private SharedPreferences file. init (or getInstance(Context))
 * must run once before getInstance(). Missing keys read as "", false and 0 (long).
 */
public class SPUtils {

    public static final String SP_NAME = "sp_utils";

    private static SPUtils instance;
    private final Context application;
    private final SharedPreferences sp;

    private SPUtils(Context context) {
        // The static instance holds only the application context, so an activity passed to init is
        // not kept alive by it.
        application = context.getApplicationContext();
        sp = application.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /** A new application instance (a new process, or a new test) gets the store of its own files. */
    public static synchronized void init(Context context) {
        // Application contexts are compared by identity, so calls from any activity of the same
        // app reuse the instance; only a different Application object replaces it.
        if (instance == null || instance.application != context.getApplicationContext()) {
            instance = new SPUtils(context);
        }
    }

    public static SPUtils getInstance(Context context) {
        init(context);
        return instance;
    }

    public static SPUtils getInstance() {
        if (instance == null) {
            throw new IllegalStateException("SPUtils.init(Context) has not been called");
        }
        return instance;
    }

    public void put(String key, String value) {
        // apply() updates the in-memory values at once and writes the file in the background, so a
        // read right after sees the new value, but a failed disk write is not reported here.
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public String getString(String key) {
        return sp.getString(key, "");
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    /**
     * Read a key with the type it was put with; SharedPreferences throws ClassCastException when,
     * for example, a key put as int is read with getLong.
     */
    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public long getLong(String key) {
        return sp.getLong(key, 0L);
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }

    public void clear() {
        sp.edit().clear().apply();
    }
}
