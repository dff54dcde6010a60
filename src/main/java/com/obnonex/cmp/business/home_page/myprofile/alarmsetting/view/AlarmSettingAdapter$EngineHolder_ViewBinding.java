/*
 * Binds the seven views of an AlarmSettingAdapter.EngineHolder. The constructor finds each view by
 * id in the row view and assigns it to the holder field, and unbind nulls the same fields and
 * drops the holder. ButterKnife.bind in the holder's constructor reaches this class by name.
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

public class AlarmSettingAdapter$EngineHolder_ViewBinding implements Unbinder {
  private AlarmSettingAdapter.EngineHolder target;

  @UiThread
  public AlarmSettingAdapter$EngineHolder_ViewBinding(AlarmSettingAdapter.EngineHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated layout or belongs to a view of
    // another type. The quoted text names the field in that error.
    target.iasnTitle = Utils.findRequiredViewAsType(source, R.id.iasn_title, "field 'iasnTitle'", TextView.class);
    target.iasnSwitchBtn = Utils.findRequiredViewAsType(source, R.id.iasn_switchBtn, "field 'iasnSwitchBtn'", SwitchButton.class);
    target.iasnContent = Utils.findRequiredViewAsType(source, R.id.iasn_content, "field 'iasnContent'", TextView.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", FillInEditText.class);
    // The end_time view goes into the field engineEndTime, not endTime as in the speed holder's
    // binding.
    target.engineEndTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'engineEndTime'", FillInEditText.class);
    target.frequency = Utils.findRequiredViewAsType(source, R.id.frequency, "field 'frequency'", FillInEditText.class);
    target.engineEditArea = Utils.findRequiredViewAsType(source, R.id.engine_edit_area, "field 'engineEditArea'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmSettingAdapter.EngineHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the check above instead of nulling the
    // fields twice.
    this.target = null;

    target.iasnTitle = null;
    target.iasnSwitchBtn = null;
    target.iasnContent = null;
    target.startTime = null;
    target.engineEndTime = null;
    target.frequency = null;
    target.engineEditArea = null;
  }
}
