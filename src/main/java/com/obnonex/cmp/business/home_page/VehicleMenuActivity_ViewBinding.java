/*
 * Binds the vehicle menu activity's views to its fields in the Butter Knife style. The constructor
 * finds each view by id in the source view (the window's decor view by default), assigns it to a
 * target field, and attaches debounced click listeners to the title centre and title right views;
 * both listeners forward to the target's onViewClicked. unbind reverses this by nulling the fields
 * and removing both listeners. It must be called at most once.
 */
package com.obnonex.cmp.business.home_page;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnonex.roewe.R;

public class VehicleMenuActivity_ViewBinding implements Unbinder {
  private VehicleMenuActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View view7f090483;

  private View view7f090484;

  @UiThread
  public VehicleMenuActivity_ViewBinding(VehicleMenuActivity target) {
    // Without an explicit root, views are searched in the window's whole decor view, so the
    // activity's content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VehicleMenuActivity_ViewBinding(final VehicleMenuActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw when a view is missing or has the wrong type, so the layout
    // must contain each of these ids.
    target.avViewPager = Utils.findRequiredViewAsType(source, R.id.av_viewPager, "field 'avViewPager'", ViewPager.class);
    target.titleBarLeft = Utils.findRequiredViewAsType(source, R.id.ll_title_back, "field 'titleBarLeft'", LinearLayout.class);
    target.ivTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_bar_center, "field 'titleBarCenter' and method 'onViewClicked'");
    target.titleBarCenter = Utils.castView(view, R.id.title_bar_center, "field 'titleBarCenter'", TextView.class);
    view7f090483 = view;
    // The debouncing listener ignores further clicks that arrive before the current click has been
    // processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_bar_right, "field 'titleBarRight' and method 'onViewClicked'");
    target.titleBarRight = Utils.castView(view, R.id.title_bar_right, "field 'titleBarRight'", RadioButton.class);
    view7f090484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTime = Utils.findRequiredViewAsType(source, R.id.title_time, "field 'titleTime'", TextView.class);
    target.titleBarUpdateTime = Utils.findRequiredViewAsType(source, R.id.title_bar_update_time, "field 'titleBarUpdateTime'", TextView.class);
    target.tlUpdateLayout = Utils.findRequiredViewAsType(source, R.id.ll_update_time, "field 'tlUpdateLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleMenuActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of touching views that
    // have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avViewPager = null;
    target.titleBarLeft = null;
    target.ivTitleBack = null;
    target.titleBarCenter = null;
    target.titleBarRight = null;
    target.titleTime = null;
    target.titleBarUpdateTime = null;
    target.tlUpdateLayout = null;

    view7f090483.setOnClickListener(null);
    view7f090483 = null;
    view7f090484.setOnClickListener(null);
    view7f090484 = null;
  }
}
