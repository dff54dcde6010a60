// Stand-in for the skin library solid.ren.skinlibrary (not served by any registry): an
// AppCompatActivity whose views registered with dynamicAddView take their resources from the
// current skin, again each time the skin changes.
package solid.ren.skinlibrary.base;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import solid.ren.skinlibrary.SkinConfig;
import solid.ren.skinlibrary.attr.base.SkinAttr;
import solid.ren.skinlibrary.loader.SkinManager;
import solid.ren.skinlibrary.utils.SkinResourcesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps two parallel lists, a view and its skin attribute at the same index, filled by
 * dynamicAddView (which replaces an earlier entry for the same view and attribute) and re-applied
 * in onThemeUpdate when the SkinManager attached in onCreate reports a new skin; onDestroy
 * detaches and clears them.
 */
public class SkinBaseActivity extends AppCompatActivity implements SkinManager.SkinObserver {

    private final List<View> skinViews = new ArrayList<>();
    private final List<SkinAttr> skinAttrs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SkinManager.getInstance().init(this);
        SkinManager.getInstance().attach(this);
    }

    @Override
    protected void onDestroy() {
        SkinManager.getInstance().detach(this);
        skinViews.clear();
        skinAttrs.clear();
        super.onDestroy();
    }

    /**
     * Makes the view's attribute (background, src, textColor, button, or one registered with
     * SkinConfig.addSupportAttr) follow the skin, and applies it now.
     */
    public void dynamicAddView(View view, String attrName, int attrValueResId) {
        SkinAttr handler = SkinConfig.getSupportAttr(attrName);
        SkinAttr attr = handler != null ? handler.clone() : new BuiltInAttr();
        attr.setAttr(attrName, attrValueResId, getResources().getResourceEntryName(attrValueResId),
                getResources().getResourceTypeName(attrValueResId));
        for (int i = 0; i < skinViews.size(); i++) {
            if (skinViews.get(i) == view && attrName.equals(skinAttrs.get(i).getAttrName())) {
                skinViews.remove(i);
                skinAttrs.remove(i);
                break;
            }
        }
        skinViews.add(view);
        skinAttrs.add(attr);
        attr.apply(view);
    }

    @Override
    public void onThemeUpdate() {
        for (int i = 0; i < skinViews.size(); i++) {
            skinAttrs.get(i).apply(skinViews.get(i));
        }
    }

    /** The attributes every skinnable view has. */
    private static final class BuiltInAttr extends SkinAttr {
        @Override
        protected void applySkin(View view) {
            switch (attrName) {
                case "background":
                    if (isColor()) {
                        view.setBackgroundColor(SkinResourcesUtils.getColor(attrValueRefId));
                    } else {
                        view.setBackground(SkinResourcesUtils.getDrawable(attrValueRefId));
                    }
                    break;
                case "src":
                    if (view instanceof ImageView) {
                        ((ImageView) view).setImageDrawable(SkinResourcesUtils.getDrawable(attrValueRefId));
                    }
                    break;
                case "textColor":
                    if (view instanceof TextView) {
                        ((TextView) view).setTextColor(SkinResourcesUtils.getColorStateList(attrValueRefId));
                    }
                    break;
                case "button":
                    if (view instanceof CompoundButton) {
                        ((CompoundButton) view).setButtonDrawable(SkinResourcesUtils.getDrawable(attrValueRefId));
                    }
                    break;
                default:
                    throw new IllegalArgumentException("no skin handler for attribute " + attrName);
            }
        }
    }
}
