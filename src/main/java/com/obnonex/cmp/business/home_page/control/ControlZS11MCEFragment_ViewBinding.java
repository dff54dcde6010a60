/*
 * Wires a ControlZS11MCEFragment to the views of its layout and later releases them. The
 * constructor finds each id under source, casts the view to the field's declared type and stores
 * it on the target. Three of those views also get a click listener that forwards to
 * target.onViewClicked, and they are kept in fields here so unbind can remove the listeners. The
 * constructor must run first and unbind at most once: unbind clears target, nulls every field it
 * filled and drops the listeners, and a second call throws.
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

public class ControlZS11MCEFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null here marks the binding as already
   * released.
   */
  private ControlZS11MCEFragment target;

  /**
   * Holds the status text view only so unbind can detach its click listener; the next two fields
   * do the same for the location and find-my-car views.
   */
  private View view2131296411;

  private View view2131296480;

  private View view2131296717;

  /**
   * Must be called on the main thread with source as a root that contains every id used below. A
   * missing id or a view of the wrong type throws at once instead of leaving a field null.
   */
  @UiThread
  public ControlZS11MCEFragment_ViewBinding(final ControlZS11MCEFragment target, View source) {
    this.target = target;

    // Reused for each view that is both stored in a field and given a click listener.
    View view;
    target.fvcnTvVehicleStatusRefresh = Utils.findRequiredViewAsType(source, R.id.vehicle_controller_refresh, "field 'fvcnTvVehicleStatusRefresh'", SwipeRefreshLayout.class);
    // The view is fetched untyped first, so one instance is cast into the field, remembered for
    // unbind and given a listener; the description string only feeds the error message.
    view = Utils.findRequiredView(source, R.id.fvcn_tv_VehicleStatus, "field 'fvcnTvVehicleStatus' and method 'onViewClicked'");
    target.fvcnTvVehicleStatus = Utils.castView(view, R.id.fvcn_tv_VehicleStatus, "field 'fvcnTvVehicleStatus'", TextView.class);
    view2131296411 = view;
    // The anonymous listener captures target, so this view keeps the fragment reachable until
    // unbind removes the listener; the debouncing base filters rapid repeat clicks before doClick
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share this one handler, so the view passed in is the only
        // thing that tells them apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fvcn_tv_location, "field 'fvcnTvLocation' and method 'onViewClicked'");
    target.fvcnTvLocation = Utils.castView(view, R.id.fvcn_tv_location, "field 'fvcnTvLocation'", TextView.class);
    view2131296480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain typed lookups with no listener; the fragment only holds these views to update them.
    target.fvcnFuelRange = Utils.findRequiredViewAsType(source, R.id.fvcn_fuel_Range, "field 'fvcnFuelRange'", TextView.class);
    target.fvcnFuelTankProgress = Utils.findRequiredViewAsType(source, R.id.fvcn_fuelTank_Progress, "field 'fvcnFuelTankProgress'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fvcn_findMyCar, "field 'fvcnFindMyCar' and method 'onViewClicked'");
    target.fvcnFindMyCar = Utils.castView(view, R.id.fvcn_findMyCar, "field 'fvcnFindMyCar'", ImageButton.class);
    view2131296717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // Stubs are bound as ViewStub and left uninflated here; choosing which one to inflate is left
    // to the fragment.
    target.viewStubLV2 = Utils.findRequiredViewAsType(source, R.id.view_lv2, "field 'viewStubLV2'", ViewStub.class);
    target.viewStubLV2Diesel = Utils.findRequiredViewAsType(source, R.id.view_lv2_diesel, "field 'viewStubLV2Diesel'", ViewStub.class);
    target.viewStubLV3 = Utils.findRequiredViewAsType(source, R.id.view_lv3, "field 'viewStubLV3'", ViewStub.class);
    target.viewStubLV3Diesel = Utils.findRequiredViewAsType(source, R.id.view_lv3_diesel, "field 'viewStubLV3Diesel'", ViewStub.class);
    target.viewStubLV3NoBoot = Utils.findRequiredViewAsType(source, R.id.view_lv3_noboot, "field 'viewStubLV3NoBoot'", ViewStub.class);
    target.viewStolenVehicle = Utils.findRequiredViewAsType(source, R.id.view_stolen_vehicle, "field 'viewStolenVehicle'", ViewStub.class);
    target.mIvHvAc = Utils.findRequiredViewAsType(source, R.id.hv_ac_iv, "field 'mIvHvAc'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ControlZS11MCEFragment target = this.target;
    // Guards against a double unbind: the first call nulls target before anything else, so a
    // second call fails here instead of touching a released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the views be collected even while the fragment object
    // itself stays alive.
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
    target.viewStolenVehicle = null;
    target.mIvHvAc = null;

    // Removing each listener breaks the reference from the view to the fragment that the closure
    // holds; the order among these three pairs does not matter.
    view2131296411.setOnClickListener(null);
    view2131296411 = null;
    view2131296480.setOnClickListener(null);
    view2131296480 = null;
    view2131296717.setOnClickListener(null);
    view2131296717 = null;
  }
}
