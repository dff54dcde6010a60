/*
 * Worker-thread job that passes the entered PIN to the presenter's sendPinVerification, together
 * with the activity's controlType, VIN and keyReference as read when it runs.
 */
package com.obnonex.cmp.business.home_page.myprofile.digitalkey;

class PinVerificationTask implements Runnable {
    final DigitalKeyActivity activity;
    final String pinCode;

    PinVerificationTask(DigitalKeyActivity activity, String pinCode) {
        this.activity = activity;
        this.pinCode = pinCode;
    }

    @Override
    public void run() {
        activity.mvpPresenter.sendPinVerification(pinCode, activity.controlType, activity.mVinCode, activity.keyReference);
    }
}
