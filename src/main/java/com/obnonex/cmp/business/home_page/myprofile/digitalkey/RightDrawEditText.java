/*
 * EditText that calls a listener when the user presses on its right compound drawable, and
 * otherwise behaves as a normal text field. The listener is set with setDrawableRightClick and
 * cleared with removeDrawableRightClick.
 */
package com.obnonex.cmp.business.home_page.myprofile.digitalkey;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class RightDrawEditText extends AppCompatEditText {
    private DrawableRightClickListener listener;

    public interface DrawableRightClickListener {
        public void onDrawableRightClickListener();
    }

    public RightDrawEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RightDrawEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public RightDrawEditText(Context context) {
        super(context);
    }


    public void setDrawableRightClick(DrawableRightClickListener l) {
        listener = l;
    }

    public void removeDrawableRightClick() {
        listener = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (listener != null) {
                // Index 2 of getCompoundDrawables is the right drawable.
                Drawable dRight = getCompoundDrawables()[2];
                // The hit area is the right edge, as wide as the right drawable plus the right padding.
                // For example, a width of 600, icon width 48 and padding 16 give x >= 536.
                if (dRight != null && event.getX() >= (getWidth() - dRight.getIntrinsicWidth() - getPaddingRight())) {
                    listener.onDrawableRightClickListener();
                    // Returning false without calling super keeps this press from the text field,
                    // and because ACTION_DOWN is not consumed, the rest of the gesture is not sent
                    // to this view.
                    return false;
                }
            }
        }
        return super.onTouchEvent(event);
    }
}
