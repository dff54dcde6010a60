/*
 * Message object passed from publishers to subscribers, tagged with a dispatch key. Subscribers
 * compare that key through contrastKey to tell whether a message belongs to their stream. It also
 * carries a text message and an integer type code that starts at -1.
 */
package com.obnonex.cmp.contract_entity;

import androidx.annotation.NonNull;

/**
 * Eventbus - MessageBinder
 *
 */
public class MessageBinder extends BaseEntity {
    /**
     * 用于发布 消息的数据key
     * 若为null 全局通用
     * 若不为null 订阅者需比对value，value相同，则为同一消息流
     */
    public String dispatchKey = "null";

    /**
     * message content
     */
    public String message = "null";

    /**
     * message type
     */
    public int what = -1;

    /**
     * The field initialiser sets the key to the text "null", but this constructor replaces it with
     * a real null, so contrastKey returns false for every key on such a message.
     */
    public MessageBinder() {
        this.dispatchKey = null;
    }

    public MessageBinder(String dispatchKey) {
        this.dispatchKey = dispatchKey;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getWhat() {
        return what;
    }

    public void setWhat(int what) {
        this.what = what;
    }

    /**
     * @return 数据key
     */
    public String getDispatchKey() {
        return dispatchKey;
    }

    /**
     * @param dispatchKey 给当前订阅者的数据类型名
     */
    public void setDispatchKey(@NonNull String dispatchKey) {
        this.dispatchKey = dispatchKey;
    }

    /**
     * Calls equals on the argument, not the field, so a null field yields false; a null argument
     * throws NullPointerException.
     */
    public boolean contrastKey(@NonNull String dispatchKey) {
        return dispatchKey.equals(this.dispatchKey);
    }

    @Override
    public String toString() {
        return "MessageBinder{" +
                "dispatchKey='" + dispatchKey + '\'' +
                ", message='" + message + '\'' +
                ", what=" + what +
                '}';
    }
}
