/*
 * Adjusts SwipeRefreshLayout so that it never takes touches away from its children, and so that
 * its own touch handling turns down moves that go right of the touch-down point. Only events the
 * children leave unconsumed reach onTouchEvent, and there a rightward move returns false before
 * the refresh logic sees it.
 */
package com.obnonex.cmp.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class FixSwipeRefreshLayout extends SwipeRefreshLayout {
    /**
     * x is the touch-down x coordinate, used to measure horizontal travel during moves.
     */
    float x = 0.0f;
    public FixSwipeRefreshLayout(@NonNull Context context) {
        super(context);
    }

    public FixSwipeRefreshLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(@NonNull MotionEvent motionEvent) {
        // 拦截向右滑动事件
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                x = motionEvent.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = motionEvent.getX() - x;
                // For example, a touch-down at x 100 and a move to 130 gives dx 30, so false is
                // returned and SwipeRefreshLayout does not handle that move.
                if (dx > 0) {
                    return false;
                }
                break;
        }
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull MotionEvent motionEvent) {
        // Never intercepting means the children always get the first chance at every touch.
        return false;
    }
}
