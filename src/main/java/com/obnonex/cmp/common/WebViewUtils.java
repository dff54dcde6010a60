/*
 * Applies one shared set of WebView settings. These turn on JavaScript, DOM and database storage,
 * geolocation and file access, fix the default font size, fit the page to the screen with zoom
 * off, and enable an application cache of 1024 × 1024 × 10 bytes. When clearCache is true it also
 * empties the WebView cache and sets the app-cache path and cache mode.
 */
package com.obnonex.cmp.common;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * 加载对于WebView设置
 */
public class WebViewUtils {

    /**
     * WebSettings常用设置
     * @param webView
     * @param clearCache
     */
    public static void initWebView(WebView webView, boolean clearCache) {
        Context context = webView.getContext();
        WebSettings webSettings = webView.getSettings();
        // 支持插件
        webSettings.setPluginState(WebSettings.PluginState.ON);

        // 开启JS支持
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDatabaseEnabled(true); // 开启 database storage API 功能

        // getDir creates or opens a private directory under the app's data folder to hold the
        // geolocation database.
        String dir = context.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        webSettings.setGeolocationDatabasePath(dir);// 设置定位数据库路径
        webSettings.setGeolocationEnabled(true);// 开启定位

        // 开启DOM storage缓存
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        // 设置 WebView 是否支持缩放
        webSettings.setSupportZoom(false);
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        // 设置 WebView 是否支持使用屏幕控件或手势进行缩放
        webSettings.setBuiltInZoomControls(false);
        //设置字体大小
        webSettings.setDefaultFontSize(20);
        //适应html的
        webSettings.setDomStorageEnabled(true);
        // Together with overview mode on the next line, the page is laid out at its viewport width
        // and then zoomed out to fit the screen.
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小

        // 启用或禁用 webview 的缓存 APPCache
        webSettings.setAppCacheEnabled(true);
        // 设置 APPCache 最大容量
        webSettings.setAppCacheMaxSize(1024 * 1024 * 10);
        // 设置优先渲染
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        if (clearCache) {
            // The app-cache path is set only in this branch, so with clearCache false this method
            // sets no path.
            String cacheDirPath = context.getFilesDir().getAbsolutePath() + "/webviewCache";
            // 清理缓存
            webView.clearCache(true); //清除cache目录缓存
            // 设置缓存路径
            webSettings.setAppCachePath(cacheDirPath);
            // 设置缓存模式
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        }
        webView.requestFocusFromTouch(); //支持获取手势焦点

    }
}
