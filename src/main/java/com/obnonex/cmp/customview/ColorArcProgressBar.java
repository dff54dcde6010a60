package com.obnonex.cmp.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

/**
 * Gauge: a 270 degree arc filled by a colour gradient up to the current value (0 to 100), with the
 * value and a percent sign in the middle. While charging the value is drawn in the gradient's last
 * colour, otherwise in white.
 */
public class ColorArcProgressBar extends View {
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;
    private static final int MAX_VALUES = 100;

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private int[] colors = gradientColors(1);
    private int currentValues;
    private boolean charging;

    public ColorArcProgressBar(Context context) {
        this(context, null);
    }

    public ColorArcProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorArcProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);
        bgPaint.setStrokeWidth(10 * density);
        bgPaint.setColor(Color.parseColor("#4D4D4D"));
        progressPaint.set(bgPaint);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setColor(Color.WHITE);
        valuePaint.setTextSize(40 * density);
    }

    /**
     * type 1 runs red to green (charge level), 2 orange to yellow, 3 green to cyan (score bands).
     */
    public void setSweepGradientColor(Context context, int type) {
        colors = gradientColors(type);
        invalidate();
    }

    private static int[] gradientColors(int type) {
        switch (type) {
            case 2:
                return new int[]{Color.parseColor("#FF8C00"), Color.parseColor("#FFD700")};
            case 3:
                return new int[]{Color.parseColor("#2E8B57"), Color.parseColor("#00CED1")};
            default:
                return new int[]{Color.parseColor("#E53935"), Color.parseColor("#FFC107"), Color.parseColor("#43A047")};
        }
    }

    public void setCurrentValues(int currentValues) {
        this.currentValues = Math.max(0, Math.min(MAX_VALUES, currentValues));
        invalidate();
    }

    public int getCurrentValues() {
        return currentValues;
    }

    public void setCharging(boolean charging) {
        this.charging = charging;
        invalidate();
    }

    public void setValueTypeface(Typeface typeface) {
        valuePaint.setTypeface(typeface);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = bgPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        arcRect.set(inset, inset, size - inset, size - inset);
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE, false, bgPaint);

        // The gradient is laid along the arc, rotated so it starts where the arc starts.
        SweepGradient gradient = new SweepGradient(arcRect.centerX(), arcRect.centerY(), withEnd(colors), positions(colors.length));
        Matrix matrix = new Matrix();
        matrix.setRotate(START_ANGLE - 5, arcRect.centerX(), arcRect.centerY());
        gradient.setLocalMatrix(matrix);
        progressPaint.setShader(gradient);
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE * currentValues / MAX_VALUES, false, progressPaint);

        valuePaint.setColor(charging ? colors[colors.length - 1] : Color.WHITE);
        float baseline = arcRect.centerY() - (valuePaint.descent() + valuePaint.ascent()) / 2;
        canvas.drawText(currentValues + "%", arcRect.centerX(), baseline, valuePaint);
    }

    /**
     * Repeats the last colour over the 90 degree gap, so the arc's end keeps its end colour.
     */
    private static int[] withEnd(int[] colors) {
        int[] out = new int[colors.length + 1];
        System.arraycopy(colors, 0, out, 0, colors.length);
        out[colors.length] = colors[colors.length - 1];
        return out;
    }

    /**
     * Spreads the colours over the arc's sweep, with the repeated end colour at the full circle.
     */
    private static float[] positions(int count) {
        float[] out = new float[count + 1];
        for (int i = 0; i < count; i++) {
            out[i] = SWEEP_ANGLE / 360f * i / (count - 1);
        }
        out[count] = 1f;
        return out;
    }
}
