package com.obnonex.cmp.skin_config.custom_attr;

import android.view.View;
import android.widget.CompoundButton;

import solid.ren.skinlibrary.attr.base.SkinAttr;
import solid.ren.skinlibrary.utils.SkinResourcesUtils;

/**
 * Skin handler of the "kswThumbDrawable" attribute: the thumb image of a switch (its button drawable).
 */
public class SwitchButtonDrawable extends SkinAttr {

    @Override
    protected void applySkin(View view) {
        if (view instanceof CompoundButton && isDrawable()) {
            ((CompoundButton) view).setButtonDrawable(SkinResourcesUtils.getDrawable(attrValueRefId));
        }
    }
}
