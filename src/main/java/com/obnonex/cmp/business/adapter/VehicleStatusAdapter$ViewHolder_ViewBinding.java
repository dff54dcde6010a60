/*
 * Binds the two text views of the vehicle status holder by id in the constructor, failing if
 * either is missing or has the wrong type, while unbind releases them.
 */
package com.obnonex.cmp.business.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnonex.roewe.R;

public class VehicleStatusAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VehicleStatusAdapter.ViewHolder target;

  @UiThread
  public VehicleStatusAdapter$ViewHolder_ViewBinding(VehicleStatusAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field label is used only in the failure message.
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.tvItemStatus = Utils.findRequiredViewAsType(source, R.id.tv_item_status, "field 'tvItemStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleStatusAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemName = null;
    target.tvItemStatus = null;
  }
}
