/*
 * Attaches a click listener to the skip view that calls GuidePagerA.onViewClicked. No fields are
 * bound, so unbind only detaches that listener.
 */
package com.obnonex.cmp.business.entrance.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnonex.roewe.R;

public class GuidePagerA_ViewBinding implements Unbinder {
  private GuidePagerA target;

  /**
   * Held so unbind can remove the listener it set.
   */
  private View view7f0a01a0;

  @UiThread
  public GuidePagerA_ViewBinding(final GuidePagerA target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks tv_skip; the description text names the method in that error.
    view = Utils.findRequiredView(source, R.id.tv_skip, "method 'onViewClicked'");
    view7f0a01a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Calling unbind twice throws because target is already cleared; there are no fields to null
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a01a0.setOnClickListener(null);
    view7f0a01a0 = null;
  }
}
