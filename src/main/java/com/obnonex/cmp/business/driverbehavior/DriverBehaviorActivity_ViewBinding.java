/*
 * Butter Knife binding for DriverBehaviorActivity. The constructor looks up each view by id under
 * a source view and stores it in the activity's package-visible fields. It also wires five click
 * views (track, right, left, submit, submit-not) to one handler, and unbind reverses all of it.
 * Each lookup fails at once, naming the field, when the id is missing or the view has another
 * class. The binding can be cleared once; a second unbind throws.
 */
package com.obnonex.cmp.business.driverbehavior;

import android.view.View;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnonex.cmp.business.driverbehavior.view.ColorArcProgressBar;
import com.obnonex.roewe.R;

/**
 * Binds DriverBehaviorActivity's @BindView fields and sends the clicks of its @OnClick ids to
 * onViewClicked.
 */
public class DriverBehaviorActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. The first unbind sets this to null, which is how a second call is
   * detected.
   */
  private DriverBehaviorActivity target;

  /**
   * The five click views are kept here as well as in the activity's fields, because unbind nulls
   * those fields first and still needs these views to clear their listeners.
   */
  private View rightIvView;

  private View leftIvView;

  private View submitTvView;

  private View trackView;

  private View submitNotTvView;

  @UiThread
  public DriverBehaviorActivity_ViewBinding(DriverBehaviorActivity target) {
    // Activity form: it searches the whole window from the decor view, so the content view must
    // already be set when this runs, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Source form: ids are searched under source, so the same bindings can run against any view tree
   * that contains the layout.
   */
  @UiThread
  public DriverBehaviorActivity_ViewBinding(final DriverBehaviorActivity target, View source) {
    // Stored before any lookup. If a later lookup throws, construction fails and the fields
    // assigned so far stay set on the activity.
    this.target = target;

    // Reused for each click view: findRequiredView gives the plain view, castView checks its type,
    // then the listener is attached to it.
    View view;
    // findRequiredViewAsType finds and type-checks in one step. It throws IllegalStateException
    // with the quoted field description when the id is missing or the view has another class.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.averageTv = Utils.findRequiredViewAsType(source, R.id.average_tv, "field 'averageTv'", TextView.class);
    // The description names both the field and onViewClicked, so a missing id reports which
    // binding needed it.
    view = Utils.findRequiredView(source, R.id.track, "field 'track' and method 'onViewClicked'");
    target.track = Utils.castView(view, R.id.track, "field 'track'", TextView.class);
    // Saved for unbind. The anonymous listener below captures target, so clearing it there lets
    // the view drop its hold on the activity.
    trackView = view;
    // DebouncingOnClickListener passes a click to doClick and drops further debounced clicks until
    // the main thread re-enables it, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five click ids go to the same method with the clicked view, so onViewClicked must
        // tell them apart by id.
        target.onViewClicked(p0);
      }
    });
    target.noTv = Utils.findRequiredViewAsType(source, R.id.not_tv, "field 'noTv'", TextView.class);
    target.progressFl = Utils.findRequiredViewAsType(source, R.id.progress_fl, "field 'progressFl'", FrameLayout.class);
    target.fristOneFl = Utils.findRequiredViewAsType(source, R.id.frist_one_fl, "field 'fristOneFl'", FrameLayout.class);
    // Same pattern as track. The order of lookups does not change the result, only which missing
    // id is reported first.
    view = Utils.findRequiredView(source, R.id.right_iv, "field 'rightIv' and method 'onViewClicked'");
    target.rightIv = Utils.castView(view, R.id.right_iv, "field 'rightIv'", ImageView.class);
    rightIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_iv, "field 'leftIv' and method 'onViewClicked'");
    target.leftIv = Utils.castView(view, R.id.left_iv, "field 'leftIv'", ImageView.class);
    leftIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onViewClicked'");
    target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
    submitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.maxSpeed = Utils.findRequiredViewAsType(source, R.id.max_speed, "field 'maxSpeed'", TextView.class);
    target.eightySpeed = Utils.findRequiredViewAsType(source, R.id.eighty_speed, "field 'eightySpeed'", TextView.class);
    target.oneHundredSpeed = Utils.findRequiredViewAsType(source, R.id.one_hundred_speed, "field 'oneHundredSpeed'", TextView.class);
    target.noDataIv = Utils.findRequiredViewAsType(source, R.id.no_data_iv, "field 'noDataIv'", ImageView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    target.average = Utils.findRequiredViewAsType(source, R.id.average, "field 'average'", TextView.class);
    target.maxSpeedLl = Utils.findRequiredViewAsType(source, R.id.max_speed_ll, "field 'maxSpeedLl'", LinearLayout.class);
    target.eightySpeedLl = Utils.findRequiredViewAsType(source, R.id.eighty_speed_ll, "field 'eightySpeedLl'", LinearLayout.class);
    target.oneHundredSpeedLl = Utils.findRequiredViewAsType(source, R.id.one_hundred_speed_ll, "field 'oneHundredSpeedLl'", LinearLayout.class);
    target.durationLl = Utils.findRequiredViewAsType(source, R.id.duration_ll, "field 'durationLl'", LinearLayout.class);
    // This id comes from another module's R class (com.rg.ui), so the inflated layout must contain
    // that module's view with this id.
    target.time = Utils.findRequiredViewAsType(source, com.rg.ui.R.id.time, "field 'time'", TextView.class);
    target.no_data_fm = Utils.findRequiredViewAsType(source, R.id.no_data_fm, "field 'no_data_fm'", LinearLayout.class);
    target.secondRl = Utils.findRequiredViewAsType(source, R.id.second_rl, "field 'secondRl'", RelativeLayout.class);
    target.threeRl = Utils.findRequiredViewAsType(source, R.id.three_rl, "field 'threeRl'", RelativeLayout.class);
    target.odometer = Utils.findRequiredViewAsType(source, R.id.odometer, "field 'odometer'", TextView.class);
    target.odometerLl = Utils.findRequiredViewAsType(source, R.id.odometer_ll, "field 'odometerLl'", LinearLayout.class);
    target.fuelEfficiency = Utils.findRequiredViewAsType(source, R.id.fuelEfficiency, "field 'fuelEfficiency'", TextView.class);
    target.fuelEfficiencyTv = Utils.findRequiredViewAsType(source, R.id.fuelEfficiency_tv, "field 'fuelEfficiencyTv'", TextView.class);
    target.averageLl = Utils.findRequiredViewAsType(source, R.id.average_ll, "field 'averageLl'", LinearLayout.class);
    target.accelerationLl = Utils.findRequiredViewAsType(source, R.id.acceleration_ll, "field 'accelerationLl'", LinearLayout.class);
    target.harshLl = Utils.findRequiredViewAsType(source, R.id.harsh_ll, "field 'harshLl'", LinearLayout.class);
    target.suddenturnLl = Utils.findRequiredViewAsType(source, R.id.suddenturn_ll, "field 'suddenturnLl'", LinearLayout.class);
    target.overspeedLl = Utils.findRequiredViewAsType(source, R.id.overspeed_ll, "field 'overspeedLl'", LinearLayout.class);
    target.fuelEfficiencyLl = Utils.findRequiredViewAsType(source, R.id.fuelEfficiency_ll, "field 'fuelEfficiencyLl'", LinearLayout.class);
    target.efficiencyUnit = Utils.findRequiredViewAsType(source, R.id.tv_efficiency_unit, "field 'efficiencyUnit'", TextView.class);
    target.odometerTv = Utils.findRequiredViewAsType(source, R.id.odometer_tv, "field 'odometerTv'", TextView.class);
    target.durationTv = Utils.findRequiredViewAsType(source, R.id.duration_tv, "field 'durationTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_not_tv, "field 'submitNotTv' and method 'onViewClicked'");
    target.submitNotTv = Utils.castView(view, R.id.submit_not_tv, "field 'submitNotTv'", TextView.class);
    submitNotTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Custom gauge; the type check fails if the layout inflates a different class under
    // myProgress02.
    target.myProgress02 = Utils.findRequiredViewAsType(source, R.id.myProgress02, "field 'myProgress02'", ColorArcProgressBar.class);
    target.acceleration = Utils.findRequiredViewAsType(source, R.id.acceleration, "field 'acceleration'", TextView.class);
    target.harsh = Utils.findRequiredViewAsType(source, R.id.harsh, "field 'harsh'", TextView.class);
    target.suddenturn = Utils.findRequiredViewAsType(source, R.id.suddenturn, "field 'suddenturn'", TextView.class);
    target.overspeed = Utils.findRequiredViewAsType(source, R.id.overspeed, "field 'overspeed'", TextView.class);
    target.accelerationIv = Utils.findRequiredViewAsType(source, R.id.acceleration_iv, "field 'accelerationIv'", ImageView.class);
    target.harshIv = Utils.findRequiredViewAsType(source, R.id.harsh_iv, "field 'harshIv'", ImageView.class);
    target.suddenturnIv = Utils.findRequiredViewAsType(source, R.id.suddenturn_iv, "field 'suddenturnIv'", ImageView.class);
    target.overspeedIv = Utils.findRequiredViewAsType(source, R.id.overspeed_iv, "field 'overspeedIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverBehaviorActivity target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so the binding counts as cleared from this point on.
    this.target = null;

    // Dropping every view reference lets the views be collected while the activity object may
    // still be alive.
    target.scrollView = null;
    target.averageTv = null;
    target.track = null;
    target.noTv = null;
    target.progressFl = null;
    target.fristOneFl = null;
    target.rightIv = null;
    target.leftIv = null;
    target.submitTv = null;
    target.maxSpeed = null;
    target.eightySpeed = null;
    target.oneHundredSpeed = null;
    target.noDataIv = null;
    target.duration = null;
    target.average = null;
    target.maxSpeedLl = null;
    target.eightySpeedLl = null;
    target.oneHundredSpeedLl = null;
    target.durationLl = null;
    target.time = null;
    target.no_data_fm = null;
    target.secondRl = null;
    target.threeRl = null;
    target.odometer = null;
    target.odometerLl = null;
    target.fuelEfficiency = null;
    target.fuelEfficiencyTv = null;
    target.averageLl = null;
    target.accelerationLl = null;
    target.harshLl = null;
    target.suddenturnLl = null;
    target.overspeedLl = null;
    target.fuelEfficiencyLl = null;
    target.efficiencyUnit = null;
    target.odometerTv = null;
    target.durationTv = null;
    target.submitNotTv = null;
    target.myProgress02 = null;
    target.acceleration = null;
    target.harsh = null;
    target.suddenturn = null;
    target.overspeed = null;
    target.accelerationIv = null;
    target.harshIv = null;
    target.suddenturnIv = null;
    target.overspeedIv = null;

    // Listeners are removed from the saved views, not from the activity fields, which are already
    // null above.
    rightIvView.setOnClickListener(null);
    rightIvView = null;
    leftIvView.setOnClickListener(null);
    leftIvView = null;
    submitTvView.setOnClickListener(null);
    submitTvView = null;
    trackView.setOnClickListener(null);
    trackView = null;
    submitNotTvView.setOnClickListener(null);
    submitNotTvView = null;
  }
}
