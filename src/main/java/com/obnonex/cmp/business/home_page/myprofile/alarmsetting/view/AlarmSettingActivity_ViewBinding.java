/*
 * Binds the activity's three view fields to their layout views, by default looking them up under
 * the window's decor view, and clears them again in unbind. findRequiredViewAsType throws when a
 * view is missing or of another type, so the layout must contain all three ids with matching view
 * classes.
 */
package com.obnonex.cmp.business.home_page.myprofile.alarmsetting.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnonex.roewe.R;

public class AlarmSettingActivity_ViewBinding implements Unbinder {
  private AlarmSettingActivity target;

  @UiThread
  public AlarmSettingActivity_ViewBinding(AlarmSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlarmSettingActivity_ViewBinding(AlarmSettingActivity target, View source) {
    this.target = target;

    target.aasnRecycle = Utils.findRequiredViewAsType(source, R.id.aasn_recycle, "field 'aasnRecycle'", RecyclerView.class);
    target.noNetworkErrorLL = Utils.findRequiredViewAsType(source, R.id.le_errorMsg, "field 'noNetworkErrorLL'", LinearLayout.class);
    target.tvNodataNotify = Utils.findRequiredViewAsType(source, R.id.tv_no_data_notify, "field 'tvNodataNotify'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmSettingActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aasnRecycle = null;
    target.noNetworkErrorLL = null;
    target.tvNodataNotify = null;
  }
}
