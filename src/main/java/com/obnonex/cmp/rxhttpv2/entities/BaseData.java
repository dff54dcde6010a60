package com.obnonex.cmp.rxhttpv2.entities;

/**
 * Envelope of every JSON gateway answer: {"result":true,"code":0,"message":"...","data":{...}}. result false is
 * the error path, with code and message.
 */
public class BaseData {

    private boolean result;
    private int code;
    private String message;

    public boolean getResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
