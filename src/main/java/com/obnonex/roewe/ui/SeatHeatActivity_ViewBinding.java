/*
 * Binds SeatHeatActivity for ButterKnife. Each id is looked up in the given root and stored in the
 * activity's field, and the six clickable views get a DebouncingOnClickListener that forwards to
 * onViewClicked. References to those six views are kept here so unbind can remove their listeners
 * as well as null the activity's fields. The passenger label and the passenger level text are
 * bound without a listener.
 */
package com.obnonex.roewe.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnonex.roewe.R;
import com.obnonex.roewe.weight.MyTextView;

public class SeatHeatActivity_ViewBinding implements Unbinder {
  private SeatHeatActivity target;

  /**
   * Views that hold listeners, kept so unbind can detach them.
   */
  private View drivceReduceView;
  private View driveTempView;
  private View drivceAddView;
  private View passengerReduceView;
  private View passengerAddView;
  private View doneView;

  public SeatHeatActivity_ViewBinding(SeatHeatActivity target) {
    // Without a root, lookup starts at the window's decor view, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The listeners capture target, which is declared final for that reason.
   */
  public SeatHeatActivity_ViewBinding(final SeatHeatActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView separates lookup from the type check, so the same View
    // can be both stored and given a listener. A missing id or a wrong type throws with the
    // description text.
    view = Utils.findRequiredView(source, R.id.drivce_reduce, "field 'drivceReduce' and method 'onViewClicked'");
    target.drivceReduce = Utils.castView(view, R.id.drivce_reduce, "field 'drivceReduce'", ImageView.class);
    drivceReduceView = view;
    // The debouncing listener ignores clicks that arrive before the main thread re-enables it
    // after the previous click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_driveTemp, "field 'tvDriveTemp' and method 'onViewClicked'");
    target.tvDriveTemp = Utils.castView(view, R.id.tv_driveTemp, "field 'tvDriveTemp'", MyTextView.class);
    driveTempView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.drivce_add, "field 'drivceAdd' and method 'onViewClicked'");
    target.drivceAdd = Utils.castView(view, R.id.drivce_add, "field 'drivceAdd'", ImageView.class);
    drivceAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Display-only view, bound by type with no listener, so unbind only nulls it.
    target.passenger = Utils.findRequiredViewAsType(source, R.id.passenger, "field 'passenger'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.passenger_reduce, "field 'passengerReduce' and method 'onViewClicked'");
    target.passengerReduce = Utils.castView(view, R.id.passenger_reduce, "field 'passengerReduce'", ImageView.class);
    passengerReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPassengerTemp = Utils.findRequiredViewAsType(source, R.id.tv_passenger_temp, "field 'tvPassengerTemp'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.passenger_add, "field 'passengerAdd' and method 'onViewClicked'");
    target.passengerAdd = Utils.castView(view, R.id.passenger_add, "field 'passengerAdd'", ImageView.class);
    passengerAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.done, "field 'done' and method 'onViewClicked'");
    target.done = Utils.castView(view, R.id.done, "field 'done'", MyTextView.class);
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SeatHeatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw instead of acting on stale fields.
    this.target = null;

    target.drivceReduce = null;
    target.tvDriveTemp = null;
    target.drivceAdd = null;
    target.passenger = null;
    target.passengerReduce = null;
    target.tvPassengerTemp = null;
    target.passengerAdd = null;
    target.done = null;

    // Removing each listener drops the activity reference that the listener captured.
    drivceReduceView.setOnClickListener(null);
    drivceReduceView = null;
    driveTempView.setOnClickListener(null);
    driveTempView = null;
    drivceAddView.setOnClickListener(null);
    drivceAddView = null;
    passengerReduceView.setOnClickListener(null);
    passengerReduceView = null;
    passengerAddView.setOnClickListener(null);
    passengerAddView = null;
    doneView.setOnClickListener(null);
    doneView = null;
  }
}
