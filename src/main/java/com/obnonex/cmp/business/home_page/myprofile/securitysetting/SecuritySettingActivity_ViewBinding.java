/*
 * Wires the activity's annotated view fields to views in its layout and clears them again. The
 * single-argument constructor takes the window's decor view as the root and passes it to the
 * two-argument one. That constructor looks up each id under the root and casts the view to the
 * field's type. unbind detaches the activity reference first and then nulls every view field, so a
 * second call throws.
 */
package com.obnonex.cmp.business.home_page.myprofile.securitysetting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnonex.roewe.R;
import com.obnonex.roewe.widgets.switchbutton.SwitchButton;

public class SecuritySettingActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private SecuritySettingActivity target;

  @UiThread
  public SecuritySettingActivity_ViewBinding(SecuritySettingActivity target) {
    // The decor view holds the whole window content, so every id from the content layout can be
    // found under it. This must run after the layout is set, which is why ButterKnife.bind follows
    // setContentLayout in createContentLayout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecuritySettingActivity_ViewBinding(SecuritySettingActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view has another type. A
    // layout that drops one of these ids therefore fails at binding time rather than later.
    target.tvStolenVehicle = Utils.findRequiredViewAsType(source, R.id.tv_stolen_vehicle, "field 'tvStolenVehicle'", TextView.class);
    target.stolenSwitchBtn = Utils.findRequiredViewAsType(source, R.id.stolen_switchBtn, "field 'stolenSwitchBtn'", SwitchButton.class);
    target.tvStolenVehicleNotice = Utils.findRequiredViewAsType(source, R.id.tv_stolen_vehicle_notice, "field 'tvStolenVehicleNotice'", TextView.class);
    target.tvStolenVehicleDesc = Utils.findRequiredViewAsType(source, R.id.tv_stolen_vehicle_desc, "field 'tvStolenVehicleDesc'", TextView.class);
    target.clStolenVehicle = Utils.findRequiredViewAsType(source, R.id.cl_stolen_vehicle, "field 'clStolenVehicle'", ConstraintLayout.class);
    target.tvTowAwayAlarm = Utils.findRequiredViewAsType(source, R.id.tv_tow_away_alarm, "field 'tvTowAwayAlarm'", TextView.class);
    target.towAwayAlarmSwitchBtn = Utils.findRequiredViewAsType(source, R.id.tow_away_alarm_switchBtn, "field 'towAwayAlarmSwitchBtn'", SwitchButton.class);
    target.tvTowAwayAlarmDesc = Utils.findRequiredViewAsType(source, R.id.tv_tow_away_alarm_desc, "field 'tvTowAwayAlarmDesc'", TextView.class);
    target.clTowAwayAlarm = Utils.findRequiredViewAsType(source, R.id.cl_tow_away_alarm, "field 'clTowAwayAlarm'", ConstraintLayout.class);
    target.tvCollisionAlarm = Utils.findRequiredViewAsType(source, R.id.tv_collision_alarm, "field 'tvCollisionAlarm'", TextView.class);
    target.collisionAlarmSwitchBtn = Utils.findRequiredViewAsType(source, R.id.collision_alarm_switchBtn, "field 'collisionAlarmSwitchBtn'", SwitchButton.class);
    target.tvCollisionAlarmDesc = Utils.findRequiredViewAsType(source, R.id.tv_collision_alarm_desc, "field 'tvCollisionAlarmDesc'", TextView.class);
    target.clCollisionAlarm = Utils.findRequiredViewAsType(source, R.id.cl_collision_alarm, "field 'clCollisionAlarm'", ConstraintLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecuritySettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity must null-check these fields, as cancelListener does for
    // stolenSwitchBtn.
    target.tvStolenVehicle = null;
    target.stolenSwitchBtn = null;
    target.tvStolenVehicleNotice = null;
    target.tvStolenVehicleDesc = null;
    target.clStolenVehicle = null;
    target.tvTowAwayAlarm = null;
    target.towAwayAlarmSwitchBtn = null;
    target.tvTowAwayAlarmDesc = null;
    target.clTowAwayAlarm = null;
    target.tvCollisionAlarm = null;
    target.collisionAlarmSwitchBtn = null;
    target.tvCollisionAlarmDesc = null;
    target.clCollisionAlarm = null;
    target.refreshLayout = null;
  }
}
