/*
 * Connects RegisterVehicleAActivity's annotated fields to the views in its layout by id. The
 * constructor looks up each required view, casts it to the field's type and assigns it to the
 * activity. The send-code and Next views also get click listeners that forward to onViewClicked.
 * unbind reverses all of this: it clears the fields, detaches both listeners and allows only one
 * call.
 */
package com.obnonex.cmp.business.home_page.vehiclemanagement.registervehicle_a;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnonex.cmp.customview.ClearEditText;
import com.obnonex.roewe.R;

public class RegisterVehicleAActivity_ViewBinding implements Unbinder {
    private RegisterVehicleAActivity target;

    /**
     * These two views are kept so unbind can remove the click listeners it attached.
     */
    private View view7f0900bd;
    private View view7f0900ba;

    @UiThread
    public RegisterVehicleAActivity_ViewBinding(RegisterVehicleAActivity target) {
        // With only the activity given, the window's decor view is used as the root for every
        // lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterVehicleAActivity_ViewBinding(final RegisterVehicleAActivity target, View source) {
        this.target = target;

        View view;
        // A findRequired lookup throws if the id is absent from the layout or the view has the
        // wrong type, so layout changes must keep these ids and types.
        target.arvanMobileNumber = Utils.findRequiredViewAsType(source, R.id.arvan_mobileNumber, "field 'arvanMobileNumber'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.arvan_sendCode, "field 'arvanSendCode' and method 'onViewClicked'");
        target.arvanSendCode = Utils.castView(view, R.id.arvan_sendCode, "field 'arvanSendCode'", TextView.class);
        view7f0900bd = view;
        // The debouncing listener ignores a click that arrives right after another, which stops a
        // double tap from sending two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.arvanMessageCode = Utils.findRequiredViewAsType(source, R.id.arvan_MessageCode, "field 'arvanMessageCode'", ClearEditText.class);
        target.arvanVinCode = Utils.findRequiredViewAsType(source, R.id.arvan_VinCode, "field 'arvanVinCode'", ClearEditText.class);
        target.arvanEngineNo = Utils.findRequiredViewAsType(source, R.id.arvan_EngineNo, "field 'arvanEngineNo'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.arvan_Next, "field 'arvanNext' and method 'onViewClicked'");
        target.arvanNext = Utils.castView(view, R.id.arvan_Next, "field 'arvanNext'", TextView.class);
        view7f0900ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvVehicleTips = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tips, "field 'tvVehicleTips'", TextView.class);
        target.linearRoot = Utils.findRequiredViewAsType(source, R.id.linear_root, "field 'linearRoot'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        target.linearPack = Utils.findRequiredViewAsType(source, R.id.linear_pack, "field 'linearPack'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterVehicleAActivity target = this.target;
        if (target == null) {
            // A second unbind call throws rather than failing silently on the null fields.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.arvanMobileNumber = null;
        target.arvanSendCode = null;
        target.arvanMessageCode = null;
        target.arvanVinCode = null;
        target.arvanEngineNo = null;
        target.arvanNext = null;
        target.tvVehicleTips = null;
        target.linearRoot = null;
        target.scrollView = null;
        target.linearPack = null;

        // Removing the listeners stops the views from holding on to the activity after unbinding.
        view7f0900bd.setOnClickListener(null);
        view7f0900bd = null;
        view7f0900ba.setOnClickListener(null);
        view7f0900ba = null;
    }
}
