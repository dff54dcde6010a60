/*
 * Draws a line chart from three inputs: grid lines with labels at each y-scale value, one point
 * per x key joined into a polyline, optional labels under the points, and an optional filled area
 * under the line. Every setter stores its new state and calls invalidate, so onDraw redraws from
 * whatever the fields hold. Points are scaled against the last yValues entry, which sets the top
 * of the plot.
 */
package com.obnonex.cmp.business.home_page.co2_save.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Line chart of the CO2 saved per month or per year: the points of xValues in order, each at its
 * value in values, against the y scale yValues (lowest first), with the x labels and a shaded
 * area under the line when asked for.
 */
public class ChartView extends View {

    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Keyed by the strings in xValues; a key with no entry plots at 0.
     */
    private Map<String, Float> values = new HashMap<>();
    private List<String> xValues = new ArrayList<>();
    private List<Integer> yValues = new ArrayList<>();
    private boolean shadow;
    private boolean showXValue;

    public ChartView(Context context) {
        this(context, null);
    }

    public ChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sizes are given in dp and turned into pixels, so density 3 gives a 30 px text size and a
        // 6 px line.
        float density = getResources().getDisplayMetrics().density;
        axisPaint.setColor(Color.parseColor("#9E9E9E"));
        axisPaint.setStrokeWidth(density);
        linePaint.setColor(Color.parseColor("#43A047"));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        shadowPaint.setColor(Color.parseColor("#4043A047"));
        textPaint.setColor(Color.parseColor("#616161"));
        textPaint.setTextSize(10 * density);
    }

    public void setShadow(boolean shadow) {
        this.shadow = shadow;
        invalidate();
    }

    public void setIsShowXValue(boolean showXValue) {
        this.showXValue = showXValue;
        invalidate();
    }

    /**
     * The lists are stored as passed and read on every draw; all three must be non-null for the
     * isEmpty checks in onDraw.
     */
    public void setValue(Map<String, Float> values, List<String> xValues, List<Integer> yValues) {
        this.values = values;
        this.xValues = xValues;
        this.yValues = yValues;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn before layout gives a width or when either axis has no entries.
        if (xValues.isEmpty() || yValues.isEmpty() || getWidth() == 0) {
            return;
        }
        // The left margin is the width of four characters, because the y labels are drawn from x =
        // 0.
        float left = textPaint.measureText("0000");
        // Two text heights are left below the plot for the x labels.
        float bottom = getHeight() - 2 * textPaint.getTextSize();
        float top = textPaint.getTextSize();
        float right = getWidth() - 2 * textPaint.getTextSize(); // room for half the last x label
        float yMax = yValues.get(yValues.size() - 1);
        // A last scale value of 0 or less would divide by zero below, so 1 is used instead.
        if (yMax <= 0) {
            yMax = 1;
        }
        for (int i = 0; i < yValues.size(); i++) {
            // Example: top 30, bottom 270, yMax 100 and scale value 50 give y = 270 - 240 * 50 /
            // 100 = 150.
            float y = bottom - (bottom - top) * yValues.get(i) / yMax;
            canvas.drawLine(left, y, right, y, axisPaint);
            canvas.drawText(String.valueOf(yValues.get(i)), 0, y, textPaint);
        }
        // With 12 keys the points are (right - left) / 11 apart; a single key gets step 0 and sits
        // at left.
        float step = xValues.size() > 1 ? (right - left) / (xValues.size() - 1) : 0;
        Path line = new Path();
        Path area = new Path();
        // The area starts at the bottom left, follows every point, then drops to the bottom under
        // the last point before closing.
        area.moveTo(left, bottom);
        for (int i = 0; i < xValues.size(); i++) {
            Float value = values.get(xValues.get(i));
            float x = left + step * i;
            // Values above yMax are drawn at the top line.
            float y = bottom - (bottom - top) * Math.min(value == null ? 0 : value, yMax) / yMax;
            if (i == 0) {
                line.moveTo(x, y);
            } else {
                line.lineTo(x, y);
            }
            area.lineTo(x, y);
            if (showXValue) {
                // Each label is centred under its point, with its baseline half a text height
                // above the view's bottom.
                canvas.drawText(xValues.get(i), x - textPaint.measureText(xValues.get(i)) / 2, getHeight() - textPaint.getTextSize() / 2, textPaint);
            }
        }
        area.lineTo(left + step * (xValues.size() - 1), bottom);
        area.close();
        // The area is painted before the line so the line stays on top.
        if (shadow) {
            canvas.drawPath(area, shadowPaint);
        }
        canvas.drawPath(line, linePaint);
    }
}
