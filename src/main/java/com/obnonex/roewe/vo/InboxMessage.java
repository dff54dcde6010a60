/*
 * Carries one inbox message as eight string fields, each read and written through a plain getter
 * and setter with no checks; every field stays null until it is set.
 */
package com.obnonex.roewe.vo;

/**
 * A message of the watch's inbox table. The title setter keeps the table's spelling.
 */
public class InboxMessage {
    private String id;
    private String eventId;
    private String type;
    private String sender;
    /**
     * Callers reach the message title only through getTitile and setTitile.
     */
    private String titile;
    private String content;
    /**
     * time and isRead stay text as delivered; nothing here parses a date or turns isRead into a
     * boolean, so any comparison on them is a string comparison.
     */
    private String time;
    private String isRead;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getTitile() {
        return titile;
    }

    public void setTitile(String titile) {
        this.titile = titile;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }
}
