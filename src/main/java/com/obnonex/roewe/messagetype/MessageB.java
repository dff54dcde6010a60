/*
 * Handles a vehicle-unbinding push, which yields to a pending remote login. If activities are
 * alive, logic opens UntieDialog only when the 501/503 flag is unset and runs the ForceLoginDialog
 * reset otherwise. With no activities, it saves the push instead.
 */
package com.obnonex.roewe.messagetype;

import com.obnonex.roewe.v1.utils.SPUtils;

/**
 * 车辆解绑
 */
public class MessageB extends BaseMessage {

    @Override
    public void logic(int firstLevelNumber, int secondLevelNumber) {
        cancelNotification(firstLevelNumber, secondLevelNumber);
        boolean bProcessStatus = isProcessExist();
        if (bProcessStatus) {
            // Example: with the 501/503 flag set and stored id 503, this returns 503, so the
            // forced-login reset runs instead of unbinding. That reset also clears the 504 flag.
            int pushId = differentRankOneCases();
            if (pushId == -1) {
                vehicleUnbindingCancelNotificationResetLocalDataAndStartActivity();
            } else {
                remoteLoginCancelNotificationResetLocalDataAndStartActivity();
            }
        } else {
            saveDataAndRestartApp(firstLevelNumber, secondLevelNumber);
        }

    }

    @Override
    public void appKilledAndDealWithPush(int pushId) {
        int pushIdTemp = differentRankOneCases();
        if (pushIdTemp == -1) {
            vehicleUnbindingCancelNotificationResetLocalDataAndStartActivity();
        } else {
            remoteLoginCancelNotificationResetLocalDataAndStartActivity();
        }
    }

    /**
     * 有远程登录推送时返回其 ID，否则返回 -1
     */
    private int differentRankOneCases() {
        int pushId = -1;
        boolean hasRemoteLogin = SPUtils.getInstance().getBoolean("data_that_501_or_503");
        if (hasRemoteLogin) {
            // The id defaults to 501 when the flag is set but no id was stored.
            pushId = SPUtils.getInstance().getInt("data_that_501_or_503_id", 501);
        }
        return pushId;
    }
}
