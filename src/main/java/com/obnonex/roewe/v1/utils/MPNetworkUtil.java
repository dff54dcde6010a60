/*
 * Network checks through ConnectivityManager. isGoodNetwork answers silently. CheckNetwork also
 * shows a dialog that can open the wireless settings screen when no network is available.
 * checkNetworkInfo only displays the mobile and Wi-Fi states in dialogs. The dialog methods need a
 * context that can host a dialog, such as an Activity.
 */
package com.obnonex.roewe.v1.utils;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class MPNetworkUtil {
    public static boolean isGoodNetwork(Context context) {
        // A null context skips the check and reports true.
        if(context != null) {
            ConnectivityManager mgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo aNet = mgr.getActiveNetworkInfo();
            if (aNet == null || !aNet.isAvailable()) {
                return false;
            }
        }
        return true;
    }
    //代码检验WIFI和GPRS连接状态
    public static boolean CheckNetwork(final Context context) {
        boolean flag = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the flag stays false; otherwise it follows isAvailable.
        if (connectivityManager.getActiveNetworkInfo() != null)
            flag = connectivityManager.getActiveNetworkInfo().isAvailable();
        if (!flag) {
            // Shown only when no network is available; the return value is still false, so callers
            // must not wait on the dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle("没有可用的网络").setMessage("请开启GPRS或WIFI网络连接");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent mIntent = new Intent("/");
                    ComponentName comp = new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");
                    mIntent.setComponent(comp);
                    // setAction overwrites the "/" action given to the constructor, so the result
                    // is a VIEW intent aimed explicitly at the wireless settings activity.
                    mIntent.setAction("android.intent.action.VIEW");
                    context.startActivity(mIntent);
                }
            }).setNeutralButton("取消", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            }).create();
            builder.show();
        }
        return flag;
    }

    /**
     * 检验3G和WIFI连接，显示对话框
     */
    public static void checkNetworkInfo(Context context) {
        ConnectivityManager conMan = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        //mobile 3G Data Network
        NetworkInfo mobileInfo = conMan.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // A missing mobile network reports UNKNOWN instead of failing.
        NetworkInfo.State mobile = mobileInfo != null ? mobileInfo.getState() : NetworkInfo.State.UNKNOWN;
        // Two dialogs are shown back to back; the Wi-Fi one, shown last, sits on top of the mobile
        // one.
        new AlertDialog.Builder(context).setMessage(mobile.toString()).setPositiveButton("3G", null).show();
        //wifi
        NetworkInfo.State wifi = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
        new AlertDialog.Builder(context).setMessage(wifi.toString()).setPositiveButton("WIFI", null).show();
    }
}
