/*
 * Declares the view and presenter interfaces of the vehicle settings screen. The presenter scans
 * for and disconnects the BLE device and sends or reads HVAC, music and volume commands. Results
 * come back to the view as connection, busy-state and raw byte[] callbacks.
 */
package com.obnonex.cmp.business.home_page.myprofile.vehiclesetting;

import android.content.Context;

import com.obnonex.cmp.baseui.mvp.BasePresenter;
import com.obnonex.cmp.baseui.mvp.BaseView;

public class VehicleSettingContract {

    interface View extends BaseView {

        void onDeviceBusyChanged(boolean isBusy);

        void onConnectionStateChanged(int lastState, int newState);

        /**
         * Each feature has a change callback and a full-state response, and both hand over
         * undecoded bytes.
         */
        void onMusicStateChanged(byte[] data);

        void onMusicAllStateResponse(byte[] data);

        void onHvacStateChanged(byte[] data);

        void onHvacAllStateResponse(byte[] data);

        void onVolumeStateChanged(byte[] data);

        void onVolumeAllStateResponse(byte[] data);
    }

    interface Presenter extends BasePresenter<View> {

        void init();

        void uninit();

        void startScanLeDevice();

        void disconnectLeDevice();

        boolean sendHvacCommand(int control, int value, boolean isControl);

        /**
         * Full reads return nothing, so their data arrives only through the view callbacks.
         */
        void readHvacFullState();

        boolean sendMusicCommand(int control, int value, boolean isControl);

        void readMusicFullState();

        boolean sendVolumeCommand(int control, int value, boolean isControl);

        void readVolumeFullState();

        int dip2px(Context context, float dpValue);

        float analyzeTemp(byte value);

        boolean isBtEnabled();

        int getConnectionState();

        /**
         * 将秒转换成分钟
         * */
        int getMinutes(int seconds);
        int getSeconds(int seconds);
        int getHours(int seconds);
        /**
         * 将时、分、秒格式化为时间字符串
         * */
        String getTime(int hours,int minutes,int seconds);
    }
}
