// Stand-in for the skin library solid.ren.skinlibrary (not served by any registry): the global
// switches and the handlers of custom skinnable attributes.
package solid.ren.skinlibrary;

import android.content.Context;

import solid.ren.skinlibrary.attr.base.SkinAttr;
import solid.ren.skinlibrary.loader.SkinManager;

import java.util.HashMap;
import java.util.Map;

public class SkinConfig {

    private static final Map<String, SkinAttr> SUPPORT_ATTRS = new HashMap<>();
    private static boolean canChangeFont;
    private static boolean canChangeStatusColor;
    private static boolean debug;
    private static boolean globalSkinApply;

    /** Registers the handler that applies the named attribute when views are skinned. */
    public static void addSupportAttr(String attrName, SkinAttr skinAttr) {
        SUPPORT_ATTRS.put(attrName, skinAttr);
    }

    /** The handler registered for the attribute, or null. */
    public static SkinAttr getSupportAttr(String attrName) {
        return SUPPORT_ATTRS.get(attrName);
    }

    public static void setCanChangeFont(boolean canChange) {
        canChangeFont = canChange;
    }

    public static boolean isCanChangeFont() {
        return canChangeFont;
    }

    public static void setCanChangeStatusColor(boolean canChange) {
        canChangeStatusColor = canChange;
    }

    public static boolean isCanChangeStatusColor() {
        return canChangeStatusColor;
    }

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static boolean isDebug() {
        return debug;
    }

    /** Remembers whether night mode is on; the context is also the one skins are loaded with. */
    public static void setNightMode(Context context, boolean isEnableNightMode) {
        SkinManager.getInstance().init(context);
        SkinManager.getInstance().preferences().edit().putBoolean("night_mode", isEnableNightMode).apply();
    }

    public static boolean isNightMode() {
        return SkinManager.getInstance().preferences().getBoolean("night_mode", false);
    }

    public static void enableGlobalSkinApply() {
        globalSkinApply = true;
    }

    public static boolean isGlobalSkinApply() {
        return globalSkinApply;
    }
}
