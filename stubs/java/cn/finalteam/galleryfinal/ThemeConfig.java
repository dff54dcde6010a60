// Stand-in for GalleryFinal (not served by any registry), the photo album / camera picker host:
// the picker screens' colours.
package cn.finalteam.galleryfinal;

import android.graphics.Color;

import java.io.Serializable;

public class ThemeConfig implements Serializable {

    public static final ThemeConfig DEFAULT = new ThemeConfig(Color.rgb(0x3F, 0x51, 0xB5), Color.WHITE);
    public static final ThemeConfig DARK = new ThemeConfig(Color.rgb(0x38, 0x42, 0x48), Color.WHITE);

    private final int titleBarBgColor;
    private final int titleBarTextColor;

    private ThemeConfig(int titleBarBgColor, int titleBarTextColor) {
        this.titleBarBgColor = titleBarBgColor;
        this.titleBarTextColor = titleBarTextColor;
    }

    public int getTitleBarBgColor() {
        return titleBarBgColor;
    }

    public int getTitleBarTextColor() {
        return titleBarTextColor;
    }
}
