/*
 * Binds the dialog's four view fields to views found by id, and sets them back to null on unbind.
 * The one-argument constructor searches the window's decor view, while the two-argument form
 * searches any root it is given. Each lookup is required, so binding fails if the layout lacks any
 * of these ids.
 */
package com.obnonex.cmp.customview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnonex.roewe.R;

public class CarTipsDialog_ViewBinding implements Unbinder {
  private CarTipsDialog target;

  @UiThread
  public CarTipsDialog_ViewBinding(CarTipsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarTipsDialog_ViewBinding(CarTipsDialog target, View source) {
    this.target = target;

    target.textWeather = Utils.findRequiredViewAsType(source, R.id.text_weather, "field 'textWeather'", TextView.class);
    target.textTips = Utils.findRequiredViewAsType(source, R.id.text_tips, "field 'textTips'", TextView.class);
    target.linearBackground = Utils.findRequiredViewAsType(source, R.id.linear_background, "field 'linearBackground'", LinearLayout.class);
    target.imageDismiss = Utils.findRequiredViewAsType(source, R.id.image_dismiss, "field 'imageDismiss'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarTipsDialog target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the guard above catches any
    // repeat call.
    this.target = null;

    target.textWeather = null;
    target.textTips = null;
    target.linearBackground = null;
    target.imageDismiss = null;
  }
}
