/*
 * Handles its push by cancelling the given notification. If activities are alive, it resets all
 * flags and opens ForceLoginDialog; otherwise it saves the push and relaunches through
 * EntranceActivity.
 */
package com.obnonex.roewe.messagetype;

public class MessageA extends BaseMessage {

    @Override
    public void logic(int firstLevelNumber, int secondLevelNumber) {
        cancelNotification(firstLevelNumber, secondLevelNumber);
        boolean bIsProcessExist = isProcessExist();
        if (bIsProcessExist) {
            remoteLoginCancelNotificationResetLocalDataAndStartActivity();
        } else {
            saveDataAndRestartApp(firstLevelNumber, secondLevelNumber);
        }
    }

    @Override
    public void appKilledAndDealWithPush(int pushId) {
        remoteLoginCancelNotificationResetLocalDataAndStartActivity();
    }
}
