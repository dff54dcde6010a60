/*
 * Routes push types 802 and 812, which share two saved flags and two saved timestamps. logic()
 * cancels the notification, takes a routing code from differentRankTwoCases, and when the service
 * process exists and the code is -1 reads the stored 802 and 812 flags and the card and removal
 * times to choose between showSecurityCar and showMessageMenu. Any other code goes to
 * accordingToTwoDifferentCases, and a missing process goes to saveDataAndRestartApp.
 * appKilledAndDealWithPush makes the same choice after a restart, without the timestamp
 * comparison.
 */
package com.obnonex.roewe.messagetype;

import com.obnonex.roewe.v1.utils.AppUtils;
import com.obnonex.roewe.v1.utils.SPUtils;

public class MessageC extends BaseMessage{

    /**
     * Type codes that messageType is compared against in both methods.
     */
    private int tag_802=802;
    private int tag_812=812;


    @Override
    public void logic(int messageType, int messageId) {

        cancelNotification(messageType,messageId);

        // -1 means the in-app handling below applies; any other value is passed unchanged to
        // accordingToTwoDifferentCases.
        int differentTpye=differentRankTwoCases();
        boolean serviceProcessExist=isProcessExist();
        if(serviceProcessExist)
        {
            //APP未被杀死的情况
            if(differentTpye==-1){
                if(messageType==tag_802)
                { //安防助手 || 电召 || 远程控制
                    // For 802, cancelSecurity always runs before the choice; in the 812 branch it
                    // runs only right before the card is shown.
                    cancelSecurity();
                    // The flag is read before setNotification802False, so the decision uses the
                    // value stored when the push arrived.
                    boolean notification802=SPUtils.getInstance().getBoolean("data_that_802");
                    setNotification802False();
                    long securityCardTime=SPUtils.getInstance().getLong("get_security_card_time");
                    long reMoveTime = SPUtils.getInstance().getLong("get_remove_security_time");
                    // The card opens only if an 802 was pending and its card time is not older
                    // than the last removal: card time 1500 against removal 1200 shows the card,
                    // 1000 against 1200 falls to the menu, and equal times show the card.
                    if(notification802&&(securityCardTime>=reMoveTime)){
                        showSecurityCar();
                    }else{
                        // Nothing is opened while the security car activity is already resumed.
                        if (!AppUtils.securityCarActivityIsOnResumed()) {
                            showMessageMenu();
                        }
                    }
                }else if(messageType==tag_812)
                {//安防 || 电召
                    // Both flags are read up front; a pending 812 takes priority, and only when it
                    // is clear does a pending 802 alone open the card.
                    boolean notification812=SPUtils.getInstance().getBoolean("data_that_812");
                    boolean notification802=SPUtils.getInstance().getBoolean("data_that_802");
                    if(notification812)
                    {
                        setNotification812False();
                        long securityCardTime=SPUtils.getInstance().getLong("get_security_card_time");
                        long reMoveTime = SPUtils.getInstance().getLong("get_remove_security_time");
                        // Same timestamp rule as the 802 branch; only the 812 flag has been
                        // cleared at this point.
                        if(notification802&&(securityCardTime>=reMoveTime))
                        {
                            cancelSecurity();
                            showSecurityCar();
                        }else{
                            if(!AppUtils.securityCarActivityIsOnResumed()){
                                showMessageMenu();
                            }

                        }
                    }else if(notification802)
                    {
                        // No 812 was pending but an 802 was, so the card opens without a timestamp
                        // check.
                        setNotification802False();
                        cancelSecurity();
                        showSecurityCar();
                    }else{
                        // Neither flag set: no flag is cleared, and the menu opens unless the
                        // security car activity is resumed.
                        if(!AppUtils.securityCarActivityIsOnResumed()){
                            showMessageMenu();
                        }
                    }
                }
            }
            else
            {
                accordingToTwoDifferentCases(differentTpye);
            }
        }
        else
        {
            saveDataAndRestartApp(messageType,messageId);
        }

        //无论app是否存活,收到消息提醒,将消息中心的红点置为灰色
        setMessageCenterNotificationFalse();

    }

    /**
     * Restart handling for the same two types; it does not call cancelSecurity or compare
     * timestamps, and any other type does nothing.
     */
    @Override
    public void appKilledAndDealWithPush(int messageType) {
        if(messageType==tag_802)
        {
            int differentTpye=differentRankTwoCases();
            if(differentTpye==-1){
                boolean notification812=SPUtils.getInstance().getBoolean("data_that_812");
                boolean notification802=SPUtils.getInstance().getBoolean("data_that_802");
                // For 802 with a pending 812, the 802 flag decides between the card and the menu,
                // and both flags are cleared either way.
                if(notification812){
                    if(notification802)
                    {
                        setNotification812False();
                        setNotification802False();
                        showSecurityCar();
                    }else
                    {
                        setNotification802False();
                        setNotification812False();
                        if(!AppUtils.securityCarActivityIsOnResumed()){
                            showMessageMenu();
                        }
                    }
                }
                else
                {
                    // No 812 was pending, so the card opens whatever the 802 flag held.
                    setNotification802False();
                    showSecurityCar();
                }
            }else {
                accordingToTwoDifferentCases(differentTpye);
            }


        }else if(messageType==tag_812)
        {
            int differentTpye=differentRankTwoCases();
            if(differentTpye==-1){
                boolean notification802=SPUtils.getInstance().getBoolean("data_that_802");
                // For 812 only the 802 flag decides: set opens the card, clear opens the menu
                // unless the security car activity is resumed.
                if(notification802)
                {
                    setNotification812False();
                    setNotification802False();
                    showSecurityCar();
                }else{
                    setNotification812False();
                    if(!AppUtils.securityCarActivityIsOnResumed()){
                        showMessageMenu();
                    }
                }

            }else {
                accordingToTwoDifferentCases(differentTpye);
            }

        }
    }


}
