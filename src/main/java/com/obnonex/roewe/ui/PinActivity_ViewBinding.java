/*
 * Binds PinActivity's views for ButterKnife. The constructor finds each view by id in the given
 * root, checks its type and stores it in the activity's fields, and unbind later sets those fields
 * back to null. Binding has to happen after the content view is set, because a missing id makes
 * findRequiredViewAsType throw.
 */
package com.obnonex.roewe.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnonex.roewe.R;
import com.obnonex.roewe.weight.MyTextView;

public class PinActivity_ViewBinding implements Unbinder {
  private PinActivity target;

  public PinActivity_ViewBinding(PinActivity target) {
    // With no root given, the search starts at the window's decor view, which holds the whole
    // layout set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public PinActivity_ViewBinding(PinActivity target, View source) {
    this.target = target;

    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // Array slots follow the ids in order, so mPasstext[0] is pass0 and mPasstext[3] is pass3;
    // mdot pairs dot0 to dot3 the same way.
    target.mPasstext = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.pass0, "field 'mPasstext'", MyTextView.class),
        Utils.findRequiredViewAsType(source, R.id.pass1, "field 'mPasstext'", MyTextView.class),
        Utils.findRequiredViewAsType(source, R.id.pass2, "field 'mPasstext'", MyTextView.class),
        Utils.findRequiredViewAsType(source, R.id.pass3, "field 'mPasstext'", MyTextView.class));
    target.mdot = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.dot0, "field 'mdot'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.dot1, "field 'mdot'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.dot2, "field 'mdot'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.dot3, "field 'mdot'", ImageView.class));
  }

  @Override
  public void unbind() {
    PinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.delete = null;
    target.recyclerview = null;
    target.mPasstext = null;
    target.mdot = null;
  }
}
