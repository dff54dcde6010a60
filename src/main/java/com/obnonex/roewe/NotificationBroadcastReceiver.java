/*
 * Receives notification broadcasts, stores a click_on_the_push_started_app flag through SPUtils,
 * then hands the intent to a new HaveHighRankPush, which acts only on the NOTIFICATION_CLICKED
 * action.
 */
package com.obnonex.roewe;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.obnonex.roewe.v1.utils.SPUtils;

public class NotificationBroadcastReceiver extends BroadcastReceiver {
    public static final String NOTIFICATION_CLICKED = "notification_clicked";


    @Override
    public void onReceive(final Context context, Intent intent) {
        //点击推送时启动的app
        SPUtils.getInstance().put("click_on_the_push_started_app", true);
        HaveHighRankPush highRankPush = new HaveHighRankPush(context);
        highRankPush.handlerDifferentNotification(intent);
    }


}
