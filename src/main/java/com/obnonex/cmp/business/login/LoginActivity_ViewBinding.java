/*
 * Binds LoginActivity's annotated fields to views found under a root view, and routes clicks on
 * Done and on forgot-password to onViewClicked and clickForgotPassword. The one-argument
 * constructor uses the window decor view as the root. unbind clears the fields and listeners and
 * may run only once.
 */
package com.obnonex.cmp.business.login;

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
import com.obnonex.cmp.customview.FocusClearEditText;
import com.obnonex.roewe.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View tvDoneView;
  private View forgotPasswordView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The activity's content must already be set, because each required lookup under the decor
    // view throws when the id is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.alnMobileNumber = Utils.findRequiredViewAsType(source, R.id.aln_mobileNumber, "field 'alnMobileNumber'", ClearEditText.class);
    target.alnPassword = Utils.findRequiredViewAsType(source, R.id.aln_password, "field 'alnPassword'", FocusClearEditText.class);
    target.textChoose = Utils.findRequiredViewAsType(source, R.id.choose, "field 'textChoose'", TextView.class);
    // tv_done serves as both a field and a click target, so it is fetched once as a View, cast for
    // the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'tvDone' and method 'onViewClicked'");
    target.tvDone = Utils.castView(view, R.id.tv_done, "field 'tvDone'", TextView.class);
    tvDoneView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.linearRoot = Utils.findRequiredViewAsType(source, R.id.linear_root, "field 'linearRoot'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.linearPack = Utils.findRequiredViewAsType(source, R.id.linear_pack, "field 'linearPack'", LinearLayout.class);
    // forgot_password has no field and is kept only so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.forgot_password, "method 'clickForgotPassword'");
    forgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickForgotPassword();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alnMobileNumber = null;
    target.alnPassword = null;
    target.textChoose = null;
    target.tvDone = null;
    target.linearRoot = null;
    target.scrollView = null;
    target.linearPack = null;

    // Removing the listeners stops the views from holding on to the activity after unbinding.
    tvDoneView.setOnClickListener(null);
    tvDoneView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
  }
}
