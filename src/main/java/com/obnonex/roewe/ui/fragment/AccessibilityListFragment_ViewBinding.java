/*
 * Binds the fragment's recyclerview field to the view with id wearablerecyclerview, which differs
 * from the field name, inside the given source view, and nulls it on unbind; a second unbind
 * throws IllegalStateException.
 */
package com.obnonex.roewe.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnonex.roewe.R;

public class AccessibilityListFragment_ViewBinding implements Unbinder {
  private AccessibilityListFragment target;

  public AccessibilityListFragment_ViewBinding(AccessibilityListFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.wearablerecyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AccessibilityListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
