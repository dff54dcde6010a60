/*
 * Binds a NewsFragment's recycler list, pull-to-refresh layout and empty-state layout with
 * ButterKnife. The constructor fills the fragment's fields from the given root view. unbind clears
 * them and may run only once per binding instance.
 */
package com.obnonex.cmp.business.message.News;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnonex.cmp.customview.empty.EmptyViewLayout;
import com.obnonex.roewe.R;

public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  @UiThread
  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    this.target = target;

    // Each required lookup fails with an exception if the id is absent from the layout or the view
    // is not of the requested type.
    target.fmnRecycle = Utils.findRequiredViewAsType(source, R.id.fmn_recycle, "field 'fmnRecycle'", RecyclerView.class);
    target.fmnRefreshView = Utils.findRequiredViewAsType(source, R.id.fmn_refreshView, "field 'fmnRefreshView'", SwipeRefreshLayout.class);
    target.emptyViewLayout = Utils.findRequiredViewAsType(source, R.id.empty_view_layout, "field 'emptyViewLayout'", EmptyViewLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFragment target = this.target;
    // A second unbind is rejected here because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fmnRecycle = null;
    target.fmnRefreshView = null;
    target.emptyViewLayout = null;
  }
}
