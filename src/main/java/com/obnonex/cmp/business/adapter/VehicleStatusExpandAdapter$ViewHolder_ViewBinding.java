/*
 * Looks up the expandable holder's name, status, nested list and root layout by id when
 * constructed, failing fast if any view is absent or has another type; unbind nulls all four after
 * clearing its target reference.
 */
package com.obnonex.cmp.business.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnonex.cmp.customview.NestListView;
import com.obnonex.roewe.R;

public class VehicleStatusExpandAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VehicleStatusExpandAdapter.ViewHolder target;

  @UiThread
  public VehicleStatusExpandAdapter$ViewHolder_ViewBinding(VehicleStatusExpandAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name appears only in the error raised when a lookup fails.
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.tvItemStatus = Utils.findRequiredViewAsType(source, R.id.tv_item_status, "field 'tvItemStatus'", TextView.class);
    target.nest_list_view = Utils.findRequiredViewAsType(source, R.id.nest_list_view, "field 'nest_list_view'", NestListView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleStatusExpandAdapter.ViewHolder target = this.target;
    // Clearing the target first makes a repeated unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemName = null;
    target.tvItemStatus = null;
    target.nest_list_view = null;
    target.llRootView = null;
  }
}
