/*
 * Picker callback with a boolean-returning confirm and a cancel notification.
 */
package com.obnonex.cmp.customview.packerview2.dialog;

/**
 * picker回调
 */
public interface OnPickerChooseListener {

    boolean onConfirm();

    void onCancel();

}
