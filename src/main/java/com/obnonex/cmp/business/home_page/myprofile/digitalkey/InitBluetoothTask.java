/*
 * Delayed step posted by the car picker: on the handler's thread it starts the loading spinner and
 * calls initBluethooth on the activity's helper.
 */
package com.obnonex.cmp.business.home_page.myprofile.digitalkey;

class InitBluetoothTask implements Runnable {

    final DigitalKeyActivity activity;

    InitBluetoothTask(DigitalKeyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mLoadingImageView.startAnimation(activity.loadingAnimation);
        activity.bluetooth.initBluethooth();
    }
}
