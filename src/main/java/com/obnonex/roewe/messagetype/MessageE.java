/*
 * Routes four push types in two groups: 820 and 821 lead to the message menu, while 10001 and
 * 10002 lead to CarTipsDialog with a W01 or W02 extra. logic() cancels the notification, and with
 * a live process and a -1 code from differentRankFourCases it clears the matching flag and shows
 * the screen. Other codes go to accordingToFourDifferentCases, and a missing process goes to
 * saveDataAndRestartApp. After a restart, the one-argument appKilledAndDealWithPush handles the
 * menu group and the two-argument overload handles the dialog group.
 */
package com.obnonex.roewe.messagetype;

import android.content.Intent;

import com.obnonex.cmp.customview.CarTipsDialog;
import com.obnonex.roewe.v1.utils.AppUtils;

public class MessageE extends BaseMessage{


    /**
     * Codes compared against messageType; 10001 and 10002 also select the dialog's W01 or W02
     * extra.
     */
    private int tag_820=820;
    private int tag_821=821;
    private int tag_10001=10001;
    private int tag_10002=10002;


    @Override
    public void logic(int messageType, int messageId) {

        cancelNotification(messageType,messageId);

        //APP是被唤醒状态还是杀死状态
        boolean serviceProcessExist=isProcessExist();
        if(serviceProcessExist)
        {
            int differentTpye=differentRankFourCases();
            if(differentTpye==-1){
                if(messageType==tag_820)
                {//PIN锁车提醒
                    setNotification820False();
                }else if(messageType==tag_821)
                {//PIN解锁提醒
                    setNotification821False();
                }
                else if(messageType==tag_10001)
                {//静电释放
                    setNotificationW01False();
                }
                else if(messageType==tag_10002)
                {//充电墙
                    setNotificationW02False();
                }

                // 10001 and 10002 always get the dialog. 820 and 821 get the menu, except while the
                // security car activity is resumed, which then stays in front.
                if(!AppUtils.securityCarActivityIsOnResumed()&&messageType!=tag_10001&&messageType!=tag_10002)
                {

                    showMessageMenu();

                }else if(messageType==tag_10001||messageType==tag_10002){

                    // For example, 10002 has cleared the W02 flag above and now opens the dialog
                    // with W02.
                    showCarTipsDialog(messageType);
                }
            }else {
                accordingToFourDifferentCases(differentTpye);
            }
        }
        else
        {
            saveDataAndRestartApp(messageType,messageId);
        }

    }

    /**
     * Restart path for 820 and 821: the menu opens for any type, even when no flag was cleared,
     * and without the resumed check.
     */
    @Override
    public void appKilledAndDealWithPush(int messageType) {

        int differentTpye=differentRankFourCases();
        if(differentTpye==-1){
            if(messageType==tag_820)
            {
                setNotification820False();
            }else if(messageType==tag_821)
            {
                setNotification821False();
            }
            showMessageMenu();
        }else {
            accordingToFourDifferentCases(differentTpye);
        }
    }

    /**
     * Restart path for 10001 and 10002. While the security car activity is resumed, only the flag
     * is cleared: the notification is not cancelled and neither routing nor the dialog runs.
     * Otherwise the notification is cancelled, then a -1 code clears the flag and shows the
     * dialog.
     */
    public void appKilledAndDealWithPush(int messageType,int messageId){

        if(AppUtils.securityCarActivityIsOnResumed()){
            if(messageType==tag_10001)//静电释放
            {//W01
                setNotificationW01False();
            }else if(messageType==tag_10002)
            {//W02
                setNotificationW02False();
            }
        }else {
            cancelNotification(messageType,messageId);
            int differentTpye=differentRankFourCases();
            if(differentTpye==-1){
                if(messageType==tag_10001)//静电释放
                {//W01
                    setNotificationW01False();
                }else if(messageType==tag_10002)
                {//W02
                    setNotificationW02False();
                }
                showCarTipsDialog(messageType);
            }else {
                accordingToFourDifferentCases(differentTpye);
            }

        }

    }

    /**
     * Callers pass the push type here; 10001 maps to W01 and any other value to W02, so 820 would
     * yield W02. FLAG_ACTIVITY_NEW_TASK lets mContext start it when mContext is not an Activity.
     */
    private void showCarTipsDialog(int messageId){
        Intent intent=new Intent();
        if(messageId==tag_10001)//静电释放
        {//W01
            intent.setClass(mContext, CarTipsDialog.class);
        }else {
            intent.setClass(mContext, CarTipsDialog.class);
        }
        intent.putExtra(CarTipsDialog.MESSAGE_TYPE, messageId == tag_10001 ? "W01" : "W02");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

}
