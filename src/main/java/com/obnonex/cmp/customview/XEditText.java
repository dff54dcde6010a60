/*
 * An edit text that reports a finger lifted over its left or right compound drawable to optional
 * listeners. On ACTION_UP the right icon is checked first, then the left. A hit calls the listener
 * and returns false without passing the event to the superclass. A miss, or any other action, goes
 * to the default handling.
 */
package com.obnonex.cmp.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

public class XEditText extends AppCompatEditText {
    /**
     * Indices into the array from getCompoundDrawables(), which is ordered left, top, right,
     * bottom.
     */
    final int DRAWABLE_LEFT = 0;
    final int DRAWABLE_TOP = 1;
    final int DRAWABLE_RIGHT = 2;
    final int DRAWABLE_BOTTOM = 3;

    public XEditText(Context context) {
        super(context);
    }
    public XEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XEditText(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // getAction() can carry pointer-index bits, but ACTION_UP never does, so the comparison
        // still matches the final release.
        int actionMasked = event.getAction();
        switch (actionMasked) {
            case MotionEvent.ACTION_UP:
                if (mRightListener != null) {
                    Drawable rightDrawable = getCompoundDrawables()[DRAWABLE_RIGHT];
                    // A release hits the right icon when local x is within the icon's width of
                    // getWidth(). For example, with getWidth() 1000 and an icon 48 wide, that is x
                    // ≥ 952. Right is tested first, so it wins when both regions match.
                    if (rightDrawable != null && event.getX() >= (getWidth() - rightDrawable.getBounds().width())) {
                        mRightListener.onDrawableRightClick(this);
                        // A hit returns false before super.onTouchEvent, so the text field's own
                        // handling of this release is skipped.
                        return false;
                    }
                }
                if (mLeftListener != null) {
                    Drawable leftDrawable = getCompoundDrawables()[DRAWABLE_LEFT];
                    // The left zone is measured from local x 0 with no padding subtracted, so an
                    // icon 48 wide catches x ≤ 48.
                    if (leftDrawable != null && event.getX() <= leftDrawable.getBounds().width()) {
                        mLeftListener.onDrawableLeftClick(this);
                        return false;
                    }
                }

                break;
        }
        return super.onTouchEvent(event);
    }

}
