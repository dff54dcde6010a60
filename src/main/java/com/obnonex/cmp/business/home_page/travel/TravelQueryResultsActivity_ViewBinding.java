/*
 * Binds TravelQueryResultsActivity's list, swipe-refresh layout and error stub by id under a root
 * view, which is the window's decor view by default. Each lookup is required and typed, so a
 * missing or mismatched view fails at bind time.
 */
package com.obnonex.cmp.business.home_page.travel;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnonex.roewe.R;

public class TravelQueryResultsActivity_ViewBinding implements Unbinder {
    private TravelQueryResultsActivity target;

    @UiThread
    public TravelQueryResultsActivity_ViewBinding(TravelQueryResultsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TravelQueryResultsActivity_ViewBinding(TravelQueryResultsActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        // The error stub is stored as a ViewStub; it is bound here, not inflated.
        target.stubError = Utils.findRequiredViewAsType(source, R.id.stub_error, "field 'stubError'", ViewStub.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TravelQueryResultsActivity target = this.target;
        // Clearing target before the fields makes a repeated unbind throw instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.mRefreshLayout = null;
        target.stubError = null;
    }
}
