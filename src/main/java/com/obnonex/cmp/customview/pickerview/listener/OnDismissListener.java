/*
 * Callback interface that receives an arbitrary object when something is dismissed.
 */
package com.obnonex.cmp.customview.pickerview.listener;

public interface OnDismissListener {

	void onDismiss(Object o);

}
