/*
 * Binds the views of a ControlFragment layout the same way with ButterKnife: views are found by
 * id, cast and stored on the fragment. The status text, location text and find-my-car button
 * forward clicks to target.onViewClicked. Unlike the D90 binding, it also binds the car frame,
 * body layout, default car image, trunk image and five ViewStubs for diesel and boot variants, but
 * no window images. unbind releases everything the constructor set and may run only once.
 */
package com.obnonex.cmp.business.home_page.control;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnonex.roewe.R;

public class ControlFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check at the start of unbind relies on this.
   */
  private ControlFragment target;

  /**
   * Kept so unbind can detach listeners after the fragment's fields are cleared.
   */
  private View fvcnTvVehicleStatusView;

  private View fvcnTvLocationView;

  private View fvcnFindMyCarView;

  @UiThread
  public ControlFragment_ViewBinding(final ControlFragment target, View source) {
    this.target = target;

    target.fvcnTvVehicleStatusRefresh = Utils.findRequiredViewAsType(source, R.id.vehicle_controller_refresh, "field 'fvcnTvVehicleStatusRefresh'", SwipeRefreshLayout.class);
    // One local variable is reused for each clickable view; each value is copied to its own field
    // before the next lookup overwrites it, and unbind needs those copies.
    View view;
    view = Utils.findRequiredView(source, R.id.fvcn_tv_VehicleStatus, "field 'fvcnTvVehicleStatus' and method 'onViewClicked'");
    target.fvcnTvVehicleStatus = Utils.castView(view, R.id.fvcn_tv_VehicleStatus, "field 'fvcnTvVehicleStatus'", TextView.class);
    fvcnTvVehicleStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern: required lookup, typed cast, remember the view, attach a debounced listener
    // calling the shared onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.fvcn_tv_location, "field 'fvcnTvLocation' and method 'onViewClicked'");
    target.fvcnTvLocation = Utils.castView(view, R.id.fvcn_tv_location, "field 'fvcnTvLocation'", TextView.class);
    fvcnTvLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fvcnFuelRange = Utils.findRequiredViewAsType(source, R.id.fvcn_fuel_Range, "field 'fvcnFuelRange'", TextView.class);
    target.fvcnFuelTankProgress = Utils.findRequiredViewAsType(source, R.id.fvcn_fuelTank_Progress, "field 'fvcnFuelTankProgress'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fvcn_findMyCar, "field 'fvcnFindMyCar' and method 'onViewClicked'");
    target.fvcnFindMyCar = Utils.castView(view, R.id.fvcn_findMyCar, "field 'fvcnFindMyCar'", ImageButton.class);
    fvcnFindMyCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on views are only bound, with no listeners; a missing id or wrong type throws
    // during construction.
    target.ivCarDefault = Utils.findRequiredViewAsType(source, R.id.iv_car_default, "field 'ivCarDefault'", ImageView.class);
    target.flCar = Utils.findRequiredViewAsType(source, R.id.fl_car, "field 'flCar'", FrameLayout.class);
    target.ivSunroofOpen = Utils.findRequiredViewAsType(source, R.id.iv_sunroof_open, "field 'ivSunroofOpen'", ImageView.class);
    target.fvcnHeadlights = Utils.findRequiredViewAsType(source, R.id.fvcn_headlights, "field 'fvcnHeadlights'", ImageView.class);
    target.rlCarBody = Utils.findRequiredViewAsType(source, R.id.rl_car_body, "field 'rlCarBody'", RelativeLayout.class);
    target.ivTopLeftDoor = Utils.findRequiredViewAsType(source, R.id.iv_top_left_door, "field 'ivTopLeftDoor'", ImageView.class);
    target.ivTopRightDoor = Utils.findRequiredViewAsType(source, R.id.iv_top_right_door, "field 'ivTopRightDoor'", ImageView.class);
    target.ivRearLeftDoor = Utils.findRequiredViewAsType(source, R.id.iv_rear_left_door, "field 'ivRearLeftDoor'", ImageView.class);
    target.ivRearRightDoor = Utils.findRequiredViewAsType(source, R.id.iv_rear_right_door, "field 'ivRearRightDoor'", ImageView.class);
    target.fvcnTrunk = Utils.findRequiredViewAsType(source, R.id.fvcn_trunk, "field 'fvcnTrunk'", ImageView.class);
    target.tvFuelTankPercent = Utils.findRequiredViewAsType(source, R.id.tv_fuel_tank_percent, "field 'tvFuelTankPercent'", TextView.class);
    target.tvTotalMileage = Utils.findRequiredViewAsType(source, R.id.tv_total_mileage, "field 'tvTotalMileage'", TextView.class);
    target.fvcnAirCCheckTag = Utils.findRequiredViewAsType(source, R.id.fvcn_airCCheckTag, "field 'fvcnAirCCheckTag'", ImageView.class);
    target.fvcnLockCCheckTag = Utils.findRequiredViewAsType(source, R.id.fvcn_lockCCheckTag, "field 'fvcnLockCCheckTag'", ImageView.class);
    // Five stubs for layout variants are only referenced here; inflating any of them is left to
    // the fragment.
    target.viewStubLV2 = Utils.findRequiredViewAsType(source, R.id.view_lv2, "field 'viewStubLV2'", ViewStub.class);
    target.viewStubLV2Diesel = Utils.findRequiredViewAsType(source, R.id.view_lv2_diesel, "field 'viewStubLV2Diesel'", ViewStub.class);
    target.viewStubLV3 = Utils.findRequiredViewAsType(source, R.id.view_lv3, "field 'viewStubLV3'", ViewStub.class);
    target.viewStubLV3Diesel = Utils.findRequiredViewAsType(source, R.id.view_lv3_diesel, "field 'viewStubLV3Diesel'", ViewStub.class);
    target.viewStubLV3NoBoot = Utils.findRequiredViewAsType(source, R.id.view_lv3_noboot, "field 'viewStubLV3NoBoot'", ViewStub.class);
    // The same hv_ac_iv id that the D90 binding stores as hvAcIv is stored here as mIvHvAc.
    target.mIvHvAc = Utils.findRequiredViewAsType(source, R.id.hv_ac_iv, "field 'mIvHvAc'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ControlFragment target = this.target;
    // A second unbind call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the fragment holds no views from the
    // released layout.
    target.fvcnTvVehicleStatusRefresh = null;
    target.fvcnTvVehicleStatus = null;
    target.fvcnTvLocation = null;
    target.fvcnFuelRange = null;
    target.fvcnFuelTankProgress = null;
    target.fvcnFindMyCar = null;
    target.ivCarDefault = null;
    target.flCar = null;
    target.ivSunroofOpen = null;
    target.fvcnHeadlights = null;
    target.rlCarBody = null;
    target.ivTopLeftDoor = null;
    target.ivTopRightDoor = null;
    target.ivRearLeftDoor = null;
    target.ivRearRightDoor = null;
    target.fvcnTrunk = null;
    target.tvFuelTankPercent = null;
    target.tvTotalMileage = null;
    target.fvcnAirCCheckTag = null;
    target.fvcnLockCCheckTag = null;
    target.viewStubLV2 = null;
    target.viewStubLV2Diesel = null;
    target.viewStubLV3 = null;
    target.viewStubLV3Diesel = null;
    target.viewStubLV3NoBoot = null;
    target.mIvHvAc = null;

    // Listeners are removed last, through the kept view references, because they capture the
    // fragment and would otherwise keep it reachable through the views.
    fvcnTvVehicleStatusView.setOnClickListener(null);
    fvcnTvVehicleStatusView = null;
    fvcnTvLocationView.setOnClickListener(null);
    fvcnTvLocationView = null;
    fvcnFindMyCarView.setOnClickListener(null);
    fvcnFindMyCarView = null;
  }
}
