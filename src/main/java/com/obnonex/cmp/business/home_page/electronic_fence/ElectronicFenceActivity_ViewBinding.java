/*
 * Binds ElectronicFenceActivity's views in the ButterKnife style: the constructor looks up each
 * view by ID, casts it into the matching activity field and routes clicks on the radius text to
 * onViewClicked. unbind later nulls those fields and detaches the listener. Construction must
 * happen on the UI thread after the layout is set, and unbind may run only once.
 */
package com.obnonex.cmp.business.home_page.electronic_fence;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnonex.roewe.R;
import com.obnonex.roewe.widgets.switchbutton.SwitchButton;

public class ElectronicFenceActivity_ViewBinding implements Unbinder {
    private ElectronicFenceActivity target;

    private View tvFenceRadiusView;

    @UiThread
    public ElectronicFenceActivity_ViewBinding(ElectronicFenceActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // inflated or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ElectronicFenceActivity_ViewBinding(final ElectronicFenceActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the ID is absent or the view has another type; the
        // quoted text names the field in that error.
        target.mSwitchButton = Utils.findRequiredViewAsType(source, R.id.switch_view, "field 'mSwitchButton'", SwitchButton.class);
        target.mButtonIn = Utils.findRequiredViewAsType(source, R.id.img_drivein, "field 'mButtonIn'", ImageView.class);
        target.mButtonOut = Utils.findRequiredViewAsType(source, R.id.img_driveout, "field 'mButtonOut'", ImageView.class);
        target.lin_drivein = Utils.findRequiredViewAsType(source, R.id.lin_drivein, "field 'lin_drivein'", LinearLayout.class);
        target.lin_driveout = Utils.findRequiredViewAsType(source, R.id.lin_driveout, "field 'lin_driveout'", LinearLayout.class);
        target.tvDeleteElectronicFence = Utils.findRequiredViewAsType(source, R.id.tv_delete_electronic_fence, "field 'tvDeleteElectronicFence'", TextView.class);
        target.tvSendElectronicFence = Utils.findRequiredViewAsType(source, R.id.tv_send_electronic_fence, "field 'tvSendElectronicFence'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_fence_radius, "field 'mTvFenceRadius' and method 'onViewClicked'");
        target.mTvFenceRadius = Utils.castView(view, R.id.tv_fence_radius, "field 'mTvFenceRadius'", TextView.class);
        // Kept so unbind can remove the click listener from this exact view.
        tvFenceRadiusView = view;
        // DebouncingOnClickListener drops further clicks until its re-enable, posted to the main
        // thread, has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mBottomView = Utils.findRequiredView(source, R.id.ll_fence_bottom_view, "field 'mBottomView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ElectronicFenceActivity target = this.target;
        // A second unbind finds target null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwitchButton = null;
        target.mButtonIn = null;
        target.mButtonOut = null;
        target.lin_drivein = null;
        target.lin_driveout = null;
        target.tvDeleteElectronicFence = null;
        target.tvSendElectronicFence = null;
        target.mTvFenceRadius = null;
        target.mBottomView = null;

        tvFenceRadiusView.setOnClickListener(null);
        tvFenceRadiusView = null;
    }
}
