/*
 * Binds FilterActivity's two switch buttons and two layouts from a root view and sends clicks on
 * both layouts to the activity's single onViewClicked. The two layouts are kept in their own
 * fields so unbind can detach their listeners. Unbind nulls every bound field and may be called
 * only once per binding.
 */
package com.obnonex.cmp.business.home_page.ev_station;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnonex.roewe.R;
import com.obnonex.roewe.widgets.switchbutton.SwitchButton;

public class FilterActivity_ViewBinding implements Unbinder {
    private FilterActivity target;

    /**
     * Kept only so unbind can remove the listener from the layout that was found under
     * R.id.ll_type2.
     */
    private View view7f090301;

    private View view7f0902cf;

    @UiThread
    public FilterActivity_ViewBinding(FilterActivity target) {
        // The window's decor view is the search root, so the activity's content must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FilterActivity_ViewBinding(final FilterActivity target, View source) {
        this.target = target;

        View view;
        // If the id is absent or the view has another type, ButterKnife throws here, and binding
        // stops before any later field is set.
        target.switchButtonRapid = Utils.findRequiredViewAsType(source, R.id.switchbtn_rapid, "field 'switchButtonRapid'", SwitchButton.class);
        target.switchButtonAvailable = Utils.findRequiredViewAsType(source, R.id.switchbtn_available, "field 'switchButtonAvailable'", SwitchButton.class);
        view = Utils.findRequiredView(source, R.id.ll_type2, "field 'llType2' and method 'onViewClicked'");
        target.llType2 = Utils.castView(view, R.id.ll_type2, "field 'llType2'", LinearLayout.class);
        view7f090301 = view;
        // Both layouts call the same onViewClicked, so that method must tell them apart by the
        // clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ccs, "field 'llCCS' and method 'onViewClicked'");
        target.llCCS = Utils.castView(view, R.id.ll_ccs, "field 'llCCS'", LinearLayout.class);
        view7f0902cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FilterActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.switchButtonRapid = null;
        target.switchButtonAvailable = null;
        target.llType2 = null;
        target.llCCS = null;

        // Detaching the listeners stops the anonymous listeners, which hold the activity, from
        // keeping it reachable through the views.
        view7f090301.setOnClickListener(null);
        view7f090301 = null;
        view7f0902cf.setOnClickListener(null);
        view7f0902cf = null;
    }
}
