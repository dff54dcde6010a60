/*
 * Lazily creates one shared factory whose create methods each return a new handler object; the
 * context given to setContext is stored but not handed to those handlers.
 */
package com.obnonex.roewe.messagetype;

import android.content.Context;

public class MessageFactory implements IMessage{

    private Context mContext;

    public static MessageFactory messageFactory;

    public MessageFactory(){

    }

    /**
     * Built on the first call; every later call returns the same object, which is also reachable
     * through the public static field.
     */
    public static MessageFactory getInstence(){
        if(messageFactory==null){
            messageFactory=new MessageFactory();
        }
        return messageFactory;
    }

    public void setContext(Context c){
        mContext=c;
    }

    /**
     * A fresh handler per call, so no handler state carries over between pushes.
     */
    @Override
    public MessageA createA() {
        return new MessageA();
    }

    @Override
    public MessageB createB() {
        return new MessageB();
    }

    @Override
    public MessageC createC() {
        return new MessageC();
    }

    @Override
    public MessageD createD() {
        return new MessageD();
    }

    @Override
    public MessageE createE() {
        return new MessageE();
    }

    @Override
    public MessageDefault createDefault() {
        return  new MessageDefault();
    }
}
