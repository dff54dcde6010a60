package com.obnonex.cmp.skin_config.custom_attr;

import android.view.View;
import android.widget.CompoundButton;

import solid.ren.skinlibrary.attr.base.SkinAttr;
import solid.ren.skinlibrary.utils.SkinResourcesUtils;

/**
 * Skin handler of the "kswBackDrawable" attribute: the track image of a switch (its background).
 */
public class SwitchBackDrawable extends SkinAttr {

    @Override
    protected void applySkin(View view) {
        if (view instanceof CompoundButton && isDrawable()) {
            view.setBackground(SkinResourcesUtils.getDrawable(attrValueRefId));
        }
    }
}
