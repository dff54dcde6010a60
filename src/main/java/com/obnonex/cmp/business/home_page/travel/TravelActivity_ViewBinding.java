/*
 * Looks up four views of a TravelActivity with ButterKnife's Utils, assigns them to the activity's
 * fields, and nulls those fields again on unbind.
 */
package com.obnonex.cmp.business.home_page.travel;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnonex.roewe.R;

public class TravelActivity_ViewBinding implements Unbinder {
  private TravelActivity target;

  @UiThread
  public TravelActivity_ViewBinding(TravelActivity target) {
    // The one-argument form uses the window's decor view as the lookup root, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelActivity_ViewBinding(TravelActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id makes ButterKnife throw, with the quoted field name
    // in the message.
    target.mBottomView = Utils.findRequiredView(source, R.id.bottom_view, "field 'mBottomView'");
    target.tvSerach = Utils.findRequiredViewAsType(source, R.id.ls_search, "field 'tvSerach'", TextView.class);
    target.mInputEdit = Utils.findRequiredViewAsType(source, R.id.ls_editText, "field 'mInputEdit'", EditText.class);
    target.mIvLiveLocation = Utils.findRequiredViewAsType(source, R.id.iv_live_location, "field 'mIvLiveLocation'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind hit the exception above instead of
    // running twice.
    this.target = null;

    target.mBottomView = null;
    target.tvSerach = null;
    target.mInputEdit = null;
    target.mIvLiveLocation = null;
  }
}
