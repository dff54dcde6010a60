// Stand-in for the skin library solid.ren.skinlibrary (not served by any registry): a resource of
// the app as the current skin has it (the skin's resource of the same type and name), or the app's
// own while the default skin is on or the skin has no such resource.
package solid.ren.skinlibrary.utils;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import solid.ren.skinlibrary.loader.SkinManager;

public class SkinResourcesUtils {

    public static int getColor(int resId) {
        Resources skin = SkinManager.getInstance().getSkinResources();
        int skinId = skinId(resId);
        if (skin != null && skinId != 0) {
            return skin.getColor(skinId, null);
        }
        return appResources().getColor(resId, null);
    }

    public static ColorStateList getColorStateList(int resId) {
        Resources skin = SkinManager.getInstance().getSkinResources();
        int skinId = skinId(resId);
        if (skin != null && skinId != 0) {
            return skin.getColorStateList(skinId, null);
        }
        return appResources().getColorStateList(resId, null);
    }

    public static Drawable getDrawable(int resId) {
        Resources skin = SkinManager.getInstance().getSkinResources();
        int skinId = skinId(resId);
        if (skin != null && skinId != 0) {
            return skin.getDrawable(skinId, null);
        }
        return appResources().getDrawable(resId, null);
    }

    private static Resources appResources() {
        return SkinManager.getInstance().getContext().getResources();
    }

    /** The id in the skin package of the resource with resId's type and name; 0 when there is none. */
    private static int skinId(int resId) {
        SkinManager manager = SkinManager.getInstance();
        Resources skin = manager.getSkinResources();
        if (skin == null) {
            return 0;
        }
        Resources app = appResources();
        try {
            return skin.getIdentifier(app.getResourceEntryName(resId), app.getResourceTypeName(resId),
                    manager.getCurSkinPackageName());
        } catch (Resources.NotFoundException e) {
            return 0;
        }
    }
}
