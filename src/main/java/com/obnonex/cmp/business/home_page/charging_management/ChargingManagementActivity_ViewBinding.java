/*
 * Connects ChargingManagementActivity to its layout. The constructor finds each annotated field's
 * view by id and type, attaches debounced click listeners that forward to onViewClicked for the
 * station search row and the CO2 row, and keeps those two views so unbind can detach them. unbind
 * clears every reference once; a second call throws.
 */
package com.obnonex.cmp.business.home_page.charging_management;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnonex.cmp.customview.ColorArcProgressBar;
import com.obnonex.cmp.customview.MGTextView;
import com.obnonex.roewe.R;

public class ChargingManagementActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ChargingManagementActivity target;

  /**
   * Kept only so unbind can remove the click listener on the station search row.
   */
  private View view7f0902f8;

  /**
   * Same purpose for the CO2 row, which has no field in the activity.
   */
  private View view7f0902d3;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * when this runs.
   */
  @UiThread
  public ChargingManagementActivity_ViewBinding(ChargingManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargingManagementActivity_ViewBinding(final ChargingManagementActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name when the id is missing or the view has another
    // type, so a layout change fails at bind time and does not surface later as a null field.
    target.swipeRefreshCharging = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_charging, "field 'swipeRefreshCharging'", SwipeRefreshLayout.class);
    target.progressCharging = Utils.findRequiredViewAsType(source, R.id.progress_charging, "field 'progressCharging'", ColorArcProgressBar.class);
    target.titleBarLeft = Utils.findRequiredViewAsType(source, R.id.ll_title_back, "field 'titleBarLeft'", LinearLayout.class);
    target.titleBarCenter = Utils.findRequiredViewAsType(source, R.id.title_bar_center, "field 'titleBarCenter'", TextView.class);
    target.titleBarRight = Utils.findRequiredViewAsType(source, R.id.title_bar_right, "field 'titleBarRight'", RadioButton.class);
    target.titleTime = Utils.findRequiredViewAsType(source, R.id.title_time, "field 'titleTime'", TextView.class);
    target.titleBarUpdateTime = Utils.findRequiredViewAsType(source, R.id.title_bar_update_time, "field 'titleBarUpdateTime'", TextView.class);
    target.tvRemainingRange = Utils.findRequiredViewAsType(source, R.id.tv_remaining_range, "field 'tvRemainingRange'", MGTextView.class);
    target.tvChargingTime = Utils.findRequiredViewAsType(source, R.id.tv_charging_time, "field 'tvChargingTime'", MGTextView.class);
    target.tvTimeRemaining = Utils.findRequiredViewAsType(source, R.id.tv_time_remaining, "field 'tvTimeRemaining'", MGTextView.class);
    target.tvVoltage = Utils.findRequiredViewAsType(source, R.id.tv_voltage, "field 'tvVoltage'", MGTextView.class);
    target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tvCurrent'", MGTextView.class);
    target.ivChargingCar = Utils.findRequiredViewAsType(source, R.id.iv_charging_car, "field 'ivChargingCar'", ImageView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // The station row is both a field and a click target, so it is found once, cast for the field,
    // and then given the listener.
    view = Utils.findRequiredView(source, R.id.ll_search_charging_station, "field 'llSearchCharging' and method 'onViewClicked'");
    target.llSearchCharging = Utils.castView(view, R.id.ll_search_charging_station, "field 'llSearchCharging'", LinearLayout.class);
    view7f0902f8 = view;
    // Debounced so that a quick double tap does not open the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCo2Save = Utils.findRequiredViewAsType(source, R.id.tv_co2_save, "field 'tvCo2Save'", TextView.class);
    // A click target only; the quoted text names the method for the error message.
    view = Utils.findRequiredView(source, R.id.ll_co2_saved, "method 'onViewClicked'");
    view7f0902d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargingManagementActivity target = this.target;
    // Clearing the target first means the fields are nulled exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshCharging = null;
    target.progressCharging = null;
    target.titleBarLeft = null;
    target.titleBarCenter = null;
    target.titleBarRight = null;
    target.titleTime = null;
    target.titleBarUpdateTime = null;
    target.tvRemainingRange = null;
    target.tvChargingTime = null;
    target.tvTimeRemaining = null;
    target.tvVoltage = null;
    target.tvCurrent = null;
    target.ivChargingCar = null;
    target.tvTips = null;
    target.llSearchCharging = null;
    target.tvCo2Save = null;

    // Removing the listeners means these views no longer hold callbacks into the activity.
    view7f0902f8.setOnClickListener(null);
    view7f0902f8 = null;
    view7f0902d3.setOnClickListener(null);
    view7f0902d3 = null;
  }
}
