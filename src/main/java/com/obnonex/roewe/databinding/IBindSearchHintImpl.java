/*
 * Fills the search hint row from a MapResult: the name and address text views take the item's
 * fields. The distance view and the line view are only held as references and are never written
 * here. setItem sets a dirty bit and requests a rebind. executeBindings takes and clears the bits
 * under the lock and rewrites the two text views when the item bit or the full-refresh bit is set.
 */
package com.obnonex.roewe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnonex.roewe.R;

public class IBindSearchHintImpl extends IBindSearchHint {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 3 and 4 of the five-slot bindings array come from plain ids; slots 0 to 2 are
        // filled by mapBindings from the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.distance, 3);
        sViewsWithIds.put(R.id.isa_line, 4);
    }

    public IBindSearchHintImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IBindSearchHintImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the RelativeLayout root, is passed as isaRoot; the casts follow the parent
        // constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Only the views found through tags (address, root and name) have their tags cleared;
        // distance and the line view were found by id.
        this.address.setTag(null);
        this.isaRoot.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; within mask 0x3 it makes the next pass write both
                // text views even if setItem was never called.
                mDirtyFlags = 0x2L;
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
        // Id 1 is the only variable this layout accepts; any other id returns false.
        if (1 == variableId) {
            setItem((com.obnonex.roewe.v1.model.MapResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.obnonex.roewe.v1.model.MapResult Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAddress = null;
        com.obnonex.roewe.v1.model.MapResult item = mItem;
        java.lang.String itemName = null;

        // Mask 0x3 is the item bit 0x1 plus the full-refresh bit 0x2, and these are the only bits
        // ever set after construction, so any pending flag leads to the update.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, so address and name are given null text.
                if (item != null) {
                    // read item.address
                    itemAddress = item.address;
                    // read item.name
                    itemName = item.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, itemAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
