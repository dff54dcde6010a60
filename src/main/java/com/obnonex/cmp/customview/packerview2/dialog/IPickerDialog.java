/*
 * Picker dialog that receives the built picker in onCreate, then shows it through showDialog.
 */
package com.obnonex.cmp.customview.packerview2.dialog;

import com.obnonex.cmp.customview.packerview2.picker.BasePicker;

/**
 * 构建弹窗的时候回调创建的picker
 */
public interface IPickerDialog {

    void onCreate(BasePicker picker);

    void showDialog();

}
