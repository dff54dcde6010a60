/*
 * Callback interface that hands a custom layout view to its receiver.
 */
package com.obnonex.cmp.customview.pickerview.listener;

import android.view.View;

public interface CustomListener {

	void customLayout(View v);
}
