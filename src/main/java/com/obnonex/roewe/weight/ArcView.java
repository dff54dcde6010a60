/*
 * Draws a filled dome shaded from left to right. onSizeChanged builds a gradient from the
 * background colour to the gradient colour across the measured width and installs it as the
 * paint's shader. onMeasure records the exact width and height, and onDraw fills the upper half of
 * an oval as wide as the view and three times its height. The upper half of that oval reaches down
 * to 1.5 times the view height, so the view's lower border cuts it and only a shallow dome shows.
 */
package com.obnonex.roewe.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.obnonex.roewe.R;

public class ArcView extends View {

    private int mBgColor;//背景颜色
    private int lgColor;//渐变颜色
    private LinearGradient linearGradient;//渐变
    private Paint mPaint;
    private Rect rect = new Rect(0, 0, 0, 0);
    private Path path = new Path();
    private int mWidth;
    private int mHeight;
    private int mArcHeight;
    public ArcView(Context context) {
        this(context, null);
    }

    public ArcView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by index in R.styleable.ArcView: 0 for the arc height and 1 for the
        // background colour, falling back to #303F9F. Index 2 is the gradient end colour, which
        // defaults to the background colour, so leaving it unset gives a flat fill.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ArcView);
        mArcHeight = typedArray.getDimensionPixelSize(0, 0);
        mBgColor = typedArray.getColor(1, Color.parseColor("#303F9F"));
        lgColor = typedArray.getColor(2, mBgColor);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        typedArray.recycle();
    }
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 渐变
        linearGradient = new LinearGradient(0, 0, getMeasuredWidth(), 0, mBgColor, lgColor, Shader.TileMode.CLAMP);
        // Once a shader is set it takes precedence over the paint colour, so the setColor call in
        // onDraw does not replace the gradient.
        mPaint.setShader(linearGradient);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mBgColor);
        Log.e("info", "onDraw: "+mWidth );
        // With a 300 × 100 view, the oval spans y 0 to 300 and its upper half ends at y 150, so
        // everything below 100 is clipped.
        RectF rectF = new RectF(0 , 0, mWidth, mHeight * 3);
        // The sweep starts at the leftmost point (-180) and runs 180 degrees clockwise over the
        // top. With useCenter false and FILL style, the area between the arc and its chord is
        // filled.
        canvas.drawArc(rectF, -180, 180, false, mPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Only an EXACTLY spec updates the stored size, as with a fixed size or usually
        // match_parent. Under wrap_content the previous value is kept, which is 0 on the first
        // pass, so the view measures empty.
        if (widthMode == MeasureSpec.EXACTLY) {
            mWidth = widthSize;
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            mHeight = heightSize;
        }
        setMeasuredDimension(mWidth, mHeight);
    }
}
