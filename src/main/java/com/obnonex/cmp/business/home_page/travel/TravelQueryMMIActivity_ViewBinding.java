/*
 * Connects TravelQueryMMIActivity's annotated view fields to views found by id under a root view,
 * and later releases them. The one-argument constructor uses the activity window's decor view as
 * that root. Each lookup is required and typed, so a missing id or a view of another class fails
 * at bind time, with the quoted field name in the message. unbind clears the target reference
 * first, so a second call throws instead of running again.
 */
package com.obnonex.cmp.business.home_page.travel;

import android.view.View;
import android.widget.Button;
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

public class TravelQueryMMIActivity_ViewBinding implements Unbinder {
    private TravelQueryMMIActivity target;

    @UiThread
    public TravelQueryMMIActivity_ViewBinding(TravelQueryMMIActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TravelQueryMMIActivity_ViewBinding(TravelQueryMMIActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.recommendSearch = Utils.findRequiredView(source, R.id.recommend_search, "field 'recommendSearch'");
        target.btnMg = Utils.findRequiredViewAsType(source, R.id.mg, "field 'btnMg'", Button.class);
        target.btnPark = Utils.findRequiredViewAsType(source, R.id.parking, "field 'btnPark'", Button.class);
        target.btnFuelStation = Utils.findRequiredViewAsType(source, R.id.btn_fuel_station, "field 'btnFuelStation'", Button.class);
        target.btnEVStation = Utils.findRequiredViewAsType(source, R.id.btn_ev_station, "field 'btnEVStation'", Button.class);
        target.btnFood = Utils.findRequiredViewAsType(source, R.id.food, "field 'btnFood'", Button.class);
        target.btnMovies = Utils.findRequiredViewAsType(source, R.id.movies, "field 'btnMovies'", Button.class);
        target.btnBank = Utils.findRequiredViewAsType(source, R.id.bank, "field 'btnBank'", Button.class);
        target.mBack = Utils.findRequiredViewAsType(source, R.id.ll_title_back, "field 'mBack'", LinearLayout.class);
        target.mClear = Utils.findRequiredViewAsType(source, R.id.ls_clear, "field 'mClear'", ImageView.class);
        // The activity's initView looks up mSearchEdit and mSearchConfirm again by the same ids,
        // and gets the same views.
        target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.ls_editText, "field 'mSearchEdit'", EditText.class);
        target.mSearchConfirm = Utils.findRequiredViewAsType(source, R.id.ls_search, "field 'mSearchConfirm'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TravelQueryMMIActivity target = this.target;
        // The target reference doubles as the bound flag.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be released while the activity object itself stays
        // alive.
        target.recyclerView = null;
        target.recommendSearch = null;
        target.btnMg = null;
        target.btnPark = null;
        target.btnFuelStation = null;
        target.btnEVStation = null;
        target.btnFood = null;
        target.btnMovies = null;
        target.btnBank = null;
        target.mBack = null;
        target.mClear = null;
        target.mSearchEdit = null;
        target.mSearchConfirm = null;
    }
}
