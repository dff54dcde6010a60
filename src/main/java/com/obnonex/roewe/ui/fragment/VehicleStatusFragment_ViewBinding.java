/*
 * Binds the ten view fields of VehicleStatusFragment (main layout, refresh container, five text
 * views, lock and warning images and the arc) to views found by id in the given layout, and clears
 * them on unbind. Each lookup uses findRequiredViewAsType, so a missing view or one of another
 * class stops binding with an exception naming the field. After unbind the fields are null, so the
 * fragment may use them only between binding and unbind; setUserVisibleHint checks
 * smartrefreshlayout for null before using it.
 */
package com.obnonex.roewe.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnonex.roewe.R;
import com.obnonex.roewe.weight.ArcView;
import com.obnonex.roewe.weight.MyTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VehicleStatusFragment_ViewBinding implements Unbinder {
  private VehicleStatusFragment target;

  /**
   * All ten fields are set here in one pass, so after the constructor returns every view field of
   * the fragment is non-null.
   */
  public VehicleStatusFragment_ViewBinding(VehicleStatusFragment target, View source) {
    this.target = target;

    target.mainGroup = Utils.findRequiredViewAsType(source, R.id.main_group, "field 'mainGroup'", ConstraintLayout.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.tvVehicleStatus = Utils.findRequiredViewAsType(source, R.id.vehicle_status, "field 'tvVehicleStatus'", MyTextView.class);
    target.tvVehicleRange = Utils.findRequiredViewAsType(source, R.id.vehicle_range, "field 'tvVehicleRange'", MyTextView.class);
    target.tvVehicleRangeUnit = Utils.findRequiredViewAsType(source, R.id.vehicle_range_unit, "field 'tvVehicleRangeUnit'", MyTextView.class);
    target.tvVehicleBattery = Utils.findRequiredViewAsType(source, R.id.vehicle_battery, "field 'tvVehicleBattery'", MyTextView.class);
    target.tvVehicleBatteryPecent = Utils.findRequiredViewAsType(source, R.id.vehicle_battery_pecent, "field 'tvVehicleBatteryPecent'", MyTextView.class);
    target.lock = Utils.findRequiredViewAsType(source, R.id.lock, "field 'lock'", ImageView.class);
    target.rvBgWarning = Utils.findRequiredViewAsType(source, R.id.rv_bg_warning, "field 'rvBgWarning'", ArcView.class);
    target.ivWarning = Utils.findRequiredViewAsType(source, R.id.iv_warning, "field 'ivWarning'", ImageView.class);
  }

  @Override
  public void unbind() {
    VehicleStatusFragment target = this.target;
    // Calling unbind twice throws, since target is set to null on the first call; clearing it
    // first also drops this object's reference to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainGroup = null;
    target.smartrefreshlayout = null;
    target.tvVehicleStatus = null;
    target.tvVehicleRange = null;
    target.tvVehicleRangeUnit = null;
    target.tvVehicleBattery = null;
    target.tvVehicleBatteryPecent = null;
    target.lock = null;
    target.rvBgWarning = null;
    target.ivWarning = null;
  }
}
