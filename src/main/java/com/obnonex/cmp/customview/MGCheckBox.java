/*
 * CheckBox that replaces its typeface with the MG face from MGTextView.mgTypeface after the base
 * constructor has applied its attributes, so a bold text style stays bold.
 */
package com.obnonex.cmp.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * CheckBox whose label uses the MG face, like {@link MGTextView}.
 */
public class MGCheckBox extends AppCompatCheckBox {

    public MGCheckBox(Context context) {
        this(context, null);
    }

    public MGCheckBox(Context context, AttributeSet attrs) {
        // The platform checkbox style is the default, as it is for a plain CheckBox.
        this(context, attrs, android.R.attr.checkboxStyle);
    }

    public MGCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(MGTextView.mgTypeface(context, getTypeface()));
    }
}
