/*
 * Binds a ControlZSEFragment to the views of its layout and its click handling, and undoes that on
 * request. The constructor resolves each id under source, casts to the field's declared type, and
 * hooks five views to the single target.onViewClicked handler through debouncing listeners. Those
 * five are remembered here because unbind needs them to detach the listeners. Calls must go
 * constructor first, then unbind once: unbind clears target, nulls every bound field, removes
 * every listener and throws if it is called again.
 */
package com.obnonex.cmp.business.home_page.control;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnonex.roewe.R;
import com.obnonex.roewe.widgets.switchbutton.SwitchButton;

public class ControlZSEFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and the only path unbind has to the fields it must
   * clear.
   */
  private ControlZSEFragment target;

  /**
   * Holds the ll_is_it_normal view so its listener can be removed; the four fields that follow do
   * the same for the location, charging, air-condition and find-my-car views.
   */
  private View view2131296550;

  private View view2131296494;

  private View view2131296546;

  private View view2131296561;

  private View view2131296712;

  /**
   * Runs on the main thread, and source must contain every id below. Each lookup throws on a
   * missing view or a wrong type, so a layout that drops an id fails here, at bind time.
   */
  @UiThread
  public ControlZSEFragment_ViewBinding(final ControlZSEFragment target, View source) {
    this.target = target;

    View view;
    target.swipeRefreshControl = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_control, "field 'swipeRefreshControl'", SwipeRefreshLayout.class);
    // A clickable view is fetched once and then cast into the field and given a listener, so the
    // field and the listener act on the same instance.
    view = Utils.findRequiredView(source, R.id.ll_is_it_normal, "field 'llIsItNormal' and method 'onViewClicked'");
    target.llIsItNormal = Utils.castView(view, R.id.ll_is_it_normal, "field 'llIsItNormal'", LinearLayout.class);
    view2131296550 = view;
    // Routes the click to the fragment. The closure captures target, which is why unbind has to
    // detach this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_location, "field 'textLocation' and method 'onViewClicked'");
    target.textLocation = Utils.castView(view, R.id.text_location, "field 'textLocation'", TextView.class);
    view2131296494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVehicleStatus = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_status, "field 'tvVehicleStatus'", TextView.class);
    target.tvTotalMileage = Utils.findRequiredViewAsType(source, R.id.tv_total_mileage, "field 'tvTotalMileage'", TextView.class);
    target.rllBatteryRoltation = Utils.findRequiredViewAsType(source, R.id.rll_battery_Roltation, "field 'rllBatteryRoltation'", RelativeLayout.class);
    // Bound without a cast, so the field takes whatever View type the layout uses at this id;
    // mBatteryBottom is bound the same way.
    target.mBatteryBody = Utils.findRequiredView(source, R.id.tx_pb, "field 'mBatteryBody'");
    target.ivBattery = Utils.findRequiredViewAsType(source, R.id.iv_battery, "field 'ivBattery'", ImageView.class);
    target.mBatteryShadow = Utils.findRequiredViewAsType(source, R.id.shadow, "field 'mBatteryShadow'", TextView.class);
    target.mBatteryBottom = Utils.findRequiredView(source, R.id.tx_bottom, "field 'mBatteryBottom'");
    target.mBatteryPowerPic = Utils.findRequiredViewAsType(source, R.id.powerPic, "field 'mBatteryPowerPic'", TextView.class);
    target.mBatteryIsCharging = Utils.findRequiredViewAsType(source, R.id.imgCharging, "field 'mBatteryIsCharging'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_charging, "field 'llCharging' and method 'onViewClicked'");
    target.llCharging = Utils.castView(view, R.id.ll_charging, "field 'llCharging'", LinearLayout.class);
    view2131296546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No listener is attached to the switches here; only the fields are filled.
    target.switchLock = Utils.findRequiredViewAsType(source, R.id.switch_central_lock, "field 'switchLock'", SwitchButton.class);
    target.switchAirConditioner = Utils.findRequiredViewAsType(source, R.id.switch_air_conditioner, "field 'switchAirConditioner'", SwitchButton.class);
    target.tvRemainingRange = Utils.findRequiredViewAsType(source, R.id.tv_remaining_range, "field 'tvRemainingRange'", TextView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
    target.ivCarBg = Utils.findRequiredViewAsType(source, R.id.iv_car_bg, "field 'ivCarBg'", ImageView.class);
    target.ivCarTopLeft = Utils.findRequiredViewAsType(source, R.id.iv_car_top_left, "field 'ivCarTopLeft'", ImageView.class);
    target.ivCarTopRight = Utils.findRequiredViewAsType(source, R.id.iv_car_top_right, "field 'ivCarTopRight'", ImageView.class);
    target.ivCarBottomLeft = Utils.findRequiredViewAsType(source, R.id.iv_car_bottom_left, "field 'ivCarBottomLeft'", ImageView.class);
    target.ivCarBottomRight = Utils.findRequiredViewAsType(source, R.id.iv_car_bottom_right, "field 'ivCarBottomRight'", ImageView.class);
    target.ivCarLock = Utils.findRequiredViewAsType(source, R.id.iv_car_lock, "field 'ivCarLock'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_car_air_condition, "field 'ivCarAirCondition' and method 'onViewClicked'");
    target.ivCarAirCondition = Utils.castView(view, R.id.iv_car_air_condition, "field 'ivCarAirCondition'", ImageView.class);
    view2131296561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fragment has no field for this button, so the reference kept here is the only handle
    // unbind has for removing its listener.
    view = Utils.findRequiredView(source, R.id.imgbtn_find_my_car, "method 'onViewClicked'");
    view2131296712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same handler as the other four listeners, so the clicked view passed in is the only
        // thing that tells the five sources apart.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ControlZSEFragment target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // imgbtn_find_my_car does not appear in this list because it was never stored on the fragment.
    target.swipeRefreshControl = null;
    target.llIsItNormal = null;
    target.textLocation = null;
    target.tvVehicleStatus = null;
    target.tvTotalMileage = null;
    target.rllBatteryRoltation = null;
    target.mBatteryBody = null;
    target.ivBattery = null;
    target.mBatteryShadow = null;
    target.mBatteryBottom = null;
    target.mBatteryPowerPic = null;
    target.mBatteryIsCharging = null;
    target.llCharging = null;
    target.switchLock = null;
    target.switchAirConditioner = null;
    target.tvRemainingRange = null;
    target.tvTemperature = null;
    target.ivCarBg = null;
    target.ivCarTopLeft = null;
    target.ivCarTopRight = null;
    target.ivCarBottomLeft = null;
    target.ivCarBottomRight = null;
    target.ivCarLock = null;
    target.ivCarAirCondition = null;

    // Detaching each listener releases the closure that holds the fragment, and nulling the view
    // fields means this binding keeps no views either.
    view2131296550.setOnClickListener(null);
    view2131296550 = null;
    view2131296494.setOnClickListener(null);
    view2131296494 = null;
    view2131296546.setOnClickListener(null);
    view2131296546 = null;
    view2131296561.setOnClickListener(null);
    view2131296561 = null;
    view2131296712.setOnClickListener(null);
    view2131296712 = null;
  }
}
