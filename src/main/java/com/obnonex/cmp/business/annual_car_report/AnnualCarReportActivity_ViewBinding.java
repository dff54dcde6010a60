/*
 * ButterKnife view binding for AnnualCarReportActivity. It looks up the progress web view by id in
 * a source view and stores it in the activity's field, and unbind clears that field again.
 */
package com.obnonex.cmp.business.annual_car_report;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnonex.roewe.R;
import com.obnonex.roewe.widgets.ProgressWebView;

public class AnnualCarReportActivity_ViewBinding implements Unbinder {
  private AnnualCarReportActivity target;

  @UiThread
  public AnnualCarReportActivity_ViewBinding(AnnualCarReportActivity target) {
    // Without an explicit source view, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnnualCarReportActivity_ViewBinding(AnnualCarReportActivity target, View source) {
    this.target = target;

    // Fails, naming the field, if the view with this id is missing or of another type.
    target.progressWebView = Utils.findRequiredViewAsType(source, R.id.progress_web_view, "field 'progressWebView'", ProgressWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnualCarReportActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressWebView = null;
  }
}
