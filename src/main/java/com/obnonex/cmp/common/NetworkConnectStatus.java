/*
 * Reports whether the device has a connected network. A null context gives false, but a missing
 * ConnectivityManager throws a NullPointerException instead. From Lollipop on, it asks each
 * network the manager knows about and stops at the first connected one. On older releases it
 * checks only the Wi-Fi and mobile types.
 */
package com.obnonex.cmp.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

public class NetworkConnectStatus {
    /**
     * @return 判断网络是否连接
     */
    public static boolean isNetworkConnected(Context context) {
        if (context != null) {

            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                throw new NullPointerException(
                        "cann not obtain  ConnectivityManager,check Internet permission  or Mobile Phone Network Setting");
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Network[] networks = cm.getAllNetworks();
                if (networks != null && networks.length > 0) {
                    // Walks from the last network to the first; if none is connected the loop ends
                    // and the method falls through to the false at the bottom.
                    for (int i = networks.length - 1; i >= 0; i--) {
                        NetworkInfo networkInfo = cm.getNetworkInfo(networks[i]);
                        if (networkInfo != null && networkInfo.isConnected()) {
                            return true;
                        }
                    }
                } else {
                    return false;
                }
            } else {
                NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                NetworkInfo moInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                boolean wifiNet = wifiInfo != null && wifiInfo.isConnected();
                boolean moNet = moInfo != null && moInfo.isConnected();
                return wifiNet || moNet;
            }
        }
        return false;
    }
}
