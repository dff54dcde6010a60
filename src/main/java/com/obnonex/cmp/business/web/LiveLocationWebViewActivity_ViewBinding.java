/*
 * Binds LiveLocationWebViewActivity's webView field to the awb_webView view for ButterKnife. The
 * one-argument constructor searches the window's decor view, and unbind clears both the field and
 * the stored target.
 */
package com.obnonex.cmp.business.web;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnonex.roewe.R;

public class LiveLocationWebViewActivity_ViewBinding implements Unbinder {
  private LiveLocationWebViewActivity target;

  @UiThread
  public LiveLocationWebViewActivity_ViewBinding(LiveLocationWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveLocationWebViewActivity_ViewBinding(LiveLocationWebViewActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.awb_webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveLocationWebViewActivity target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
