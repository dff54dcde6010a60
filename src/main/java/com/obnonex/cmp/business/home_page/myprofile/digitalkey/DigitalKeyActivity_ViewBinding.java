/*
 * Binds the views of DigitalKeyActivity's layout to the activity's fields and routes clicks on ten
 * of them to the activity's single onViewClicked method. That method receives the clicked view, so
 * it has to tell the views apart itself, for example by id. The constructor does all lookups and
 * listener wiring at once, and unbind undoes both. Views kept in this class's own fields exist
 * only so unbind can detach their listeners later.
 */
package com.obnonex.cmp.business.home_page.myprofile.digitalkey;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnonex.roewe.R;

public class DigitalKeyActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private DigitalKeyActivity target;

  /**
   * Each of these views has a click listener that captures the activity, and each is kept here
   * only so unbind can remove that listener.
   */
  private View disableButtonView;
  private View shareButtonView;
  private View activateButtonView;
  private View carNameLayoutView;
  private View keylessStartView;
  private View unlockView;
  private View lockView;
  private View honkingOnView;
  private View honkingOffView;
  private View blueStateView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  @UiThread
  public DigitalKeyActivity_ViewBinding(DigitalKeyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DigitalKeyActivity_ViewBinding(final DigitalKeyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so a missing view fails here rather
    // than later as a null field.
    view = Utils.findRequiredView(source, R.id.disable_btn, "field 'mDisableButton' and method 'onViewClicked'");
    target.mDisableButton = Utils.castView(view, R.id.disable_btn, "field 'mDisableButton'", Button.class);
    disableButtonView = view;
    // Butter Knife's DebouncingOnClickListener drops further clicks until the main looper
    // re-enables it, so a rapid double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_btn, "field 'mSharerButton' and method 'onViewClicked'");
    target.mSharerButton = Utils.castView(view, R.id.share_btn, "field 'mSharerButton'", Button.class);
    shareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activate_btn, "field 'mActivateButton' and method 'onViewClicked'");
    target.mActivateButton = Utils.castView(view, R.id.activate_btn, "field 'mActivateButton'", Button.class);
    activateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_name_layout, "field 'mCarNameLayout' and method 'onViewClicked'");
    target.mCarNameLayout = Utils.castView(view, R.id.car_name_layout, "field 'mCarNameLayout'", LinearLayout.class);
    carNameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only looked up and cast, with no listener, so unbind just nulls their
    // fields.
    target.mCarTextView = Utils.findRequiredViewAsType(source, R.id.car_tv, "field 'mCarTextView'", TextView.class);
    target.downImageView = Utils.findRequiredViewAsType(source, R.id.icon_down, "field 'downImageView'", ImageView.class);
    target.mConnectTextView = Utils.findRequiredViewAsType(source, R.id.connect_tv, "field 'mConnectTextView'", TextView.class);
    target.mAuthorizeLabel = Utils.findRequiredViewAsType(source, R.id.authorize_label, "field 'mAuthorizeLabel'", TextView.class);
    target.mConnectImageView = Utils.findRequiredViewAsType(source, R.id.connect_iv, "field 'mConnectImageView'", ImageView.class);
    target.mDisconnectImageView = Utils.findRequiredViewAsType(source, R.id.disconnect_iv, "field 'mDisconnectImageView'", ImageView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", FrameLayout.class);
    target.mSecondaryKeyLayout = Utils.findRequiredViewAsType(source, R.id.secondary_key_ll, "field 'mSecondaryKeyLayout'", LinearLayout.class);
    target.mValidTimeTextView = Utils.findRequiredViewAsType(source, R.id.sub_key_valid_time, "field 'mValidTimeTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.keyless_start_iv, "field 'mkeylessStartImageView' and method 'onViewClicked'");
    target.mkeylessStartImageView = Utils.castView(view, R.id.keyless_start_iv, "field 'mkeylessStartImageView'", ImageView.class);
    keylessStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unlock_iv, "field 'mUnlockImageView' and method 'onViewClicked'");
    target.mUnlockImageView = Utils.castView(view, R.id.unlock_iv, "field 'mUnlockImageView'", ImageView.class);
    unlockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lock_iv, "field 'mLockImageView' and method 'onViewClicked'");
    target.mLockImageView = Utils.castView(view, R.id.lock_iv, "field 'mLockImageView'", ImageView.class);
    lockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.honking_on_iv, "field 'mHokingOnImageView' and method 'onViewClicked'");
    target.mHokingOnImageView = Utils.castView(view, R.id.honking_on_iv, "field 'mHokingOnImageView'", ImageView.class);
    honkingOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.honking_off_iv, "field 'mHokingOffImageView' and method 'onViewClicked'");
    target.mHokingOffImageView = Utils.castView(view, R.id.honking_off_iv, "field 'mHokingOffImageView'", ImageView.class);
    honkingOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLoadingImageView = Utils.findRequiredViewAsType(source, R.id.loading_img, "field 'mLoadingImageView'", ImageView.class);
    target.mTvLockTitle = Utils.findRequiredViewAsType(source, R.id.tv_lock_title, "field 'mTvLockTitle'", TextView.class);
    target.mTvHookingTitle = Utils.findRequiredViewAsType(source, R.id.tv_hooking_title, "field 'mTvHookingTitle'", TextView.class);
    target.mTvKeylessTitle = Utils.findRequiredViewAsType(source, R.id.tv_keyless_title, "field 'mTvKeylessTitle'", TextView.class);
    // This view gets a click handler but no activity field, so clicks on it reach onViewClicked
    // and nothing else refers to it.
    view = Utils.findRequiredView(source, R.id.blue_state_ll, "method 'onViewClicked'");
    blueStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DigitalKeyActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest lets a repeated call fail at the check above instead of
    // touching views that were already released.
    this.target = null;

    target.mDisableButton = null;
    target.mSharerButton = null;
    target.mActivateButton = null;
    target.mCarNameLayout = null;
    target.mCarTextView = null;
    target.downImageView = null;
    target.mConnectTextView = null;
    target.mAuthorizeLabel = null;
    target.mConnectImageView = null;
    target.mDisconnectImageView = null;
    target.mLoadingLayout = null;
    target.mSecondaryKeyLayout = null;
    target.mValidTimeTextView = null;
    target.mkeylessStartImageView = null;
    target.mUnlockImageView = null;
    target.mLockImageView = null;
    target.mHokingOnImageView = null;
    target.mHokingOffImageView = null;
    target.mLoadingImageView = null;
    target.mTvLockTitle = null;
    target.mTvHookingTitle = null;
    target.mTvKeylessTitle = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so the
    // views no longer keep the activity reachable after unbind.
    disableButtonView.setOnClickListener(null);
    disableButtonView = null;
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
    activateButtonView.setOnClickListener(null);
    activateButtonView = null;
    carNameLayoutView.setOnClickListener(null);
    carNameLayoutView = null;
    keylessStartView.setOnClickListener(null);
    keylessStartView = null;
    unlockView.setOnClickListener(null);
    unlockView = null;
    lockView.setOnClickListener(null);
    lockView = null;
    honkingOnView.setOnClickListener(null);
    honkingOnView = null;
    honkingOffView.setOnClickListener(null);
    honkingOffView = null;
    blueStateView.setOnClickListener(null);
    blueStateView = null;
  }
}
