/*
 * Binds ForgetPasswordActivity's fields to views found by id and wires click handling for it. The
 * constructor looks up each view, stores it in the matching activity field and puts a debouncing
 * click listener on the send button, the Done button and the root layout. All three listeners
 * forward to the activity's onViewClicked. unbind nulls every field and removes those listeners,
 * and it may run only once.
 */
package com.obnonex.cmp.business.forgetPassword;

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

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a second unbind be detected.
   */
  private ForgetPasswordActivity target;

  /**
   * The three clickable views are kept here so unbind can still remove their listeners after the
   * activity fields are nulled.
   */
  private View arnSendPhoneNumberView;

  private View arnForgetPasswordView;

  private View rootviewView;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Uses the window's decor view, so ids are searched across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookups throw, with a message naming the field, when the id is
    // missing or the view is of the wrong type.
    target.arnMobileNumber = Utils.findRequiredViewAsType(source, R.id.arn_mobileNumber, "field 'arnMobileNumber'", ClearEditText.class);
    // Clickable views are found and then cast in two steps so the raw View can be kept for the
    // listener.
    view = Utils.findRequiredView(source, R.id.arn_sendPhoneNumber, "field 'arnSendPhoneNumber' and method 'onViewClicked'");
    target.arnSendPhoneNumber = Utils.castView(view, R.id.arn_sendPhoneNumber, "field 'arnSendPhoneNumber'", TextView.class);
    arnSendPhoneNumberView = view;
    // The debouncing listener drops rapid repeat clicks; onViewClicked then tells the views apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.arnVerificationCode = Utils.findRequiredViewAsType(source, R.id.arn_verificationCode, "field 'arnVerificationCode'", ClearEditText.class);
    target.arnEnterPassword = Utils.findRequiredViewAsType(source, R.id.arn_enterPassword, "field 'arnEnterPassword'", FocusClearEditText.class);
    target.arnConfirmPassword = Utils.findRequiredViewAsType(source, R.id.arn_confirmPassword, "field 'arnConfirmPassword'", FocusClearEditText.class);
    view = Utils.findRequiredView(source, R.id.arn_forget_password, "field 'arnForgetPassword' and method 'onViewClicked'");
    target.arnForgetPassword = Utils.castView(view, R.id.arn_forget_password, "field 'arnForgetPassword'", TextView.class);
    arnForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.arnTips = Utils.findRequiredViewAsType(source, R.id.arn_tips, "field 'arnTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_rootview, "field 'llRootview' and method 'onViewClicked'");
    target.llRootview = Utils.castView(view, R.id.ll_rootview, "field 'llRootview'", LinearLayout.class);
    rootviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arnMobileNumber = null;
    target.arnSendPhoneNumber = null;
    target.arnVerificationCode = null;
    target.arnEnterPassword = null;
    target.arnConfirmPassword = null;
    target.arnForgetPassword = null;
    target.arnTips = null;
    target.llRootview = null;
    target.scroll_view = null;

    // Removing the listeners stops the views from keeping a reference to the activity.
    arnSendPhoneNumberView.setOnClickListener(null);
    arnSendPhoneNumberView = null;
    arnForgetPasswordView.setOnClickListener(null);
    arnForgetPasswordView = null;
    rootviewView.setOnClickListener(null);
    rootviewView = null;
  }
}
