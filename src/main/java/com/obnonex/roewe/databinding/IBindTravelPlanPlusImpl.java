/*
 * Binds a list-item layout that shows one travel plan inside a swipe menu with a delete control.
 * The static table gives each view id a slot in the array that mapBindings fills, and the
 * constructor hands those views to the superclass by slot number. No variables or observable
 * fields are bound, so the dirty-flag methods only track whether a rebind is pending, and
 * executeBindings just clears the flags.
 */
package com.obnonex.roewe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rg.function.easyswipemenulibrary.EasySwipeMenuLayout;
import com.obnonex.roewe.R;

public class IBindTravelPlanPlusImpl extends IBindTravelPlanPlus {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is the root LinearLayout, which
        // has no id entry, so the ids fill slots 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itpn_easySwipeMenuLayout, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.itpn_createDate, 4);
        sViewsWithIds.put(R.id.address, 5);
        sViewsWithIds.put(R.id._line, 6);
        sViewsWithIds.put(R.id._bottom, 7);
        sViewsWithIds.put(R.id.time, 8);
        sViewsWithIds.put(R.id.right, 9);
        sViewsWithIds.put(R.id.itpn_delete, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public IBindTravelPlanPlusImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 covers the root at slot 0 plus the ten slots in sViewsWithIds.
        // Adding a view means raising this size and adding a table entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private IBindTravelPlanPlusImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot the table assigned; for example, R.id._bottom maps to 7, which
        // is cast to LinearLayout. The 0 is the local observable-field count, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (View) bindings[6]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[4]
            , (ImageView) bindings[10]
            , (EasySwipeMenuLayout) bindings[1]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to root so it can be looked
        // up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set, because there are no variables to give their own bits.
                mDirtyFlags = 0x1L;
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
            // Accepts any variableId and reports it as set without storing anything, since the
            // layout declares no variables.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a change made while binding runs sets the
            // flags again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
