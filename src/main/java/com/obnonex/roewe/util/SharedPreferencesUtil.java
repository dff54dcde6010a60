/*
 * Wraps the private preferences file "share_preferences". Each put commits at once, and getters
 * return false, 0 or "" for missing keys.
 */
package com.obnonex.roewe.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtil {
	private SharedPreferences sp;
	/**
	 * A single editor is created in the constructor and reused by all put calls.
	 */
	private SharedPreferences.Editor editor;
	private Context context;

	@SuppressLint("WorldWriteableFiles")
	public SharedPreferencesUtil(Context context) {
		this.context = context;
		sp = this.context.getSharedPreferences("share_preferences",
				Context.MODE_PRIVATE);
		editor = sp.edit();
	}

	public void putValue(String key, boolean value) {
		editor.putBoolean(key, value);
		// commit writes synchronously before returning, so a read right after sees the new value.
		editor.commit();
	}

	public void putValue(String key, int value) {
		editor.putInt(key, value);
		editor.commit();
	}

	public void putValue(String key, String value) {
		editor.putString(key, value);
		editor.commit();
	}

	public boolean getBooleanValue(String key) {
		return sp.getBoolean(key, false);
	}

	public int getIntValue(String key) {
		return sp.getInt(key, 0);
	}

	public String getStringValue(String key) {
		return sp.getString(key, "");
	}
}
