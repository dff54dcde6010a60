/*
 * Binds ChargingStationSearchActivity's six view fields by looking up each ID under the activity's
 * window decor view, or under a given root view, and clears them again in unbind.
 */
package com.obnonex.cmp.business.home_page.ev_station;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnonex.roewe.R;

public class ChargingStationSearchActivity_ViewBinding implements Unbinder {
  private ChargingStationSearchActivity target;

  @UiThread
  public ChargingStationSearchActivity_ViewBinding(ChargingStationSearchActivity target) {
    // Searching from the decor view covers views in both the title layout and the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargingStationSearchActivity_ViewBinding(ChargingStationSearchActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the view is missing or has the wrong
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.recommendSearch = Utils.findRequiredViewAsType(source, R.id.recommend_search, "field 'recommendSearch'", LinearLayout.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.ll_title_back, "field 'mBack'", LinearLayout.class);
    target.mClear = Utils.findRequiredViewAsType(source, R.id.ls_clear, "field 'mClear'", ImageView.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.ls_editText, "field 'mSearchEdit'", EditText.class);
    target.mSearchConfirm = Utils.findRequiredViewAsType(source, R.id.ls_search, "field 'mSearchConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargingStationSearchActivity target = this.target;
    // A second unbind throws, because the target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.recommendSearch = null;
    target.mBack = null;
    target.mClear = null;
    target.mSearchEdit = null;
    target.mSearchConfirm = null;
  }
}
