/*
 * Routes a push that carries the shared "other" flag. With a live process and a -1 code from
 * differentRankFourCases, it clears that flag and opens MessageMenuActivity with messageType
 * COMMAND for type 134 or NEWS for anything else. Other codes go to accordingToFourDifferentCases,
 * and a missing process goes to saveDataAndRestartApp. After a restart the two-argument
 * appKilledAndDealWithPush repeats this choice, while the one-argument override does nothing.
 */
package com.obnonex.roewe.messagetype;

import android.content.Intent;
import android.os.Bundle;

import com.obnonex.cmp.business.message.MessageMenuActivity;
import com.obnonex.roewe.v1.utils.AppUtils;

public class MessageDefault extends BaseMessage{


    @Override
    public void logic(int messageType, int messageId) {

        cancelNotification(messageType,messageId);

        boolean serviceProcessExist=isProcessExist();
        if(serviceProcessExist)
        {
            int differentTpye=differentRankFourCases();
            if(differentTpye==-1){
                setNotificationOtherFalse();
                // On the live path the menu is skipped while the security car activity is resumed;
                // the restart path below does not check this.
                if(!AppUtils.securityCarActivityIsOnResumed()){
                    if(messageType==134)
                    {//远程命令
                        showMessageMenuAboutCommand();
                    }else{
                        //其他命令
                        showMessageMenuAboutNews();
                    }
                    
                }

            }
            else
            {
                accordingToFourDifferentCases(differentTpye);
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
     * The messageType extra picks the NEWS view; FLAG_ACTIVITY_NEW_TASK lets the start succeed
     * when mContext is not an Activity.
     */
    private void showMessageMenuAboutNews(){

        Intent intent=new Intent(mContext, MessageMenuActivity.class);
        Bundle bundle=new Bundle();
        bundle.putString("messageType", "NEWS");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        mContext.startActivity(intent);

    }

    /**
     * Same as the NEWS variant but with COMMAND, used only for type 134.
     */
    private void showMessageMenuAboutCommand(){

        Intent intent=new Intent(mContext, MessageMenuActivity.class);
        Bundle bundle=new Bundle();
        bundle.putString("messageType", "COMMAND");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        mContext.startActivity(intent);

    }

    /**
     * Restart counterpart of logic: it cancels the notification itself and opens the menu before
     * clearing the flag, with no resumed-state check.
     */
    public void appKilledAndDealWithPush(int messageType,int messageId)
    {

        cancelNotification(messageType,messageId);

        int differentTpye=differentRankFourCases();

        if(differentTpye==-1)
        {
            if(messageType==134)//远程指令的推送
            {
                showMessageMenuAboutCommand();

            }else
            {//其他命令的推送
                showMessageMenuAboutNews();
            }

            setNotificationOtherFalse();

        }
        else
        {
            accordingToFourDifferentCases(differentTpye);
        }

        //无论app是否存活,收到消息提醒,将消息中心的红点置为灰色
        setMessageCenterNotificationFalse();

    }

    /**
     * Left empty; for this class the restart work runs through the two-argument overload.
     */
    @Override
    public void appKilledAndDealWithPush(int messageType) {

    }
}
