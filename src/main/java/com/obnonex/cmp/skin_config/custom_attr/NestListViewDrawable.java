package com.obnonex.cmp.skin_config.custom_attr;

import android.view.View;
import android.widget.ListView;

import solid.ren.skinlibrary.attr.base.SkinAttr;
import solid.ren.skinlibrary.utils.SkinResourcesUtils;

/**
 * Skin handler of the "divider" attribute: the divider of a list, keeping its height.
 */
public class NestListViewDrawable extends SkinAttr {

    @Override
    protected void applySkin(View view) {
        if (view instanceof ListView && (isDrawable() || isColor())) {
            ListView listView = (ListView) view;
            int height = listView.getDividerHeight();
            listView.setDivider(SkinResourcesUtils.getDrawable(attrValueRefId));
            listView.setDividerHeight(height);
        }
    }
}
