/*
 * Connects CarTipsActivity's recyclerWeather field to the view with id recycler_weather and clears
 * it again on unbind. The lookup is required: if the view is missing or has another type,
 * construction throws and names the field.
 */
package com.obnonex.cmp.business.home_page.myprofile.cartips;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnonex.roewe.R;

public class CarTipsActivity_ViewBinding implements Unbinder {
  private CarTipsActivity target;

  @UiThread
  public CarTipsActivity_ViewBinding(CarTipsActivity target) {
    // Searches the activity's whole window, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarTipsActivity_ViewBinding(CarTipsActivity target, View source) {
    this.target = target;

    target.recyclerWeather = Utils.findRequiredViewAsType(source, R.id.recycler_weather, "field 'recyclerWeather'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarTipsActivity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerWeather = null;
  }
}
