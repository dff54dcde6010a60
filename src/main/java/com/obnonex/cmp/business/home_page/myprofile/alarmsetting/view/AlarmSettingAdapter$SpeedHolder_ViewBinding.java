/*
 * Binds the eight views of an AlarmSettingAdapter.SpeedHolder, the speed-limit row. The
 * constructor looks each view up by id in the row view and stores it in the holder, and unbind
 * nulls the same fields. ButterKnife.bind in the holder's constructor reaches this class by name,
 * so the fields bound here and the fields cleared in unbind must stay in step with the holder.
 */
package com.obnonex.cmp.business.home_page.myprofile.alarmsetting.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnonex.roewe.R;
import com.obnonex.roewe.widgets.FillInEditText;
import com.obnonex.roewe.widgets.switchbutton.SwitchButton;

public class AlarmSettingAdapter$SpeedHolder_ViewBinding implements Unbinder {
  private AlarmSettingAdapter.SpeedHolder target;

  @UiThread
  public AlarmSettingAdapter$SpeedHolder_ViewBinding(AlarmSettingAdapter.SpeedHolder target,
      View source) {
    this.target = target;

    target.iasnTitle = Utils.findRequiredViewAsType(source, R.id.iasn_title, "field 'iasnTitle'", TextView.class);
    target.iasnSwitchBtn = Utils.findRequiredViewAsType(source, R.id.iasn_switchBtn, "field 'iasnSwitchBtn'", SwitchButton.class);
    target.iasnContent = Utils.findRequiredViewAsType(source, R.id.iasn_content, "field 'iasnContent'", TextView.class);
    // Only this binding looks up speed_limited. The start_time, end_time and frequency ids are the
    // same ones the engine binding uses, each resolved within its own inflated row.
    target.speedLimited = Utils.findRequiredViewAsType(source, R.id.speed_limited, "field 'speedLimited'", FillInEditText.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", FillInEditText.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", FillInEditText.class);
    target.frequency = Utils.findRequiredViewAsType(source, R.id.frequency, "field 'frequency'", FillInEditText.class);
    target.speedEditArea = Utils.findRequiredViewAsType(source, R.id.speed_edit_area, "field 'speedEditArea'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmSettingAdapter.SpeedHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iasnTitle = null;
    target.iasnSwitchBtn = null;
    target.iasnContent = null;
    target.speedLimited = null;
    target.startTime = null;
    target.endTime = null;
    target.frequency = null;
    target.speedEditArea = null;
  }
}
