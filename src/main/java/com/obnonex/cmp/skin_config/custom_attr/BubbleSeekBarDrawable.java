package com.obnonex.cmp.skin_config.custom_attr;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.SeekBar;

import solid.ren.skinlibrary.attr.base.SkinAttr;
import solid.ren.skinlibrary.utils.SkinResourcesUtils;

/**
 * Skin handler of the "bsb_bubble_color", "bsb_second_track_color" and "bsb_thumb_color" attributes:
 * the colours of a seek bar's thumb, of the track already passed (second track) and of the bubble,
 * which on a plain seek bar is its background track.
 */
public class BubbleSeekBarDrawable extends SkinAttr {

    @Override
    protected void applySkin(View view) {
        if (!(view instanceof SeekBar) || !isColor()) {
            return;
        }
        SeekBar seekBar = (SeekBar) view;
        ColorStateList color = ColorStateList.valueOf(SkinResourcesUtils.getColor(attrValueRefId));
        if ("bsb_thumb_color".equals(attrName)) {
            seekBar.setThumbTintList(color);
        } else if ("bsb_second_track_color".equals(attrName)) {
            seekBar.setProgressTintList(color);
        } else {
            seekBar.setProgressBackgroundTintList(color);
        }
    }
}
