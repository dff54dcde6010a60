/*
 * Factory that builds an IPickerDialog from a given Android Context.
 */
package com.obnonex.cmp.customview.packerview2.dialog;

import android.content.Context;

/**
 * 创建picker弹窗
 */
public interface IGlobalDialogCreator {

    IPickerDialog create(Context context);

}
