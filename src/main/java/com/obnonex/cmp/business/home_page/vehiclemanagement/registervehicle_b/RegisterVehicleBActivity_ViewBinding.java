/*
 * Connects the step-two activity's fields to views in its layout and routes clicks on the five
 * selectable views to onViewClicked. The constructor looks up each view by id, failing with an
 * error that names the field if the view is missing or of the wrong type. It keeps the clickable
 * views so unbind can detach their listeners. unbind clears every field and listener and may
 * succeed only once.
 */
package com.obnonex.cmp.business.home_page.vehiclemanagement.registervehicle_b;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnonex.roewe.R;

public class RegisterVehicleBActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; it is null after unbind, which is how a second unbind is
   * detected.
   */
  private RegisterVehicleBActivity target;

  /**
   * Clickable views are kept here because unbind nulls the activity's fields before it removes the
   * listeners.
   */
  private View arvbnModelYearView;

  private View arvbnSelectColorView;

  private View arvbnSelectModelRowView;

  private View arvbnBrandView;

  private View arvbnNextView;

  @UiThread
  public RegisterVehicleBActivity_ViewBinding(RegisterVehicleBActivity target) {
    // Searches from the window's decor view, so the content layout must already be set when
    // binding happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterVehicleBActivity_ViewBinding(final RegisterVehicleBActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception thrown when the id is not found.
    view = Utils.findRequiredView(source, R.id.arvbn_brand, "field 'arvbnBrand' and method 'onViewClicked'");
    target.arvbnBrand = Utils.castView(view, R.id.arvbn_brand, "field 'arvbnBrand'", TextView.class);
    arvbnBrandView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.arvbn_modelYear, "field 'arvbnModelYear' and method 'onViewClicked'");
    target.arvbnModelYear = Utils.castView(view, R.id.arvbn_modelYear, "field 'arvbnModelYear'", TextView.class);
    arvbnModelYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.arvbn_selectModel, "field 'arvbnSelectModel' and method 'onViewClicked'");
    target.arvbnSelectModel = Utils.castView(view, R.id.arvbn_selectModel, "field 'arvbnSelectModel'", TextView.class);
    arvbnSelectModelRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.arvbn_selectColor, "field 'arvbnSelectColor' and method 'onViewClicked'");
    target.arvbnSelectColor = Utils.castView(view, R.id.arvbn_selectColor, "field 'arvbnSelectColor'", TextView.class);
    arvbnSelectColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.arvbn_Next, "field 'arvbnNext' and method 'onViewClicked'");
    target.arvbnNext = Utils.castView(view, R.id.arvbn_Next, "field 'arvbnNext'", TextView.class);
    arvbnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The layout containers are bound without listeners; the activity hands them to its keyboard
    // helper and click handler.
    target.linearRoot = Utils.findRequiredViewAsType(source, R.id.linear_root, "field 'linearRoot'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.linearPack = Utils.findRequiredViewAsType(source, R.id.linear_pack, "field 'linearPack'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterVehicleBActivity target = this.target;
    // A second call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arvbnBrand = null;
    target.arvbnModelYear = null;
    target.arvbnSelectModel = null;
    target.arvbnSelectColor = null;
    target.arvbnNext = null;
    target.linearRoot = null;
    target.scrollView = null;
    target.linearPack = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    arvbnBrandView.setOnClickListener(null);
    arvbnBrandView = null;
    arvbnModelYearView.setOnClickListener(null);
    arvbnModelYearView = null;
    arvbnSelectModelRowView.setOnClickListener(null);
    arvbnSelectModelRowView = null;
    arvbnSelectColorView.setOnClickListener(null);
    arvbnSelectColorView = null;
    arvbnNextView.setOnClickListener(null);
    arvbnNextView = null;
  }
}
