/*
 * Pull-to-refresh layout that stops intercepting a gesture once it turns horizontal, so a
 * ViewPager inside can page. ACTION_DOWN records the start point and clears the flag. ACTION_MOVE
 * latches the flag once the sideways travel beats both the touch slop and the vertical travel,
 * then declines every later move. Up or cancel clears the flag; other cases defer to
 * SwipeRefreshLayout.
 */
package com.obnonex.cmp.business.home_page.air_conditioner.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
* 可以控制滑动事件冲突的下拉刷新控件
* */
public class VpSwipeRefreshLayout extends SwipeRefreshLayout {

    private float startY;
    private float startX;
    //记录viewPager是否拖拽的标记
    private boolean mIsVpDragger;
    /**
     * Device touch slop in pixels; sideways travel must exceed it before the pager gets the
     * gesture.
     */
    private final int mTouchSlop;

    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //记录手指按下时的坐标
                startY = ev.getY();
                startX = ev.getX();
                //初始化标记
                mIsVpDragger = false;
                break;
            case MotionEvent.ACTION_MOVE:
                //如果viewpager正在拖拽中，那么不拦截它的事件，直接return false;
                if(mIsVpDragger){
                    // After latching, each move of the gesture goes to the children without
                    // rechecking distances.
                    return false;
                }

                //获取当前手指位置
                float endY = ev.getY();
                float endX = ev.getX();
                // With a slop of 8 px, a move of dx 12 and dy 5 latches to the pager; dx 12 and dy
                // 20 falls through to the refresh layout's own check.
                float distanceX = Math.abs(endX - startX);
                float distanceY = Math.abs(endY - startY);
                //如果X轴位移大于Y轴位移，那么将事件交给viewPager处理。
                if(distanceX > mTouchSlop && distanceX > distanceY){
                    mIsVpDragger = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Reset at the end of each gesture so the next one is judged afresh.
                mIsVpDragger = false;
                break;

        }
        // 如果是Y轴位移大于X轴，事件交给swipeRefreshLayout处理。
        return super.onInterceptTouchEvent(ev);
    }

}
