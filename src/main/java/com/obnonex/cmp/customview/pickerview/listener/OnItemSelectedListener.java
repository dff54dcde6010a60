/*
 * Callback interface that reports the index of a selected item.
 */
package com.obnonex.cmp.customview.pickerview.listener;

public interface OnItemSelectedListener {
	void onItemSelected(int index);
}
