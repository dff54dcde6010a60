/*
 * Replaces the typeface with a font file bundled in the assets folder. init chooses it from the
 * custom style attribute and the style of any typeface already set from XML. Only the constructors
 * that receive an AttributeSet call init, so a view built with a Context alone keeps the default
 * typeface.
 */
package com.obnonex.roewe.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.obnonex.roewe.R;

public class MyTextView extends TextView {
    public static final int NORMAL = 0;
    public static final int BOLD = 1;
    /**
     * MEDIUM has the same value as BOLD, so in init it matches a current typeface style of 1,
     * which is Typeface.BOLD.
     */
    public static final int MEDIUM = 1;

    public MyTextView(Context context) {
        super(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }


    void init(Context context, AttributeSet attrs) {

        int normal_bold = this.getTypeface() == null ? NORMAL : this.getTypeface().getStyle();
        TypedArray types = context.obtainStyledAttributes(attrs, R.styleable.sanTextView);
        int style = types.getInt(0, 0);
        types.recycle();

        // The order of checks matters. An attribute value of 1 picks the Bold file first.
        // Otherwise a normal current style picks Regular and a bold one picks Medium, while italic
        // (2) or bold italic (3) keep the typeface TextView already set. Each call loads a new
        // Typeface from the asset.
        if (style == BOLD)
            setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/SanFranciscoText-Bold-11.otf"));
        else if (normal_bold == NORMAL)
            setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/SanFranciscoText-Regular-19.otf"));
        else if (normal_bold == MEDIUM)
            setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/SanFranciscoText-Medium-17.otf"));

    }

    @Override
    public Typeface getTypeface() {
        return super.getTypeface();
    }
}
