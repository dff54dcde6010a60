/*
 * Wires SkinManageActivity's bound fields and click handler to its layout, and undoes that wiring
 * in unbind. The constructor looks up each view by id and casts it to its field's type. For the
 * two skin containers it also installs a DebouncingOnClickListener that forwards to onViewClicked,
 * and it keeps those views in view7f0900c7 and view7f0900c8 so unbind can remove the listeners.
 * unbind clears target first, so a second call throws.
 */
package com.obnonex.cmp.business.home_page.myprofile.skinmanage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnonex.roewe.R;

public class SkinManageActivity_ViewBinding implements Unbinder {
    private SkinManageActivity target;

    private View view7f0900c7;
    private View view7f0900c8;

    @UiThread
    public SkinManageActivity_ViewBinding(SkinManageActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SkinManageActivity_ViewBinding(final SkinManageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException naming this field and method if the id is
        // absent, and castView throws if the view is not a FrameLayout.
        view = Utils.findRequiredView(source, R.id.asm_skin_redDark, "field 'asmSkinRedDark' and method 'onViewClicked'");
        target.asmSkinRedDark = Utils.castView(view, R.id.asm_skin_redDark, "field 'asmSkinRedDark'", FrameLayout.class);
        view7f0900c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.asm_skin_technologyBlue, "field 'asmSkinTechnologyBlue' and method 'onViewClicked'");
        target.asmSkinTechnologyBlue = Utils.castView(view, R.id.asm_skin_technologyBlue, "field 'asmSkinTechnologyBlue'", FrameLayout.class);
        view7f0900c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These four views get no listener, so unbind only nulls their fields.
        target.redCheck = Utils.findRequiredViewAsType(source, R.id.red_check, "field 'redCheck'", ImageView.class);
        target.blueCheck = Utils.findRequiredViewAsType(source, R.id.blue_check, "field 'blueCheck'", ImageView.class);
        target.red = Utils.findRequiredViewAsType(source, R.id.red, "field 'red'", ImageView.class);
        target.blue = Utils.findRequiredViewAsType(source, R.id.blue, "field 'blue'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SkinManageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.asmSkinRedDark = null;
        target.asmSkinTechnologyBlue = null;
        target.redCheck = null;
        target.blueCheck = null;
        target.red = null;
        target.blue = null;

        view7f0900c7.setOnClickListener(null);
        view7f0900c7 = null;
        view7f0900c8.setOnClickListener(null);
        view7f0900c8 = null;
    }
}
