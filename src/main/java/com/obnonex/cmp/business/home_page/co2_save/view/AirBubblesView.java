/*
 * Draws a list of CO2 items as circles labelled with their amount and reports taps on any circle.
 * setWaters copies the list and asks for layout and a repaint. onDraw paints the circles and
 * records each centre, and the touch handler hit-tests against those recorded centres, so taps
 * work only after a draw.
 */
package com.obnonex.cmp.business.home_page.co2_save.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.obnonex.cmp.rxhttpv2.entities.Co2Item;

import java.util.ArrayList;
import java.util.List;

/**
 * The day's CO2 items as bubbles ("waters"), each labelled with its amount; tapping a bubble asks
 * the listener to collect them.
 */
public class AirBubblesView extends View {

    public interface ClickListenerInterface {
        void onClickWater(View view);
    }

    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The view's own list; setWaters copies the caller's items into it.
     */
    private final List<Co2Item> waters = new ArrayList<>();
    private final List<float[]> centres = new ArrayList<>();
    private ClickListenerInterface listener;
    private float radius;

    public AirBubblesView(Context context) {
        this(context, null);
    }

    public AirBubblesView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AirBubblesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        radius = 28 * density;
        bubblePaint.setColor(Color.parseColor("#8043A047"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * density);
    }

    public void setOnClickWatersListener(ClickListenerInterface listener) {
        this.listener = listener;
    }

    public void setWaters(List<Co2Item> items) {
        waters.clear();
        if (items != null) {
            waters.addAll(items);
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Centres are rebuilt on each draw, so with no items, or no width yet, nothing can be hit.
        centres.clear();
        if (waters.isEmpty() || getWidth() == 0) {
            return;
        }
        // Bubbles on a ring around the middle, alternately nearer and farther.
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Keeps whole bubbles inside the view. It is clamped at 0 when the view is smaller than
        // one bubble.
        float ring = Math.max(0, Math.min(cx, cy) - radius);
        for (int i = 0; i < waters.size(); i++) {
            double angle = 2 * Math.PI * i / waters.size() - Math.PI / 2;
            // Example: 4 items in a 200 x 200 view at density 1 give radius 28 and ring 72. Going
            // clockwise from the top, the bubbles lie at 72 (top), 43.2 (right), 72 (bottom) and
            // 43.2 (left) from the centre. A single item sits in the centre.
            float distance = waters.size() == 1 ? 0 : ring * (i % 2 == 0 ? 1f : 0.6f);
            float x = cx + (float) (distance * Math.cos(angle));
            float y = cy + (float) (distance * Math.sin(angle));
            centres.add(new float[]{x, y});
            canvas.drawCircle(x, y, radius, bubblePaint);
            canvas.drawText(String.valueOf(waters.get(i).getCo2()), x, y - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Claiming the down only inside a bubble is what lets the up arrive here. A down
            // outside returns false, and the rest of that gesture is not handled here.
            return bubbleAt(event.getX(), event.getY());
        }
        // The up may land in any bubble, not only the pressed one. The listener gets just the
        // view, not which item was tapped.
        if (event.getAction() == MotionEvent.ACTION_UP && bubbleAt(event.getX(), event.getY())) {
            if (listener != null) {
                listener.onClickWater(this);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    private boolean bubbleAt(float x, float y) {
        for (float[] c : centres) {
            if (Math.hypot(x - c[0], y - c[1]) <= radius) {
                return true;
            }
        }
        return false;
    }
}
