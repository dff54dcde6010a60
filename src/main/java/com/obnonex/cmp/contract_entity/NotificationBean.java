package com.obnonex.cmp.contract_entity;

/**
 * What a push message refers to: its type, message id and content id.
 */
public class NotificationBean extends BaseEntity {

    private String messageType;
    private String messageId;
    private String contentId;

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

}
