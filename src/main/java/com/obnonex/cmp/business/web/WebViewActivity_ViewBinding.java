/*
 * Binds WebViewActivity's three view fields for ButterKnife: awbWebView to awb_webView,
 * scrollImage to scroll_image, and imageAdvertise to image_advertise. The one-argument constructor
 * searches the window's decor view. findRequiredViewAsType fails when a view is missing or has the
 * wrong type. unbind nulls every field and the stored target.
 */
package com.obnonex.cmp.business.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnonex.roewe.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    target.awbWebView = Utils.findRequiredViewAsType(source, R.id.awb_webView, "field 'awbWebView'", WebView.class);
    target.scrollImage = Utils.findRequiredViewAsType(source, R.id.scroll_image, "field 'scrollImage'", ScrollView.class);
    target.imageAdvertise = Utils.findRequiredViewAsType(source, R.id.image_advertise, "field 'imageAdvertise'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    // Calling unbind again throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the bound views.
    target.awbWebView = null;
    target.scrollImage = null;
    target.imageAdvertise = null;
  }
}
