/*
 * Looks up each widget of the vehicle-status screen in a source view and stores it in a field of
 * VehicleStatusActivity. It also attaches debounced click handlers to the two check-again text
 * views, and both handlers forward to the activity's onViewClicked. The binding keeps the activity
 * and those two views so that unbind can later null every bound field and detach both listeners.
 * unbind may run only once.
 */
package com.obnonex.cmp.business.home_page.vehiclestatus;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnonex.cmp.customview.NoConsumeScrollView;
import com.obnonex.cmp.customview.TitleLayout;
import com.obnonex.roewe.R;

public class VehicleStatusActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, and that is how a second unbind call
   * is detected.
   */
  private VehicleStatusActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View tvCheckAgainView;

  /**
   * Same role as tvCheckAgainView, for the tv_finish_check_again view.
   */
  private View tvFinishCheckAgainView;

  @UiThread
  public VehicleStatusActivity_ViewBinding(VehicleStatusActivity target) {
    // With no explicit source, views are searched in the window's decor view, so the activity's
    // content must already be set when this runs or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VehicleStatusActivity_ViewBinding(final VehicleStatusActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is not of the given class.
    // The quoted text names the field in that error message.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
    target.tvScanProgressBg = Utils.findRequiredViewAsType(source, R.id.tv_scan_progress_bg, "field 'tvScanProgressBg'", TextView.class);
    target.tvPercentSign = Utils.findRequiredViewAsType(source, R.id.tv_percent_sign, "field 'tvPercentSign'", TextView.class);
    target.tvScanProgress = Utils.findRequiredViewAsType(source, R.id.tv_scan_progress, "field 'tvScanProgress'", TextView.class);
    target.ivCarBeScanned = Utils.findRequiredViewAsType(source, R.id.iv_car_be_scanned, "field 'ivCarBeScanned'", ImageView.class);
    target.noConsumeScrollView = Utils.findRequiredViewAsType(source, R.id.no_consume_scroll_view, "field 'noConsumeScrollView'", NoConsumeScrollView.class);
    target.llScanResult = Utils.findRequiredViewAsType(source, R.id.ll_scan_result, "field 'llScanResult'", LinearLayout.class);
    target.rlScanTip = Utils.findRequiredViewAsType(source, R.id.rl_scan_tip, "field 'rlScanTip'", RelativeLayout.class);
    target.tvWaitScanTip = Utils.findRequiredViewAsType(source, R.id.tv_wait_scan_tip, "field 'tvWaitScanTip'", TextView.class);
    // Clickable views are fetched untyped first, so one View can be cast into the field, saved for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_check_again, "field 'tvCheckAgain' and method 'onViewClicked'");
    target.tvCheckAgain = Utils.castView(view, R.id.tv_check_again, "field 'tvCheckAgain'", TextView.class);
    tvCheckAgainView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap calls
    // onViewClicked once. Both check-again views go to the same onViewClicked method, with the
    // clicked View as the argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivScanBarTop = Utils.findRequiredViewAsType(source, R.id.image_scan_bar_top, "field 'ivScanBarTop'", ImageView.class);
    target.llScanFinishRoot = Utils.findRequiredViewAsType(source, R.id.ll_scan_finish_root, "field 'llScanFinishRoot'", LinearLayout.class);
    target.ivScanFinishCar = Utils.findRequiredViewAsType(source, R.id.iv_scan_finish_car, "field 'ivScanFinishCar'", ImageView.class);
    target.tvScanResult = Utils.findRequiredViewAsType(source, R.id.tv_scan_result, "field 'tvScanResult'", TextView.class);
    target.lvScanFinishResult = Utils.findRequiredViewAsType(source, R.id.lv_scan_finish_result, "field 'lvScanFinishResult'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_finish_check_again, "field 'tvScanFinishCheckAgain' and method 'onViewClicked'");
    target.tvScanFinishCheckAgain = Utils.castView(view, R.id.tv_finish_check_again, "field 'tvScanFinishCheckAgain'", TextView.class);
    tvFinishCheckAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flScanResult = Utils.findRequiredViewAsType(source, R.id.fl_scan_result, "field 'flScanResult'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleStatusActivity target = this.target;
    // The null check, followed at once by clearing target, makes a second call throw
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the widget fields drops the activity's references to the view tree once it is
    // unbound.
    target.titleLayout = null;
    target.clRoot = null;
    target.tvScanProgressBg = null;
    target.tvPercentSign = null;
    target.tvScanProgress = null;
    target.ivCarBeScanned = null;
    target.noConsumeScrollView = null;
    target.llScanResult = null;
    target.rlScanTip = null;
    target.tvWaitScanTip = null;
    target.tvCheckAgain = null;
    target.ivScanBarTop = null;
    target.llScanFinishRoot = null;
    target.ivScanFinishCar = null;
    target.tvScanResult = null;
    target.lvScanFinishResult = null;
    target.tvScanFinishCheckAgain = null;
    target.flScanResult = null;

    // Listeners are removed so the views no longer hold the anonymous handlers, which reference
    // the activity.
    tvCheckAgainView.setOnClickListener(null);
    tvCheckAgainView = null;
    tvFinishCheckAgainView.setOnClickListener(null);
    tvFinishCheckAgainView = null;
  }
}
