/*
 * Publishes data items to paired Wear OS devices through the Wearable data client, all under the
 * path "/ISmartvehicleInfo". Each method builds a PutDataMapRequest, puts its strings, marks it
 * urgent and calls putDataItem without waiting on the returned task. Most values have the current
 * milliseconds appended, so each write differs from the last. This matters because the data layer
 * only reports items whose content has changed.
 */
package com.obnonex.roewe.util;

import android.content.Context;

import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;

public class WearUtil {

    /**
     * Data map keys that the watch side must read with exactly the same spelling.
     */
    static final String KEY_EVN = "evn";
    static final String KEY_LOGOUT = "logout";
    static final String KEY_SECURITY = "Security";
    static final String KEY_DISSMISSS_SECURITY = "dismiss_Security";
    public static final int VEHICLE_LOGIN = 0;
    public static final int VEHICLE_UPDATE_1 = 1;
    public static final int VEHICLE_UPDATE_2 = 2;

    /**
     * 向wear系统发送车辆信息和登录离线标识状态
     */
    public static void sendVehicleInfoAndLoginInfoWatch(String vehicleInfo, String appIDInfo, Context context, int vehicleState) {
        PutDataMapRequest dataMapRequest = PutDataMapRequest.create("/ISmartvehicleInfo");
        DataMap dataMap = dataMapRequest.getDataMap();
        dataMap.putString("vehicle_info", vehicleInfo);
        dataMap.putString("login_info", appIDInfo);
                /*参数：/ISmartvehicleInfo，信息vehicleInfo之类的，当前的时间的毫秒*/
        dataMap.putString("vehicle_state", vehicleState + "," + System.currentTimeMillis());
        // Urgent requests are sent right away instead of being batched by the data layer.
        dataMapRequest.setUrgent();
        PutDataRequest putDataRequest = dataMapRequest.asPutDataRequest();
        // The returned task is not observed, so a failed write is not reported to the caller.
        Wearable.getDataClient(context).putDataItem(putDataRequest);
    }

    /**
     * 向wear系统发送切换环境
     */
    public static void sendSwitchEvn(int evnType, Context context) {
        String evnTag = null;
        // Maps 0–3 to one-letter tags; any other value leaves evnTag null, which concatenates as
        // "null" before the time.
        switch (evnType) {
            case 0:
                evnTag="a";
                break;
            case 1:
                evnTag="b";
                break;
            case 2:
                evnTag="c";
                break;
            case 3:
                evnTag="d";
                break;

        }
        PutDataMapRequest dataMapRequest = PutDataMapRequest.create("/ISmartvehicleInfo");
        DataMap dataMap = dataMapRequest.getDataMap();
        // For example, evnType 2 at 5000 ms gives "c5000".
        dataMap.putString(WearUtil.KEY_EVN, evnTag + System.currentTimeMillis());
        dataMapRequest.setUrgent();
        PutDataRequest putDataRequest = dataMapRequest.asPutDataRequest();
        Wearable.getDataClient(context).putDataItem(putDataRequest);
    }

    /**
     * 向wear系统发送退出登录指令
     */
    public static void sendLogOut(Context context) {
        PutDataMapRequest dataMapRequest = PutDataMapRequest.create("/ISmartvehicleInfo");
        DataMap dataMap = dataMapRequest.getDataMap();
        // The "logout" prefix plus the time keeps each logout write unique.
        dataMap.putString(WearUtil.KEY_LOGOUT, "logout" + System.currentTimeMillis());
        dataMapRequest.setUrgent();
        PutDataRequest putDataRequest = dataMapRequest.asPutDataRequest();
        Wearable.getDataClient(context).putDataItem(putDataRequest);
    }

    /**
     * 向wear系统发送报警数据数据
     */
    public static void sendSecurityAlarm(Context context, String pushTitle) {
        PutDataMapRequest dataMapRequest = PutDataMapRequest.create("/ISmartvehicleInfo");
        DataMap dataMap = dataMapRequest.getDataMap();
        // The title and time are joined with no separator: "Door" at 7000 ms gives "Door7000".
        dataMap.putString(WearUtil.KEY_SECURITY, pushTitle + System.currentTimeMillis());
        dataMapRequest.setUrgent();
        PutDataRequest putDataRequest = dataMapRequest.asPutDataRequest();
        Wearable.getDataClient(context).putDataItem(putDataRequest);
    }

    /**
     * 向wear系统发送取消报警指令
     */
    public static void sendDismissSecurityAlarm(Context context) {
        PutDataMapRequest dataMapRequest = PutDataMapRequest.create("/ISmartvehicleInfo");
        DataMap dataMap = dataMapRequest.getDataMap();
        // The value is only the time; its change alone signals the dismissal.
        dataMap.putString(WearUtil.KEY_DISSMISSS_SECURITY, System.currentTimeMillis() + "");
        dataMapRequest.setUrgent();
        PutDataRequest putDataRequest = dataMapRequest.asPutDataRequest();
        Wearable.getDataClient(context).putDataItem(putDataRequest);
    }

}
