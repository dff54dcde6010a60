/*
 * Binds four FindMyCarActivity views, three TextViews and one ImageView, from a root view. It sets
 * no listeners, and unbind only nulls these fields. Unbind may be called once.
 */
package com.obnonex.cmp.business.home_page.findmycar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnonex.roewe.R;

public class FindMyCarActivity_ViewBinding implements Unbinder {
    private FindMyCarActivity target;

    @UiThread
    public FindMyCarActivity_ViewBinding(FindMyCarActivity target) {
        // Searches from the window's decor view, so the activity's layout must be set before this
        // binding is made.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FindMyCarActivity_ViewBinding(FindMyCarActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view's type does not match, which leaves
        // the later fields unset.
        target.mCarAddressLabel = Utils.findRequiredViewAsType(source, R.id.afmcn_location, "field 'mCarAddressLabel'", TextView.class);
        target.afmcnGoToTheCar = Utils.findRequiredViewAsType(source, R.id.afmcn_goToTheCar, "field 'afmcnGoToTheCar'", TextView.class);
        target.afmcnOpenHonkingLighting = Utils.findRequiredViewAsType(source, R.id.afmcn_openHonkingLighting, "field 'afmcnOpenHonkingLighting'", TextView.class);
        target.afmcnCarStatus = Utils.findRequiredViewAsType(source, R.id.afmcn_car_status, "field 'afmcnCarStatus'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FindMyCarActivity target = this.target;
        // A repeated unbind throws here because target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCarAddressLabel = null;
        target.afmcnGoToTheCar = null;
        target.afmcnOpenHonkingLighting = null;
        target.afmcnCarStatus = null;
    }
}
