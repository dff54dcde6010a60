/*
 * Routes push notification clicks to handlers by numeric message type. The constructor gives
 * MessageFactory the context, creates one handler for each category A to E plus a default, and
 * sets the context on each, so both dispatch methods can be called right after construction.
 * handlerDifferentNotification reads messageType and contentId from the intent extras and calls
 * logic on the chosen handler. dealWithPushThatAppProcessKill maps the same type codes for the
 * case where the app process was gone.
 */
package com.obnonex.roewe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obnonex.roewe.messagetype.MessageA;
import com.obnonex.roewe.messagetype.MessageB;
import com.obnonex.roewe.messagetype.MessageC;
import com.obnonex.roewe.messagetype.MessageD;
import com.obnonex.roewe.messagetype.MessageDefault;
import com.obnonex.roewe.messagetype.MessageE;
import com.obnonex.roewe.messagetype.MessageFactory;

public class HaveHighRankPush {
    private Context mContext;
    MessageA messageA;
    MessageB messageB;
    MessageC messageC;
    MessageD messageD;
    MessageDefault messageDefault;
    MessageE messageE;

    public HaveHighRankPush(Context context) {
        this.mContext = context;
        MessageFactory.getInstence().setContext(mContext);
        messageA = MessageFactory.getInstence().createA();
        messageB = MessageFactory.getInstence().createB();
        messageC = MessageFactory.getInstence().createC();
        messageD = MessageFactory.getInstence().createD();
        messageE = MessageFactory.getInstence().createE();
        messageDefault = MessageFactory.getInstence().createDefault();
        // Each handler gets the context directly as well as through the factory, before any logic
        // call can run.
        messageDefault.setContext(context);
        messageA.setContext(context);
        messageB.setContext(context);
        messageC.setContext(context);
        messageD.setContext(context);
        messageE.setContext(context);
    }

    /**
     * 分类处理推送
     */
    public void handlerDifferentNotification(Intent intent) {
        String action = intent.getAction();
        Bundle extras = intent.getExtras();
        // Missing extras default to -1, and type -1 matches no case, so it falls through to
        // messageDefault.
        int messageType = extras.getInt("messageType", -1);
        int contentId = extras.getInt("contentId", -1);
        // Intents with any other action are ignored and no handler is called.
        if (NotificationBroadcastReceiver.NOTIFICATION_CLICKED.equals(action)) {
            switch (messageType) {
                //A类消息
                case 501:
                case 503:
                    messageA.logic(messageType, contentId);
                    break;
                //B类消息
                case 504:
                    messageB.logic(messageType, contentId);
                    break;
                //C类消息
                case 802:
                case 812:
                    messageC.logic(messageType, contentId);
                    break;
                //D类消息
                case 323:
                case 801:
                case 804:
                    messageD.logic(messageType, contentId);
                    break;
                //E类消息
                case 820:
                case 821:
                // In this path 10001 and 10002 share the E branch with 820 and 821, and all of
                // them receive contentId through logic.
                case 10001:
                case 10002:
                    messageE.logic(messageType, contentId);
                    break;
                default:
                    messageDefault.logic(messageType, contentId);
                    break;
            }
        }
    }

    /**
     * 前台进程杀死状态下通知处理方式
     */
    public void dealWithPushThatAppProcessKill(int messageType, int contentId) {
        switch (messageType) {
            //A类消息
            case 501:
            case 503:
                messageA.appKilledAndDealWithPush(messageType);
                break;
            //B类消息
            case 504:
                messageB.appKilledAndDealWithPush(messageType);
                break;
            //C类消息
            case 802:
            case 812:
                messageC.appKilledAndDealWithPush(messageType);
                break;
            //D类消息
            case 323:
            case 801:
            case 804:
                messageD.appKilledAndDealWithPush(messageType);
                break;
            //E类消息
            case 820:
            case 821:
                // Types 820 and 821 use the overload without contentId, while 10001 and 10002
                // below pass it.
                messageE.appKilledAndDealWithPush(messageType);
                break;
            //E类消息，同时传入contentId
            case 10001:
            case 10002:
                messageE.appKilledAndDealWithPush(messageType, contentId);
                break;
            default:
                // Unlisted types reach the default handler together with their contentId.
                messageDefault.appKilledAndDealWithPush(messageType, contentId);
                break;
        }
    }
}
