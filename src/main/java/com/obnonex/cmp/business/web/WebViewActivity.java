/*
 * Opens a URL passed in intent extras on a titled screen. It is shown in a WebView, or, when a
 * parent activity name is given and the URL ends in jpg or png, as a scrollable image loaded with
 * Glide. goToWebViewActivity packs the title, URL and optional parent name, initData reads them
 * back, and initView relies on those fields to set the title and choose the display path. When
 * opened from "EntranceActivity", both the left title button and the back press open
 * VehicleMenuActivity instead of simply closing. For one exact forget-password URL, a custom
 * WebViewClient steers the pages and ends on the login screen.
 */
package com.obnonex.cmp.business.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.obnonex.cmp.baseui.AbActivity;
import com.obnonex.cmp.business.CMPApplication;
import com.obnonex.cmp.business.home_page.VehicleMenuActivity;
import com.obnonex.cmp.business.login.LoginActivity;
import com.obnonex.cmp.common.NetworkConnectStatus;
import com.obnonex.cmp.common.WebViewUtils;
import com.obnonex.roewe.R;

/**
 * <pre>
 *
 * html Activity
 * 调用方法
 * WebViewActivity.goToWebViewActivity(this,
 * getString(),
 * http);
 * </pre>
 */
public class WebViewActivity extends AbActivity {

    @BindView(R.id.awb_webView)
    WebView awbWebView;
    @BindView(R.id.image_advertise)
    ImageView imageAdvertise;
    @BindView(R.id.scroll_image)
    ScrollView scrollImage;
    private String absoluteUrl = "";
    private String title = "";
    /**
     * The suffix test is case-sensitive and checks the raw string, so "photo.JPG" goes to the
     * WebView, while "x?type=png" counts as an image.
     */
    private String JPG = "jpg";
    private String PNG = "png";
    /**
     * A null or empty value keeps the default back behaviour and always uses the WebView.
     */
    private String parentActivity;

    public static void goToWebViewActivity(Context context, String title, String absoluteUrl) {
        Intent webViewIntent = new Intent(context, WebViewActivity.class);
        webViewIntent.putExtra("title", title);
        webViewIntent.putExtra("absoluteUrl", absoluteUrl);
        context.startActivity(webViewIntent);
    }

    public static void goToWebViewActivity(Context context, String title, String absoluteUrl, String activityName) {
        Intent webViewIntent = new Intent(context, WebViewActivity.class);
        webViewIntent.putExtra("title", title);
        webViewIntent.putExtra("absoluteUrl", absoluteUrl);
        webViewIntent.putExtra("parentActivity", activityName);
        context.startActivity(webViewIntent);
    }

    @Override
    public void initData() {
        Intent intentReceive = getIntent();
        if (intentReceive != null) {
            absoluteUrl = intentReceive.getStringExtra("absoluteUrl");
            title = intentReceive.getStringExtra("title");
            // A missing extra gives null and replaces the field's initial value.
            parentActivity = intentReceive.getStringExtra("parentActivity");
        }
    }

    @Override
    public void createContentLayout(Bundle savedInstanceState) {
        setContentLayout(R.layout.act_webview_new);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        getTitleBar().setCenterText(title);
        getTitleBar().getRightBtn().setVisibility(View.GONE);
        // The WebView is shown by default, and handlerLogic switches to the image views only for
        // image URLs.
        whoShowDetail(true);
        handlerLogic();
    }

    private void whoShowDetail(boolean showWebView) {
        if (showWebView) {
            awbWebView.setVisibility(View.VISIBLE);
            imageAdvertise.setVisibility(View.GONE);
            scrollImage.setVisibility(View.GONE);
        } else {
            awbWebView.setVisibility(View.GONE);
            imageAdvertise.setVisibility(View.VISIBLE);
            scrollImage.setVisibility(View.VISIBLE);
        }
    }

    private void handlerLogic() {
        //加载详情
        if(TextUtils.isEmpty(parentActivity)){
            showDetailsUrl();
        }else{
            //入口
            if (parentActivity.equals("EntranceActivity")) {
                dynamicAddView(getTitleBar().getLeftBtn(), "button", R.mipmap.close_pic);
                getTitleBar().getLeftBtn().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //修改为首页的标记
                        CMPApplication.mHomePage = 204;
                        goToActivity(VehicleMenuActivity.class);
                    }
                });
            }
            // 判断是否是加载jpg 图片格式的 - 是的话单独处理
            if (absoluteUrl.endsWith(JPG) || absoluteUrl.endsWith(PNG)) {
                // Both listener callbacks dismiss the progress shown here, so it closes whether
                // the load fails or succeeds. Returning false leaves Glide's normal handling of
                // the result in place.
                showLoadingProgress();
                whoShowDetail(false);
                Glide.with(this)
                        .load(absoluteUrl)
                        .listener(new RequestListener<String, GlideDrawable>() {
                            @Override
                            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                dismissLoadingProgress();
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                dismissLoadingProgress();
                                return false;
                            }
                        })
                        .into(imageAdvertise);
            } else {
                showDetailsUrl();
            }
        }
    }

    private void showDetailsUrl() {
        // When offline, the error view is shown and no page is loaded.
        if (NetworkConnectStatus.isNetworkConnected(this)) {
            WebViewUtils.initWebView(awbWebView, true);
            // The bridge name here is lowercase "android", so page script calls
            // window.android.callBack().
            awbWebView.addJavascriptInterface(new JsFunctionObject(), "android");
            awbWebView.loadUrl(absoluteUrl);
            fromForgetPassword(absoluteUrl);
        } else {
            showErroView(ErrorViewResId.NO_NETWORK);
        }
    }

    private void fromForgetPassword(String url) {
        // Only an exact match installs the custom client; any other URL returns without changing
        // it.
        if (!url.equals("https://www.trueid.net/member/forget?client_id=YOUR_CLIENT_ID&device=android")) {
            return;
        }

        awbWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("trueid://login_success")) {
                    view.loadUrl("https://www.trueid.net/member/logout?client_id=YOUR_CLIENT_ID");
                    return true;
                } else if (url.contains("https://www.trueid.net/member/forget/updated")) {
                    showLoadingProgress();
                    view.loadUrl(url);
                    return true;
                } else if (url.contains("https://www.trueid.net/member/signin")) {
                    view.destroy();
                    loginPage();
                    return false;
                } else {
                    view.loadUrl(url);
                    return true;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissLoadingProgress();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy tears down the activity.
        awbWebView.destroy();
        super.onDestroy();
    }

    class JsFunctionObject {

        @JavascriptInterface
        public void callBack() {
            finish();
        }
    }

    private void loginPage() {
        startActivity(new Intent(this, LoginActivity.class));
        // Finishing this screen means Back from the login screen does not return to it.
        finish();
    }

    @Override
    public void onBackPressed() {
        if(TextUtils.isEmpty(parentActivity)){
            super.onBackPressed();
        }else{
            // Only "EntranceActivity" redirects to the vehicle menu; any other parent name falls
            // back to the default back behaviour.
            if (parentActivity.equals("EntranceActivity")) {
                //修改为首页的标记
                CMPApplication.mHomePage = 204;
                goToActivity(VehicleMenuActivity.class);
            }else{
                super.onBackPressed();
            }
        }
    }
}
