/*
 * Configures the skin library once, given a context. It first registers handlers for custom view
 * attributes so that skin changes also reach those attributes. Then it turns on font and
 * status-bar switching, sets debug off and day mode, and enables global skin apply.
 */
package com.obnonex.cmp.skin_config;

import android.content.Context;

import com.obnonex.cmp.skin_config.custom_attr.BubbleSeekBarDrawable;
import com.obnonex.cmp.skin_config.custom_attr.NestListViewDrawable;
import com.obnonex.cmp.skin_config.custom_attr.SwitchBackDrawable;
import com.obnonex.cmp.skin_config.custom_attr.SwitchButtonDrawable;
import com.obnonex.cmp.skin_config.custom_attr.TextLeftDrawable;
import com.obnonex.cmp.skin_config.custom_attr.TextTopDrawable;
import com.obnonex.cmp.skin_config.custom_attr.TitleBarRadioButtonDrawable;

import solid.ren.skinlibrary.SkinConfig;

public class CMPSkinManager {

    public static void initConfig(Context application, boolean isDebug) {
        putSkinAttr();
        SkinConfig.setCanChangeFont(true);          //Apply custom font
        SkinConfig.setCanChangeStatusColor(true);   //Apply status bar
        SkinConfig.setDebug(false);                   //Setup log
        SkinConfig.setNightMode(application, false); //Initial night mode
        SkinConfig.enableGlobalSkinApply();         //Use global skin replacement, resources will be dynamically modified.
    }

    /**
     * Custom property replacement function.
     */
    private static void putSkinAttr() {
        // Each key is a view attribute name, and the library passes that attribute's value to the
        // paired handler when a skin is applied; for example, drawableLeft goes to
        // TextLeftDrawable.
        SkinConfig.addSupportAttr("button", new TitleBarRadioButtonDrawable());
        SkinConfig.addSupportAttr("drawableLeft", new TextLeftDrawable());
        SkinConfig.addSupportAttr("drawableTop", new TextTopDrawable());
        SkinConfig.addSupportAttr("kswThumbDrawable", new SwitchButtonDrawable());
        SkinConfig.addSupportAttr("kswBackDrawable", new SwitchBackDrawable());
        SkinConfig.addSupportAttr("divider", new NestListViewDrawable());
        // The three BubbleSeekBar color attributes are each registered with their own instance of
        // the same handler class.
        SkinConfig.addSupportAttr("bsb_bubble_color", new BubbleSeekBarDrawable());
        SkinConfig.addSupportAttr("bsb_second_track_color", new BubbleSeekBarDrawable());
        SkinConfig.addSupportAttr("bsb_thumb_color", new BubbleSeekBarDrawable());
    }

}
