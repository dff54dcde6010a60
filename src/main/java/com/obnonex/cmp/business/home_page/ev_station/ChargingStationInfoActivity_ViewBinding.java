/*
 * Wires the charging-station detail screen's views into the activity's fields and routes its taps
 * to the activity. The constructor looks up each view by id under a root view and stores it in a
 * field of the activity. It also gives seven clickable views one debounced listener each, all
 * forwarding to the activity's onViewClicked. The view7f fields keep those seven views so that
 * unbind can detach them; unbind must be called once to drop every reference when the screen goes
 * away.
 */
package com.obnonex.cmp.business.home_page.ev_station;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnonex.roewe.R;

/**
 * 充电桩详情
 */
public class ChargingStationInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings were already
   * released.
   */
  private ChargingStationInfoActivity target;

  /**
   * These seven fields each hold one clickable view so unbind can remove its listener. Four of
   * them (the three filter rows and the two station actions) have no field on the activity, so
   * this is the only reference kept to them.
   */
  private View view7f090297;

  private View view7f090298;

  private View view7f0903b2;

  private View view7f0903b3;

  private View view7f0903bf;

  private View view7f0902fb;

  private View view7f0902fa;

  @UiThread
  public ChargingStationInfoActivity_ViewBinding(ChargingStationInfoActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's window can be
    // found. It must run after the content view is set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargingStationInfoActivity_ViewBinding(final ChargingStationInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field if the id is not
    // under source. A removed or renamed layout id therefore fails here at bind time, rather than
    // later as a null field.
    target.recyclerViewPile = Utils.findRequiredViewAsType(source, R.id.recycle_pile, "field 'recyclerViewPile'", RecyclerView.class);
    target.tvAllChargers = Utils.findRequiredViewAsType(source, R.id.tv_all_chargers, "field 'tvAllChargers'", TextView.class);
    target.viewAllChargers = Utils.findRequiredView(source, R.id.view_all_chargers, "field 'viewAllChargers'");
    target.tvAvailable = Utils.findRequiredViewAsType(source, R.id.tv_available, "field 'tvAvailable'", TextView.class);
    target.viewAvailable = Utils.findRequiredView(source, R.id.view_available, "field 'viewAvailable'");
    target.tvRapidChargers = Utils.findRequiredViewAsType(source, R.id.tv_rapid_chargers, "field 'tvRapidChargers'", TextView.class);
    target.viewRapidChargers = Utils.findRequiredView(source, R.id.view_rapid_chargers, "field 'viewRapidChargers'");
    // One lookup serves both the field and the click binding; the cast to ImageButton throws if
    // the layout uses another view type for this id.
    view = Utils.findRequiredView(source, R.id.iv_titlebar_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_titlebar_back, "field 'ivBack'", ImageButton.class);
    view7f090297 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // dispatched, so a double tap calls onViewClicked once. All seven sources call the same
    // method, so the view passed in is the only way to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStationName = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'tvStationName'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_station_distance, "field 'tvDistance'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_station_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight' and method 'onViewClicked'");
    target.ivTitlebarRight = Utils.castView(view, R.id.iv_titlebar_right, "field 'ivTitlebarRight'", ImageView.class);
    view7f090298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only binding: this row gets a listener but no field on the activity.
    view = Utils.findRequiredView(source, R.id.rl_all_chargers, "method 'onViewClicked'");
    view7f0903b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_available, "method 'onViewClicked'");
    view7f0903b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rapid_chargers, "method 'onViewClicked'");
    view7f0903bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_station_send, "method 'onViewClicked'");
    view7f0902fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_station_go, "method 'onViewClicked'");
    view7f0902fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargingStationInfoActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewPile = null;
    target.tvAllChargers = null;
    target.viewAllChargers = null;
    target.tvAvailable = null;
    target.viewAvailable = null;
    target.tvRapidChargers = null;
    target.viewRapidChargers = null;
    target.ivBack = null;
    target.tvStationName = null;
    target.tvDistance = null;
    target.tvAddress = null;
    target.ivTitlebarRight = null;

    // Each anonymous listener captures the activity, so a view that outlived the screen would keep
    // the activity reachable unless its listener is removed.
    view7f090297.setOnClickListener(null);
    view7f090297 = null;
    view7f090298.setOnClickListener(null);
    view7f090298 = null;
    view7f0903b2.setOnClickListener(null);
    view7f0903b2 = null;
    view7f0903b3.setOnClickListener(null);
    view7f0903b3 = null;
    view7f0903bf.setOnClickListener(null);
    view7f0903bf = null;
    view7f0902fb.setOnClickListener(null);
    view7f0902fb = null;
    view7f0902fa.setOnClickListener(null);
    view7f0902fa = null;
  }
}
