/*
 * Binds VehicleControlActivity's recyclerview field to the R.id.recyclerview view and clears it on
 * unbind, which may run once; a second call throws IllegalStateException.
 */
package com.obnonex.roewe.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnonex.roewe.R;

public class VehicleControlActivity_ViewBinding implements Unbinder {
  private VehicleControlActivity target;

  public VehicleControlActivity_ViewBinding(VehicleControlActivity target) {
    // Searches the activity's whole decor view, so setContentView must have run first or the
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public VehicleControlActivity_ViewBinding(VehicleControlActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VehicleControlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
