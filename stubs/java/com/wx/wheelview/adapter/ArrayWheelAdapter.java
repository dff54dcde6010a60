// Stand-in for WheelView (com.wx.wheelview, not served by any registry): shows each item of a
// WheelView by its text.
package com.wx.wheelview.adapter;

import android.content.Context;

public class ArrayWheelAdapter {

    private final Context context;

    public ArrayWheelAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public String getText(Object item) {
        return item == null ? "" : item.toString();
    }
}
