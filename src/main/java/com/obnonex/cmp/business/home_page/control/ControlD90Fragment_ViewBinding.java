/*
 * Binds the views of a ControlD90Fragment layout to the fragment's fields with ButterKnife. The
 * constructor looks up each id in the source view, casts it to the field's type and stores it on
 * the target. Three of those views also get click listeners that forward to target.onViewClicked.
 * The binding keeps the target and those three views so that unbind can later null every field and
 * detach the listeners. unbind may run only once after construction; a second call throws.
 */
package com.obnonex.cmp.business.home_page.control;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnonex.roewe.R;

public class ControlD90Fragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    private ControlD90Fragment target;

    /**
     * Held only so unbind can remove the click listeners from these views, since the fragment's
     * own fields are nulled before that step.
     */
    private View fvcnTvVehicleStatusView;
    private View fvcnTvLocationView;
    private View fvcnFindMyCarView;

    @UiThread
    public ControlD90Fragment_ViewBinding(final ControlD90Fragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or the view has
        // another type, so a missing or renamed id fails here at bind time rather than later as a
        // null field.
        target.fvcnTvVehicleStatusRefresh = Utils.findRequiredViewAsType(source, R.id.vehicle_controller_refresh, "field 'fvcnTvVehicleStatusRefresh'", SwipeRefreshLayout.class);
        View fvcnTvVehicleStatusClickView;
        // Looked up once and used both for the field and for the listener; the description string
        // is what appears in the error message if the view is missing.
        fvcnTvVehicleStatusClickView = Utils.findRequiredView(source, R.id.fvcn_tv_VehicleStatus, "field 'fvcnTvVehicleStatus' and method 'onViewClicked'");
        target.fvcnTvVehicleStatus = Utils.castView(fvcnTvVehicleStatusClickView, R.id.fvcn_tv_VehicleStatus, "field 'fvcnTvVehicleStatus'", TextView.class);
        fvcnTvVehicleStatusView = fvcnTvVehicleStatusClickView;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // reset, so a rapid double tap reaches onViewClicked once. All three clickable views share
        // onViewClicked, which must tell them apart by the view passed in.
        fvcnTvVehicleStatusClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View fvcnTvLocationClickView;
        fvcnTvLocationClickView = Utils.findRequiredView(source, R.id.fvcn_tv_location, "field 'fvcnTvLocation' and method 'onViewClicked'");
        target.fvcnTvLocation = Utils.castView(fvcnTvLocationClickView, R.id.fvcn_tv_location, "field 'fvcnTvLocation'", TextView.class);
        fvcnTvLocationView = fvcnTvLocationClickView;
        fvcnTvLocationClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain display views from here: bound to fields but given no listener.
        target.fvcnFuelRange = Utils.findRequiredViewAsType(source, R.id.fvcn_fuel_Range, "field 'fvcnFuelRange'", TextView.class);
        target.fvcnFuelTankProgress = Utils.findRequiredViewAsType(source, R.id.fvcn_fuelTank_Progress, "field 'fvcnFuelTankProgress'", ImageView.class);
        View fvcnFindMyCarClickView;
        fvcnFindMyCarClickView = Utils.findRequiredView(source, R.id.fvcn_findMyCar, "field 'fvcnFindMyCar' and method 'onViewClicked'");
        target.fvcnFindMyCar = Utils.castView(fvcnFindMyCarClickView, R.id.fvcn_findMyCar, "field 'fvcnFindMyCar'", ImageButton.class);
        fvcnFindMyCarView = fvcnFindMyCarClickView;
        fvcnFindMyCarClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivSunroofOpen = Utils.findRequiredViewAsType(source, R.id.iv_sunroof_open, "field 'ivSunroofOpen'", ImageView.class);
        target.fvcnHeadlights = Utils.findRequiredViewAsType(source, R.id.fvcn_headlights, "field 'fvcnHeadlights'", ImageView.class);
        target.ivTopLeftDoor = Utils.findRequiredViewAsType(source, R.id.iv_top_left_door, "field 'ivTopLeftDoor'", ImageView.class);
        target.ivTopRightDoor = Utils.findRequiredViewAsType(source, R.id.iv_top_right_door, "field 'ivTopRightDoor'", ImageView.class);
        target.ivRearLeftDoor = Utils.findRequiredViewAsType(source, R.id.iv_rear_left_door, "field 'ivRearLeftDoor'", ImageView.class);
        target.ivRearRightDoor = Utils.findRequiredViewAsType(source, R.id.iv_rear_right_door, "field 'ivRearRightDoor'", ImageView.class);
        target.ivCarWindows = Utils.findRequiredViewAsType(source, R.id.car_windows, "field 'ivCarWindows'", ImageView.class);
        target.tvFuelTankPercent = Utils.findRequiredViewAsType(source, R.id.tv_fuel_tank_percent, "field 'tvFuelTankPercent'", TextView.class);
        target.tvTotalMileage = Utils.findRequiredViewAsType(source, R.id.tv_total_mileage, "field 'tvTotalMileage'", TextView.class);
        target.fvcnAirCCheckTag = Utils.findRequiredViewAsType(source, R.id.fvcn_airCCheckTag, "field 'fvcnAirCCheckTag'", ImageView.class);
        target.fvcnLockCCheckTag = Utils.findRequiredViewAsType(source, R.id.fvcn_lockCCheckTag, "field 'fvcnLockCCheckTag'", ImageView.class);
        target.hvAcIv = Utils.findRequiredViewAsType(source, R.id.hv_ac_iv, "field 'hvAcIv'", ImageView.class);

        // These three are ViewStub placeholders and are only stored, not inflated; once a ViewStub
        // is inflated it leaves the hierarchy, so the stub field no longer points at the shown
        // content.
        target.viewStubLV2 = Utils.findRequiredViewAsType(source, R.id.view_lv2, "field 'viewStubLV2'", ViewStub.class);
        target.viewLv3_4 = Utils.findRequiredViewAsType(source, R.id.view_lv3_4, "field 'viewLv3_4'", ViewStub.class);
        target.viewStolenVehicle = Utils.findRequiredViewAsType(source, R.id.view_stolen_vehicle, "field 'viewStolenVehicle'", ViewStub.class);

        target.ivBootOpen = Utils.findRequiredViewAsType(source, R.id.iv_boot_open, "field 'ivBootOpen'", ImageView.class);
        target.ivBonnetOpen = Utils.findRequiredViewAsType(source, R.id.iv_bonnet_open, "field 'ivBonnetOpen'", ImageView.class);
        // iv_top_left_window
        target.mIvPassengerWindow = Utils.findRequiredViewAsType(source, R.id.iv_top_left_window, "field 'mIvPassengerWindow'", ImageView.class);
        target.mIvRearLeftWindow = Utils.findRequiredViewAsType(source, R.id.iv_rear_left_window, "field 'mIvRearLeftWindow'", ImageView.class);
        // The driver window field is bound to the right-hand window id and the passenger field to
        // the left-hand one; a layout change that swaps these ids swaps which image each field
        // updates.
        target.mIvDriveWindow = Utils.findRequiredViewAsType(source, R.id.iv_top_right_window, "field 'mIvDriveWindow'", ImageView.class);
        target.mIvRearRightWindow = Utils.findRequiredViewAsType(source, R.id.iv_rear_right_window, "field 'mIvRearRightWindow'", ImageView.class);


    }

    @Override
    @CallSuper
    public void unbind() {
        ControlD90Fragment target = this.target;
        // Guards against double release: target is nulled on the first call, so any second call
        // throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding itself no longer keeps the fragment reachable.
        this.target = null;

        // Nulling every bound field lets the old view hierarchy be collected while the fragment
        // instance lives on; code using these fields after unbind sees null.
        target.fvcnTvVehicleStatusRefresh = null;
        target.fvcnTvVehicleStatus = null;
        target.fvcnTvLocation = null;
        target.fvcnFuelRange = null;
        target.fvcnFuelTankProgress = null;
        target.fvcnFindMyCar = null;
        target.ivSunroofOpen = null;
        target.fvcnHeadlights = null;
        target.ivTopLeftDoor = null;
        target.ivTopRightDoor = null;
        target.ivRearLeftDoor = null;
        target.ivRearRightDoor = null;
        target.ivCarWindows = null;
        target.tvFuelTankPercent = null;
        target.tvTotalMileage = null;
        target.fvcnAirCCheckTag = null;
        target.fvcnLockCCheckTag = null;
        target.hvAcIv = null;

        target.viewStubLV2 = null;
        target.viewLv3_4 = null;
        target.viewStolenVehicle = null;

        target.ivBootOpen = null;
        target.ivBonnetOpen = null;
        target.mIvPassengerWindow = null;
        target.mIvRearLeftWindow = null;
        target.mIvDriveWindow = null;
        target.mIvRearRightWindow = null;

        // The anonymous listeners capture the fragment, so detaching them stops the views from
        // keeping it alive; these fields are non-null here because the constructor sets all three
        // before it can return.
        fvcnTvVehicleStatusView.setOnClickListener(null);
        fvcnTvVehicleStatusView = null;
        fvcnTvLocationView.setOnClickListener(null);
        fvcnTvLocationView = null;
        fvcnFindMyCarView.setOnClickListener(null);
        fvcnFindMyCarView = null;
    }
}
