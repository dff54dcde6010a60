// Stand-in for SmartRefreshLayout 1.x (not served by any registry): a layout whose content can be
// pulled down to start a refresh. Its header is the child that is a RefreshHeader (if any); the
// other child is the content. A pull beyond the header's height (at least 60dp) starts the
// refresh, calls the OnRefreshListener and holds the state Refreshing until finishRefresh.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final int minTriggerHeight;
    private RefreshState state = RefreshState.None;
    private OnRefreshListener refreshListener;
    private RefreshHeader header;
    private float downY;
    private boolean dragging;
    private int offset;

    private final RefreshKernel kernel = new RefreshKernel() {
        @Override
        public RefreshLayout getRefreshLayout() {
            return SmartRefreshLayout.this;
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Pulling starts a refresh past the header's height, but never below 60dp; the library's
        // default header height is 100dp.
        minTriggerHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RefreshHeader) {
                header = (RefreshHeader) getChildAt(i);
            }
        }
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader refreshHeader) {
        if (header != null) {
            removeView(header.getView());
        }
        header = refreshHeader;
        addView(refreshHeader.getView(), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (header != null && changed) {
            // Passes twice the header height as the greatest drag; the library's default greatest
            // drag is two and a half header heights.
            header.onInitialized(kernel, headerHeight(), headerHeight() * 2);
            applyOffset();
        }
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshState getState() {
        return state;
    }

    /** Starts a refresh as if the content had been pulled down; false when one is running already. */
    @Override
    public boolean autoRefresh() {
        if (state != RefreshState.None) {
            return false;
        }
        setState(RefreshState.PullDownToRefresh);
        // Jumps straight to the open header with no motion; the library animates the header open
        // on autoRefresh.
        offset = headerHeight();
        applyOffset();
        startRefresh();
        return true;
    }

    /** Ends the running refresh: the header goes and the state returns to None. */
    @Override
    public SmartRefreshLayout finishRefresh() {
        if (state != RefreshState.Refreshing) {
            return this;
        }
        setState(RefreshState.RefreshFinish);
        int delay = header != null ? header.onFinish(this, true) : 0;
        Runnable reset = new Runnable() {
            @Override
            public void run() {
                if (state == RefreshState.RefreshFinish) {
                    offset = 0;
                    applyOffset();
                    setState(RefreshState.None);
                }
            }
        };
        if (delay > 0) {
            handler.postDelayed(reset, delay);
        } else {
            reset.run();
        }
        return this;
    }

    private void startRefresh() {
        setState(RefreshState.RefreshReleased);
        if (header != null) {
            header.onReleased(this, headerHeight(), headerHeight() * 2);
            header.onStartAnimator(this, headerHeight(), headerHeight() * 2);
        }
        setState(RefreshState.Refreshing);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (state == RefreshState.Refreshing && refreshListener != null) {
                    refreshListener.onRefresh(SmartRefreshLayout.this);
                }
            }
        });
    }

    private void setState(RefreshState newState) {
        RefreshState old = state;
        if (old == newState) {
            return;
        }
        state = newState;
        if (header != null) {
            header.onStateChanged(this, old, newState);
        }
    }

    private int headerHeight() {
        int height = header != null ? header.getView().getHeight() : 0;
        return Math.max(height, minTriggerHeight);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (header == null || child != header.getView()) {
                return child;
            }
        }
        return null;
    }

    private void applyOffset() {
        View content = content();
        boolean translate = header == null || header.getSpinnerStyle() == SpinnerStyle.Translate;
        if (content != null) {
            content.setTranslationY(translate ? offset : 0);
        }
        if (header != null) {
            View view = header.getView();
            view.setTranslationY(translate ? offset - view.getHeight() : 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                View content = content();
                boolean atTop = content == null || !content.canScrollVertically(-1);
                if (state == RefreshState.None && atTop && ev.getY() - downY > touchSlop) {
                    dragging = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return state == RefreshState.None;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && state == RefreshState.None && ev.getY() - downY > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // The offset is half the finger's travel, growing without limit; the library
                    // damps the pull so that it flattens toward a greatest height.
                    offset = (int) Math.max(0, (ev.getY() - downY) / 2);
                    int height = headerHeight();
                    setState(offset >= height ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                    if (header != null) {
                        header.onMoving(true, offset / (float) height, offset, height, height * 2);
                    }
                    applyOffset();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (state == RefreshState.ReleaseToRefresh && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        offset = headerHeight();
                        applyOffset();
                        startRefresh();
                    } else {
                        offset = 0;
                        applyOffset();
                        setState(RefreshState.None);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
