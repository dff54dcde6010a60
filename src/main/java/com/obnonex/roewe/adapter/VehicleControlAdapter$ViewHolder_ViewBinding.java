/*
 * Binds a vehicle control cell's name text and its clickable container into the holder, and nulls
 * both on unbind, which throws if it is called twice.
 */
package com.obnonex.roewe.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnonex.roewe.R;

public class VehicleControlAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VehicleControlAdapter.ViewHolder target;

  @UiThread
  public VehicleControlAdapter$ViewHolder_ViewBinding(VehicleControlAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // itemControl is the view that the holder's constructor gives a click listener, so it must be
    // bound first.
    target.itemControl = Utils.findRequiredViewAsType(source, R.id.item_control, "field 'itemControl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleControlAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.itemControl = null;
  }
}
