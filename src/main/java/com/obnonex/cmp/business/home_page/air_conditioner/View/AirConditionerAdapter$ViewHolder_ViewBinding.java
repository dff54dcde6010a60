/*
 * Connects an AirConditionerAdapter.ViewHolder to the views of an inflated item layout, and later
 * disconnects it, under ButterKnife's Unbinder contract. The constructor looks up twenty-two views
 * by resource id and assigns each one to the matching holder field. unbind() sets every one of
 * those fields back to null. The two calls must come in order: construct once, then unbind at most
 * once, because a second unbind throws.
 */
package com.obnonex.cmp.business.home_page.air_conditioner.View;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnonex.roewe.R;

public class AirConditionerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind() sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private AirConditionerAdapter.ViewHolder target;

  /**
   * Each lookup searches source's view hierarchy for the id and casts the view to the given class.
   * ButterKnife raises an error naming the quoted field if the view is absent or of another type,
   * so the layout must contain every id below with a matching type.
   */
  @UiThread
  public AirConditionerAdapter$ViewHolder_ViewBinding(AirConditionerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.driverMinusIb = Utils.findRequiredViewAsType(source, R.id.driver_minus_ib, "field 'driverMinusIb'", TextView.class);
    target.driverPlusIb = Utils.findRequiredViewAsType(source, R.id.driver_plus_ib, "field 'driverPlusIb'", TextView.class);
    target.passengerMinusIb = Utils.findRequiredViewAsType(source, R.id.passenger_minus_ib, "field 'passengerMinusIb'", TextView.class);
    target.passengerPlusIb = Utils.findRequiredViewAsType(source, R.id.passenger_plus_ib, "field 'passengerPlusIb'", TextView.class);
    target.acOnIv = Utils.findRequiredViewAsType(source, R.id.ac_on_iv, "field 'acOnIv'", ImageView.class);
    target.acPassengerChair = Utils.findRequiredViewAsType(source, R.id.ac_passenger_chair, "field 'acPassengerChair'", ImageView.class);
    target.acDriverChair = Utils.findRequiredViewAsType(source, R.id.ac_driver_chair, "field 'acDriverChair'", ImageView.class);
    target.acSnowFlakeTv = Utils.findRequiredViewAsType(source, R.id.ac_snow_flake_tv, "field 'acSnowFlakeTv'", TextView.class);
    target.acWarmUpTv = Utils.findRequiredViewAsType(source, R.id.ac_warm_up_tv, "field 'acWarmUpTv'", TextView.class);
    // Cast to TextView to match the holder field's declared type, so the layout view with this id
    // must be a TextView.
    target.acSnowFlakeIv = Utils.findRequiredViewAsType(source, R.id.ac_snow_flake_iv, "field 'acSnowFlakeIv'", TextView.class);
    target.acWarmUpIv = Utils.findRequiredViewAsType(source, R.id.ac_warm_up_iv, "field 'acWarmUpIv'", TextView.class);
    target.topStateLl = Utils.findRequiredViewAsType(source, R.id.top_state_ll, "field 'topStateLl'", LinearLayout.class);
    target.acCarIv = Utils.findRequiredViewAsType(source, R.id.ac_car_iv, "field 'acCarIv'", ImageView.class);
    target.driverTv = Utils.findRequiredViewAsType(source, R.id.driver_tv, "field 'driverTv'", TextView.class);
    target.driverStateTv = Utils.findRequiredViewAsType(source, R.id.driver_state_tv, "field 'driverStateTv'", TextView.class);
    target.mediumRl = Utils.findRequiredViewAsType(source, R.id.medium_rl, "field 'mediumRl'", RelativeLayout.class);
    target.passengerTv = Utils.findRequiredViewAsType(source, R.id.passenger_tv, "field 'passengerTv'", TextView.class);
    target.passengerStateTv = Utils.findRequiredViewAsType(source, R.id.passenger_state_tv, "field 'passengerStateTv'", TextView.class);
    target.offRl = Utils.findRequiredViewAsType(source, R.id.off_rl, "field 'offRl'", RelativeLayout.class);
    target.send = Utils.findRequiredViewAsType(source, R.id.send, "field 'send'", TextView.class);
    target.acWarmUpRl = Utils.findRequiredViewAsType(source, R.id.ac_warm_up_rl, "field 'acWarmUpRl'", RelativeLayout.class);
    target.acSnowFlakeRl = Utils.findRequiredViewAsType(source, R.id.ac_snow_flake_rl, "field 'acSnowFlakeRl'", RelativeLayout.class);
  }

  /**
   * Must be called on a holder that this object bound. Afterwards the holder's view fields are
   * null, so any later code that touches them gets a NullPointerException.
   */
  @Override
  @CallSuper
  public void unbind() {
    AirConditionerAdapter.ViewHolder target = this.target;
    // Reading target into a local first lets this guard reject a second call, because the first
    // call leaves the field null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference releases the holder from this binding. The local copy is still used
    // to null its fields below.
    this.target = null;

    target.driverMinusIb = null;
    target.driverPlusIb = null;
    target.passengerMinusIb = null;
    target.passengerPlusIb = null;
    target.acOnIv = null;
    target.acPassengerChair = null;
    target.acDriverChair = null;
    target.acSnowFlakeTv = null;
    target.acWarmUpTv = null;
    target.acSnowFlakeIv = null;
    target.acWarmUpIv = null;
    target.topStateLl = null;
    target.acCarIv = null;
    target.driverTv = null;
    target.driverStateTv = null;
    target.mediumRl = null;
    target.passengerTv = null;
    target.passengerStateTv = null;
    target.offRl = null;
    target.send = null;
    target.acWarmUpRl = null;
    target.acSnowFlakeRl = null;
  }
}
