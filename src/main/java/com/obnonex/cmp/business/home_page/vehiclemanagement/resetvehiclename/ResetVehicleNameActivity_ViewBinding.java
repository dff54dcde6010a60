/*
 * Binds the edit field and the save button from the layout onto the activity's fields, and routes
 * save clicks to onViewClicked. unbind clears those references and the listener, and it may run
 * only once.
 */
package com.obnonex.cmp.business.home_page.vehiclemanagement.resetvehiclename;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnonex.cmp.customview.ClearEditText;
import com.obnonex.roewe.R;

public class ResetVehicleNameActivity_ViewBinding implements Unbinder {
  private ResetVehicleNameActivity target;

  private View aminSaveView;

  @UiThread
  public ResetVehicleNameActivity_ViewBinding(ResetVehicleNameActivity target) {
    // Searches the whole window's decor view for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetVehicleNameActivity_ViewBinding(final ResetVehicleNameActivity target, View source) {
    this.target = target;

    View view;
    target.aminVehicleName = Utils.findRequiredViewAsType(source, R.id.amin_vehicleName, "field 'aminVehicleName'", ClearEditText.class);
    // This is a required lookup, so a layout without this id fails during binding.
    view = Utils.findRequiredView(source, R.id.amin_save, "field 'aminSave' and method 'onViewClicked'");
    target.aminSave = Utils.castView(view, R.id.amin_save, "field 'aminSave'", TextView.class);
    // Kept so that unbind can detach the click listener.
    aminSaveView = view;
    // The debouncing listener stops a quick burst of taps from triggering several saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetVehicleNameActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aminVehicleName = null;
    target.aminSave = null;

    aminSaveView.setOnClickListener(null);
    aminSaveView = null;
  }
}
