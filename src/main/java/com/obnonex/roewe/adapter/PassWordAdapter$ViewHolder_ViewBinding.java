/*
 * Binds the single key view of a keypad cell into the holder's keyword field and nulls it on
 * unbind, throwing if unbind is called again.
 */
package com.obnonex.roewe.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnonex.roewe.R;
import com.obnonex.roewe.weight.MyTextView;

public class PassWordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PassWordAdapter.ViewHolder target;

  @UiThread
  public PassWordAdapter$ViewHolder_ViewBinding(PassWordAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails at bind time if the layout has no view with this id or that view is not a MyTextView.
    target.keyword = Utils.findRequiredViewAsType(source, R.id.keyword, "field 'keyword'", MyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PassWordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keyword = null;
  }
}
