/*
 * Binds the four views of an accessibility row from its inflated layout into the matching
 * ViewHolder fields, and clears them again on unbind. The constructor looks up each view by id and
 * checks its type; unbind nulls the fields once.
 */
package com.obnonex.roewe.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnonex.roewe.R;

public class AccessibilityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AccessibilityAdapter.ViewHolder target;

  @UiThread
  public AccessibilityAdapter$ViewHolder_ViewBinding(AccessibilityAdapter.ViewHolder target, View source) {
    this.target = target;

    target.accessibilityName = Utils.findRequiredViewAsType(source, R.id.accessibility_name, "field 'accessibilityName'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.leftStatus = Utils.findRequiredViewAsType(source, R.id.left_status, "field 'leftStatus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccessibilityAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accessibilityName = null;
    target.ivIcon = null;
    target.status = null;
    target.leftStatus = null;
  }
}
