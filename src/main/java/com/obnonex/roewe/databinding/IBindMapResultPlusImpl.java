/*
 * Binds a map result and a distance string onto a row whose root is a LinearLayout: the name and
 * address text views take the item's fields, and the distance text view takes the string. Each
 * setter sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the object lock and rewrites only the views whose bits are set. Views are found
 * once at construction through mapBindings and handed to the parent constructor.
 */
package com.obnonex.roewe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnonex.roewe.R;

public class IBindMapResultPlusImpl extends IBindMapResultPlus {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with plain ids go to fixed slots 4 to 7 of the bindings array; the remaining slots
        // 0 to 3 are filled by mapBindings from the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.atn_bottomView, 4);
        sViewsWithIds.put(R.id.save, 5);
        sViewsWithIds.put(R.id.create, 6);
        sViewsWithIds.put(R.id.send, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IBindMapResultPlusImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the size of the bindings array, one slot for each index 0 to 7 read by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IBindMapResultPlusImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order, not slot order; slot 0,
        // the root, is kept here as mboundView0 instead.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // The views found through tags have those tags cleared before setRootTag marks the root
        // with this binding.
        this.address.setTag(null);
        this.distance.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4, so the first pass
        // refreshes every bound view once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit inside both masks 0x5 and 0x6, so the next pass writes all
                // three text views.
                mDirtyFlags = 0x4L;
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
        // Only ids 1 and 3 are accepted; any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        if (1 == variableId) {
            setItem((com.obnonex.roewe.v1.model.MapResult) variable);
        }
        else if (3 == variableId) {
            setDistance((java.lang.String) variable);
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
            // Bit 0x1 marks the item; observers of property 1 are told before the rebind is
            // scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setDistance(@Nullable java.lang.String Distance) {
        this.mDistance = Distance;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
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
            // Flags are read and cleared in one locked step, so a setter that runs during this
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAddress = null;
        java.lang.String distance = mDistance;
        java.lang.String itemName = null;
        com.obnonex.roewe.v1.model.MapResult item = mItem;

        // Example: after only setDistance the flags are 0x2, and 0x2 & 0x5 is 0, so the item is
        // not read and address and name stay as they are.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves both strings null, so address and name are given null text.
                if (item != null) {
                    // read item.address
                    itemAddress = item.address;
                    // read item.name
                    itemName = item.name;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, itemAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
        }
        // 0x6 covers the distance bit 0x2 and the full-refresh bit 0x4; the string is written as
        // is, null included.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distance, distance);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): distance
        flag 2 (0x4L): null
    flag mapping end*/
}
