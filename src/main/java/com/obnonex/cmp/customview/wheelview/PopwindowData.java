package com.obnonex.cmp.customview.wheelview;

/**
 * One entry of the bottom wheel popup: the value and the unit shown after it.
 */
public class PopwindowData {
    private String itemValue;
    private String unit;

    public PopwindowData(String itemValue, String unit) {
        this.itemValue = itemValue;
        this.unit = unit;
    }

    public String getItemValue() {
        return itemValue;
    }

    public String getUnit() {
        return unit;
    }
}
