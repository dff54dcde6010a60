/*
 * Binds the views of ChargingStationIMMActivity to its fields and clears them again, as a
 * ButterKnife Unbinder. The one-argument constructor uses the window's decor view as the search
 * root. The two-argument constructor looks up each required view by resource id, and
 * findRequiredViewAsType also checks the view's type. unbind nulls every field the constructor
 * set.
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

public class ChargingStationIMMActivity_ViewBinding implements Unbinder {
    private ChargingStationIMMActivity target;

    @UiThread
    public ChargingStationIMMActivity_ViewBinding(ChargingStationIMMActivity target) {
        // The window must already hold its content layout, otherwise the required lookups below
        // fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChargingStationIMMActivity_ViewBinding(ChargingStationIMMActivity target, View source) {
        this.target = target;
        target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.ls_editText, "field 'mSearchEdit'", EditText.class);
        target.mSearchConfirm = Utils.findRequiredViewAsType(source, R.id.ls_search, "field 'mSearchConfirm'", TextView.class);
        target.mBack = Utils.findRequiredViewAsType(source, R.id.ll_title_back, "field 'mBack'", LinearLayout.class);
        target.mClear = Utils.findRequiredViewAsType(source, R.id.ls_clear, "field 'mClear'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.singeCharg  = Utils.findRequiredView(source, R.id.singeCharg, "field 'singeCharg'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ChargingStationIMMActivity target = this.target;
        // A second unbind call throws instead of nulling the fields again; clearing target right
        // after this check is what makes the check work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchEdit = null;
        target.mSearchConfirm = null;
        target.mBack = null;
        target.mClear = null;
        target.recyclerView = null;
        target.singeCharg = null;
    }
}
