/*
 * Scrollable item wheel that stores its position as initPosition plus a pixel offset,
 * totalScrollY. A drag changes totalScrollY directly, clamped at the ends unless isLoop is set,
 * and a fling is scheduled on a background executor every 10 ms. Messages reach the view through
 * handler on the main thread, where settle folds the offset into initPosition and reports the
 * item. getCurrentItem rounds the offset to whole items and then wraps or clamps the result.
 */
package com.obnonex.cmp.customview.pickerview.lib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.obnonex.cmp.customview.pickerview.adapter.WheelAdapter;
import com.obnonex.cmp.customview.pickerview.listener.OnItemSelectedListener;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Wheel of the picker library. totalScrollY is the scroll offset in pixels from initPosition; a
 * drag moves it directly, a fling runs an {@link InertiaTimerTask} every 10 ms. Message 1000
 * redraws, message 2000 snaps to the nearest item and reports it to the
 * {@link OnItemSelectedListener}.
 */
public class WheelView extends View {
    static final int MSG_INVALIDATE = 1000;
    static final int MSG_SMOOTH_SCROLL = 2000;
    private static final int VISIBLE_EACH_SIDE = 3;

    /**
     * Bound to the main looper, so messages sent from the executor's thread are handled on the
     * thread where view calls are allowed.
     */
    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_INVALIDATE) {
                invalidate();
            } else if (msg.what == MSG_SMOOTH_SCROLL) {
                settle();
            }
        }
    };
    float totalScrollY;
    float itemHeight;
    int initPosition;
    boolean isLoop = true;

    /**
     * Not final, because it is shut down on detach and replaced on the next attach.
     */
    private ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> mFuture;
    private final GestureDetector gestureDetector;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private float previousY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new LoopViewGestureListener(this));
        gestureDetector.setIsLongpressEnabled(false);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(18 * context.getResources().getDisplayMetrics().scaledDensity);
        // Rows are twice the text size: 18 sp at scaledDensity 2 gives 36 px text and 72 px rows.
        itemHeight = paint.getTextSize() * 2;
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        // initPosition is kept, so the new items start at the same index.
        totalScrollY = 0;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        isLoop = cyclic;
    }

    public void setCurrentItem(int currentItem) {
        initPosition = currentItem;
        totalScrollY = 0;
        invalidate();
    }

    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        // The offset is rounded to the nearest item, so itemHeight 72 and totalScrollY 100 add 1.
        // The double modulo wraps negative values, so -3 with 10 items becomes 7.
        int position = initPosition + Math.round(totalScrollY / itemHeight);
        return isLoop ? ((position % count) + count) % count : Math.max(0, Math.min(count - 1, position));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    void cancelFuture() {
        if (mFuture != null && !mFuture.isCancelled()) {
            mFuture.cancel(true);
            mFuture = null;
        }
    }

    /**
     * Starts a fling with the given vertical velocity.
     */
    void scrollBy(float velocityY) {
        // Any running fling is stopped first, so only one task moves the wheel at a time.
        cancelFuture();
        mFuture = executor.scheduleWithFixedDelay(new InertiaTimerTask(this, velocityY), 0, 10, TimeUnit.MILLISECONDS);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reattaching after a detach needs a new executor, because a shut-down one rejects new
        // tasks.
        if (executor.isShutdown()) {
            executor = Executors.newSingleThreadScheduledExecutor();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelFuture();
        executor.shutdownNow();
        super.onDetachedFromWindow();
    }

    private void settle() {
        // Stops the fling, then restarts scrolling from the snapped item with no offset.
        cancelFuture();
        int item = getCurrentItem();
        initPosition = item;
        totalScrollY = 0;
        invalidate();
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(item);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight * (2 * VISIBLE_EACH_SIDE + 1)), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        // steps truncates toward zero, and rest is the leftover part of a row: totalScrollY 230
        // with itemHeight 100 gives steps 2 and rest 30, so the rows shift 30 px up.
        int steps = (int) (totalScrollY / itemHeight);
        float rest = totalScrollY - steps * itemHeight;
        float centerY = getHeight() / 2f - rest;
        for (int offset = -VISIBLE_EACH_SIDE; offset <= VISIBLE_EACH_SIDE; offset++) {
            int position = initPosition + steps + offset;
            if (isLoop) {
                // With looping, every visible slot is wrapped into range; without it, slots past
                // the ends stay empty.
                position = ((position % count) + count) % count;
            } else if (position < 0 || position >= count) {
                continue;
            }
            float y = centerY + offset * itemHeight;
            // The row within half an item of the middle is drawn black, and the others gray.
            paint.setColor(Math.abs(y - getHeight() / 2f) < itemHeight / 2 ? Color.BLACK : Color.GRAY);
            float baseline = y - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(String.valueOf(adapter.getItem(position)), getWidth() / 2f, baseline, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to the gesture detector first, and its result decides below whether to
        // snap.
        boolean fling = gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                previousY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw screen Y is used, and moving the finger up makes the offset grow toward
                // later items.
                totalScrollY += previousY - event.getRawY();
                previousY = event.getRawY();
                if (!isLoop) {
                    // These bounds keep the index in 0..count-1: initPosition 2 with 5 items at
                    // 100 px allows -200 to 200.
                    float top = -initPosition * itemHeight;
                    float bottom = (getItemsCount() - 1 - initPosition) * itemHeight;
                    totalScrollY = Math.max(top, Math.min(bottom, totalScrollY));
                }
                invalidate();
                break;
            default:
                // Any other action, lifting the finger included, snaps the wheel unless the
                // detector reported the event as handled.
                if (!fling) {
                    handler.sendEmptyMessage(MSG_SMOOTH_SCROLL);
                }
                break;
        }
        return true;
    }
}
