/*
 * Binds the activity's pager, page indicator and refresh layout by id through
 * Utils.findRequiredViewAsType, which throws if a view is missing or of another type. unbind nulls
 * those fields and drops the target, so calling it twice throws IllegalStateException.
 */
package com.obnonex.cmp.business.home_page.air_conditioner.View;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rd.PageIndicatorView;
import com.obnonex.roewe.R;

public class AirConditionerActivity_ViewBinding implements Unbinder {
  private AirConditionerActivity target;

  @UiThread
  public AirConditionerActivity_ViewBinding(AirConditionerActivity target) {
    // Searches the window's decor view, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AirConditionerActivity_ViewBinding(AirConditionerActivity target, View source) {
    this.target = target;

    target.mAirConditionerViewPager = Utils.findRequiredViewAsType(source, R.id.air_conditioner_viewPager, "field 'mAirConditionerViewPager'", HorizontalCanScrollViewPager.class);
    target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'pageIndicatorView'", PageIndicatorView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AirConditionerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a second unbind hits the null check above.
    this.target = null;

    target.mAirConditionerViewPager = null;
    target.pageIndicatorView = null;
    target.refreshLayout = null;
  }
}
