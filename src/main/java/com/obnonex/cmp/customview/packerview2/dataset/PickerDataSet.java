/*
 * Picker item exposing a value string and a display char sequence.
 */
package com.obnonex.cmp.customview.packerview2.dataset;

/**
 * 数据集合
 */
public interface PickerDataSet {

    String getValue();

    CharSequence getCharSequence();

}
