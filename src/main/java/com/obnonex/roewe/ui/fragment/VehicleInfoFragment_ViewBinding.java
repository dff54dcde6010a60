/*
 * Connects the four text fields of VehicleInfoFragment to views in an inflated layout by id, and
 * clears them again on unbind. A missing view or one of the wrong class makes the constructor
 * throw, naming the field.
 */
package com.obnonex.roewe.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnonex.roewe.R;
import com.obnonex.roewe.weight.MyTextView;
import com.obnonex.roewe.weight.PingFangSCTextView;

public class VehicleInfoFragment_ViewBinding implements Unbinder {
  private VehicleInfoFragment target;

  public VehicleInfoFragment_ViewBinding(VehicleInfoFragment target, View source) {
    this.target = target;

    target.vehicleTitle = Utils.findRequiredViewAsType(source, R.id.vehicle_title, "field 'vehicleTitle'", PingFangSCTextView.class);
    target.brandName = Utils.findRequiredViewAsType(source, R.id.brand_name, "field 'brandName'", MyTextView.class);
    target.colorName = Utils.findRequiredViewAsType(source, R.id.color_name, "field 'colorName'", MyTextView.class);
    target.carName = Utils.findRequiredViewAsType(source, R.id.car_name, "field 'carName'", MyTextView.class);
  }

  @Override
  public void unbind() {
    VehicleInfoFragment target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vehicleTitle = null;
    target.brandName = null;
    target.colorName = null;
    target.carName = null;
  }
}
