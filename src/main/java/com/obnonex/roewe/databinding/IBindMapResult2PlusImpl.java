/*
 * Concrete binding for the charging map-result layout that fills four text views from a MapResult.
 * setItem stores the item, sets bit 0x1 of mDirtyFlags under the lock and requests a rebind.
 * executeBindings takes and clears the bits. When the item bit or the full-refresh bit 0x4 is set,
 * it copies the item's status, charger types, name and connector types into the available, dc,
 * name and type views.
 */
package com.obnonex.roewe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obnonex.cmp.customview.MGCheckBox;
import com.obnonex.cmp.customview.MGTextView;
import com.obnonex.roewe.R;
import com.obnonex.roewe.v1.model.MapResult;

public class IBindMapResult2PlusImpl extends IBindMapResult2Plus {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with ids but no expressions take slots 5 to 11; slots 0 to 4 hold the tagged
        // views, with root atnBottomView at 0, then name, type, dc and available.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comingSoon, 5);
        sViewsWithIds.put(R.id.ll_ev_item, 6);
        sViewsWithIds.put(R.id.save, 7);
        sViewsWithIds.put(R.id.distance, 8);
        sViewsWithIds.put(R.id.address, 9);
        sViewsWithIds.put(R.id.go, 10);
        sViewsWithIds.put(R.id.send, 11);
    }

    /**
     * Bits: 0x1 item, 0x4 full refresh; the flags start as all ones until invalidateAll in the
     * constructor replaces them.
     */
    private long mDirtyFlags = -1L;

    public IBindMapResult2PlusImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private IBindMapResult2PlusImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[9], (LinearLayout) bindings[0], (MGTextView) bindings[4], (MGTextView) bindings[5], (MGTextView) bindings[3], (TextView) bindings[8], (TextView) bindings[10], (LinearLayout) bindings[6], (TextView) bindings[1], (MGCheckBox) bindings[7], (TextView) bindings[11], (MGTextView) bindings[2]);
        // Clears the tags that mapBindings used to find these tagged views.
        this.atnBottomView.setTag(null);
        this.available.setTag(null);
        this.dc.setTag(null);
        this.name.setTag(null);
        this.type.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Other ids return false; a value of the wrong class throws on the cast.
        if (1 == variableId) {
            setItem((MapResult) variable);
        }
        else if (3 == variableId) {
            setDistance((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MapResult Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setDistance(@Nullable String Distance) {
        // Stores the value only; no bit, notification or rebind follows, and executeBindings never
        // reads mDistance, so this binding never writes the distance view.
        this.mDistance = Distance;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a concurrent setItem is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String connectorTypes = null;
        java.lang.String stationStatus = null;
        java.lang.String chargerTypes = null;
        java.lang.String stationName = null;
        MapResult item = mItem;

        // Mask 0x5 covers a new item (0x1) or invalidateAll (0x4); for example flags 0x1 give 0x1
        // & 0x5 = 1, so all four fields are read.
        if ((dirtyFlags & 0x5L) != 0) {
        // With a null item the four locals stay null, and null is passed to each text view.
        if(item != null) {
                    // read Item.stationConnectorTypes
                    connectorTypes = item.stationConnectorTypes;
                    // read Item.stationStatus
                    stationStatus = item.stationStatus;
                    // read Item.stationChargerTypes
                    chargerTypes = item.stationChargerTypes;
                    // read Item.name
                    stationName = item.name;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.available, stationStatus);
            TextViewBindingAdapter.setText(this.dc, chargerTypes);
            TextViewBindingAdapter.setText(this.name, stationName);
            TextViewBindingAdapter.setText(this.type, connectorTypes);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
