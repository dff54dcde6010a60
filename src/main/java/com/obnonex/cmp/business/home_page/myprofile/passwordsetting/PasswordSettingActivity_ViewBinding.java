/*
 * Wires the password screen's input field and commit button to the activity's fields and routes
 * commit taps to onViewClicked; unbind undoes both.
 */
package com.obnonex.cmp.business.home_page.myprofile.passwordsetting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnonex.roewe.R;

public class PasswordSettingActivity_ViewBinding implements Unbinder {
  private PasswordSettingActivity target;

  private View apsnTvCommitView;

  @UiThread
  public PasswordSettingActivity_ViewBinding(PasswordSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordSettingActivity_ViewBinding(final PasswordSettingActivity target, View source) {
    this.target = target;

    View view;
    target.apsnEtMobileEmail = Utils.findRequiredViewAsType(source, R.id.apsn_et_mobileEmail, "field 'apsnEtMobileEmail'", EditText.class);
    // The commit view is looked up once and kept in a field, so that unbind can remove its click
    // listener.
    view = Utils.findRequiredView(source, R.id.apsn_tv_Commit, "field 'apsnTvCommit' and method 'onViewClicked'");
    target.apsnTvCommit = Utils.castView(view, R.id.apsn_tv_Commit, "field 'apsnTvCommit'", TextView.class);
    apsnTvCommitView = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.apsnEtMobileEmail = null;
    target.apsnTvCommit = null;

    // Clearing the listener stops later taps from reaching the activity after its bindings have
    // been released.
    apsnTvCommitView.setOnClickListener(null);
    apsnTvCommitView = null;
  }
}
