/*
 * Draws the switch itself, from the checked state or, during a slide, from dragFraction, and turns
 * touch events into either a slide or a tap. A press starts tracking; movement past the touch slop
 * becomes a slide that sets dragFraction from the starting state plus the distance moved. On
 * release a slide sets the state from where the thumb ends, and a tap goes to performClick. Its
 * size defaults to 51 by 31 dp.
 */
package com.obnonex.roewe.widgets.switchbutton;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.CompoundButton;

/**
 * On/off switch: a rounded track with a round thumb, green and right when checked, grey and left
 * when not. Sliding the thumb past the middle sets the state it is slid to. A tap toggles it (and
 * calls the click listener) only while the thumb is clickable; otherwise the switch changes only
 * by sliding.
 */
public class SwitchButton extends CompoundButton {
    private static final int COLOR_ON = Color.parseColor("#4CD964");
    private static final int COLOR_OFF = Color.parseColor("#9E9E9E");
    private static final int WIDTH_DP = 51;
    private static final int HEIGHT_DP = 31;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private final int touchSlop;
    private boolean thumbClickable = true;
    private boolean dragging;
    private float downX;
    /**
     * Thumb position while sliding, 0 at the left end and 1 at the right end.
     */
    private float dragFraction;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public void setThumbClickable(boolean thumbClickable) {
        this.thumbClickable = thumbClickable;
    }

    public boolean isThumbClickable() {
        return thumbClickable;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize keeps the dp default unless the spec is exact or smaller: at density 3 the
        // switch asks for 153 by 93 px.
        setMeasuredDimension(resolveSize((int) (WIDTH_DP * density), widthMeasureSpec),
                resolveSize((int) (HEIGHT_DP * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        track.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        float radius = track.height() / 2;
        // Outside a slide the thumb sits fully left or right; during one it follows dragFraction,
        // and the track colour flips at the midpoint.
        float fraction = dragging ? dragFraction : (isChecked() ? 1f : 0f);
        paint.setColor(fraction >= 0.5f ? COLOR_ON : COLOR_OFF);
        // setAlpha has to follow setColor, because setColor replaces the whole colour, alpha
        // included.
        paint.setAlpha(isEnabled() ? 255 : 110);
        canvas.drawRoundRect(track, radius, radius, paint);
        // The thumb centre moves from left + radius to right - radius: on a 153 by 93 track the
        // radius is 46.5, and fraction 0.5 puts it at 76.5.
        float cx = track.left + radius + fraction * (track.width() - 2 * radius);
        paint.setColor(Color.WHITE);
        paint.setAlpha(isEnabled() ? 255 : 180);
        canvas.drawCircle(cx, track.centerY(), radius * 0.85f, paint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || !isClickable()) {
            // Returning false while disabled or not clickable lets the events go to the parent.
            return false;
        }
        // Thumb travel, width minus height when there is no padding; at least 1 so the division
        // below never divides by zero.
        float range = Math.max(1, getWidth() - getHeight());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                dragging = false;
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the gesture while the thumb is
                    // dragged.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                // Moves within the touch slop stay a tap.
                if (!dragging && Math.abs(dx) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // Starts from the current state and adds the moved share of the travel,
                    // clamped to 0..1: unchecked, range 60 and dx 40 give 0.667, which is released
                    // as checked.
                    dragFraction = Math.max(0f, Math.min(1f, (isChecked() ? 1f : 0f) + dx / range));
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    setChecked(dragFraction >= 0.5f);
                    invalidate();
                } else if (thumbClickable) {
                    // CompoundButton.performClick toggles the state before calling the click
                    // listener; with thumbClickable off, a tap changes nothing.
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture drops the slide and leaves the checked state as it was.
                dragging = false;
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
