/*
 * Centres an ImageSpan's drawable vertically within the text line, both in the metrics getSize
 * reports and where draw paints it.
 */
package com.obnonex.cmp.common;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 垂直图片与文字居中
 */
public class VerticalImageSpan extends ImageSpan {
    public VerticalImageSpan(Drawable drawable)
    {
        super(drawable);
    }

    @Override
    public int getSize(Paint paint, CharSequence text,
                       int start, int end,
                       Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();

        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;

            // Spans the line from the drawable's half-height minus to plus a quarter of the font
            // height: a 40 px drawable with 20 px font gives top 15 and bottom 25, so ascent and
            // top become -25 and descent and bottom 15.
            int halfDrHeight = drHeight / 2;
            int quarterFontHeight = fontHeight / 4;
            int top = halfDrHeight - quarterFontHeight;
            int bottom = halfDrHeight + quarterFontHeight;

            fm.ascent = -bottom;
            fm.top = -bottom;
            fm.bottom = top;
            fm.descent = top;
        }

        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text,
                     int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        int transY = 0 ;
        // Centres the drawable in the line box: a line from 0 to 40 with a drawable 20 high gives
        // transY 10.
        transY = ((bottom - top) - drawable.getBounds().bottom)/ 2 + top  ;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
