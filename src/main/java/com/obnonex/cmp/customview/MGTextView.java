/*
 * TextView that replaces its typeface with one loaded from the app's assets once the base
 * constructor has applied its attributes; MGCheckBox uses the same static helper.
 */
package com.obnonex.cmp.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView in the regular MG face from assets (fonts/mg_regular.ttf); a bold text style takes
 * fonts/mg_blod.ttf.
 */
public class MGTextView extends AppCompatTextView {

    public MGTextView(Context context) {
        this(context, null);
    }

    public MGTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MGTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(mgTypeface(context, getTypeface()));
    }

    /**
     * Only the bold flag of the current typeface is read: null or non-bold gives
     * fonts/mg_regular.ttf, and bold gives fonts/mg_blod.ttf.
     */
    static Typeface mgTypeface(Context context, Typeface current) {
        boolean bold = current != null && current.isBold();
        return Typeface.createFromAsset(context.getAssets(), bold ? "fonts/mg_blod.ttf" : "fonts/mg_regular.ttf");
    }
}
