/*
 * TextView subclass with no behaviour of its own: each of the four constructors forwards its
 * arguments unchanged to the matching TextView constructor, so an instance acts as a plain
 * TextView with whatever attributes the layout supplies.
 */
package com.obnonex.roewe.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class PingFangSCTextView extends TextView {
    public PingFangSCTextView(Context context) {
        super(context);
    }

    public PingFangSCTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PingFangSCTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PingFangSCTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
