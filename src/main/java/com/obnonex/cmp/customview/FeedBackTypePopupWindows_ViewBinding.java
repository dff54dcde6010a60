/*
 * Connects a FeedBackTypePopupWindows to its inflated view. The constructor looks up the five
 * clickable views by id, stores four of them in the target's TextView fields, and attaches click
 * listeners that all forward to target.onViewClicked. The binder keeps its own references to those
 * views so that unbind can detach the listeners and clear the target's fields. unbind is meant to
 * be called once; a second call fails.
 */
package com.obnonex.cmp.customview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnonex.roewe.R;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this object can release the bindings.
 */
public class FeedBackTypePopupWindows_ViewBinding implements Unbinder {
  private FeedBackTypePopupWindows target;

  /**
   * These fields are kept only so that unbind can remove each view's click listener.
   */
  private View remoteControlView;
  private View vehicleManagementView;
  private View myProfileView;
  private View otherView;
  private View cancelView;

  @UiThread
  public FeedBackTypePopupWindows_ViewBinding(FeedBackTypePopupWindows target, View view) {
    this.target = target;

    View remoteControlView;
    // findRequiredView fails when the id is missing from the layout. The description string names
    // the field and method that needed it, for the error message.
    remoteControlView = Utils.findRequiredView(view, R.id.pft_remoteControl, "field 'pftRemoteControl' and method 'onViewClicked'");
    // castView checks that the found view is a TextView before it is assigned to the target field.
    target.pftRemoteControl = Utils.castView(remoteControlView, R.id.pft_remoteControl, "field 'pftRemoteControl'", TextView.class);
    this.remoteControlView = remoteControlView;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so rapid taps do not run onViewClicked twice.
    remoteControlView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View vehicleManagementView;
    vehicleManagementView = Utils.findRequiredView(view, R.id.pft_vehicle_management, "field 'pftVehicleManagement' and method 'onViewClicked'");
    target.pftVehicleManagement = Utils.castView(vehicleManagementView, R.id.pft_vehicle_management, "field 'pftVehicleManagement'", TextView.class);
    this.vehicleManagementView = vehicleManagementView;
    vehicleManagementView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View myProfileView;
    myProfileView = Utils.findRequiredView(view, R.id.pft_my_profile, "field 'pftMyProfile' and method 'onViewClicked'");
    target.pftMyProfile = Utils.castView(myProfileView, R.id.pft_my_profile, "field 'pftMyProfile'", TextView.class);
    this.myProfileView = myProfileView;
    myProfileView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View otherView;
    otherView = Utils.findRequiredView(view, R.id.pft_other, "field 'pftOther' and method 'onViewClicked'");
    target.pftOther = Utils.castView(otherView, R.id.pft_other, "field 'pftOther'", TextView.class);
    this.otherView = otherView;
    otherView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cancel has no field on the target; it only receives the click listener.
    cancelView = Utils.findRequiredView(view, R.id.pft_cancel, "method 'onViewClicked'");
    cancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackTypePopupWindows target = this.target;
    // Clearing target first makes any later unbind call throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the target's view fields so it no longer points into the detached layout.
    target.pftRemoteControl = null;
    target.pftVehicleManagement = null;
    target.pftMyProfile = null;
    target.pftOther = null;

    // Removing each listener drops the views' reference back to the target through the anonymous
    // listeners.
    remoteControlView.setOnClickListener(null);
    remoteControlView = null;
    vehicleManagementView.setOnClickListener(null);
    vehicleManagementView = null;
    myProfileView.setOnClickListener(null);
    myProfileView = null;
    otherView.setOnClickListener(null);
    otherView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
