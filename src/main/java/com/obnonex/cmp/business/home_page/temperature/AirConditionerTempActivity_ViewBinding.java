/*
 * Connects AirConditionerTempActivity's views to its fields and its click handler. It finds
 * recycle_temp and tv_send and routes clicks on tv_send, iv_plus, iv_subtract and iv_air_off to
 * onViewClicked through debouncing listeners. Each clickable view is kept so unbind can remove its
 * listener.
 */
package com.obnonex.cmp.business.home_page.temperature;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnonex.roewe.R;

public class AirConditionerTempActivity_ViewBinding implements Unbinder {
  private AirConditionerTempActivity target;

  private View viewTvSend;
  private View viewIvPlus;
  private View viewIvSubtract;
  private View viewIvAirOff;

  @UiThread
  public AirConditionerTempActivity_ViewBinding(AirConditionerTempActivity target) {
    // The window's decor view is the root that all IDs are looked up from.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AirConditionerTempActivity_ViewBinding(final AirConditionerTempActivity target,
      View source) {
    this.target = target;

    View view;
    // A view that cannot be found makes the lookup throw, and the given text names the field in
    // the message.
    target.recyclerViewTemp = Utils.findRequiredViewAsType(source, R.id.recycle_temp, "field 'recyclerViewTemp'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    viewTvSend = view;
    // The debouncing listener drops a repeated click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_plus, "method 'onViewClicked'");
    viewIvPlus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_subtract, "method 'onViewClicked'");
    viewIvSubtract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_air_off, "method 'onViewClicked'");
    viewIvAirOff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AirConditionerTempActivity target = this.target;
    // Unbinding works only once; target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewTemp = null;
    target.tvSend = null;

    // Removing the listeners and dropping the references stops the views from reaching the
    // activity after unbind.
    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
    viewIvPlus.setOnClickListener(null);
    viewIvPlus = null;
    viewIvSubtract.setOnClickListener(null);
    viewIvSubtract = null;
    viewIvAirOff.setOnClickListener(null);
    viewIvAirOff = null;
  }
}
