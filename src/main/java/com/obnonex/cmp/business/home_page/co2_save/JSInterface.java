/*
 * Holds the methods that page JavaScript can call once an instance is registered on a WebView. A
 * token-invalid signal opens the forced-login screen at most once per stored flag. share only logs
 * the URL it is given.
 */
package com.obnonex.cmp.business.home_page.co2_save;

import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.obnonex.cmp.business.CMPApplication;
import com.obnonex.cmp.business.entrance.ForceLoginDialog;
import com.obnonex.roewe.R;
import com.obnonex.roewe.v1.utils.CommonUtils;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.obnonex.roewe.v1.utils.SPUtils;

/**
 * Html 与 app相互调用的接口
 */
public class JSInterface {


    private String TAG = "JSInterface";
    /**
     * JavaScript calls into this method on a WebView background thread, not the UI thread.
     */
    @JavascriptInterface
    public void mgtokeninvalid(){
        LogUtils.d("JSInterface","token is invalide");
        tokenFailure();
    }

    private void tokenFailure(){
        // Returns early if the forced-login screen is already in the foreground, so repeated
        // signals do not stack it.
        if (CommonUtils.isForeground(CMPApplication.getContext(), ForceLoginDialog.class.getName())) {
            return;
        }
        // The stored flag is set before the launch, so later calls return without starting another
        // screen until something resets key_token.
        if (!SPUtils.getInstance().getBoolean("key_token")) {
            SPUtils.getInstance().put("key_token",true);
            SPUtils.getInstance().put("data_501_title", CMPApplication.getContext().getString(R.string.account_change));
            SPUtils.getInstance().put("data_501_body", CMPApplication.getContext().getString(R.string.login_invalid_msg));
            Intent intent = new Intent(CMPApplication.getContext(), ForceLoginDialog.class);
            // NEW_TASK is required because the start uses the application context rather than an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            CMPApplication.getContext().startActivity(intent);
        }
    }

    /**
     * 分享入口，目前只记录分享链接
     */
    @JavascriptInterface
    public void share(String shareUrl) {
        LogUtils.d("shareUrl: ", shareUrl);
    }

}
