/*
 * Handles Firebase push messages for the car app. Each push first fetches the server's
 * notification list, and the push is acted on only if its messageType matches an entry in that
 * list. sendNotification reads the data payload, updates the launcher badge and then dispatches on
 * the type. Types 501/503 log out, 504 unbinds a vehicle, 802 and 812 set and clear security
 * alarms, W01/W02 show car tips, and the rest only notify. In the background it posts a system
 * notification through getPendingIntent and buildAndShowNotification, whose tap goes to
 * NotificationBroadcastReceiver. In the foreground it opens dialogs or activities, or sends
 * broadcasts. Shared state includes mDeleteMessageCount, which is set before each
 * setNotificationCount call and reset to -1 when that request finishes. It also includes a stored
 * request-code counter and a wake lock held from onCreate to onDestroy.
 */
package com.obnonex.roewe;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.lazy.library.logging.Logcat;
import com.obnonex.cmp.business.CMPApplication;
import com.obnonex.cmp.business.entrance.ForceLoginDialog;
import com.obnonex.cmp.business.home_page.security.SecurityCarActivity;
import com.obnonex.cmp.common.AppShortCutUtil;
import com.obnonex.cmp.common.LogoutLogic;
import com.obnonex.cmp.contract_entity.MessageBinder;
import com.obnonex.cmp.contract_entity.NotificationBean;
import com.obnonex.cmp.customview.CarTipsDialog;
import com.obnonex.cmp.customview.UntieDialog;
import com.obnonex.cmp.database.DBEntity.UserLoginDb;
import com.obnonex.cmp.database.DBEntity.VehicleDb;
import com.obnonex.cmp.database.DBEntity.VehicleStatusDb;
import com.obnonex.cmp.database.DbUtils;
import com.obnonex.cmp.rxmphttp.RxMPHttpAPI;
import com.obnonex.cmp.rxmphttp.RxMpHttpCallBackIml;
import com.obnonex.roewe.util.WearUtil;
import com.obnonex.roewe.v1.config.Config;
import com.obnonex.roewe.v1.mputil.MPRequestUtilV11;
import com.obnonex.roewe.v1.utils.AppUtils;
import com.obnonex.roewe.v1.utils.CommonUtils;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.obnonex.roewe.v1.utils.SPUtils;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.message.v2_0.ContentId;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.message.v2_0.Notification;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.message.v2_0.NotificationListResp;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.message.v2_0.SetNotificationCountReq;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

/**
 * Google Firebase 推送功能
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Tag for every log call in this class, including the outputI/outputW helpers and the Log.e in
     * getServerData.
     */
    private static final String TAG = "Google";
    /**
     * Set on each received message and used for starting activities, building intents and the
     * foreground/background checks, so those paths rely on onMessageReceived having run first.
     */
    private Context mContext;
    /**
     * Value reported to the server by setNotificationCount: -1 while idle, 0 for 501/503,
     * otherwise the index of the matching server entry. For example, a match at list index 2 sends
     * 2; the request's onFinish puts it back to -1.
     */
    private int mDeleteMessageCount = -1;
    /**
     * Compared against "802" and "812" in securityAlarm to decide whether the security card and
     * alarm broadcast are refreshed.
     */
    private String mPageId;
    /**
     * Index in the stored vehicle list of the vehicle whose VIN matched an 802 alarm, set while
     * scanning the list.
     */
    private int mPosition;
    /**
     * Fallback passed when reading the stored pending-intent request code, so the first
     * notification uses code 0.
     */
    private int mDefaultValue = 0;
    private List<VehicleDb> vehicleDbs;
    private List<NotificationBean> mNotificationList;
    /**
     * Partial wake lock taken in onCreate and released in onDestroy, keeping the CPU running while
     * the service handles messages.
     */
    private PowerManager.WakeLock mWakeLock;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // The service itself is the context for the later intents, dialogs and notifications.
        mContext = this;//记录上下文   这个类直接显示Notification

        outputW("-------------------------google----------------------------------");

        // getNotification() is null for data-only messages; sendNotification then takes the title
        // and body from the data map instead.
        handlerNow(remoteMessage.getNotification(), remoteMessage.getData());
    }

    private void handlerNow(final RemoteMessage.Notification notification, final Map<String, String> data) {
        outputI("查看数据：" + "notification = " + new Gson().toJson(notification));
        outputI("查看数据：" + "data = " + new Gson().toJson(data));

        // An empty uid means no user is logged in, so the push is dropped before any network call
        // or notification.
        String uid = MPRequestUtilV11.getUid();
        outputI("UID:" + uid);

        if (TextUtils.isEmpty(uid))
            return;

        // The list request is asynchronous, and handling continues only in onSuccess. A failed
        // request drops the push with no notification, badge change or local state update.
        new RxMPHttpAPI().enqueueMyFirebaseNotificationList(new RxMpHttpCallBackIml<NotificationListResp>() {
            @Override
            public void onSuccess(MP_OTARequest request, NotificationListResp notificationListResp) {
                super.onSuccess(request, notificationListResp);
                getServerData(notificationListResp, notification, data);
            }

            @Override
            public void onFailly(Throwable ex, int state) {

            }
        });
    }

    /**
     * Converts the server's notifications into NotificationBean entries, keeping type, message id
     * and first content id. It then hands them with the push to sendNotification and advances the
     * stored request code. A null response or an empty list only logs.
     */
    private void getServerData(NotificationListResp notificationListResp, final RemoteMessage.Notification notification, final Map<String, String> data) {
        if (notificationListResp != null) {
            Collection<Notification> notifications = notificationListResp.getNotifications();//获取推送列表
            if (notifications != null && notifications.size() > 0) {
                // The field is rebuilt from scratch for every response, so it always mirrors the
                // latest server list only.
                mNotificationList = new ArrayList<>();
                for (Notification notificationItem : notifications) {
                    NotificationBean notificationBean = new NotificationBean();
                    notificationBean.setMessageType(notificationItem.getMessageType());
                    notificationBean.setMessageId(notificationItem.getMessageId().toString());
                    Collection<ContentId> contentIds = notificationItem.getContentIds();
                    // Only the first content id is kept, turned into a string via concatenation (a
                    // content id of 63 becomes "63"). A null or empty collection stores "".
                    if (contentIds != null && contentIds.size() != 0) {
                        // 只取第一个contentId
                        Iterator<ContentId> iterator = contentIds.iterator();
                        if (iterator.hasNext()) {
                            notificationBean.setContentId(iterator.next().getContentId() + "");
                        }
                    } else {
                        notificationBean.setContentId("");
                    }
                    mNotificationList.add(notificationBean);
                    outputW("接口的数据：" + "messageType = " + notificationItem.getMessageType() + " ,contentId = " + notificationBean.getContentId());
                }

                // After a successful dispatch the stored request code moves on by one, so the next
                // push gets a different PendingIntent. For example, stored 4 means this push used
                // 4 and 5 is stored.
                if (mNotificationList != null && mNotificationList.size() > 0) {
                    try {
                        sendNotification(notification, data, mNotificationList);
                        int code = SPUtils.getInstance().getInt("pending_intent_request_code", 0);
                        code = code + 1;
                        SPUtils.getInstance().put("pending_intent_request_code", code);
                    } catch (IOException e) {
                        Log.e(TAG, e + "");
                    }
                }
            } else {
                outputI("后台的 notifications = null");
            }
        } else {
            outputI("后台的 notificationListResp = null");
        }
    }

    /**
     * 根据得到的推送消息，处理不同的反馈进行业务处理
     */
    @SuppressLint("LongLogTag")
    private void sendNotification(RemoteMessage.Notification notification, Map<String, String> data, List<NotificationBean> notificationList) throws IOException {
        // Empty-string defaults stay in place when the data map is null or lacks the key; a
        // missing key still yields null from data.get.
        String messageId = "";
        String messageType = "";
        String contentId = "";
        String lat = "";
        String lon = "";
        String vin = "";

        if (data != null) {
            messageType = data.get("messageType");

            String messageIdTemp = data.get("messageId");
            if (!TextUtils.isEmpty(messageIdTemp)) {
                // Only the last five characters of messageId are kept, e.g. "1234567890" becomes
                // "67890". The default branch later passes this as the content id.
                messageId = messageIdTemp.length() > 5 ? messageIdTemp.substring(messageIdTemp.length() - 5) : messageIdTemp;
            }

            //1:服务器保存当前的BADGE数量，2：每次新的推送到来BADGE数量就加一
            String badge = data.get("badge");
            try {
                // Badge rule: "-1" increments the app-wide count by one, any other number replaces
                // it (e.g. "7" sets 7). A missing or non-numeric badge throws
                // NumberFormatException and resets it to 0.
                int badgeNow = Integer.parseInt(badge);
                if (badgeNow == -1) {
                    CMPApplication.BADGE_NUMBER++;
                } else {
                    CMPApplication.BADGE_NUMBER = badgeNow;
                }

            } catch (Exception e) {
                CMPApplication.BADGE_NUMBER = 0;
            }

            contentId = data.get("contentId");
            lat = data.get("lat");
            lon = data.get("lon");
            // Remaining payload fields, each null when the key is absent; vin and contentId feed
            // the alarm bookkeeping below.
            vin = data.get("vin");
            //查看输出的信息
            for (String key : data.keySet()) {
                LogUtils.i(TAG, "google " + key + " = " + data.get(key));
            }
        }

        String title = "";
        String text = "";

        // A data-only push takes title and body from the "title" and "body" keys. Otherwise the
        // notification part wins and the data keys are ignored.
        if (notification == null) {
            title = data.get("title");
            text = data.get("body");
        } else {
            title = notification.getTitle();
            text = notification.getBody();
        }

        // The badge is refreshed before dispatch, so it updates even when no server entry matches
        // the pushed type.
        showBadgeNumber();
        outputI("----处理推送----");
        // Each pass switches on the pushed type but acts only when server entry i has the same
        // type. The first match handles the push and returns, and no match means nothing happens.
        // Example: server types [802, 504, 501] and push 504 give no match at i=0, then a match at
        // i=1 with mDeleteMessageCount 1.
        for (int i = 0; i < notificationList.size(); i++) {
            // A null type is mapped to "" so the switch reaches the default branch, where
            // equals(null) is false and the push is never acted on.
            switch (messageType == null ? "" : messageType) {
                case "501":
                case "503":
                    if (notificationList.get(i).getMessageType().equals(messageType)) {
                        if ("501".equals(messageType) || "503".equals(messageType)) {
                            outputW("501 = 异地登录 or 503 = 账号锁定注销");
                            // Unlike the other types, 501/503 report 0 rather than the matched
                            // index before the forced logout.
                            mDeleteMessageCount = 0;
                            setNotificationCount();
                            // The re-login flag and the push title/body are written to preferences
                            // before logOut runs its cleanup.
                            AppUtils.setLoginAgain(true);
                            SPUtils.getInstance().put("key_b", false);
                            SPUtils.getInstance().put("data_501_title", title);
                            SPUtils.getInstance().put("data_501_body", text);
                            logOut();//注销

                            //判断App处于前后台状态
                            if (AppUtils.isBackground(mContext)) {
                                // Parsing cannot fail here because the case label guarantees "501"
                                // or "503".
                                int typeInt = Integer.parseInt(messageType);
                                getPendingIntent(typeInt, contentId, title, text, data);
                                // Background flags record which forced-logout type arrived, for
                                // reading after the user reopens the app.
                                SPUtils.getInstance().put("data_that_501_or_503", true);
                                SPUtils.getInstance().put("data_that_501_or_503_id", typeInt);
                            } else {
                                outputI("App在前台，弹出异地登录对话框");
                                showForceLoginDialog();
                            }
                        }
                        return;
                    }
                    break;

                case "504":
                    if (notificationList.get(i).getMessageType().equals(messageType)) {
                        if ("504".equals(messageType)) {
                            outputW("504 = 车辆解绑");
                            // 504 unbinds a vehicle; contentId is stored as the affected VIN key
                            // and sent on to the vehicle management receiver.
                            mDeleteMessageCount = i;
                            setNotificationCount();
                            SPUtils.getInstance().put("key_vin", contentId);
                            SPUtils.getInstance().put("is_get_firebase_504", true);
                            Intent intent = new Intent("com.example.broadcastbestpractice.Vehiclemanagement");
                            final ComponentName componentName = new ComponentName("com.welreria.iov.india", "com.obnonex.cmp.business.home_page.VehicleManagementReceiver");
                            // An explicit component targets the broadcast at the
                            // VehicleManagementReceiver class, with the content id and body as
                            // extras.
                            intent.setComponent(componentName);
                            intent.putExtra("contentId", contentId);
                            intent.putExtra("body", text);
                            sendBroadcast(intent);

                            // Any visible security card is told to hide, and the wearable alarm is
                            // dismissed, before the dialog or notification is shown.
                            EventBus.getDefault().post(new MessageBinder("event.hide.security.card"));

                            SPUtils.getInstance().put("data_504_content_id", title);
                            SPUtils.getInstance().put("data_504_body", text);

                            //穿戴设备通知
                            WearUtil.sendDismissSecurityAlarm(mContext);

                            if (AppUtils.isBackground(mContext)) {
                                getPendingIntent(504, contentId, title, text, data);
                                SPUtils.getInstance().put("data_that_504", true);
                            } else {
                                outputI("App在前台，弹出车辆解绑对话框");
                                showUntieDialog();
                            }
                        }
                        return;
                    }
                    break;

                case "802":
                    if (notificationList.get(i).getMessageType().equals(messageType)) {
                        if ("802".equals(messageType)) {
                            outputW("802 = 安防报警");
                            mDeleteMessageCount = i;
                            setNotificationCount();
                            SPUtils.getInstance().put("key_notification", true);
                            LogUtils.i(TAG, "vin = " + vin + " ,vin + contentId = " + vin + " + " + contentId);

                            //报警车辆设置为当前车辆，从第二辆车开始查找
                            List<VehicleDb> vehicleDbList = DataSupport.findAll(VehicleDb.class);
                            for (int index = 1; index < vehicleDbList.size(); index++) {
                                if (vehicleDbList.get(index).getVinCode().toUpperCase().equals(vin.toUpperCase())) {
                                    mPosition = index;
                                    updateCarInfo(vin, vehicleDbList.get(index).getVehicleName(), 1);
                                }
                            }

                            // The alarm is stored both by contentId and by the key vin +
                            // contentId; for example vin "ABC" and content id "7" give key "ABC7".
                            EventBus.getDefault().post(new MessageBinder("event.refresh.security.alarm"));
                            AppUtils.addSecurityAlarm(contentId);
                            AppUtils.addVinSecurityAlarm(vin + contentId, vin);

                            //推送到穿戴设备上
                            WearUtil.sendSecurityAlarm(mContext, contentId + "," + vin + "," + System.currentTimeMillis());

                            // The alarm coordinates are stored in both branches so the security
                            // card can read them later.
                            SPUtils.getInstance().put("key_latitude", lat);
                            SPUtils.getInstance().put("key_longitude", lon);
                            if (AppUtils.isBackground(mContext)) {
                                //后台运行时，跳转安防卡片
                                getPendingIntent(802, contentId, title, text, data);
                                SPUtils.getInstance().put("data_that_802", true);
                                SPUtils.getInstance().put("get_security_card_time", System.currentTimeMillis());
                            } else {
                                //前台运行时，跳转安防卡片
                                outputW("App在前台，跳转安防卡片，EventBus刷新HomeList");
                                // In the foreground the notification flag is cleared straight
                                // away, because the card opens directly instead of through a
                                // notification tap.
                                SPUtils.getInstance().put("key_notification", false);
                                showSecurityCar();
                            }
                        }
                        return;
                    }
                    break;

                case "812":
                    if (notificationList.get(i).getMessageType().equals(messageType)) {
                        if ("812".equals(messageType)) {
                            outputW("812 = 安防解除");
                            // 812 clears every stored alarm, both by content id and by VIN, rather
                            // than only the one named in the push.
                            mDeleteMessageCount = i;
                            setNotificationCount();
                            SPUtils.getInstance().put("key_notification", true);
                            SPUtils.getInstance().put("key_vin", vin);

                            AppUtils.removeAllSecurityAlarm();
                            AppUtils.removeAllVinSecurityAlarm();

                            EventBus.getDefault().post(new MessageBinder("event.refresh.security.alarm"));
                            if (AppUtils.isBackground(mContext)) {
                                getPendingIntent(812, contentId, title, text, data);
                                SPUtils.getInstance().put("data_that_812", true);
                                SPUtils.getInstance().put("get_remove_security_time", System.currentTimeMillis());
                            } else {
                                outputI("App在前台，不跳转消息中心，EventBus刷新HomeList");
                                // In the foreground there is no notification to tap, so the
                                // notification flag set above is turned back off.
                                SPUtils.getInstance().put("key_notification", false);
                            }
                        }
                        return;
                    }
                    break;

                case "W01":
                    if (notificationList.get(i).getMessageType().equals(messageType)) {
                        if ("W01".equals(messageType)) {
                            outputW("W01 = 用车贴士");
                            mDeleteMessageCount = i;
                            setNotificationCount();
                            if (AppUtils.isBackground(mContext)) {
                                // "W01" is not numeric, so a fixed config code stands in as the
                                // notification type; this id also picks the tip type in
                                // showCarTipsDialog.
                                getPendingIntent(Config.CODE_HIGH_TEMPERATURE_10001, contentId, title, text, data);
                                SPUtils.getInstance().put("data_that_w01", true);
                            } else {
                                outputI("App在前台，显示用车贴士");
                                // When SecurityCarActivity is resumed, the tip dialog is not
                                // opened over it and the pending-tip flag is set to false.
                                if (AppUtils.securityCarActivityIsOnResumed()) {  //焦点在浮层
                                    SPUtils.getInstance().put("data_that_w01", false);
                                } else {
                                    showCarTipsDialog(Config.CODE_HIGH_TEMPERATURE_10001);
                                }
                            }
                        }
                        return;
                    }
                    break;
                case "W02":
                    if (notificationList.get(i).getMessageType().equals(messageType)) {
                        if ("W02".equals(messageType)) {
                            outputW("W02 = 用车贴士");
                            mDeleteMessageCount = i;
                            setNotificationCount();
                            if (AppUtils.isBackground(mContext)) {
                                getPendingIntent(Config.CODE_RAINSTORM_10002, contentId, title, text, data);
                                SPUtils.getInstance().put("data_that_w02", true);
                            } else {
                                outputI("App在前台，显示用车贴士");
                                if (AppUtils.securityCarActivityIsOnResumed()) {    //焦点在浮层
                                    SPUtils.getInstance().put("data_that_w02", false);
                                } else {
                                    showCarTipsDialog(Config.CODE_RAINSTORM_10002);
                                }
                            }
                        }
                        return;
                    }
                    break;
                case "801":
                    if (notificationList.get(i).getMessageType().equals(messageType)) {
                        if ("801".equals(messageType)) {
                            outputW("801 = 普通警报");
                            mDeleteMessageCount = i;
                            setNotificationCount();
                            // For 801 the foreground case does nothing beyond reporting the count;
                            // only the background case posts a notification.
                            LogUtils.i("App在后台，都在推送抽屉里面显示推送，abnormal alarm（64项异常）");
                            //判断App处于前后台状态
                            if (AppUtils.isBackground(mContext)) {
                                int typeInt = Integer.parseInt(messageType);
                                getPendingIntent(typeInt, contentId, title, text, data);
                                SPUtils.getInstance().put("data_that_801", true);
                            }

                        }
                        return;
                    }
                    break;
                case "804":
                    if (notificationList.get(i).getMessageType().equals(messageType)) {
                        if ("804".equals(messageType)) {
                            outputW("804 = 胎压推送");
                            mDeleteMessageCount = i;
                            setNotificationCount();
                            //判断App处于前后台状态
                            if (AppUtils.isBackground(mContext)) {
                                int typeInt = Integer.parseInt(messageType);
                                getPendingIntent(typeInt, contentId, title, text, data);
                                SPUtils.getInstance().put("data_that_804", true);
                            }

                        }
                        return;
                    }
                    break;

                //820 超速报警
                case "820":
                    if (notificationList.get(i).getMessageType().equals(messageType)) {
                        if ("820".contains(messageType)) {
                            outputW("820 = 超速报警");
                            mDeleteMessageCount = i;
                            setNotificationCount();
                            //判断App处于前后台状态
                            if (AppUtils.isBackground(mContext)) {
                                int typeInt = Integer.parseInt(messageType);
                                getPendingIntent(typeInt, contentId, title, text, data);
                                SPUtils.getInstance().put("data_that_820", true);
                            } else {
                                // In the foreground these alarm types (820, 821, 322, 323) send a
                                // "notify_Message" broadcast instead of a notification.
                                sendBroadcast(new Intent("notify_Message"));
                            }
                        }
                        return;
                    }
                    break;

                //821 围栏报警
                case "821":
                    if (notificationList.get(i).getMessageType().equals(messageType)) {
                        if ("821".contains(messageType)) {
                            outputW("821 = 电子围栏报警");
                            mDeleteMessageCount = i;
                            setNotificationCount();
                            //判断App处于前后台状态
                            if (AppUtils.isBackground(mContext)) {
                                // Fence coordinates and the fence flag are saved only when the
                                // content id is exactly "63"; other 821 pushes only notify.
                                if ("63".equals(contentId)) {
                                    SPUtils.getInstance().put("key_is_fence_alarm", contentId);
                                    SPUtils.getInstance().put("key_latitude", lat);
                                    SPUtils.getInstance().put("key_longitude", lon);
                                }

                                int typeInt = Integer.parseInt(messageType);
                                getPendingIntent(typeInt, contentId, title, text, data);
                                SPUtils.getInstance().put("data_that_821", true);
                            } else {
                                sendBroadcast(new Intent("notify_Message"));
                            }
                        }
                        return;
                    }
                    break;

                //322 防盗报警
                case "322":
                    if (notificationList.get(i).getMessageType().equals(messageType)) {
                        if ("322".contains(messageType)) {
                            outputW("322 = 防盗报警");
                            mDeleteMessageCount = i;
                            setNotificationCount();

                            //判断App处于前后台状态
                            if (AppUtils.isBackground(mContext)) {
                                int typeInt = Integer.parseInt(messageType);
                                getPendingIntent(typeInt, contentId, title, text, data);
                                SPUtils.getInstance().put("data_that_322", true);
                            } else {
                                sendBroadcast(new Intent("notify_Message"));
                            }
                        }
                        return;
                    }
                    break;

                case "323":
                    if (notificationList.get(i).getMessageType().equals(messageType)) {
                        if ("323".contains(messageType)) {
                            outputW("323 引擎启动");
                            mDeleteMessageCount = i;
                            setNotificationCount();

                            //判断App处于前后台状态
                            if (AppUtils.isBackground(mContext)) {
                                int typeInt = Integer.parseInt(messageType);
                                getPendingIntent(typeInt, contentId, title, text, data);
                                SPUtils.getInstance().put("data_that_323", true);
                            } else {
                                sendBroadcast(new Intent("notify_Message"));
                            }
                        }
                        return;
                    }
                    break;

                default:
                    if (notificationList.get(i).getMessageType().equals(messageType)) {
                        mDeleteMessageCount = i;
                        setNotificationCount();

                        //判断App处于前后台状态
                        if (AppUtils.isBackground(mContext)) {
                            // Any other type that matches: a non-numeric type falls back to 0, and
                            // the shortened messageId replaces contentId when building the
                            // notification.
                            int typeInt = 0;//以防没有赋值的type
                            try {
                                typeInt = Integer.parseInt(messageType);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            getPendingIntent(typeInt, messageId, title, text, data);
                            SPUtils.getInstance().put("data_that_others", true);
                            SPUtils.getInstance().put("data_that_others_id", typeInt);
                        }
                        return;
                    }
                    break;

            }
        }
    }


    /**
     * 注销登录
     */
    private void logOut() {
        // The logout request is fire-and-forget: its callbacks do nothing, and the local cleanup
        // below runs right away without waiting for the server.
        new RxMPHttpAPI().enqueueLogout(new RxMpHttpCallBackIml<String>() {
            @Override
            public void onSuccess(MP_OTARequest request) {
                super.onSuccess(request);
            }

            @Override
            public void onFailly(Throwable ex, int state) {
            }

            @Override
            public void onStart() {
            }
        });
        SPUtils.getInstance().put("key_flag", false);   //注销存入false
        // Cleanup runs in a fixed order: language settings, database, in-memory state, then shared
        // preferences.
        LogoutLogic logoutLogic = new LogoutLogic(this);
        logoutLogic.setLanguage();
        logoutLogic.deleteDatabase();
        logoutLogic.clearMemory();
        logoutLogic.handleSharedPreferencesData();
    }


    /**
     * 弹出异地登录对话框
     */
    private void showForceLoginDialog() {
        Intent intent2 = new Intent(mContext, ForceLoginDialog.class);
        // NEW_TASK is required because the activity is started from a service context, not an
        // activity.
        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent2);
    }

    /**
     * 显示弹框提醒（用车贴士）
     *
     * @param type
     */
    private void showCarTipsDialog(int type) {
        Intent mIntent = new Intent();
        // Every branch sets the same CarTipsDialog class. Only the extra differs: "W01" for the
        // high-temperature code and "W02" for anything else.
        switch (type) {
            case Config.CODE_HIGH_TEMPERATURE_10001:
                mIntent.setClass(mContext, CarTipsDialog.class);
                break;
            case Config.CODE_RAINSTORM_10002:
                mIntent.setClass(mContext, CarTipsDialog.class);
                break;
            default:
                mIntent.setClass(mContext, CarTipsDialog.class);
                break;
        }
        mIntent.putExtra(CarTipsDialog.MESSAGE_TYPE, type == Config.CODE_HIGH_TEMPERATURE_10001 ? "W01" : "W02");
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(mIntent);
    }

    /**
     * 车辆安防
     */
    private void showSecurityCar() {
        // Opens the security card as a new task from the service context.
        Intent intent = new Intent(mContext, SecurityCarActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /**
     * 显示车辆解绑对话框
     */
    private void showUntieDialog() {
        // Opens the unbind dialog as a new task from the service context.
        Intent intent = new Intent(mContext, UntieDialog.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }


    /**
     * 构建点击通知时发送的广播，并显示通知
     */
    private void getPendingIntent(int messageType, String contentId, String title, String body, Map<String, String> data) throws IOException {
        // Reads the current request code, which getServerData advances after each handled push.
        // Distinct codes keep separate PendingIntents, because intents that differ only in extras
        // would otherwise share one and FLAG_UPDATE_CURRENT would overwrite its extras.
        int code = SPUtils.getInstance().getInt("pending_intent_request_code", mDefaultValue);
        Intent intent = new Intent(mContext, NotificationBroadcastReceiver.class);
        intent.setAction("notification_clicked");
        Bundle bundle = new Bundle();
        // The bundle stores the plain type before any content id is appended, so the receiver sees
        // e.g. 802 and not 8027.
        bundle.putInt("messageType", messageType);
        outputW(" getPendingIntent messageType : " + messageType + " , contentId : " + contentId);
        // -1 means no usable content id: null, non-numeric or out-of-range strings all leave it at
        // -1, and so does a literal "-1".
        int contentIdInt = -1;
        try {
            contentIdInt = Integer.parseInt(contentId);
        } catch (Exception e) {

        }
        if (contentIdInt != -1) {
            try {
                // Type and content id are concatenated into the notification id. For example type
                // 802 with content id 7 gives "8027" and then 8027. If the result does not fit an
                // int or is malformed (such as "802-5"), the plain type is kept.
                messageType = Integer.parseInt(messageType + "" + contentIdInt);
            } catch (NumberFormatException e) {
                // The combined value does not fit an int, so the plain type is kept.
            }
            bundle.putInt("contentId", contentIdInt);
        }
        intent.putExtras(bundle);

        // Tapping the notification broadcasts to NotificationBroadcastReceiver with the
        // "notification_clicked" action and the bundle above.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, code, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        buildAndShowNotification(messageType, title, body, pendingIntent, data);
    }

    /**
     * 构建和显示通知
     */
    private void buildAndShowNotification(int messageType, String title, String text, PendingIntent pendingIntent, Map<String, String> data) throws IOException {
        // Builds an auto-cancelling notification on the "badge" channel with the default
        // notification sound; the same channel id is created below for Android O and later.
        final Uri defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "badge")
                .setSmallIcon(R.mipmap.ic_push)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setSound(defaultUri)
                .setContentIntent(pendingIntent);

        // A non-empty image_url is downloaded synchronously on the current thread. Any IOException
        // propagates up to getServerData and the notification is not posted.
        String showImage = data.get("image_url");
        if (showImage != null && showImage.length() != 0) {
            URL url = new URL(showImage);
            InputStream imageStream = url.openConnection().getInputStream();
            Bitmap bitmap;
            try {
                // The stream is closed in finally even if decoding throws; the decoded bitmap
                // becomes the expanded picture with the body text as summary.
                bitmap = BitmapFactory.decodeStream(imageStream);
            } finally {
                imageStream.close();
            }
            notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle().
                    bigPicture(bitmap).   //具体要显示的图片
                    setSummaryText(text));    //摘要文本内容
        }
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O on. Creating the "badge" channel on every call with
        // the same id does not duplicate it, and it enables launcher badges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final NotificationChannel notificationChannel = new NotificationChannel("badge", "badge", NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setShowBadge(true);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // The id is the possibly combined type; a later push with the same id replaces the earlier
        // notification instead of adding one.
        notificationManager.notify(messageType, notificationBuilder.build());
    }


    /**
     * 展示未读消息数
     */
    private void showBadgeNumber() {
        // Pushes the app-wide badge count, already adjusted in sendNotification, to the launcher
        // shortcut.
        AppShortCutUtil.addNumShortCut(getApplicationContext(), CMPApplication.BADGE_NUMBER);
    }


    /**
     * 保存当前的BADGE数量  如果有变更
     */
    private void setNotificationCount() {
        SetNotificationCountReq setNotificationCountReq = new SetNotificationCountReq();
        // Sends the current mDeleteMessageCount (0 for 501/503, else the matched index). The
        // success log reads the field when the request completes, and onFinish resets it to -1.
        setNotificationCountReq.setNotificationCount(mDeleteMessageCount);

        new RxMPHttpAPI().enqueueSetNotificationCount(setNotificationCountReq, new RxMpHttpCallBackIml<String>() {
            @Override
            public void onSuccess(MP_OTARequest request) {
                super.onSuccess(request);
                outputI("设置推送消息数量成功，消息数量 = " + mDeleteMessageCount);
                outputW("========推送处理结束========");
            }

            @Override
            public void onFailly(Throwable ex, int state) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                mDeleteMessageCount = -1;
            }
        });
    }


    /**
     * 安防报警推送取消或者被删除，App需要判断当前车辆是否有安防报警或者其他车辆是否仍有安防报警
     * 以确定是否需要继续显示安防卡片
     */
    private void securityAlarm() {
        // Acts only when mPageId is "802" or "812" and a stored alarm list exists. If alarms
        // remain and the security card is not in front, it is opened. The "notify_alarm" broadcast
        // is sent whenever the outer condition holds, even for an empty list.
        if (("802".equals(mPageId) || "812".equals(mPageId)) && AppUtils.getSecurityAlarm() != null) {
            if (AppUtils.getSecurityAlarm().size() > 0) {

                if (!CommonUtils.isForeground(this, SecurityCarActivity.class.getSimpleName())) {
                    SPUtils.getInstance().put("key_notification", false);
                    Intent secruityCardIntent = new Intent(this, SecurityCarActivity.class);
                    secruityCardIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(secruityCardIntent);
                }
            }
            Intent intent = new Intent();
            intent.setAction("notify_alarm");
            this.sendBroadcast(intent);
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        outputW("-------oncreate-----------");
        // The wake lock is taken when the service is created, before any message arrives.
        acquireWakeLock();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing here pairs with the acquire in onCreate, so the CPU is not held awake after
        // the service goes away.
        releaseWakeLock();
    }

    @SuppressLint("InvalidWakeLockTag")
    private void acquireWakeLock() {
        // The null check makes repeated calls create and acquire at most one lock, until
        // releaseWakeLock clears the field.
        if (null == mWakeLock) {
            PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
            mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK
                    | PowerManager.ON_AFTER_RELEASE, "myService");
            if (null != mWakeLock) {
                mWakeLock.acquire();
            }
        }
    }


    // 释放设备电源锁
    private void releaseWakeLock() {
        // Clearing the field after release lets a later acquireWakeLock create a new lock instead
        // of touching a released one.
        if (null != mWakeLock) {
            mWakeLock.release();
            mWakeLock = null;
        }
    }


    /**
     * 调用云端接口更新车辆信息，成功后重置本地车辆数据
     *
     * @param vinCode
     */
    public void updateCarInfo(final String vinCode, String vehicleName, int defaultVehicle) {
        //调用接口更新
        new RxMPHttpAPI().enqueueUpdaeCarInfo(vinCode, vehicleName, defaultVehicle, new RxMpHttpCallBackIml<String>() {
            // Runs only after the server accepts the update. The stored vehicle status rows are
            // wiped and one fresh row is created, then the vehicle table is rebuilt with this VIN
            // as current. A failure leaves local data unchanged.
            @Override
            public void onSuccess(MP_OTARequest request) {
                LogUtils.printHttp("VehicleManagementReceiver vehicleDbs = TCMP解绑当前车辆 设置第二辆为当前车辆成功");

                //删除vehicle_status数据库记录
                DataSupport.deleteAll(VehicleStatusDb.class);
                //删除完毕，重新创建一条
                DbUtils.initVehicleStatusDB();
                //更新vehicleDb表数据
                resetVehicleDb(vinCode);
            }

            @Override
            public void onFailly(Throwable ex, int state) {
            }
        });
    }

    /**
     * 重置vehicledb表数据
     */
    public void resetVehicleDb(String vinCode) {
        /*取出数据*/
        List<VehicleDb> vehicleDbList = DataSupport.findAll(VehicleDb.class);
        // Precondition: a UserLoginDb row must exist, since its id is read. All VehicleDb rows are
        // deleted after being loaded and are written back as copies, so the loaded list is the
        // only copy until saveAll runs.
        List<VehicleDb> vehicleDataList = new ArrayList<>();

        /*删除所有数据*/
        DataSupport.deleteAll(VehicleDb.class);
        /*设置车辆名称*/
        UserLoginDb dbItem = DataSupport.findFirst(UserLoginDb.class);
        long id = dbItem.getId();

        VehicleDb vehicleDb1;
        for (VehicleDb vehicleDb : vehicleDbList) {
            vehicleDb1 = new VehicleDb();
            vehicleDb1.setVehicleId(vehicleDb.getVehicleId());
            vehicleDb1.setSimNumber(vehicleDb.getSimNumber());
            vehicleDb1.setCurrentActivated(vehicleDb.getCurrentActivated());
            vehicleDb1.setVinCode(vehicleDb.getVinCode());
            vehicleDb1.setSeries(vehicleDb.getSeries());
            vehicleDb1.setVchiclePhoeUrl(vehicleDb.getVchiclePhoeUrl());
            vehicleDb1.setModeYear(vehicleDb.getModeYear());
            vehicleDb1.setModelConfigurationJsonStr(vehicleDb.getModelConfigurationJsonStr());
            vehicleDb1.setEngineNo(vehicleDb.getEngineNo());
            vehicleDb1.setEmail(vehicleDb.getEmail());
            vehicleDb1.setTireValue(vehicleDb.getTireValue());
            vehicleDb1.setSunRoofValue(vehicleDb.getSunRoofValue());
            vehicleDb1.setAirConditioningValue(vehicleDb.getAirConditioningValue());
            vehicleDb1.setDoorStatusValue(vehicleDb.getDoorStatusValue());
            vehicleDb1.setEngineStatusValue(vehicleDb.getEngineStatusValue());
            vehicleDb1.setEpsStatusValue(vehicleDb.getEpsStatusValue());
            vehicleDb1.setBonnutStatus(vehicleDb.getBonnutStatus());
            vehicleDb1.setBootStatus(vehicleDb.getBootStatus());
            vehicleDb1.setIsEV(vehicleDb.getIsEV());
            vehicleDb1.setKeyPositionValue(vehicleDb.getKeyPositionValue());
            vehicleDb1.setBatteryVoltageValue(vehicleDb.getBatteryVoltageValue());
            vehicleDb1.setInteriorTemperatureValue(vehicleDb.getInteriorTemperatureValue());
            vehicleDb1.setExteriorTemperatureValue(vehicleDb.getExteriorTemperatureValue());
            vehicleDb1.setBrandName(vehicleDb.getBrandName());
            vehicleDb1.setModelName(vehicleDb.getModelName());
            vehicleDb1.setVehicleName(vehicleDb.getVehicleName());
            vehicleDb1.setVehicleColor(vehicleDb.getVehicleColor());

            // Exact, case-sensitive VIN match. The matching vehicle is flagged current, names the
            // login record and goes to the front of the list. Example: stored [A, B, C] with vin C
            // is saved as [C(1), A(0), B(0)].
            if (vehicleDb.getVinCode().equals(vinCode)) {
                vehicleDb1.setIsCurrentVehicle(1);
                dbItem.setVehicleName(DbUtils.getDefaultVehicleName(vehicleDb1));
                vehicleDataList.add(0, vehicleDb1);
            } else {
                vehicleDb1.setIsCurrentVehicle(0);
                vehicleDataList.add(vehicleDb1);
            }

        }
        // Saves the reordered copies, then marks the login record as bound and writes the new
        // vehicle name to it by id.
        DataSupport.saveAll(vehicleDataList);
        dbItem.setBindVehicle(true);
        dbItem.update(id);

        //App在前台时才处理安防报警
        if (!AppUtils.isBackground(mContext)) {
            securityAlarm();
        }

        // An EventBus event and the "notify_vehicle_management_refresh" broadcast tell the vehicle
        // screens and home page to reload names and data.
        EventBus.getDefault().post(new MessageBinder("vma.vehicle.refresh.data"));

        //发送广播通知home界面车辆名称改变
        Intent homeIntent = new Intent();
        homeIntent.setAction("notify_vehicle_management_refresh");
        this.sendBroadcast(homeIntent);

        // A final "notify_alarm" broadcast is sent on every call, whether or not securityAlarm
        // ran.
        Intent wearIntent = new Intent();
        wearIntent.setAction("notify_alarm");
        this.sendBroadcast(wearIntent);
    }


    private void outputI(String msg) {
        // Each info message goes to both LogUtils and Logcat under the same tag.
        LogUtils.i(TAG, msg);
        Logcat.www(TAG, msg);
    }

    private void outputW(String msg) {
        // Same dual logging as outputI, but at warning level in LogUtils.
        LogUtils.w(TAG, msg);
        Logcat.www(TAG, msg);
    }
}
