/*
 * Wires MyMGActivity's annotated fields and click handler to views found in a root view, and
 * clears them again on unbind. The constructor fills btnOpen and llMarketQR and routes clicks to
 * onViewClicked, keeping the button so unbind can detach its listener.
 */
package com.obnonex.cmp.business.home_page.myprofile.mymg;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnonex.roewe.R;

public class MyMGActivity_ViewBinding implements Unbinder {
  private MyMGActivity target;

  private View btnOpenView;

  @UiThread
  public MyMGActivity_ViewBinding(MyMGActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMGActivity_ViewBinding(final MyMGActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent, and the description text is used in that error message.
    view = Utils.findRequiredView(source, R.id.btn_open, "field 'btnOpen' and method 'onViewClicked'");
    target.btnOpen = Utils.castView(view, R.id.btn_open, "field 'btnOpen'", Button.class);
    btnOpenView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive in quick succession before
    // forwarding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llMarketQR = Utils.findRequiredViewAsType(source, R.id.ll_market_qr, "field 'llMarketQR'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMGActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOpen = null;
    target.llMarketQR = null;

    btnOpenView.setOnClickListener(null);
    btnOpenView = null;
  }
}
