package com.obnonex.roewe.event;

/**
 * EventBus message of the watch app: a type code and a text.
 */
public class EventMessage {

    private final int type;
    private final String message;

    public EventMessage(int type, String message) {
        this.type = type;
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}
