/*
 * Binds LoadingView's loadingview field to its ImageView, using either the window's decor view or
 * a given root, and clears it on unbind. A second unbind throws IllegalStateException.
 */
package com.obnonex.roewe.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnonex.roewe.R;

public class LoadingView_ViewBinding implements Unbinder {
  private LoadingView target;

  public LoadingView_ViewBinding(LoadingView target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoadingView_ViewBinding(LoadingView target, View source) {
    this.target = target;

    target.loadingview = Utils.findRequiredViewAsType(source, R.id.loadingview, "field 'loadingview'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoadingView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingview = null;
  }
}
