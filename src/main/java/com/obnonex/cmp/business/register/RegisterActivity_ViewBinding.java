/*
 * Connects RegisterActivity's fields to the views in its layout and sends clicks on the send,
 * register and agreement views to onViewClicked. The constructor looks up each view by id and
 * casts it. It keeps references to the three clickable views so unbind can detach their listeners.
 * unbind clears the activity's view fields and listeners and may run only once.
 */
package com.obnonex.cmp.business.register;

import android.view.View;
import android.widget.ImageView;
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

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Kept only so unbind can remove the click listeners set in the constructor.
   */
  private View sendPhoneNumberView;
  private View registerView;
  private View llAgreeView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the lookup root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field when the id is missing from the
    // layout.
    target.arnMobileNumber = Utils.findRequiredViewAsType(source, R.id.arn_mobileNumber, "field 'arnMobileNumber'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.arn_sendPhoneNumber, "field 'arnSendPhoneNumber' and method 'onViewClicked'");
    target.arnSendPhoneNumber = Utils.castView(view, R.id.arn_sendPhoneNumber, "field 'arnSendPhoneNumber'", TextView.class);
    sendPhoneNumberView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.arnVerificationCode = Utils.findRequiredViewAsType(source, R.id.arn_verificationCode, "field 'arnVerificationCode'", ClearEditText.class);
    target.arnEnterPassword = Utils.findRequiredViewAsType(source, R.id.arn_enterPassword, "field 'arnEnterPassword'", FocusClearEditText.class);
    target.arnConfirmPassword = Utils.findRequiredViewAsType(source, R.id.arn_confirmPassword, "field 'arnConfirmPassword'", FocusClearEditText.class);
    view = Utils.findRequiredView(source, R.id.arn_register, "field 'arnRegister' and method 'onViewClicked'");
    target.arnRegister = Utils.castView(view, R.id.arn_register, "field 'arnRegister'", TextView.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'llTips'", LinearLayout.class);
    target.imgAgree = Utils.findRequiredViewAsType(source, R.id.img_agree, "field 'imgAgree'", ImageView.class);
    target.tvProvision = Utils.findRequiredViewAsType(source, R.id.tv_provision, "field 'tvProvision'", TextView.class);
    target.linearRoot = Utils.findRequiredViewAsType(source, R.id.linear_root, "field 'linearRoot'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.linearPack = Utils.findRequiredViewAsType(source, R.id.linear_pack, "field 'linearPack'", LinearLayout.class);
    // ll_agree has no field in the activity; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.ll_agree, "method 'onViewClicked'");
    llAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, and the activity's countdown callbacks check
    // for that.
    target.arnMobileNumber = null;
    target.arnSendPhoneNumber = null;
    target.arnVerificationCode = null;
    target.arnEnterPassword = null;
    target.arnConfirmPassword = null;
    target.arnRegister = null;
    target.llTips = null;
    target.imgAgree = null;
    target.tvProvision = null;
    target.linearRoot = null;
    target.scrollView = null;
    target.linearPack = null;

    // Listeners are detached so the views no longer hold references to the activity.
    sendPhoneNumberView.setOnClickListener(null);
    sendPhoneNumberView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    llAgreeView.setOnClickListener(null);
    llAgreeView = null;
  }
}
