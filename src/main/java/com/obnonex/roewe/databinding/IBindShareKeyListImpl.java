/*
 * Wires the share key list row: it finds the sixteen views through mapBindings, passes them to the
 * parent constructor, and accepts six String variables through setVariable. The setters only store
 * values in the parent's fields. They set no dirty bit and request no rebind, and executeBindings
 * clears the flags without touching any view, so no text on the row is driven by these variables
 * here. Stored strings are read back through the parent's getters.
 */
package com.obnonex.roewe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnonex.roewe.R;

public class IBindShareKeyListImpl extends IBindShareKeyList {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 15 come from plain ids; slot 0, the root, is filled by mapBindings from its
        // tag, giving sixteen slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.top_part, 2);
        sViewsWithIds.put(R.id.userName, 3);
        sViewsWithIds.put(R.id.tag, 4);
        sViewsWithIds.put(R.id.disableLabel, 5);
        sViewsWithIds.put(R.id.account, 6);
        sViewsWithIds.put(R.id.startTime, 7);
        sViewsWithIds.put(R.id.endTime, 8);
        sViewsWithIds.put(R.id.lock, 9);
        sViewsWithIds.put(R.id.light, 10);
        sViewsWithIds.put(R.id.keyless_start, 11);
        sViewsWithIds.put(R.id.right, 12);
        sViewsWithIds.put(R.id.itpn_delete, 13);
        sViewsWithIds.put(R.id.itpn_enable, 14);
        sViewsWithIds.put(R.id.itpn_disable, 15);
    }

    public IBindShareKeyListImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private IBindShareKeyListImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, which is alphabetical by field name
        // rather than by slot; slot 0 becomes itpnEasySwipeMenuLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (com.rg.function.easyswipemenulibrary.EasySwipeMenuLayout) bindings[0]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Only the root was found through its tag, so it is the only view whose tag is cleared
        // before setRootTag marks it with this binding.
        this.itpnEasySwipeMenuLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the only bit invalidateAll sets, and no setter in this class sets any
                // bit; it keeps hasPendingBindings true until the next pass.
                mDirtyFlags = 0x40L;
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
        // Six ids map to six setters, in an order unlike the setters' declaration order; any other
        // id returns false.
        if (10 == variableId) {
            setUserName((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setStartTime((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setDisableLabel((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setEndTime((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setAccount((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setTag((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserName(@Nullable java.lang.String UserName) {
        // Stores the value only: the view is not updated, observers are not notified, and no
        // rebind is requested.
        this.mUserName = UserName;
    }
    @Override
    public void setTag(@Nullable java.lang.String Tag) {
        this.mTag = Tag;
    }
    @Override
    public void setDisableLabel(@Nullable java.lang.String DisableLabel) {
        this.mDisableLabel = DisableLabel;
    }
    @Override
    public void setAccount(@Nullable java.lang.String Account) {
        this.mAccount = Account;
    }
    @Override
    public void setStartTime(@Nullable java.lang.String StartTime) {
        this.mStartTime = StartTime;
    }
    @Override
    public void setEndTime(@Nullable java.lang.String EndTime) {
        this.mEndTime = EndTime;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and the flags are cleared, but no bit is tested, so a pass
            // only makes hasPendingBindings return false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
