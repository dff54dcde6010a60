/*
 * A text view that turns a release over its left or right compound drawable into a call on the
 * matching optional listener. Only ACTION_UP is inspected. A side is skipped when its listener is
 * null or its icon is absent, and a hit returns false instead of running the superclass touch
 * handling.
 */
package com.obnonex.cmp.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class XTextView extends AppCompatTextView {
    /**
     * Positions in getCompoundDrawables(), whose four entries run left, top, right, bottom.
     */
    final int DRAWABLE_LEFT = 0;
    final int DRAWABLE_TOP = 1;
    final int DRAWABLE_RIGHT = 2;
    final int DRAWABLE_BOTTOM = 3;

    public XTextView(Context context) {
        super(context);
    }
    public XTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private DrawableLeftListener mLeftListener;
    public void setDrawableLeftListener(DrawableLeftListener listener){
        this.mLeftListener = listener;
    }
    public interface DrawableLeftListener{
        public void onDrawableLeftClick(View view);
    }
    private DrawableRightListener mRightListener;
    public void setDrawableRightListener(DrawableRightListener listener){
        this.mRightListener = listener;
    }
    public interface DrawableRightListener{
        public void onDrawableRightClick(View view);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The raw action is compared, which is enough here because ACTION_UP never carries a
        // pointer index.
        int actionMasked = event.getAction();
        switch (actionMasked) {
            case MotionEvent.ACTION_UP:
                if (mRightListener != null) {
                    // The hit width comes from the drawable's bounds rather than its intrinsic
                    // size.
                    Drawable rightDrawable = getCompoundDrawables()[DRAWABLE_RIGHT];
                    // The right icon is tested before the left one, so it takes precedence. For
                    // example, with getWidth() 600 and an icon 36 wide, a release at view x ≥ 564
                    // counts.
                    if (rightDrawable != null && event.getX() >= (getWidth() - rightDrawable.getBounds().width())) {
                        mRightListener.onDrawableRightClick(this);
                        // Returning here means the left icon is not checked and super.onTouchEvent
                        // does not see this release.
                        return false;
                    }
                }
                if (mLeftListener != null) {
                    Drawable leftDrawable = getCompoundDrawables()[DRAWABLE_LEFT];
                    // Counts as a left-icon tap when view x ≤ the icon's width. For
                    // example, with an icon 40 wide, that is x ≤ 40.
                    if (leftDrawable != null && event.getX() <= leftDrawable.getBounds().width()) {
                        mLeftListener.onDrawableLeftClick(this);
                        return false;
                    }
                }

                // A miss on both sides falls through, like every other action, to the default text
                // view handling.
                break;
        }
        return super.onTouchEvent(event);
    }

}
