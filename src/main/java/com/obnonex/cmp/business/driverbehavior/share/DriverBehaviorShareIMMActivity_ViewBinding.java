/*
 * Connects the share activity's annotated view fields and its two click handlers to the views of a
 * layout, and undoes this on unbind. The one-argument constructor binds against the activity's
 * decor view. The two-argument constructor does the lookups and fails when a required view is
 * missing or has the wrong type. Both close_l and bottom_rl send their clicks to onViewClicked,
 * and their views are kept so that unbind can detach the listeners.
 */
package com.obnonex.cmp.business.driverbehavior.share;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mapbox.mapboxsdk.maps.MapView;
import com.obnonex.cmp.business.driverbehavior.view.CustomScrollView;
import com.obnonex.roewe.R;

public class DriverBehaviorShareIMMActivity_ViewBinding implements Unbinder {
  private DriverBehaviorShareIMMActivity target;

  /**
   * Held only so that unbind can remove the click listener; bottomRlView is kept for the same
   * reason.
   */
  private View closeView;

  private View bottomRlView;

  @UiThread
  public DriverBehaviorShareIMMActivity_ViewBinding(DriverBehaviorShareIMMActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverBehaviorShareIMMActivity_ViewBinding(final DriverBehaviorShareIMMActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view is of another class.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", CustomScrollView.class);
    view = Utils.findRequiredView(source, R.id.close_l, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close_l, "field 'close'", LinearLayout.class);
    closeView = view;
    // DebouncingOnClickListener drops clicks that follow too closely after an accepted one, so
    // rapid taps do not run onViewClicked repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topRl = Utils.findRequiredViewAsType(source, R.id.top_rl, "field 'topRl'", RelativeLayout.class);
    target.downloadIv = Utils.findRequiredViewAsType(source, R.id.download_iv, "field 'downloadIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bottom_rl, "field 'bottomRl' and method 'onViewClicked'");
    target.bottomRl = Utils.castView(view, R.id.bottom_rl, "field 'bottomRl'", RelativeLayout.class);
    bottomRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomIv = Utils.findRequiredViewAsType(source, R.id.bottom_iv, "field 'bottomIv'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.bottomBgRl = Utils.findRequiredViewAsType(source, R.id.bottom_bg_rl, "field 'bottomBgRl'", RelativeLayout.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    target.tomtom_iv = Utils.findRequiredViewAsType(source, R.id.tomtom_iv, "field 'tomtom_iv'", ImageView.class);
    // Views that the activity finds itself with findViewById, such as the no-network panel, are
    // not touched here.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_fragment, "field 'mapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverBehaviorShareIMMActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.close = null;
    target.topRl = null;
    target.downloadIv = null;
    target.bottomRl = null;
    target.bottomIv = null;
    target.tv = null;
    target.bottomBgRl = null;
    target.fl = null;
    target.tomtom_iv = null;
    target.mapView = null;

    // The listeners are removed so that the views no longer refer back to the activity.
    closeView.setOnClickListener(null);
    closeView = null;
    bottomRlView.setOnClickListener(null);
    bottomRlView = null;
  }
}
