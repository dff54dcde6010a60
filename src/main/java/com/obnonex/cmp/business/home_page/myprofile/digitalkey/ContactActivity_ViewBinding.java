/*
 * Binds ContactActivity's title-bar views by resource ID and clears them again on unbind. The
 * one-argument constructor looks them up in the activity's decor view.
 */
package com.obnonex.cmp.business.home_page.myprofile.digitalkey;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnonex.roewe.R;

public class ContactActivity_ViewBinding implements Unbinder {
  private ContactActivity target;

  @UiThread
  public ContactActivity_ViewBinding(ContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactActivity_ViewBinding(ContactActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view has another type; the quoted
    // field name appears in that error.
    target.etTitleSearch = Utils.findRequiredViewAsType(source, R.id.ls_editText, "field 'etTitleSearch'", EditText.class);
    target.ivTitleClear = Utils.findRequiredViewAsType(source, R.id.ls_clear, "field 'ivTitleClear'", ImageView.class);
    target.tvTitleSearch = Utils.findRequiredViewAsType(source, R.id.ls_search, "field 'tvTitleSearch'", TextView.class);
    target.ivTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    target.llTitleBack = Utils.findRequiredViewAsType(source, R.id.ll_title_back, "field 'llTitleBack'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.etTitleSearch = null;
    target.ivTitleClear = null;
    target.tvTitleSearch = null;
    target.ivTitleBack = null;
    target.llTitleBack = null;
  }
}
