/*
 * Connects ActCo2SaveActivity's view fields to views found by resource id under a root view, and
 * sends clicks on the share container to the activity's onViewClicked. The constructor does every
 * lookup at once. unbind later nulls those fields and detaches the click listener. The held target
 * doubles as a one-shot flag, so a second unbind on the same instance throws.
 */
package com.obnonex.cmp.business.home_page.co2_save;

import android.view.View;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnonex.cmp.business.home_page.co2_save.view.AirBubblesView;
import com.obnonex.cmp.business.home_page.co2_save.view.ChartView;
import com.obnonex.roewe.R;

public class ActCo2SaveActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which marks the bindings as cleared.
   */
  private ActCo2SaveActivity target;

  /**
   * Keeps the share view so unbind can remove its listener even after the activity's rlShare field
   * has been nulled.
   */
  private View view2131297221;

  @UiThread
  public ActCo2SaveActivity_ViewBinding(ActCo2SaveActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActCo2SaveActivity_ViewBinding(final ActCo2SaveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.rlBoay = Utils.findRequiredViewAsType(source, R.id.rl_body, "field 'rlBoay'", RelativeLayout.class);
    // Looked up as a plain View first so the same object can be cast into rlShare and also given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.rl_share, "field 'rlShare' and method 'onViewClicked'");
    target.rlShare = Utils.castView(view, R.id.rl_share, "field 'rlShare'", RelativeLayout.class);
    view2131297221 = view;
    // The debouncing listener ignores further clicks that arrive before the previous one has been
    // handled, so onViewClicked is not run twice by a fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.hs_activity_tabbar = Utils.findRequiredViewAsType(source, R.id.hs_activity_tabbar, "field 'hs_activity_tabbar'", HorizontalScrollView.class);
    target.ll_activity_tabbar_content = Utils.findRequiredViewAsType(source, R.id.ll_activity_tabbar_content, "field 'll_activity_tabbar_content'", LinearLayout.class);
    target.co2_num = Utils.findRequiredViewAsType(source, R.id.co2_num, "field 'co2_num'", TextView.class);
    target.co2_Radio = Utils.findRequiredViewAsType(source, R.id.co2_Radio, "field 'co2_Radio'", TextView.class);
    // The field co2_unit is bound to the id co2_kg, so a search by one name will not find the
    // other.
    target.co2_unit = Utils.findRequiredViewAsType(source, R.id.co2_kg, "field 'co2_unit'", TextView.class);
    target.co2_tips_more = Utils.findRequiredViewAsType(source, R.id.co2_tips_more, "field 'co2_tips_more'", TextView.class);
    target.co2_year = Utils.findRequiredViewAsType(source, R.id.co2_year, "field 'co2_year'", TextView.class);
    target.mAirBubblesView = Utils.findRequiredViewAsType(source, R.id.air_view, "field 'mAirBubblesView'", AirBubblesView.class);
    target.chartViewMonth = Utils.findRequiredViewAsType(source, R.id.chartView_month, "field 'chartViewMonth'", ChartView.class);
    target.chartViewYear = Utils.findRequiredViewAsType(source, R.id.chartView_year, "field 'chartViewYear'", ChartView.class);
    target.lyConstain = Utils.findRequiredViewAsType(source, R.id.ly_constain, "field 'lyConstain'", RelativeLayout.class);
    target.tvYTitle = Utils.findRequiredViewAsType(source, R.id.tv_y_title, "field 'tvYTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ly_content, "field 'llContent'", LinearLayout.class);
    target.ivCarBg = Utils.findRequiredViewAsType(source, R.id.iv_car_bg, "field 'ivCarBg'", ImageView.class);
    target.llTabbar = Utils.findRequiredViewAsType(source, R.id.ll_activity_tabbar_all, "field 'llTabbar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActCo2SaveActivity target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the state counts as unbound even while the field nulling
    // below runs.
    this.target = null;

    target.rlBoay = null;
    target.rlShare = null;
    target.hs_activity_tabbar = null;
    target.ll_activity_tabbar_content = null;
    target.co2_num = null;
    target.co2_Radio = null;
    target.co2_unit = null;
    target.co2_tips_more = null;
    target.co2_year = null;
    target.mAirBubblesView = null;
    target.chartViewMonth = null;
    target.chartViewYear = null;
    target.lyConstain = null;
    target.tvYTitle = null;
    target.webView = null;
    target.llContent = null;
    target.ivCarBg = null;
    target.llTabbar = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the share
    // view no longer keeps it reachable.
    view2131297221.setOnClickListener(null);
    view2131297221 = null;
  }
}
