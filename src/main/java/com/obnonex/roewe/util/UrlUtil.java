/*
 * Holds the MP endpoint constants and a photo folder path under external storage, which is worked
 * out once when the class loads.
 */
package com.obnonex.roewe.util;

import android.os.Environment;

public class UrlUtil {
	
	public static final String URL = "http://203.0.113.10:8090/TAP.Web/ota.mp";
	
	public static final String BASE_URL_2_0 = "http://203.0.113.10:8090/TAP.Web/ota.mpv20";
	
	public static final String PHOTO_PATH = Environment
			.getExternalStorageDirectory() + "/photo_test/";

}
