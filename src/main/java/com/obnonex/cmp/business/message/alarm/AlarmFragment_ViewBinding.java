/*
 * Butter Knife binding for AlarmFragment: the constructor fills its three view fields from the
 * inflated layout, and unbind clears them again.
 */
package com.obnonex.cmp.business.message.alarm;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnonex.cmp.customview.empty.EmptyViewLayout;
import com.obnonex.roewe.R;

public class AlarmFragment_ViewBinding implements Unbinder {
    private AlarmFragment target;

    @UiThread
    public AlarmFragment_ViewBinding(AlarmFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name goes into that error message.
        target.fmnRecycle = Utils.findRequiredViewAsType(source, R.id.fmn_recycle, "field 'fmnRecycle'", RecyclerView.class);
        target.fmnRefreshView = Utils.findRequiredViewAsType(source, R.id.fmn_refreshView, "field 'fmnRefreshView'", SwipeRefreshLayout.class);
        target.emptyViewLayout = Utils.findRequiredViewAsType(source, R.id.empty_view_layout, "field 'emptyViewLayout'", EmptyViewLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AlarmFragment target = this.target;
        // A binding can be cleared only once; target is nulled first so the binding keeps no
        // reference to the fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fmnRecycle = null;
        target.fmnRefreshView = null;
        target.emptyViewLayout = null;
    }
}
