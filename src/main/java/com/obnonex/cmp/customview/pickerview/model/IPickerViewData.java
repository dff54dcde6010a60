package com.obnonex.cmp.customview.pickerview.model;

/**
 * Description:Wheel Item 数据接口
 */
public interface IPickerViewData {

    /**
     * Returns the text a wheel row displays for this data item.
     */
    String getPickerViewText();
}
