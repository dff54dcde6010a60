/*
 * Swaps a view's background to the pressed drawable on touch-down and back on up or cancel. It
 * returns false, so the view still handles the touch and its clicks.
 */
package com.obnonex.roewe.util;

import android.view.MotionEvent;
import android.view.View;

import com.obnonex.roewe.R;

public class TouchButtonListener implements View.OnTouchListener {
	public boolean onTouch(View view, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			view.setBackgroundResource(R.drawable.btn_bg_click);
		} else if (event.getAction() == MotionEvent.ACTION_UP
				|| event.getAction() == MotionEvent.ACTION_CANCEL) {
			view.setBackgroundResource(R.drawable.btn_bg);
		}
		return false;
	}
}
