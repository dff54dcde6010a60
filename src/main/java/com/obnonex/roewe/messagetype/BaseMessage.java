/*
 * Shared logic for push-message handlers. Subclasses implement logic, which receives a first- and
 * second-level push number, and appKilledAndDealWithPush. Pending pushes are remembered as boolean
 * flags in SPUtils under data_that_* keys. The differentRank* methods read those flags in a fixed
 * priority and return one push id, and the accordingTo* methods map such an id to an action. Each
 * action cancels notifications, clears flags, then starts an activity from mContext. setContext
 * must be called before anything that uses mContext.
 */
package com.obnonex.roewe.messagetype;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.rg.function.utils.Verifier;
import com.obnonex.cmp.business.CMPApplication;
import com.obnonex.cmp.business.entrance.EntranceActivity;
import com.obnonex.cmp.business.entrance.ForceLoginDialog;
import com.obnonex.cmp.business.home_page.security.SecurityCarActivity;
import com.obnonex.cmp.business.message.MessageMenuActivity;
import com.obnonex.cmp.customview.UntieDialog;
import com.obnonex.cmp.database.DBEntity.VehicleDb;
import com.obnonex.roewe.v1.utils.AppUtils;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.obnonex.roewe.v1.utils.SPUtils;

import java.util.ArrayList;

import org.litepal.crud.DataSupport;

public abstract class BaseMessage {

    /**
     * This is null until setContext runs. cancelNotification, cancelAllNotification and every
     * method that starts an activity dereference it.
     */
    protected Context mContext;

    /**
     * 初始化 Context
     */
    public void setContext(Context context) {
        mContext = context;
    }

    /**
     * 取消通知
     *
     * @param firstLevelNumber  1 级号
     * @param secondLevelNumber 2 级号
     */
    protected void cancelNotification(int firstLevelNumber, int secondLevelNumber) {

        // The id is the decimal concatenation of both numbers, with -1 meaning there is no second
        // level. For example, 802 and 19 give "80219", that is 80219; 801 and 64 give 80164; 504
        // and -1 give 504. Any other negative second number yields text like "801-2", which
        // parseInt rejects with NumberFormatException.
        int notificationId;
        if (secondLevelNumber != -1) {
            notificationId = Integer.parseInt(firstLevelNumber + "" + secondLevelNumber);
        } else {
            notificationId = firstLevelNumber;
        }
        NotificationManagerCompat notification = NotificationManagerCompat.from(mContext);
        // Cancelling an id that has no notification showing has no effect, so the range cancels
        // below only remove ids that were actually posted.
        notification.cancel(notificationId);
    }


    /**
     * App 进程是否存在
     *
     * @return true App 进程存在，false App 进程不存在
     */
    protected boolean isProcessExist() {
        boolean bProcessStatus;
        final ArrayList<Activity> mActivities = CMPApplication.mActivities;
        // Whether the process is running is judged only by the static activity list in
        // CMPApplication. A null or empty list counts as not running; one or more tracked
        // activities count as running.
        if (mActivities == null || mActivities.size() == 0) {
            bProcessStatus = false;
            LogUtils.e("Google", "App 进程不存在，调用 saveDataAndRestartApp() ");
        } else {
            bProcessStatus = true;
            LogUtils.e("Google", "App 进程存在，在 HaveHighRankPush 中处理");
        }

        return bProcessStatus;
    }

    /**
     * 远程登录时取消所有通知，重置本地推送标记，并打开强制登录对话框
     */
    protected void remoteLoginCancelNotificationResetLocalDataAndStartActivity() {
        // cancelAll removes every notification this app posted, not only push ones, and it runs
        // before any flag is reset.
        cancelAllNotification();
        // This clears all twelve flags that the setNotification*False helpers in this class cover.
        setNotification501Or503False();
        setNotification504False();
        setNotification802False();
        setNotification812False();
        setNotification323False();
        setNotification801False();
        setNotification804False();
        setNotification820False();
        setNotification821False();
        setNotificationW01False();
        setNotificationW02False();
        setNotificationOtherFalse();
        Intent otherDeviceLoginIntent = new Intent(mContext, ForceLoginDialog.class);
        // mContext need not be an Activity, and Android requires FLAG_ACTIVITY_NEW_TASK to start
        // an activity from a non-Activity context. The same flag is set on every launch in this
        // class.
        otherDeviceLoginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(otherDeviceLoginIntent);
    }

    /**
     * App 进程死亡时保存数据并重启项目
     */
    protected void saveDataAndRestartApp(int firstLevelNumber, int secondLevelNumber) {
        LogUtils.w("Google", "HaveHighRankPush App 进程已死，在 VehicleMenuActivity 中处理推送");
        // Records that the process was found dead and which push it was, by first and second
        // number. All three values are written before EntranceActivity is launched, so they are
        // already in SPUtils when later code reads them.
        SPUtils.getInstance().put("app_process_is_killed", true);
        SPUtils.getInstance().put("click_push_id", firstLevelNumber);
        SPUtils.getInstance().put("click_push_content_id", secondLevelNumber);
        showEntranceActivity();
    }

    /**
     * 显示入口页
     */
    private void showEntranceActivity() {
        Intent intent = new Intent(mContext, EntranceActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /**
     * 被解绑时取消所有通知，重置本地推送标记，并打开解绑对话框
     */
    protected void vehicleUnbindingCancelNotificationResetLocalDataAndStartActivity() {
        // Unlike the remote-login reset, this leaves the 501/503, 820, 821, W01 and W02 flags set,
        // so a pending remote login is still found by later differentRank* calls. It opens
        // UntieDialog instead of ForceLoginDialog.
        cancelAllNotification();
        setNotification504False();
        setNotification802False();
        setNotification812False();
        setNotification323False();
        setNotification801False();
        setNotification804False();
        setNotificationOtherFalse();
        Intent vehicleUnbindingIntent = new Intent(mContext, UntieDialog.class);
        vehicleUnbindingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(vehicleUnbindingIntent);
    }

    /**
     * 打开消息通知中心
     */
    protected void showMessageMenu() {
        Intent intent = new Intent(mContext, MessageMenuActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("messageType", "ALARM");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * 远程登录和被解绑两种情况的优先级
     */
    protected int differentRankTwoCases() {
        // Remote login outranks unbinding. With both flags set, the stored 501/503 id is returned;
        // unbinding alone gives 504; neither gives -1, which accordingToTwoDifferentCases ignores.
        int pushId = -1;
        boolean hasRemoteLogin = SPUtils.getInstance().getBoolean("data_that_501_or_503");
        boolean hasBeenUnbind = SPUtils.getInstance().getBoolean("data_that_504");
        if (hasRemoteLogin) {
            // The stored id defaults to 501 when the flag is set but no id was saved.
            pushId = SPUtils.getInstance().getInt("data_that_501_or_503_id", 501);
        } else if (hasBeenUnbind) {
            pushId = 504;
        }
        return pushId;
    }

    /**
     * 当前车辆是否有安防报警
     */
    protected boolean isSecurityAlarm() {
        boolean bSecurityAlarm = false;
        // Reads the first VehicleDb row through LitePal. The result is true only when that row
        // exists, its VIN is non-empty, AppUtils.getSecurityAlarm() passes Verifier.isNotNUll, and
        // getVinSecurityAlarm is true for that VIN. No row or an empty VIN gives false without any
        // call to AppUtils.
        VehicleDb vehicleDb = DataSupport.findFirst(VehicleDb.class);
        if (vehicleDb != null) {
            String vinCode = vehicleDb.getVinCode();
            if (!TextUtils.isEmpty(vinCode) && Verifier.isNotNUll(AppUtils.getSecurityAlarm())
                    && AppUtils.getVinSecurityAlarm(vinCode)) {
                bSecurityAlarm = true;
            }
        }
        return bSecurityAlarm;
    }

    /**
     * 远程登录、被解绑、802、812 四种情况的优先级
     */
    protected int differentRankThreeCases() {
        // The order decides the result when several flags are set: 501/503, then 504, then 802,
        // then 812, else -1. For example, with 802 and 812 both set this returns 802, and the 812
        // flag stays set until another path clears it.
        int pushId = -1;
        boolean hasRemoteLogin = SPUtils.getInstance().getBoolean("data_that_501_or_503");
        boolean hasBeenUnbind = SPUtils.getInstance().getBoolean("data_that_504");
        boolean haveSecurityAlarm = SPUtils.getInstance().getBoolean("data_that_802");
        boolean hasRemoveSecurity = SPUtils.getInstance().getBoolean("data_that_812");
        if (hasRemoteLogin) {
            pushId = SPUtils.getInstance().getInt("data_that_501_or_503_id", 501);
        } else if (hasBeenUnbind) {
            pushId = 504;
        } else if (haveSecurityAlarm) {
            pushId = 802;
        } else if (hasRemoveSecurity) {
            pushId = 812;
        }
        return pushId;
    }

    /**
     * 远程登录、被解绑、802 三种情况的优先级
     */
    protected int differentRankFourCases() {
        // This is the same ladder without the 812 step: 501/503, then 504, then 802, else -1. An
        // 812, 323, 801 or 804 flag set on its own gives -1.
        int pushId = -1;
        boolean hasRemoteLogin = SPUtils.getInstance().getBoolean("data_that_501_or_503");
        boolean hasBeenUnbind = SPUtils.getInstance().getBoolean("data_that_504");
        boolean haveSecurityAlarm = SPUtils.getInstance().getBoolean("data_that_802");
        if (hasRemoteLogin) {
            pushId = SPUtils.getInstance().getInt("data_that_501_or_503_id", 501);
        } else if (hasBeenUnbind) {
            pushId = 504;
        } else if (haveSecurityAlarm) {
            pushId = 802;
        }
        return pushId;
    }

    /**
     * 根据远程登录和被解绑两种不同情况处理推送
     *
     * @param pushId 推送 ID
     */
    protected void accordingToTwoDifferentCases(int pushId) {
        // Any id other than 501, 503 and 504, including -1, falls to default and does nothing.
        switch (pushId) {
            case 501:
            case 503:
                remoteLoginCancelNotificationResetLocalDataAndStartActivity();
                break;
            case 504:
                vehicleUnbindingCancelNotificationResetLocalDataAndStartActivity();
                break;
            default:
                break;
        }
    }

    /**
     * 根据远程登录、被解绑、802、812 几种不同情况处理推送
     *
     * @param pushId 推送 ID
     */
    protected void accordingToThreeDifferentCases(int pushId) {
        switch (pushId) {
            case 501:
            case 503:
                remoteLoginCancelNotificationResetLocalDataAndStartActivity();
                break;
            case 504:
                vehicleUnbindingCancelNotificationResetLocalDataAndStartActivity();
                break;
            case 802:
                // For 802, only that flag is cleared. The seven 802 notifications are then
                // cancelled and SecurityCarActivity opens, while other pending flags are left as
                // they are.
                setNotification802False();
                cancelSecurity();
                showSecurityCar();
                break;
            case 812:
                // 812 clears every message-center flag at once, not just 812, before the message
                // menu opens.
                setMessageCenterNotificationFalse();
                showMessageMenu();
                break;
            default:
                break;
        }
    }

    /**
     * 根据远程登录、被解绑、802 和消息中心几种不同情况处理推送
     *
     * @param pushId 推送 ID
     */
    protected void accordingToFourDifferentCases(int pushId) {
        switch (pushId) {
            case 501:
            case 503:
                remoteLoginCancelNotificationResetLocalDataAndStartActivity();
                break;
            case 504:
                vehicleUnbindingCancelNotificationResetLocalDataAndStartActivity();
                break;
            case 802:
                setNotification802False();
                cancelSecurity();
                showSecurityCar();
                break;
            // These four ids share one action. In the three-case version, a 323, 801 or 804 id
            // falls to default instead of reaching the message menu.
            case 323:
            case 801:
            case 804:
            case 812:
                setMessageCenterNotificationFalse();
                showMessageMenu();
                break;
            default:
                break;
        }
    }

    /**
     * 显示安防
     */
    protected void showSecurityCar() {
        Intent intent = new Intent(mContext, SecurityCarActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /**
     * 取消安防通知
     */
    protected void cancelSecurity() {
        // Because the second numbers are concatenated, the ids cancelled are 80219, 80226, 80229,
        // 80231, 80232, 80241 and 80262.
        cancelNotification(802, 19);
        cancelNotification(802, 26);
        cancelNotification(802, 29);
        cancelNotification(802, 31);
        cancelNotification(802, 32);
        cancelNotification(802, 41);
        cancelNotification(802, 62);
    }

    /**
     * 取消 64 个 801 通知
     */
    protected void cancel64Alarm() {
        // By cancelNotification's concatenation, this covers ids 8011 through 8019, then 80110
        // through 80164.
        cancelNotification(801, 1);
        cancelNotification(801, 2);
        cancelNotification(801, 3);
        cancelNotification(801, 4);
        cancelNotification(801, 5);
        cancelNotification(801, 6);
        cancelNotification(801, 7);
        cancelNotification(801, 8);
        cancelNotification(801, 9);
        cancelNotification(801, 10);
        cancelNotification(801, 11);
        cancelNotification(801, 12);
        cancelNotification(801, 13);
        cancelNotification(801, 14);
        cancelNotification(801, 15);
        cancelNotification(801, 16);
        cancelNotification(801, 17);
        cancelNotification(801, 18);
        cancelNotification(801, 19);
        cancelNotification(801, 20);
        cancelNotification(801, 21);
        cancelNotification(801, 22);
        cancelNotification(801, 23);
        cancelNotification(801, 24);
        cancelNotification(801, 25);
        cancelNotification(801, 26);
        cancelNotification(801, 27);
        cancelNotification(801, 28);
        cancelNotification(801, 29);
        cancelNotification(801, 30);
        cancelNotification(801, 31);
        cancelNotification(801, 32);
        cancelNotification(801, 33);
        cancelNotification(801, 34);
        cancelNotification(801, 35);
        cancelNotification(801, 36);
        cancelNotification(801, 37);
        cancelNotification(801, 38);
        cancelNotification(801, 39);
        cancelNotification(801, 40);
        cancelNotification(801, 41);
        cancelNotification(801, 42);
        cancelNotification(801, 43);
        cancelNotification(801, 44);
        cancelNotification(801, 45);
        cancelNotification(801, 46);
        cancelNotification(801, 47);
        cancelNotification(801, 48);
        cancelNotification(801, 49);
        cancelNotification(801, 50);
        cancelNotification(801, 51);
        cancelNotification(801, 52);
        cancelNotification(801, 53);
        cancelNotification(801, 54);
        cancelNotification(801, 55);
        cancelNotification(801, 56);
        cancelNotification(801, 57);
        cancelNotification(801, 58);
        cancelNotification(801, 59);
        cancelNotification(801, 60);
        cancelNotification(801, 61);
        cancelNotification(801, 62);
        cancelNotification(801, 63);
        cancelNotification(801, 64);
    }

    /**
     * 取消 64 个 812 通知
     */
    protected void cancelRemoveSecurity() {
        // Same pattern for 812: ids 8121 through 8129, then 81210 through 81264.
        cancelNotification(812, 1);
        cancelNotification(812, 2);
        cancelNotification(812, 3);
        cancelNotification(812, 4);
        cancelNotification(812, 5);
        cancelNotification(812, 6);
        cancelNotification(812, 7);
        cancelNotification(812, 8);
        cancelNotification(812, 9);
        cancelNotification(812, 10);
        cancelNotification(812, 11);
        cancelNotification(812, 12);
        cancelNotification(812, 13);
        cancelNotification(812, 14);
        cancelNotification(812, 15);
        cancelNotification(812, 16);
        cancelNotification(812, 17);
        cancelNotification(812, 18);
        cancelNotification(812, 19);
        cancelNotification(812, 20);
        cancelNotification(812, 21);
        cancelNotification(812, 22);
        cancelNotification(812, 23);
        cancelNotification(812, 24);
        cancelNotification(812, 25);
        cancelNotification(812, 26);
        cancelNotification(812, 27);
        cancelNotification(812, 28);
        cancelNotification(812, 29);
        cancelNotification(812, 30);
        cancelNotification(812, 31);
        cancelNotification(812, 32);
        cancelNotification(812, 33);
        cancelNotification(812, 34);
        cancelNotification(812, 35);
        cancelNotification(812, 36);
        cancelNotification(812, 37);
        cancelNotification(812, 38);
        cancelNotification(812, 39);
        cancelNotification(812, 40);
        cancelNotification(812, 41);
        cancelNotification(812, 42);
        cancelNotification(812, 43);
        cancelNotification(812, 44);
        cancelNotification(812, 45);
        cancelNotification(812, 46);
        cancelNotification(812, 47);
        cancelNotification(812, 48);
        cancelNotification(812, 49);
        cancelNotification(812, 50);
        cancelNotification(812, 51);
        cancelNotification(812, 52);
        cancelNotification(812, 53);
        cancelNotification(812, 54);
        cancelNotification(812, 55);
        cancelNotification(812, 56);
        cancelNotification(812, 57);
        cancelNotification(812, 58);
        cancelNotification(812, 59);
        cancelNotification(812, 60);
        cancelNotification(812, 61);
        cancelNotification(812, 62);
        cancelNotification(812, 63);
        cancelNotification(812, 64);
    }

    /**
     * 清除消息中心相关推送的标记
     */
    protected void setMessageCenterNotificationFalse() {
        // Each flag is written only if it is currently true. The 501/503, 504, 802, 820, 821, W01
        // and W02 flags are not touched here, so higher-ranked pushes stay pending.
        boolean notification812 = SPUtils.getInstance().getBoolean("data_that_812");
        if (notification812) {
            SPUtils.getInstance().put("data_that_812", false);
        }
        boolean notification323 = SPUtils.getInstance().getBoolean("data_that_323");
        if (notification323) {
            SPUtils.getInstance().put("data_that_323", false);
        }
        boolean notification801 = SPUtils.getInstance().getBoolean("data_that_801");
        if (notification801) {
            SPUtils.getInstance().put("data_that_801", false);
        }
        boolean notification804 = SPUtils.getInstance().getBoolean("data_that_804");
        if (notification804) {
            SPUtils.getInstance().put("data_that_804", false);
        }
        boolean bOtherMessage = SPUtils.getInstance().getBoolean("data_that_others");
        if (bOtherMessage) {
            SPUtils.getInstance().getInt("data_that_others_id", 0);
            SPUtils.getInstance().put("data_that_others", false);
        }
    }


    private void cancelAllNotification() {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(mContext);
        notificationManagerCompat.cancelAll();
    }


    /**
     * 处理推送
     */
    public abstract void logic(int pushId, int secondLevelPushId);


    /**
     * App 进程死亡时处理推送
     */
    public abstract void appKilledAndDealWithPush(int pushId);


    /**
     * The 501/503 and 504 helpers are private, so subclasses can clear those two flags only
     * through the two full reset methods.
     */
    private void setNotification501Or503False() {
        SPUtils.getInstance().put("data_that_501_or_503", false);
    }

    private void setNotification504False() {
        SPUtils.getInstance().put("data_that_504", false);
    }

    protected void setNotification802False() {
        SPUtils.getInstance().put("data_that_802", false);
    }

    protected void setNotification812False() {
        SPUtils.getInstance().put("data_that_812", false);
    }

    protected void setNotification323False() {
        SPUtils.getInstance().put("data_that_323", false);
    }

    protected void setNotification801False() {
        SPUtils.getInstance().put("data_that_801", false);
    }

    protected void setNotification804False() {
        SPUtils.getInstance().put("data_that_804", false);
    }

    protected void setNotificationOtherFalse() {
        SPUtils.getInstance().put("data_that_others", false);
    }

    protected void setNotification820False() {
        SPUtils.getInstance().put("data_that_820", false);
    }

    protected void setNotification821False() {
        SPUtils.getInstance().put("data_that_821", false);
    }

    protected void setNotificationW01False() {
        SPUtils.getInstance().put("data_that_w01", false);
    }

    protected void setNotificationW02False() {
        SPUtils.getInstance().put("data_that_w02", false);
    }
}
