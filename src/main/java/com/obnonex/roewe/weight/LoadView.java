/*
 * Lets an AVLoadingIndicatorView act as a SmartRefreshLayout pull-to-refresh header. The layout
 * drives it through these RefreshHeader callbacks: onStartAnimator shows the spinner, onReleased
 * hides it, and the other callbacks do nothing. getView returns this same object, so the indicator
 * itself is what the layout places as the header.
 */
package com.obnonex.roewe.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.wang.avi.AVLoadingIndicatorView;

public class LoadView extends AVLoadingIndicatorView implements RefreshHeader {
    public LoadView(Context context) {
        super(context);
    }

    public LoadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LoadView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Translate makes the header move with the content as it is pulled, rather than staying fixed
     * behind it.
     */
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    /**
     * Colour themes pushed by the refresh layout are ignored, so the indicator keeps the colour it
     * was configured with.
     */
    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int extendHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onReleased(RefreshLayout layout, int height, int extendHeight) {
     hide();
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int extendHeight) {
       show();
    }

    /**
     * The layout reads this as the delay in milliseconds before it closes the header; 0 requests
     * no extra wait.
     */
    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        return 0;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

    }

    @Override
    public View getView() {
        return this;
    }
}
