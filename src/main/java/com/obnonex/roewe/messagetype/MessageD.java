/*
 * Routes push types 323, 801 and 804, which share one outcome. With a live process and a -1 code
 * from differentRankThreeCases, the matching flag is cleared and the message menu opens. Other
 * codes go to accordingToThreeDifferentCases, and a missing process goes to saveDataAndRestartApp.
 * appKilledAndDealWithPush does the same after a restart, without checking whether the security
 * car activity is resumed.
 */
package com.obnonex.roewe.messagetype;

import com.obnonex.roewe.v1.utils.AppUtils;

public class MessageD extends BaseMessage{


    private int tag_323=323;
    private int tag_801 = 801;
    private int tag_804=804;

    @Override
    public void logic(int messageType, int messageId) {

        cancelNotification(messageType,messageId);

        boolean serviceProcessExist=isProcessExist();
        if(serviceProcessExist)
        {
            // Computed only inside the live-process branch; -1 means the push is handled here.
            int differentTpye=differentRankThreeCases();

            //APP未被杀死的情况
            if(differentTpye==-1){
                // The literals match the tag fields; a type matching none of them clears no flag
                // but still reaches the menu check.
                if(messageType==323){//车辆告警
                    setNotification323False();
                }else if(messageType==801){//电量告警
                    setNotification801False();
                }else if(messageType==804){//里程告警
                    setNotification804False();
                }
                if(!AppUtils.securityCarActivityIsOnResumed()){
                    showMessageMenu();
                }

            }else
            {
                accordingToThreeDifferentCases(differentTpye);
            }
        }
        else
        {
            saveDataAndRestartApp(messageType,messageId);
        }

        cancelNotification(messageType,messageId);

        //无论app是否存活,收到消息提醒,将消息中心的红点置为灰色
        setMessageCenterNotificationFalse();
    }

    @Override
    public void appKilledAndDealWithPush(int messageType) {

        int differentTpye=differentRankThreeCases();

        if(differentTpye==-1){
            if(messageType==tag_323)
            {
                setNotification323False();
            }else if(messageType==tag_801)
            {
                setNotification801False();
            }else if(messageType==tag_804)
            {
                setNotification804False();
            }
            // The menu opens here regardless of the type, even one matching none of the three
            // codes.
            showMessageMenu();
        }else {
            accordingToThreeDifferentCases(differentTpye);
        }
    }
}
