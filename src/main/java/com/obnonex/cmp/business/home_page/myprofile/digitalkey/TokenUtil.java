/*
 * Posts a MessageBinder carrying TOKEN_INVALIDATION on the default EventBus, so its subscribers
 * learn a token became invalid.
 */
package com.obnonex.cmp.business.home_page.myprofile.digitalkey;

import com.obnonex.cmp.contract_entity.MessageBinder;

import org.greenrobot.eventbus.EventBus;

public class TokenUtil {

    public static final String TOKEN_INVALIDATION = "Token invalidation";
    public static void sendMessage(){
        MessageBinder eventBusCarrier=new MessageBinder(TOKEN_INVALIDATION);
        EventBus.getDefault().post(eventBusCarrier);
    }
}
