/*
 * Holds only a context field and a log tag, with no methods.
 */
package com.obnonex.roewe.http;

import android.content.Context;

public class CarFenceSettingHttp {
	
	private Context context;
	protected static final String TAG = CarFenceSettingHttp.class.getSimpleName();

}
