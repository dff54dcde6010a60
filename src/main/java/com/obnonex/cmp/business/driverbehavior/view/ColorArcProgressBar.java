/*
 * Draws a score gauge. Each setter (value, band colour, ticks on or off) updates one field and
 * invalidates, and onDraw repaints from those fields. The arc box is a square fitted to the
 * smaller side: the full grey track is drawn first, the progress arc over it, optional ticks
 * inside, and the rounded value in the centre.
 */
package com.obnonex.cmp.business.driverbehavior.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Arc gauge of the drive score (0 to 100) over 270 degrees: a grey track, the score arc in the
 * colour of its band, optional dial ticks, and the score in the middle.
 */
public class ColorArcProgressBar extends View {

    /**
     * Canvas angles run clockwise from three o'clock. The arc starts at the lower left (135) and
     * ends at the lower right (135 + 270 = 405, i.e. 45), leaving a 90-degree gap at the bottom.
     */
    private static final float START_ANGLE = 135;
    private static final float SWEEP_ANGLE = 270;
    private static final float MAX_VALUE = 100;
    /** Band colours: 1 poor (up to 49), 2 fair (50 to 89), 3 good (above 89). */
    private static final int[] BAND_COLORS = {Color.parseColor("#E53935"), Color.parseColor("#FFA000"), Color.parseColor("#43A047")};

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dialPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private float currentValue;
    private boolean isNeedDial;

    public ColorArcProgressBar(Context context) {
        this(context, null);
    }

    public ColorArcProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorArcProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(10 * density);
        trackPaint.setColor(Color.parseColor("#4D9E9E9E"));
        // set copies the style, round cap and width from the track, so both arcs line up. Only the
        // colour then differs, starting with the third band.
        progressPaint.set(trackPaint);
        progressPaint.setColor(BAND_COLORS[2]);
        dialPaint.setStrokeWidth(density);
        dialPaint.setColor(Color.parseColor("#9E9E9E"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(32 * density);
    }

    public void setSweepGradientColor(Context context, int band) {
        // band is 1-based and clamped: 0 or less gives index 0, 2 gives index 1, 5 or more gives
        // index 2.
        progressPaint.setColor(BAND_COLORS[Math.max(1, Math.min(band, BAND_COLORS.length)) - 1]);
        invalidate();
    }

    public void setCurrentValues(double value) {
        // Clamped so the sweep stays on the arc: 120 becomes 100 and -5 becomes 0.
        currentValue = (float) Math.max(0, Math.min(value, MAX_VALUE));
        invalidate();
    }

    public void setIsNeedDial(boolean isNeedDial) {
        this.isNeedDial = isNeedDial;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = trackPaint.getStrokeWidth();
        // The diameter leaves one stroke width of margin. A 200 x 200 view at density 1 has stroke
        // 10 and size 180, so the arc box runs from 10 to 190.
        float size = Math.min(getWidth(), getHeight()) - 2 * stroke;
        if (size <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        arcRect.set(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2);
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE, false, trackPaint);
        // The sweep is proportional: a value of 50 sweeps 135 degrees from the start angle.
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE * currentValue / MAX_VALUE, false, progressPaint);
        if (isNeedDial) {
            // Ticks sit one stroke inside the box edge and are one stroke long. Eleven ticks (i
            // from 0 to 10) fall every 27 degrees, including both ends of the arc.
            float outer = size / 2 - stroke;
            float inner = outer - stroke;
            for (int i = 0; i <= 10; i++) {
                double angle = Math.toRadians(START_ANGLE + SWEEP_ANGLE * i / 10);
                canvas.drawLine(cx + (float) (inner * Math.cos(angle)), cy + (float) (inner * Math.sin(angle)),
                        cx + (float) (outer * Math.cos(angle)), cy + (float) (outer * Math.sin(angle)), dialPaint);
            }
        }
        // The baseline is shifted by half of ascent plus descent so the digits centre vertically
        // on cy. A value of 49.5 shows as 50.
        canvas.drawText(String.valueOf(Math.round(currentValue)), cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
