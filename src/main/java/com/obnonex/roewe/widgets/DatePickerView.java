package com.obnonex.roewe.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of strings. The selected entry sits in the middle, larger, with its neighbours
 * above and below. Dragging moves one entry per item height; on release the selection is reported
 * to the {@link onSelectListener}. With loop on, the wheel wraps from the last entry to the first;
 * with it off, it stops at both ends.
 */
public class DatePickerView extends View {
    private static final int VISIBLE_EACH_SIDE = 3;

    public interface onSelectListener {
        void onSelect(String text, int position);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float maxTextSize;
    private final float minTextSize;
    private final float itemHeight;
    private List<String> mDataList = new ArrayList<>();
    private int mCurrentSelected;
    private boolean isLoop = true;
    private boolean canScroll = true;
    private float mMoveLen;
    private float mLastDownY;
    private onSelectListener mSelectListener;

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        maxTextSize = 20 * density;
        minTextSize = 12 * density;
        itemHeight = maxTextSize * 2;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSelectListener(onSelectListener listener) {
        mSelectListener = listener;
    }

    /**
     * Replaces the entries; the selected index is kept when it still exists, else the last entry
     * is selected.
     */
    public void setData(List<String> data) {
        mDataList = new ArrayList<>(data);
        if (mCurrentSelected >= mDataList.size()) {
            mCurrentSelected = Math.max(0, mDataList.size() - 1);
        }
        invalidate();
    }

    public void setSelected(int selected) {
        if (selected >= 0 && selected < mDataList.size()) {
            mCurrentSelected = selected;
            invalidate();
        }
    }

    /**
     * Selects the entry equal to mSelectItem; an entry not in the list changes nothing.
     */
    public void setSelected(String mSelectItem) {
        setSelected(mDataList.indexOf(mSelectItem));
    }

    public int getmCurrentSelected() {
        return mCurrentSelected;
    }

    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight * (2 * VISIBLE_EACH_SIDE + 1));
        setMeasuredDimension(resolveSize((int) (maxTextSize * 4), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mDataList.isEmpty()) {
            return;
        }
        float centerY = getHeight() / 2f + mMoveLen;
        for (int offset = -VISIBLE_EACH_SIDE; offset <= VISIBLE_EACH_SIDE; offset++) {
            int index = mCurrentSelected + offset;
            if (isLoop) {
                index = ((index % mDataList.size()) + mDataList.size()) % mDataList.size();
            } else if (index < 0 || index >= mDataList.size()) {
                continue;
            }
            float y = centerY + offset * itemHeight;
            // Size and opacity fall off with the distance from the middle.
            float scale = Math.max(0f, 1f - Math.abs(y - getHeight() / 2f) / (getHeight() / 2f));
            paint.setTextSize(minTextSize + (maxTextSize - minTextSize) * scale);
            paint.setColor(offset == 0 ? Color.BLACK : Color.GRAY);
            paint.setAlpha((int) (80 + 175 * scale));
            float baseline = y - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(mDataList.get(index), getWidth() / 2f, baseline, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canScroll || mDataList.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastDownY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                mMoveLen += event.getY() - mLastDownY;
                mLastDownY = event.getY();
                // Moving down brings the entries above into the middle.
                while (mMoveLen > itemHeight / 2) {
                    if (!step(-1)) {
                        mMoveLen = itemHeight / 2;
                        break;
                    }
                    mMoveLen -= itemHeight;
                }
                while (mMoveLen < -itemHeight / 2) {
                    if (!step(1)) {
                        mMoveLen = -itemHeight / 2;
                        break;
                    }
                    mMoveLen += itemHeight;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mMoveLen = 0;
                invalidate();
                if (mSelectListener != null) {
                    mSelectListener.onSelect(mDataList.get(mCurrentSelected), mCurrentSelected);
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Moves the selection by delta (1 or -1); false when the end is reached and loop is off.
     */
    private boolean step(int delta) {
        int next = mCurrentSelected + delta;
        if (next < 0 || next >= mDataList.size()) {
            if (!isLoop) {
                return false;
            }
            next = (next + mDataList.size()) % mDataList.size();
        }
        mCurrentSelected = next;
        return true;
    }
}
