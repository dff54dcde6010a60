/*
 * Holds one message-centre record as plain fields with accessors and no logic of its own.
 */
package com.obnonex.cmp.contract_entity;

/**
 * One message of the message centre (news, alarm or command record).
 */
public class MessageEntity extends BaseEntity {

    private String messageId;
    private String contentId;
    private String messageType;
    /**
     * vin has a setter but no getter in this class, so here it can only be written.
     */
    private String vin;
    private String title;
    private String content;
    /**
     * createTime is a primitive long, so an unset value reads as 0, not null.
     */
    private long createTime;
    /**
     * readStatus is a boxed Integer and stays null until set, so unboxing it into an int before it
     * is set throws NullPointerException.
     */
    private Integer readStatus;
    /**
     * showCheckButton depends on no other field and reads false until setShowCheckButton is
     * called.
     */
    private boolean showCheckButton;

    public String getMessageId() {
        return messageId;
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

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public Integer getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(Integer readStatus) {
        this.readStatus = readStatus;
    }

    public boolean isShowCheckButton() {
        return showCheckButton;
    }

    public void setShowCheckButton(boolean showCheckButton) {
        this.showCheckButton = showCheckButton;
    }

}
