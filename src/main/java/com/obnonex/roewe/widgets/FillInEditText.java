package com.obnonex.roewe.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A field whose value is not typed but filled in by a picker: it takes no focus or keyboard, and a
 * tap goes to the listener set with {@link #setOnclickListener}, which opens the picker.
 */
public class FillInEditText extends AppCompatEditText {

    public FillInEditText(Context context) {
        super(context);
        init();
    }

    public FillInEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FillInEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setFocusable(false);
        setCursorVisible(false);
    }

    public void setFillInEditText(String text) {
        setText(text);
    }

    public void setOnclickListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }
}
