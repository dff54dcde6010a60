/*
 * Carries the outcome of a network request: a boxed success flag, which stays null until set, and
 * the message to show on failure. Accessors read and write the fields directly.
 */
package com.obnonex.cmp.contract_entity;

public class HttpRequestBinder extends BaseEntity {
    /**
     * 网络请求加载到本地的成功数据
     */
    private Boolean responseSuccess;

    /**
     * 网络请求失败的toast消息
     */
    private String toastFailMessage;

    public Boolean getResponseSuccess() {
        return responseSuccess;
    }

    public void setResponseSuccess(Boolean responseSuccess) {
        this.responseSuccess = responseSuccess;
    }

    public String getToastFailMessage() {
        return toastFailMessage;
    }

    public void setToastFailMessage(String toastFailMessage) {
        this.toastFailMessage = toastFailMessage;
    }
}
