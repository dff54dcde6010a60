/*
 * Supplies a picker wheel with its item count and each item by index.
 */
package com.obnonex.cmp.customview.packerview2.adapter;

/**
 * 数据适配器
 */
public interface WheelAdapter<T> {

    /**
     * 数据源的Value总个数
     */
    int getItemCount();

    T getItem(int index);

}
