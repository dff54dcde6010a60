/*
 * Concrete binding for the favorite-item layout that pushes the name, address and type strings
 * into their views. Each setter stores its value, sets one bit in mDirtyFlags under the object's
 * lock and requests a rebind. executeBindings later takes and clears those bits in one step and
 * updates only the views whose bits are set. A type of "def", in any letter case, swaps which of
 * the set and type views is visible.
 */
package com.obnonex.roewe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rg.function.easyswipemenulibrary.EasySwipeMenuLayout;
import com.obnonex.roewe.R;

public class IBindFavoritePlusImpl extends IBindFavoritePlus {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with an id but no binding expression are mapped to array slots 5 to 9; slots 0 to
        // 4 are filled from the layout's tagged views, with the root at 0, then name, address,
        // type and set.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.send, 6);
        sViewsWithIds.put(R.id.right, 7);
        sViewsWithIds.put(R.id.ll_delete, 8);
        sViewsWithIds.put(R.id.itpn_delete, 9);
    }

    /**
     * Bits used: 0x1 type, 0x4 address, 0x8 name, 0x10 everything; starting at all ones keeps
     * hasPendingBindings true until invalidateAll in the constructor resets the flags.
     */
    private long mDirtyFlags = -1L;

    public IBindFavoritePlusImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private IBindFavoritePlusImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (LinearLayout) bindings[5], (ImageView) bindings[9], (EasySwipeMenuLayout) bindings[0], (LinearLayout) bindings[8], (TextView) bindings[1], (LinearLayout) bindings[7], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[3]);
        // Clears the tags through which mapBindings located these views.
        this.address.setTag(null);
        this.itpnEasySwipeMenuLayout.setTag(null);
        this.name.setTag(null);
        this.set.setTag(null);
        this.type.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside every mask that executeBindings tests, so the next pass rewrites
                // all bound views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller knows the variable does not belong to this
        // layout; a value of the wrong type throws on the cast.
        if (11 == variableId) {
            setType((String) variable);
        }
        else if (6 == variableId) {
            setTypeLabel((String) variable);
        }
        else if (2 == variableId) {
            setAddress((String) variable);
        }
        else if (4 == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable String Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setTypeLabel(@Nullable String TypeLabel) {
        // Only stores the value: no dirty bit, notification or rebind follows, and executeBindings
        // never reads mTypeLabel.
        this.mTypeLabel = TypeLabel;
    }

    @Override
    public void setAddress(@Nullable String Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter running meanwhile either lands in
            // this pass or leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String typeValue = mType;
        java.lang.String addressValue = mAddress;
        java.lang.String nameValue = mName;
        int setVisibility = 0;
        int typeVisibility = 0;

        // Mask 0x11 means type changed or full refresh. Example: after setName alone the flags are
        // 0x8; 0x8 & 0x11 and 0x8 & 0x14 are 0 while 0x8 & 0x18 is 8, so only the name text is
        // written.
        if ((dirtyFlags & 0x11L) != 0) {
            // read type.equalsIgnoreCase("def")
            boolean isDefault = false;
            // A null type counts as not default, which hides set (8) and shows type (0).
            if (typeValue != null) {
                isDefault = typeValue.equalsIgnoreCase("def");
            }
            if (isDefault) {
                    // These branch bits are only set on the local copy and are not tested again in
                    // this method.
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            // the default entry shows "set" and hides its type label
            setVisibility = isDefault ? 0 : 8;
            typeVisibility = isDefault ? 8 : 0;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.address, addressValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.name, nameValue);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.set.setVisibility(setVisibility);
            this.type.setVisibility(typeVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
