/*
 * Binds GuidePagerC's start image to its ivStart field and to onViewClicked through one lookup. A
 * missing or wrongly typed view throws at construction. unbind may be called only once; it clears
 * the field and detaches the listener.
 */
package com.obnonex.cmp.business.entrance.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnonex.roewe.R;

public class GuidePagerC_ViewBinding implements Unbinder {
  private GuidePagerC target;

  private View view7f0a011f;

  @UiThread
  public GuidePagerC_ViewBinding(final GuidePagerC target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding; castView throws if the view is not
    // an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_start, "field 'ivStart' and method 'onViewClicked'");
    target.ivStart = Utils.castView(view, R.id.iv_start, "field 'ivStart'", ImageView.class);
    view7f0a011f = view;
    // Debouncing drops rapid repeat taps, so quick repeated taps post fewer transition messages.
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
    // The local copy keeps access to the fragment after this.target is nulled, so its field can
    // still be cleared.
    GuidePagerC target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStart = null;

    view7f0a011f.setOnClickListener(null);
    view7f0a011f = null;
  }
}
