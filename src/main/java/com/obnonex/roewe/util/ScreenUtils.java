/*
 * Caches display metrics once init(Activity) has run and reads the window size through the
 * application context stored in CMPApplication. getScreenDensity reads only the cached metrics, so
 * it returns 0 until init has been called.
 */
package com.obnonex.roewe.util;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.obnonex.cmp.business.CMPApplication;

public class ScreenUtils {
	private static DisplayMetrics metrics = new DisplayMetrics();

	// 密度
	public static final float DENSITY_H = 1.5f;
	public static final float DENSITY_XH = 2.0f;
	public static final float DENSITY_XXH = 3.0F;

	public static void init(Activity activity) {
		WindowManager wm = activity.getWindowManager();
		Display d = wm.getDefaultDisplay();

		// Real metrics include areas covered by system bars.
		d.getRealMetrics(metrics);
	}

	/**
	 * 获得屏幕密度
	 */
	public static float getScreenDensity() {
		return metrics.density;
	}

	/**
	 * Uses the application context, so it works without an Activity; the size comes from the
	 * default display.
	 */
	public static int getWindowHeight() {
		WindowManager windowManager = (WindowManager) CMPApplication.context
				.getSystemService(CMPApplication.context.WINDOW_SERVICE);
		windowManager.getDefaultDisplay().getWidth();
		return windowManager.getDefaultDisplay().getHeight();

	}

	public static int getWindowWidth() {
		WindowManager windowManager = (WindowManager) CMPApplication.context
				.getSystemService(CMPApplication.context.WINDOW_SERVICE);
		return windowManager.getDefaultDisplay().getWidth();

	}
	
	/**
	 * Returns 0 until the view has gone through a measure pass.
	 */
	public static int getViewHeight(View view) {
		return view.getMeasuredHeight();
	}
}
