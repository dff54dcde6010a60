/*
 * Finds the logOut view, stores it in the fragment as a TextView and routes its clicks to
 * onViewClicked through Butterknife's debouncing listener, which drops repeat clicks arriving in
 * quick succession. unbind may run once; a second call throws IllegalStateException.
 */
package com.obnonex.roewe.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnonex.roewe.R;

public class LogoutFragment_ViewBinding implements Unbinder {
  private LogoutFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View logOutView;

  public LogoutFragment_ViewBinding(final LogoutFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.logOut, "field 'logOut' and method 'onViewClicked'");
    target.logOut = Utils.castView(view, R.id.logOut, "field 'logOut'", TextView.class);
    logOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LogoutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logOut = null;

    // Removing the listener stops a later click from reaching a fragment whose bound field is
    // already null.
    logOutView.setOnClickListener(null);
    logOutView = null;
  }
}
