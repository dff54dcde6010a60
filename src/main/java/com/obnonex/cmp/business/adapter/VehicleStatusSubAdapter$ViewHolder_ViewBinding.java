/*
 * Resolves the sub-item holder's name, status and description text views by id at construction,
 * throwing if any is missing or of another type, while unbind drops all three references.
 */
package com.obnonex.cmp.business.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnonex.roewe.R;

public class VehicleStatusSubAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VehicleStatusSubAdapter.ViewHolder target;

  @UiThread
  public VehicleStatusSubAdapter$ViewHolder_ViewBinding(VehicleStatusSubAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field label only builds the failure message.
    target.ilsTvName = Utils.findRequiredViewAsType(source, R.id.ils_tv_name, "field 'ilsTvName'", TextView.class);
    target.ilsTvStatus = Utils.findRequiredViewAsType(source, R.id.ils_tv_status, "field 'ilsTvStatus'", TextView.class);
    target.ilsTvDesc = Utils.findRequiredViewAsType(source, R.id.ils_tv_desc, "field 'ilsTvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleStatusSubAdapter.ViewHolder target = this.target;
    // Throws on a second call because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ilsTvName = null;
    target.ilsTvStatus = null;
    target.ilsTvDesc = null;
  }
}
