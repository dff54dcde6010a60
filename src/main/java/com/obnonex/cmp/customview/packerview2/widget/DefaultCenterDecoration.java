package com.obnonex.cmp.customview.packerview2.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Marks the selected row of a {@link PickerView} with a line above and below it. The static
 * defaults apply to every picker; the application sets them once at start.
 */
public class DefaultCenterDecoration {
    public static int sDefaultLineColor = Color.LTGRAY;
    public static float sDefaultLineWidth = 1;
    /**
     * Insets of the lines: left and right shorten them, top and bottom move them into the row.
     */
    public static Rect sDefaultMarginRect = new Rect();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DefaultCenterDecoration() {
        paint.setColor(sDefaultLineColor);
        paint.setStrokeWidth(sDefaultLineWidth);
    }

    void drawIndicator(Canvas canvas, int left, int top, int right, int bottom) {
        if (sDefaultLineWidth <= 0) {
            return;
        }
        Rect margin = sDefaultMarginRect;
        float lineTop = top + margin.top;
        float lineBottom = bottom - margin.bottom;
        canvas.drawLine(left + margin.left, lineTop, right - margin.right, lineTop, paint);
        canvas.drawLine(left + margin.left, lineBottom, right - margin.right, lineBottom, paint);
    }
}
