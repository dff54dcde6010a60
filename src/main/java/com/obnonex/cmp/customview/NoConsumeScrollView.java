package com.obnonex.cmp.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * ScrollView that takes no touch events: its content is moved by the screen's own animation, and
 * touches go to the children or the views behind it.
 */
public class NoConsumeScrollView extends ScrollView {

    public NoConsumeScrollView(Context context) {
        super(context);
    }

    public NoConsumeScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoConsumeScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
