/*
 * Fills the six annotated view fields of SecurityCarActivity by id from a root view; the
 * one-argument constructor uses the window's decor view. Each lookup fails if its view is missing.
 */
package com.obnonex.cmp.business.home_page.security;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnonex.roewe.R;

public class SecurityCarActivity_ViewBinding implements Unbinder {
  private SecurityCarActivity target;

  @UiThread
  public SecurityCarActivity_ViewBinding(SecurityCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecurityCarActivity_ViewBinding(SecurityCarActivity target, View source) {
    this.target = target;

    target.mPositionVehicle = Utils.findRequiredViewAsType(source, R.id.position_the_vehicle, "field 'mPositionVehicle'", TextView.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.pic1, "field 'imageView1'", ImageView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.pic2, "field 'imageView2'", ImageView.class);
    target.imageView0 = Utils.findRequiredViewAsType(source, R.id.pic0, "field 'imageView0'", ImageView.class);
    target.maskView = Utils.findRequiredView(source, R.id.mask_view, "field 'maskView'");
    target.tvCarAddress = Utils.findRequiredViewAsType(source, R.id.tv_car_address, "field 'tvCarAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecurityCarActivity target = this.target;
    // A second unbind call throws because target was already set to null; after a successful
    // unbind all six fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPositionVehicle = null;
    target.imageView1 = null;
    target.imageView2 = null;
    target.imageView0 = null;
    target.maskView = null;
    target.tvCarAddress = null;
  }
}
