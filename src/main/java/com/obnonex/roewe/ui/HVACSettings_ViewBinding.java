/*
 * Wires HVACSettings to its layout. The constructor looks up each required view by id and stores
 * it into the activity's fields. For the three buttons it also attaches a debouncing click
 * listener that forwards to onViewClicked. unbind reverses this by nulling the fields and
 * detaching the listeners, and it may run only once.
 */
package com.obnonex.roewe.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnonex.roewe.R;
import com.obnonex.roewe.weight.MyTextView;

public class HVACSettings_ViewBinding implements Unbinder {
  private HVACSettings target;

  /**
   * Kept only so that unbind can detach the listeners set in the constructor.
   */
  private View ivReduceClickView;
  private View ivAddClickView;
  private View doneClickView;

  public HVACSettings_ViewBinding(HVACSettings target) {
    // Views are looked up under the window's decor view, so this must run after setContentView, as
    // HVACSettings.onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  public HVACSettings_ViewBinding(final HVACSettings target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.iv_reduce, "field 'ivReduce' and method 'onViewClicked'");
    target.ivReduce = Utils.castView(view, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
    ivReduceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tempInfo = Utils.findRequiredViewAsType(source, R.id.temp_info, "field 'tempInfo'", MyTextView.class);
    target.temperatureSettings = Utils.findRequiredViewAsType(source, R.id.temperature_settings, "field 'temperatureSettings'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.done, "field 'done' and method 'onViewClicked'");
    target.done = Utils.castView(view, R.id.done, "field 'done'", MyTextView.class);
    doneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HVACSettings target = this.target;
    // target is cleared on the first call, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReduce = null;
    target.ivAdd = null;
    target.tempInfo = null;
    target.temperatureSettings = null;
    target.done = null;

    ivReduceClickView.setOnClickListener(null);
    ivReduceClickView = null;
    ivAddClickView.setOnClickListener(null);
    ivAddClickView = null;
    doneClickView.setOnClickListener(null);
    doneClickView = null;
  }
}
