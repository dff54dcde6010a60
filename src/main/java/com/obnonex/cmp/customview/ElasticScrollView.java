/*
 * Adds a rubber-band drag to a ScrollView with a single child: once the content is scrolled to its
 * top or bottom and the finger keeps pulling, the child is shifted by a damped share of the finger
 * distance. onFinishInflate captures the child and onLayout records its rest bounds in
 * originalRect. dispatchTouchEvent then reads the edge flags and startY on DOWN and MOVE, moves
 * the child on MOVE, and on UP lays it back at originalRect with a short slide animation. Every
 * event is still passed on to ScrollView, so normal scrolling keeps working.
 */
package com.obnonex.cmp.customview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

/**
 * 一个简单的实现滑动到顶部/底部回弹效果的ScrollView，目前只支持含有一个子View的情况。
 */
public class ElasticScrollView extends ScrollView {

    /**
     * 手指y方向减速系数
     */
    private final float REDUCE_COEFFICIENT = 0.41f;
    /**
     * 回弹动画时长
     */
    private final int ANIM_DURARION = 250;
    /**
     * 子View
     */
    private View contentView;
    /**
     * 子View原始位置
     */
    private final Rect originalRect = new Rect();

    /**
     * 手指落下的y坐标
     */
    private float startY;
    /**
     * Y方向是否有位移
     */
    private boolean isMovedOnY = false;
    /**
     * 是否到达底部
     */
    private boolean canPullUp = false;
    /**
     * 是否到达顶部
     */
    private boolean canPullDown = false;

    public ElasticScrollView(Context context) {
        this(context, null);
    }

    public ElasticScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ElasticScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only the first child is used. With no child, contentView stays null and every touch goes
        // straight to ScrollView.
        if (getChildCount() > 0) {
            contentView = getChildAt(0);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs after each layout pass to store the rest position that drags offset from and that
        // release restores. Dragging moves the child with contentView.layout, which does not rerun
        // this method, so the stored rest bounds survive a drag.
        if (contentView != null) {
            originalRect.top = contentView.getTop();
            originalRect.bottom = contentView.getBottom();
            originalRect.left = contentView.getLeft();
            originalRect.right = contentView.getRight();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (contentView == null) {
            return super.dispatchTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Takes a snapshot of whether the gesture starts at an edge. A MOVE that is not at
                // an edge refreshes this snapshot.
                canPullDown = checkPullDown();
                canPullUp = checkPullUp();
                startY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // If no elastic offset was applied, the release needs no bounce and is handled as
                // a normal ScrollView release.
                if (!isMovedOnY) {
                    break;
                }
                // The child is laid back at its rest bounds at once, and the animation draws it
                // translated from its dragged top toward originalRect.top. For example, with a
                // rest top of 0 and a dragged top of 60, it is drawn 60 px lower and slides to 0
                // over 250 ms.
                contentView.clearAnimation();
                TranslateAnimation anim = new TranslateAnimation(
                        0f, 0f,
                        contentView.getTop(), originalRect.top);
                anim.setDuration(ANIM_DURARION);
                contentView.startAnimation(anim);
                contentView.layout(originalRect.left, originalRect.top, originalRect.right, originalRect.bottom);
                // Clears the flags so the next gesture re-checks the edges from scratch.
                canPullDown = false;
                canPullUp = false;
                isMovedOnY = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // 尚未到达顶部或底部时，重新记录起点并检测
                if (!canPullDown && !canPullUp) {
                    // While not at an edge, startY follows the finger, so the offset is counted
                    // only from the point where the edge was reached, not from the original
                    // touch-down.
                    startY = event.getY();
                    canPullDown = checkPullDown();
                    canPullUp = checkPullUp();
                    break;
                }
                // dy is positive when the finger moves down, which pulls the content down from the
                // top edge.
                float dy = event.getY() - startY;
                boolean condition1 = canPullDown && dy > 0;// 到达顶部，并且继续向下滑动
                boolean condition2 = canPullUp && dy < 0;// 到达底部，并且继续向上滑动
                // When the content is shorter than the view, both flags are true, so a drag in
                // either direction stretches it.
                boolean condition3 = canPullDown && canPullUp;// 面板高度不足时，既是顶部又是底部

                if (condition1 || condition2 || condition3) { // 到达顶部或者底部
                    // Damping truncates toward zero: dy 100 gives 41, and dy -50 gives -20.5,
                    // which becomes -20.
                    int offset = (int) (dy * REDUCE_COEFFICIENT);
                    // Both top and bottom move by the same offset, so the child keeps its height
                    // and is only shifted.
                    contentView.layout(originalRect.left, originalRect.top + offset, originalRect.right, originalRect.bottom + offset);
                    isMovedOnY = true;
                }
                break;
            default:
                break;
        }
        // The event always reaches ScrollView afterwards, including the moves that produced an
        // elastic offset.
        return super.dispatchTouchEvent(event);
    }

    /**
     * 是否滑动到顶部
     */
    private boolean checkPullDown() {
        // True at scroll 0, or when the content ends above the bottom of the viewport. For
        // example, content 800 px high in a 1000 px view at scroll 0 counts as at the top.
        return getScrollY() == 0 || contentView.getHeight() < getHeight() + getScrollY();
    }

    /**
     * 是否滑动到底部
     */
    private boolean checkPullUp() {
        // True when the viewport bottom has reached the content bottom. For example, content 3000
        // px, view 1000 px and scrollY 2000 gives 3000 <= 3000, so it is at the bottom.
        return contentView.getHeight() <= getHeight() + getScrollY();
    }

}
