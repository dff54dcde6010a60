/*
 * Binds the travel plan screen's three views to the activity's fields and clears them again on
 * unbind. The one-argument constructor searches the activity window's decor view.
 */
package com.obnonex.cmp.business.home_page.myprofile.mytravelplan;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnonex.cmp.customview.empty.EmptyViewLayout;
import com.obnonex.roewe.R;

public class TravelPlanListActivityPlus_ViewBinding implements Unbinder {
  private TravelPlanListActivityPlus target;

  @UiThread
  public TravelPlanListActivityPlus_ViewBinding(TravelPlanListActivityPlus target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelPlanListActivityPlus_ViewBinding(TravelPlanListActivityPlus target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the view is missing or has a different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.emptyViewLayout = Utils.findRequiredViewAsType(source, R.id.empty_view_layout, "field 'emptyViewLayout'", EmptyViewLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelPlanListActivityPlus target = this.target;
    // A second call to unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mRefreshLayout = null;
    target.emptyViewLayout = null;
  }
}
