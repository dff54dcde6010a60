/*
 * Holds one message's text, an integer tag and a dispatch key, read and written through getters
 * and setters. contrastKey lets a holder check whether a given key equals the key stored in this
 * instance.
 */
package com.obnonex.cmp.message;

public class MessageBinder {

    public String dispatchKey = "null"; // 标注本Binder的分发标识

    public String message = "null"; // 具体的消息内容文本
    public int what = -1; // 标注本消息的标识

    /**
     * Replaces the field's "null" string default with a real null, so contrastKey on an instance
     * built this way returns false for every key.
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

    public String getDispatchKey() {
        return dispatchKey;
    }

    public void setDispatchKey(String dispatchKey) {
        this.dispatchKey = dispatchKey;
    }

    /**
     * The argument must be non-null because equals is called on it; a null stored key just gives
     * false.
     */
    public boolean contrastKey(String dispatchKey) {
        if (dispatchKey.equals(this.dispatchKey))
            return true;
        return false;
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
