/*
 * Connects ForceLoginDialog's annotated fields to views in its layout and routes confirm-button
 * clicks to onViewClicked. The constructor looks up each required view and throws if one is
 * missing or has the wrong type. unbind reverses this and may be called only once: it clears the
 * fields and the click listener.
 */
package com.obnonex.cmp.business.entrance;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rg.ui.R;

public class ForceLoginDialog_ViewBinding implements Unbinder {
  private ForceLoginDialog target;

  /**
   * Kept so unbind can detach the click listener from the confirm button.
   */
  private View view7f0a00da;

  @UiThread
  public ForceLoginDialog_ViewBinding(ForceLoginDialog target) {
    // An activity is bound against its window's decor view, which holds the content layout set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForceLoginDialog_ViewBinding(final ForceLoginDialog target, View source) {
    this.target = target;

    View view;
    // title and message use ids from com.rg.ui.R, while the buttons and layouts use
    // com.obnonex.roewe.R.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, com.obnonex.roewe.R.id.cancel_btn, "field 'btnCancel'", Button.class);
    // Confirm is fetched as a plain View first so one reference serves as both the field and the
    // click target; the description string only appears in the error thrown when the view is
    // missing.
    view = Utils.findRequiredView(source, com.obnonex.roewe.R.id.confirm_btn, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, com.obnonex.roewe.R.id.confirm_btn, "field 'btnConfirm'", Button.class);
    view7f0a00da = view;
    // The debouncing listener drops clicks that arrive in quick succession, on top of the
    // mLoginRestarting guard in restartLogin.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnNeutral = Utils.findRequiredViewAsType(source, com.obnonex.roewe.R.id.neutral_btn, "field 'btnNeutral'", Button.class);
    target.singleLine = Utils.findRequiredViewAsType(source, com.obnonex.roewe.R.id.single_line, "field 'singleLine'", LinearLayout.class);
    target.secondLine = Utils.findRequiredViewAsType(source, com.obnonex.roewe.R.id.second_line, "field 'secondLine'", LinearLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, com.obnonex.roewe.R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken because this.target is nulled before the fields are cleared; a second
    // unbind throws since target is already null.
    ForceLoginDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.message = null;
    target.btnCancel = null;
    target.btnConfirm = null;
    target.btnNeutral = null;
    target.singleLine = null;
    target.secondLine = null;
    target.layout = null;

    view7f0a00da.setOnClickListener(null);
    view7f0a00da = null;
  }
}
