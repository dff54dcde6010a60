/*
 * Connects the activity's seven annotated TextView fields to views found by id under a root view,
 * and clears them again on unbind.
 */
package com.obnonex.cmp.business.add_travel_plan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnonex.roewe.R;

public class CreateTravelActivityPlus_ViewBinding implements Unbinder {
  private CreateTravelActivityPlus target;

  @UiThread
  public CreateTravelActivityPlus_ViewBinding(CreateTravelActivityPlus target) {
    // The single-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateTravelActivityPlus_ViewBinding(CreateTravelActivityPlus target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and the
    // quoted text names the field in that error.
    target.destination = Utils.findRequiredViewAsType(source, R.id.destination, "field 'destination'", TextView.class);
    target.startDateValue = Utils.findRequiredViewAsType(source, R.id.start_date_value, "field 'startDateValue'", TextView.class);
    target.endDateValue = Utils.findRequiredViewAsType(source, R.id.end_date_value, "field 'endDateValue'", TextView.class);
    target.timeValue = Utils.findRequiredViewAsType(source, R.id.time_value, "field 'timeValue'", TextView.class);
    target.frequencyValue = Utils.findRequiredViewAsType(source, R.id.frequency_value, "field 'frequencyValue'", TextView.class);
    target.sendButton = Utils.findRequiredViewAsType(source, R.id.send, "field 'sendButton'", TextView.class);
    target.theme = Utils.findRequiredViewAsType(source, R.id.theme, "field 'theme'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateTravelActivityPlus target = this.target;
    // A second unbind throws because target is cleared on the first; clearing it and each field
    // drops the references to the activity and its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.destination = null;
    target.startDateValue = null;
    target.endDateValue = null;
    target.timeValue = null;
    target.frequencyValue = null;
    target.sendButton = null;
    target.theme = null;
  }
}
