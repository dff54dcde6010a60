/*
 * Shows the live vehicle location as a full-screen web page, built from the configured host URL
 * with the stored token, user id and the VIN of the first stored vehicle. Page script talks back
 * through the "Android" bridge, which can close the screen, share a link through the system
 * chooser, or log that the token is invalid. Geolocation requests are granted only to pages whose
 * scheme and host match the configured host. Back presses walk the web history before closing the
 * screen.
 */
package com.obnonex.cmp.business.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnonex.cmp.baseui.AbActivity;
import com.obnonex.cmp.business.CMPApplication;
import com.obnonex.cmp.business.entrance.ForceLoginDialog;
import com.obnonex.cmp.common.WebViewUtils;
import com.obnonex.cmp.database.DBEntity.VehicleDb;
import com.obnonex.roewe.R;
import com.obnonex.roewe.v1.config.Config;
import com.obnonex.roewe.v1.utils.CommonUtils;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.obnonex.roewe.v1.utils.SPUtils;

import org.litepal.crud.DataSupport;

public class LiveLocationWebViewActivity extends AbActivity {

    @BindView(R.id.awb_webView)
    WebView webView;

    @Override
    public void createContentLayout(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, so that awb_webView is in the view tree
        // when it is looked up.
        setContentLayout(R.layout.activity_live_location_webview);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        removeTitleLayout();
        WebViewUtils.initWebView(webView, false);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin,
                                                           GeolocationPermissions.Callback callback) {
                // The third argument, false, means the grant is not retained, so each new prompt
                // is decided again by isHostOrigin.
                callback.invoke(origin, isHostOrigin(origin), false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        });
        // Exposes the @JavascriptInterface methods of LiveLocationJSInterface to page script as
        // window.Android.
        webView.addJavascriptInterface(new LiveLocationJSInterface(this), "Android");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                LogUtils.d("livelocation", "WebView3:" + view.getUrl() + "\\n   URL3:" + url);
            }
        });
        String uid = SPUtils.getInstance().getString("key_uid");
        String token = SPUtils.getInstance().getString("token");
        // LitePal's findFirst returns the first stored VehicleDb row, whose VIN is used in the URL
        // below.
        VehicleDb defaultVehicle = DataSupport.findFirst(VehicleDb.class);

        webView.setBackgroundColor(getResources().getColor(R.color.bg));
        // An alpha of 255 keeps the background fully opaque.
        webView.getBackground().setAlpha(255);

        // The parameters follow '#', so they sit in the URL fragment: the browser keeps them out
        // of the HTTP request and only page script can read them.
        String url = Config.HOST_URL + "live/location#/?token=" + token + "&userId=" + uid + "&vin=" + defaultVehicle.getVinCode();
        webView.loadUrl(url);
    }

    @Override
    public void initData() {

    }

    private static boolean isHostOrigin(String origin) {
        if (origin == null) {
            return false;
        }
        Uri originUri = Uri.parse(origin);
        Uri hostUri = Uri.parse(Config.HOST_URL);
        return hostUri.getHost() != null
                && hostUri.getHost().equalsIgnoreCase(originUri.getHost())
                && hostUri.getScheme() != null
                && hostUri.getScheme().equalsIgnoreCase(originUri.getScheme());
    }


    /**
     * An inner, non-static class, so its methods can call finish, startActivity and getString on
     * the enclosing activity.
     */
    public class LiveLocationJSInterface {
        Context context;

        public LiveLocationJSInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void back() {
            finish();
        }

        @JavascriptInterface
        public void share(String shareUrl) {
            LogUtils.d("shareUrl: ", shareUrl);
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareUrl);
            // The chooser is always shown, and the vehicle_location string is its title.
            shareIntent.setType("text/plain");
            //设置分享列表的标题，并且每次都显示分享列表
            startActivity(Intent.createChooser(shareIntent, getString(R.string.vehicle_location)));
        }

        @JavascriptInterface
        public void mgtokeninvalid() {
            // Only logs; it does not call tokenFailure.
            LogUtils.d("JSInterface", "token is invalide");
        }

    }

    @Override
    public void onBackPressed() {
        // Steps back through the WebView's history first and finishes only when no earlier page
        // remains.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    /**
     * Launches ForceLoginDialog at most once while the "key_token" flag stays true. The dialog's
     * title and body are stored first, and nothing happens if the dialog is already in the
     * foreground.
     */
    private void tokenFailure() {
        if (CommonUtils.isForeground(CMPApplication.getContext(), ForceLoginDialog.class.getName())) {
            return;
        }
        if (!SPUtils.getInstance().getBoolean("key_token")) {
            SPUtils.getInstance().put("key_token", true);
            SPUtils.getInstance().put("data_501_title", CMPApplication.getContext().getString(R.string.account_change));
            SPUtils.getInstance().put("data_501_body", CMPApplication.getContext().getString(R.string.login_invalid_msg));
            Intent intent = new Intent(CMPApplication.getContext(), ForceLoginDialog.class);
            // FLAG_ACTIVITY_NEW_TASK is required because the start uses the application context,
            // not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            CMPApplication.getContext().startActivity(intent);
        }
    }
}
