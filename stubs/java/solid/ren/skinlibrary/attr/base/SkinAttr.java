// Stand-in for the skin library solid.ren.skinlibrary (not served by any registry): one skinnable
// attribute of a view (its name and the resource it refers to). A subclass applies the resource,
// taken through SkinResourcesUtils so that the current skin's version is used.
package solid.ren.skinlibrary.attr.base;

import android.view.View;

public abstract class SkinAttr implements Cloneable {

    protected static final String RES_TYPE_NAME_COLOR = "color";
    protected static final String RES_TYPE_NAME_DRAWABLE = "drawable";
    protected static final String RES_TYPE_NAME_MIPMAP = "mipmap";

    /** The attribute's name, e.g. "background". */
    protected String attrName;
    /** The resource id the attribute refers to. */
    protected int attrValueRefId;
    /** The resource's entry name, e.g. "bg_main". */
    protected String attrValueRefName;
    /** The resource's type name: color, drawable, mipmap... */
    protected String attrValueTypeName;

    public void setAttr(String attrName, int attrValueRefId, String attrValueRefName, String attrValueTypeName) {
        this.attrName = attrName;
        this.attrValueRefId = attrValueRefId;
        this.attrValueRefName = attrValueRefName;
        this.attrValueTypeName = attrValueTypeName;
    }

    public String getAttrName() {
        return attrName;
    }

    public void apply(View view) {
        applySkin(view);
    }

    protected abstract void applySkin(View view);

    protected boolean isDrawable() {
        return RES_TYPE_NAME_DRAWABLE.equals(attrValueTypeName) || RES_TYPE_NAME_MIPMAP.equals(attrValueTypeName);
    }

    protected boolean isColor() {
        return RES_TYPE_NAME_COLOR.equals(attrValueTypeName);
    }

    @Override
    public SkinAttr clone() {
        try {
            return (SkinAttr) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
