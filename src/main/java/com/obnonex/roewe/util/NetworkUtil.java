/*
 * Checks the active connection through ConnectivityManager and, when none is usable, asks the user
 * in a dialog to open the wireless settings. isGoodNetwork only reports the state, while
 * CheckNetwork also shows the prompt through setNetwork. checkNetworkInfo shows the raw mobile and
 * Wi-Fi states in two separate dialogs.
 */
package com.obnonex.roewe.util;

import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.State;
import android.provider.Settings;

public class NetworkUtil {

	public static boolean isGoodNetwork(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
		// False when there is no active network or it reports not available.
		if (activeNetInfo != null && activeNetInfo.isAvailable()) {
			return true;
		}
		return false;
	}

	/**
	 * Returns at once after showing the dialog; it does not wait for the user's answer.
	 */
	public static boolean CheckNetwork(final Context context) {
		boolean flag = false;
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivityManager.getActiveNetworkInfo() != null)
			flag = connectivityManager.getActiveNetworkInfo().isAvailable();
		if (!flag) {
			setNetwork(context);
		}
		return flag;
	}

	private static void setNetwork(final Context context) {
		Builder builder = new Builder(context)
				.setTitle("没有可用的网络").setMessage("请开启GPRS或WIFI网络连接");
		builder.setPositiveButton("确定",
				new OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Targets the settings app's wireless screen directly; if that activity is
						// missing, the catch falls back to the generic wireless settings action.
						Intent mIntent = new Intent("/");
						ComponentName comp = new ComponentName(
								"com.android.settings",
								"com.android.settings.WirelessSettings");
						mIntent.setComponent(comp);
						mIntent.setAction("android.intent.action.VIEW");
						try {
							context.startActivity(mIntent);
						} catch (ActivityNotFoundException e) {
							context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
						}
					}
				}).setNeutralButton("取消", new OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Only closes the dialog; CheckNetwork has already returned false.
				dialog.cancel();
			}
		}).create();
		builder.show();
	}

	public static void checkNetworkInfo(Context context) {
		ConnectivityManager conMan = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo mobileInfo = conMan.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		if (mobileInfo != null) {
			State mobile = mobileInfo.getState();
			// Shown only when the device reports a mobile network; the Wi-Fi dialog follows and
			// opens on top of it.
			new AlertDialog.Builder(context).setMessage(mobile.toString()).setPositiveButton("3G", null).show();
		}
		State wifi = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
		new AlertDialog.Builder(context).setMessage(wifi.toString()).setPositiveButton("WIFI", null).show();
	}

	
}
