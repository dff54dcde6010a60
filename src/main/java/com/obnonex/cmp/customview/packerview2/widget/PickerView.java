/*
 * Draws a vertical list of adapter items as a wheel and tracks one selectedPosition. onMeasure
 * sizes the view to visibleItemCount rows of itemSize dp. onDraw paints the selected row at the
 * center, framed by the decoration, with its neighbours above and below. Dragging changes
 * selectedPosition while carrying the leftover drag in moveLen so the rows follow the finger, and
 * the listener is told only when the finger lifts.
 */
package com.obnonex.cmp.customview.packerview2.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.obnonex.cmp.customview.packerview2.adapter.WheelAdapter;
import com.obnonex.cmp.customview.packerview2.dataset.PickerDataSet;

/**
 * Vertical wheel over a {@link WheelAdapter}: visibleItemCount rows of itemSize dp, the selected
 * one in the middle between the lines of a {@link DefaultCenterDecoration}. Dragging moves the
 * selection one row per row height, stopping at both ends.
 */
public class PickerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DefaultCenterDecoration centerDecoration = new DefaultCenterDecoration();
    /**
     * Pixels per dp and per sp, read once: itemSize is scaled by density, and the text sizes by
     * scaledDensity.
     */
    private final float density;
    private final float scaledDensity;
    private WheelAdapter<?> adapter;
    private int visibleItemCount = 5;
    private int itemSize = 40;
    private int centerColor = Color.BLACK;
    private int outColor = Color.GRAY;
    private int textSize = 14;
    private int centerTextSize = 16;
    private int selectedPosition;
    /**
     * Drag distance in pixels not yet turned into a row change; it is kept within half a row.
     */
    private float moveLen;
    private float lastY;
    private OnSelectedListener onSelectedListener;

    public interface OnSelectedListener {
        void onSelected(PickerView pickerView, int position);
    }

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        // The old position is kept when it still fits. An empty adapter gives 0, because min
        // yields -1 and max raises it to 0.
        selectedPosition = Math.max(0, Math.min(selectedPosition, getCount() - 1));
        requestLayout();
        invalidate();
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    public void setVisibleItemCount(int visibleItemCount) {
        this.visibleItemCount = visibleItemCount;
        requestLayout();
    }

    /**
     * Row height in dp.
     */
    public void setItemSize(int itemSize) {
        this.itemSize = itemSize;
        requestLayout();
    }

    public void setColor(int centerColor, int outColor) {
        this.centerColor = centerColor;
        this.outColor = outColor;
        invalidate();
    }

    /**
     * Sizes in sp of the other rows and of the selected row.
     */
    public void setTextSize(int textSize, int centerTextSize) {
        this.textSize = textSize;
        this.centerTextSize = centerTextSize;
        invalidate();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        // Out-of-range positions, such as -1 from a failed indexOf, are ignored and the old
        // selection stays.
        if (position >= 0 && position < getCount()) {
            selectedPosition = position;
            invalidate();
        }
    }

    private int getCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private CharSequence textAt(int position) {
        Object item = adapter.getItem(position);
        // PickerDataSet items show their own char sequence; any other item goes through
        // String.valueOf.
        return item instanceof PickerDataSet ? ((PickerDataSet) item).getCharSequence() : String.valueOf(item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With itemSize 40 at density 2 a row is 80 px, so five visible rows ask for 400 px, which
        // resolveSize may cap.
        int rowHeight = (int) (itemSize * density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(rowHeight * visibleItemCount, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float rowHeight = itemSize * density;
        float centerY = getHeight() / 2f;
        centerDecoration.drawIndicator(canvas, 0, (int) (centerY - rowHeight / 2), getWidth(), (int) (centerY + rowHeight / 2));
        // Integer halving: 5 gives offsets -2 to 2, and an even count such as 4 also draws 5 rows.
        int half = visibleItemCount / 2;
        for (int offset = -half; offset <= half; offset++) {
            int position = selectedPosition + offset;
            // Near the ends the missing neighbours are left blank instead of wrapping around.
            if (position < 0 || position >= getCount()) {
                continue;
            }
            boolean center = offset == 0;
            paint.setColor(center ? centerColor : outColor);
            paint.setTextSize((center ? centerTextSize : textSize) * scaledDensity);
            float y = centerY + offset * rowHeight + moveLen;
            // ascent is negative, so this baseline puts the vertical middle of the text at y.
            float baseline = y - (paint.descent() + paint.ascent()) / 2;
            CharSequence text = textAt(position);
            canvas.drawText(text, 0, text.length(), getWidth() / 2f, baseline, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items the touch is not taken, so the parent can handle it.
        if (getCount() == 0) {
            return false;
        }
        float rowHeight = itemSize * density;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                moveLen += event.getY() - lastY;
                lastY = event.getY();
                // Moving down brings the rows above into the middle.
                while (moveLen > rowHeight / 2 && selectedPosition > 0) {
                    // Each drag past half a row steps the selection and moves moveLen by a full
                    // row: with 80 px rows, a 50 px drag down selects the previous item and leaves
                    // moveLen at -30.
                    selectedPosition--;
                    moveLen -= rowHeight;
                }
                while (moveLen < -rowHeight / 2 && selectedPosition < getCount() - 1) {
                    selectedPosition++;
                    moveLen += rowHeight;
                }
                // At either end the loops stop, so this clamp keeps the rows from sliding more
                // than half a row.
                moveLen = Math.max(-rowHeight / 2, Math.min(rowHeight / 2, moveLen));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The partial offset is dropped, which snaps the current row to the center before
                // the listener is told.
                moveLen = 0;
                invalidate();
                if (onSelectedListener != null) {
                    onSelectedListener.onSelected(this, selectedPosition);
                }
                break;
            default:
                break;
        }
        // Returning true keeps the move and up events of this gesture coming to this view.
        return true;
    }
}
