/*
 * Connects the authorization screen's views to AuthorizeActivity: two text inputs, two date
 * labels, four tag check boxes, three permission check boxes, a confirm button and a contact
 * image. Each click goes to one of three handlers on the activity: onClick, changeTagRadios or
 * changeAuthorizeRadios. Every view that gets a listener is also stored in a private field, so
 * unbind can detach the listeners later. Construction binds everything in one pass and unbind
 * undoes it in one pass. Any missing id or wrong view type makes construction throw.
 */
package com.obnonex.cmp.business.home_page.myprofile.digitalkey;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnonex.cmp.customview.ClearEditText;
import com.obnonex.roewe.R;

/**
 * The owner creates one instance per activity and must call unbind at most once.
 */
public class AuthorizeActivity_ViewBinding implements Unbinder {
  private AuthorizeActivity target;

  /**
   * These eleven fields exist only so unbind can remove the click listeners. The activity holds
   * its own typed references where it has them.
   */
  private View startDateView;
  private View endDateView;
  private View familyView;
  private View workView;
  private View friendView;
  private View otherView;
  private View lockView;
  private View lightingView;
  private View keylessStartView;
  private View okView;
  private View contactView;

  @UiThread
  public AuthorizeActivity_ViewBinding(AuthorizeActivity target) {
    // Uses the window's decor view as the search root, so every id below must be inside the
    // activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthorizeActivity_ViewBinding(final AuthorizeActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the found view while the typed field, the private
    // field and the listener are set from it.
    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a ClearEditText; the
    // quoted text names the field in that error.
    target.mUserNameEditText = Utils.findRequiredViewAsType(source, R.id.authorize_et_userName, "field 'mUserNameEditText'", ClearEditText.class);
    target.mUserAccountEditText = Utils.findRequiredViewAsType(source, R.id.authorize_et_userAccount, "field 'mUserAccountEditText'", ClearEditText.class);
    // The description names both the field and the handler, so a failed lookup reports everything
    // that depends on this id.
    view = Utils.findRequiredView(source, R.id.authorize_tv_startDate, "field 'mStartDateText' and method 'onClick'");
    target.mStartDateText = Utils.castView(view, R.id.authorize_tv_startDate, "field 'mStartDateText'", TextView.class);
    startDateView = view;
    // ButterKnife's debouncing listener drops a click that comes while an earlier click is still
    // being handled. A quick double tap on the date label therefore calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.authorize_tv_endDate, "field 'mEndDateText' and method 'onClick'");
    target.mEndDateText = Utils.castView(view, R.id.authorize_tv_endDate, "field 'mEndDateText'", TextView.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The family, work, friend and others check boxes all share the changeTagRadios handler, which
    // receives the clicked box.
    view = Utils.findRequiredView(source, R.id.family_cb, "field 'mFamilyButton' and method 'changeTagRadios'");
    target.mFamilyButton = Utils.castView(view, R.id.family_cb, "field 'mFamilyButton'", CheckBox.class);
    familyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // castParam turns the clicked View into the CheckBox parameter that changeTagRadios
        // declares, and throws with the method name if the cast fails.
        target.changeTagRadios(Utils.castParam(v, "doClick", 0, "changeTagRadios", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.work_cb, "field 'mWorkButton' and method 'changeTagRadios'");
    target.mWorkButton = Utils.castView(view, R.id.work_cb, "field 'mWorkButton'", CheckBox.class);
    workView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeTagRadios(Utils.castParam(v, "doClick", 0, "changeTagRadios", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.friend_cb, "field 'mFriendButton' and method 'changeTagRadios'");
    target.mFriendButton = Utils.castView(view, R.id.friend_cb, "field 'mFriendButton'", CheckBox.class);
    friendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeTagRadios(Utils.castParam(v, "doClick", 0, "changeTagRadios", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.others_cb, "field 'mOtherButton' and method 'changeTagRadios'");
    target.mOtherButton = Utils.castView(view, R.id.others_cb, "field 'mOtherButton'", CheckBox.class);
    otherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeTagRadios(Utils.castParam(v, "doClick", 0, "changeTagRadios", 0, CheckBox.class));
      }
    });
    // The lock, lighting and keyless start check boxes share changeAuthorizeRadios, kept apart
    // from the tag group.
    view = Utils.findRequiredView(source, R.id.authorize_lock_cb, "field 'mLockCheckBox' and method 'changeAuthorizeRadios'");
    target.mLockCheckBox = Utils.castView(view, R.id.authorize_lock_cb, "field 'mLockCheckBox'", CheckBox.class);
    lockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeAuthorizeRadios(Utils.castParam(v, "doClick", 0, "changeAuthorizeRadios", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.authorize_lighting_cb, "field 'mLightingCheckBox' and method 'changeAuthorizeRadios'");
    target.mLightingCheckBox = Utils.castView(view, R.id.authorize_lighting_cb, "field 'mLightingCheckBox'", CheckBox.class);
    lightingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeAuthorizeRadios(Utils.castParam(v, "doClick", 0, "changeAuthorizeRadios", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.authorize_keyless_start_cb, "field 'mKeylessStarCheckBox' and method 'changeAuthorizeRadios'");
    target.mKeylessStarCheckBox = Utils.castView(view, R.id.authorize_keyless_start_cb, "field 'mKeylessStarCheckBox'", CheckBox.class);
    keylessStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeAuthorizeRadios(Utils.castParam(v, "doClick", 0, "changeAuthorizeRadios", 0, CheckBox.class));
      }
    });
    // The confirm button shares onClick with the date labels and the contact image, so that
    // handler has to tell them apart by the clicked view.
    view = Utils.findRequiredView(source, R.id.authorize_ok_btn, "field 'mAuthorizeOkButton' and method 'onClick'");
    target.mAuthorizeOkButton = Utils.castView(view, R.id.authorize_ok_btn, "field 'mAuthorizeOkButton'", Button.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The contact image has no field on the activity. It is found only to attach the click
    // listener, and contactView keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.contact_img, "method 'onClick'");
    contactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorizeActivity target = this.target;
    // Stops a second unbind, which would otherwise fail later on the private fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view references so they cannot be used after unbind.
    target.mUserNameEditText = null;
    target.mUserAccountEditText = null;
    target.mStartDateText = null;
    target.mEndDateText = null;
    target.mFamilyButton = null;
    target.mWorkButton = null;
    target.mFriendButton = null;
    target.mOtherButton = null;
    target.mLockCheckBox = null;
    target.mLightingCheckBox = null;
    target.mKeylessStarCheckBox = null;
    target.mAuthorizeOkButton = null;

    // Each listener holds the activity, so removing it stops the views from keeping the activity
    // reachable. Each field is then cleared as well.
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    familyView.setOnClickListener(null);
    familyView = null;
    workView.setOnClickListener(null);
    workView = null;
    friendView.setOnClickListener(null);
    friendView = null;
    otherView.setOnClickListener(null);
    otherView = null;
    lockView.setOnClickListener(null);
    lockView = null;
    lightingView.setOnClickListener(null);
    lightingView = null;
    keylessStartView.setOnClickListener(null);
    keylessStartView = null;
    okView.setOnClickListener(null);
    okView = null;
    contactView.setOnClickListener(null);
    contactView = null;
  }
}
