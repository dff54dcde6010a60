/*
 * Listens for Bluetooth adapter state broadcasts and, only when the new state is off, asks the
 * Bluetooth singleton to release its resources.
 */
package com.obnonex.cmp.business.home_page.myprofile.digitalkey;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Drops the key's link when Bluetooth is turned off.
 */
public class BluetoothReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing state extra reads as ERROR, which is never STATE_OFF, so only the off state
        // triggers the release.
        if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())
                && intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR) == BluetoothAdapter.STATE_OFF) {
            Bluetooth.getInstance(context).releaseBTResource();
        }
    }
}
