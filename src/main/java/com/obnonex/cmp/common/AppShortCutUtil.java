/*
 * Shows the unread total on the launcher icon by posting a silent notification whose number the
 * launcher can badge. Each call replaces the previous notification under the same id, and a number
 * of zero or less cancels it.
 */
package com.obnonex.cmp.common;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.obnonex.roewe.R;

/**
 * Number badge of the launcher icon for the unread messages: a silent notification with that
 * number, removed when the number is 0 or less.
 */
public class AppShortCutUtil {

    public static final String CHANNEL_ID = "badge";
    public static final int NOTIFICATION_ID = 0xBADE;

    private AppShortCutUtil() {
    }

    public static void addNumShortCut(Context context, int number) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) {
            return;
        }
        // Zero or negative removes any badge and posts nothing.
        if (number <= 0) {
            nm.cancel(NOTIFICATION_ID);
            return;
        }
        // From Android 8 a notification needs a channel; creating one that already exists does not
        // change its importance, and MIN importance keeps it from making noise or peeking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_MIN);
            channel.setShowBadge(true);
            nm.createNotificationChannel(channel);
        }
        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_push)
                .setContentTitle(context.getString(R.string.app_name))
                .setNumber(number)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .setOnlyAlertOnce(true)
                .build();
        nm.notify(NOTIFICATION_ID, notification);
    }
}
