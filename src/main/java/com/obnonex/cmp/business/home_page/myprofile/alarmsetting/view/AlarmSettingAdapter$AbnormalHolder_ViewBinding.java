/*
 * Binds the three views of an AlarmSettingAdapter.AbnormalHolder. The constructor looks each view
 * up by id in the row view and stores it in the holder's field, and unbind clears those fields
 * again. ButterKnife.bind in the holder's constructor reaches this class by its name, so the field
 * names here must match the holder's.
 */
package com.obnonex.cmp.business.home_page.myprofile.alarmsetting.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnonex.roewe.R;
import com.obnonex.roewe.widgets.switchbutton.SwitchButton;

public class AlarmSettingAdapter$AbnormalHolder_ViewBinding implements Unbinder {
  private AlarmSettingAdapter.AbnormalHolder target;

  @UiThread
  public AlarmSettingAdapter$AbnormalHolder_ViewBinding(AlarmSettingAdapter.AbnormalHolder target,
      View source) {
    this.target = target;

    target.iasnTitle = Utils.findRequiredViewAsType(source, R.id.iasn_title, "field 'iasnTitle'", TextView.class);
    target.iasnSwitchBtn = Utils.findRequiredViewAsType(source, R.id.iasn_switchBtn, "field 'iasnSwitchBtn'", SwitchButton.class);
    target.iasnContent = Utils.findRequiredViewAsType(source, R.id.iasn_content, "field 'iasnContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmSettingAdapter.AbnormalHolder target = this.target;
    // A second unbind is rejected, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iasnTitle = null;
    target.iasnSwitchBtn = null;
    target.iasnContent = null;
  }
}
