package com.obnonex.cmp.skin_config.custom_attr;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import solid.ren.skinlibrary.attr.base.SkinAttr;
import solid.ren.skinlibrary.utils.SkinResourcesUtils;

/**
 * Skin handler of the "drawableTop" attribute: the image above a text; the other compound images stay.
 */
public class TextTopDrawable extends SkinAttr {

    @Override
    protected void applySkin(View view) {
        if (view instanceof TextView && isDrawable()) {
            TextView textView = (TextView) view;
            Drawable[] d = textView.getCompoundDrawables();
            textView.setCompoundDrawablesWithIntrinsicBounds(d[0], SkinResourcesUtils.getDrawable(attrValueRefId), d[2], d[3]);
        }
    }
}
