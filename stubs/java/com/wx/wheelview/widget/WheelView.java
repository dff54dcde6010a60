// Stand-in for WheelView (com.wx.wheelview, not served by any registry): a vertical picker wheel.
// It shows wheelSize rows with the selected item in the middle (between two border lines, in the
// selected style); dragging up or down moves the selection one row per row height.
package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.wx.wheelview.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub draws its rows itself on a plain View, whereas the library's WheelView is a ListView
 * subclass, so list methods and list scrolling behaviour do not exist on this class.
 */
public class WheelView extends View {

    public enum Skin {
        Common, Holo, None
    }

    /** How the rows look; the sizes are in sp. */
    public static class WheelViewStyle {
        public int backgroundColor = Color.TRANSPARENT;
        public int holoBorderColor = Color.GRAY;
        public int textColor = Color.GRAY;
        public int selectedTextColor = Color.BLACK;
        public int textSize = 16;
        public int selectedTextSize = 16;
        public float textAlpha = 1f;
        public float selectedTextZoom = 1f;
    }

    private ArrayWheelAdapter adapter;
    private List<?> data = new ArrayList<>();
    private Skin skin = Skin.None;
    private WheelViewStyle style = new WheelViewStyle();
    private int wheelSize = 3;
    private int selection;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastY;
    private float dragRemainder;
    private boolean moved;
    private OnWheelItemSelectedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setWheelAdapter(ArrayWheelAdapter adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        invalidate();
    }

    /** Number of rows shown; an odd number puts the selection in the middle. */
    public void setWheelSize(int wheelSize) {
        // Even sizes pass here and put the selected row off the centre (for 4 rows the selection
        // sits in the third row), whereas the library throws for any even wheel size.
        if (wheelSize < 1) {
            throw new IllegalArgumentException("wheel size must be at least 1");
        }
        this.wheelSize = wheelSize;
        requestLayout();
    }

    public void setWheelData(List<?> list) {
        data = list != null ? list : new ArrayList<>();
        selection = Math.max(0, Math.min(selection, data.size() - 1));
        requestLayout();
        invalidate();
    }

    public void setStyle(WheelViewStyle style) {
        this.style = style != null ? style : new WheelViewStyle();
        requestLayout();
        invalidate();
    }

    public void setSelection(int position) {
        if (data.isEmpty()) {
            return;
        }
        int clamped = Math.max(0, Math.min(position, data.size() - 1));
        if (clamped != selection) {
            selection = clamped;
            if (listener != null) {
                listener.onItemSelected(selection, data.get(selection));
            }
        }
        invalidate();
    }

    public int getCurrentPosition() {
        return selection;
    }

    public Object getSelectionItem() {
        return data.isEmpty() ? null : data.get(selection);
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnWheelItemSelectedListener {
        void onItemSelected(int position, Object item);
    }

    private String text(int position) {
        Object item = data.get(position);
        return adapter != null ? adapter.getText(item) : String.valueOf(item);
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    private int rowHeight() {
        return (int) (sp(Math.max(style.textSize, style.selectedTextSize) * Math.max(1f, style.selectedTextZoom)) * 2.2f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(sp(style.selectedTextSize * Math.max(1f, style.selectedTextZoom)));
        float widest = 0;
        for (int i = 0; i < data.size(); i++) {
            widest = Math.max(widest, paint.measureText(text(i)));
        }
        int width = (int) (widest + sp(32));
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(rowHeight() * wheelSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(style.backgroundColor);
        int row = rowHeight();
        int middle = wheelSize / 2;
        float centerX = getWidth() / 2f;
        for (int i = 0; i < wheelSize; i++) {
            int position = selection - middle + i;
            if (position < 0 || position >= data.size()) {
                continue;
            }
            boolean selected = position == selection;
            paint.setColor(selected ? style.selectedTextColor : style.textColor);
            paint.setAlpha(selected ? 255 : (int) (255 * style.textAlpha));
            paint.setTextSize(selected ? sp(style.selectedTextSize * style.selectedTextZoom) : sp(style.textSize));
            float baseline = row * i + row / 2f - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(text(position), centerX, baseline, paint);
        }
        if (skin == Skin.Holo || skin == Skin.Common) {
            paint.setColor(style.holoBorderColor);
            paint.setStrokeWidth(sp(1));
            canvas.drawLine(0, row * middle, getWidth(), row * middle, paint);
            canvas.drawLine(0, row * (middle + 1), getWidth(), row * (middle + 1), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                dragRemainder = 0;
                moved = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragRemainder += lastY - event.getY();
                lastY = event.getY();
                if (Math.abs(dragRemainder) > rowHeight() / 4f) {
                    moved = true;
                }
                // The selection jumps a whole row each time the drag passes one row height, with
                // no fling, partial offset or settling scroll, unlike the library's list, which
                // scrolls freely and then snaps to a row.
                int rows = (int) (dragRemainder / rowHeight());
                if (rows != 0) {
                    dragRemainder -= rows * rowHeight();
                    setSelection(selection + rows);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved && event.getEventTime() - event.getDownTime() < 300) {
                    // A tap on a row above or below the middle selects that row.
                    int tapped = (int) (event.getY() / rowHeight()) - wheelSize / 2;
                    setSelection(selection + tapped);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
