/*
 * Looks up the nine views of the tyre screen in the source view and stores each in TyreFragment's
 * matching field after checking it against its expected class, then sets all of them back to null
 * on unbind. Every lookup is required, so a layout lacking any of the ids fails at construction
 * instead of leaving a null field. Because showInfo checks only textTyreLeftTop, nulling every
 * field makes it return early once the views are gone.
 */
package com.obnonex.roewe.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnonex.roewe.R;
import com.obnonex.roewe.weight.MyTextView;

public class TyreFragment_ViewBinding implements Unbinder {
  private TyreFragment target;

  public TyreFragment_ViewBinding(TyreFragment target, View source) {
    this.target = target;

    target.ivCarbody = Utils.findRequiredViewAsType(source, R.id.iv_carbody, "field 'ivCarbody'", ImageView.class);
    // The four text fields must be MyTextView in the layout, or the class check fails.
    target.textTyreLeftTop = Utils.findRequiredViewAsType(source, R.id.text_tyre_left_top, "field 'textTyreLeftTop'", MyTextView.class);
    target.leftTopTyre = Utils.findRequiredViewAsType(source, R.id.left_top_tyre, "field 'leftTopTyre'", ImageView.class);
    target.textTyreRightTop = Utils.findRequiredViewAsType(source, R.id.text_tyre_right_top, "field 'textTyreRightTop'", MyTextView.class);
    target.leftBottomTyre = Utils.findRequiredViewAsType(source, R.id.left_bottom_tyre, "field 'leftBottomTyre'", ImageView.class);
    target.rightTopTyre = Utils.findRequiredViewAsType(source, R.id.right_top_tyre, "field 'rightTopTyre'", ImageView.class);
    target.textTyreLeftBottom = Utils.findRequiredViewAsType(source, R.id.text_tyre_left_bottom, "field 'textTyreLeftBottom'", MyTextView.class);
    target.rightBottomTyre = Utils.findRequiredViewAsType(source, R.id.right_bottom_tyre, "field 'rightBottomTyre'", ImageView.class);
    target.textTyreRightBottom = Utils.findRequiredViewAsType(source, R.id.text_tyre_right_bottom, "field 'textTyreRightBottom'", MyTextView.class);
  }

  @Override
  public void unbind() {
    TyreFragment target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCarbody = null;
    target.textTyreLeftTop = null;
    target.leftTopTyre = null;
    target.textTyreRightTop = null;
    target.leftBottomTyre = null;
    target.rightTopTyre = null;
    target.textTyreLeftBottom = null;
    target.rightBottomTyre = null;
    target.textTyreRightBottom = null;
  }
}
