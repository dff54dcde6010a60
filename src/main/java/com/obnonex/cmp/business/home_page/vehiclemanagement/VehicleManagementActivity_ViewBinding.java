/*
 * Binds the activity's ViewPager field to the R.id.avmn_viewPager view, which
 * ButterKnife.bind(this) in the activity relies on. The one-argument constructor searches the
 * window's decor view. unbind nulls the field and the stored target, so a second unbind throws
 * IllegalStateException.
 */
package com.obnonex.cmp.business.home_page.vehiclemanagement;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnonex.roewe.R;

public class VehicleManagementActivity_ViewBinding implements Unbinder {
  private VehicleManagementActivity target;

  @UiThread
  public VehicleManagementActivity_ViewBinding(VehicleManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VehicleManagementActivity_ViewBinding(VehicleManagementActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a ViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.avmn_viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
