/*
 * Binds RegisterVehicleCActivity's annotated view fields to views found under a source view and
 * routes Done clicks to onViewClicked. The one-argument constructor uses the window's decor view
 * as the source. unbind clears every bound field and the click listener, and can succeed only
 * once.
 */
package com.obnonex.cmp.business.home_page.vehiclemanagement.registervehicle_c;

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

public class RegisterVehicleCActivity_ViewBinding implements Unbinder {
	private RegisterVehicleCActivity target;

	private View arvbnDoneView;

	@UiThread
	public RegisterVehicleCActivity_ViewBinding(RegisterVehicleCActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public RegisterVehicleCActivity_ViewBinding(final RegisterVehicleCActivity target, View source) {
		this.target = target;

		View view;
		target.arvcnPinCode = Utils.findRequiredViewAsType(source, R.id.arvcn_pinCode, "field 'arvcnPinCode'", ClearEditText.class);
		target.arvcnPinCodeConfirm = Utils.findRequiredViewAsType(source, R.id.arvcn_pinCodeConfirm, "field 'arvcnPinCodeConfirm'", ClearEditText.class);
		// The Done view is kept in arvbnDoneView so that unbind can remove its listener later.
		// DebouncingOnClickListener filters rapid repeat clicks before calling onViewClicked.
		view = Utils.findRequiredView(source, R.id.arvbn_Done, "field 'arvbnDone' and method 'onViewClicked'");
		target.arvbnDone = Utils.castView(view, R.id.arvbn_Done, "field 'arvbnDone'", TextView.class);
		arvbnDoneView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked();
			}
		});
		target.linearRoot = Utils.findRequiredViewAsType(source, R.id.linear_root, "field 'linearRoot'", LinearLayout.class);
		target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
		target.linearPack = Utils.findRequiredViewAsType(source, R.id.linear_pack, "field 'linearPack'", LinearLayout.class);
		target.tvVehicleTips = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tips, "field 'tvVehicleTips'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		RegisterVehicleCActivity target = this.target;
		// target is cleared on the first call, so a second unbind throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.arvcnPinCode = null;
		target.arvcnPinCodeConfirm = null;
		target.arvbnDone = null;
		target.linearRoot = null;
		target.scrollView = null;
		target.linearPack = null;
		target.tvVehicleTips = null;

		// Removing the listener stops later clicks from reaching the unbound activity.
		arvbnDoneView.setOnClickListener(null);
		arvbnDoneView = null;
	}
}
